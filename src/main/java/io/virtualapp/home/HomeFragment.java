/*
 * Shows the clones as a list, with a prompt for the empty and failed cases. onCreateView binds
 * fragment_home, builds the adapter and starts a HomePresenterImpl, whose constructor stores
 * itself here through setPresenter before loading. The presenter delivers results to loadFinish or
 * loadError. The add button in the empty prompt opens ListAppActivity for a result, and
 * onActivityResult reloads through the stored presenter.
 */
package io.virtualapp.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.base.widget.recyclerview.BaseQuickAdapter;
import com.common.base.widget.recyclerview.BaseViewHolder;

import io.virtualapp.R;
import io.virtualapp.databinding.FragmentHomeBinding;
import io.virtualapp.home.models.AppData;
import io.virtualapp.widgets.PromptHelper;

import java.util.List;

/**
 * The 应用 tab: the clones in the virtual space. It reloads when ListAppActivity adds one.
 */
public class HomeFragment extends Fragment implements HomeContract.HomeView {
    private FragmentHomeBinding mBinding;
    private PromptHelper mPromptHelper;
    /**
     * Set by HomePresenterImpl's constructor; it stays null until onCreateView runs.
     */
    private HomeContract.HomePresenter mPresenter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentHomeBinding.inflate(inflater, container, false);
        // The helper shows and hides the prompt over the fragment's root view.
        mPromptHelper = new PromptHelper(mBinding.getRoot());
        mBinding.list.init(new BaseQuickAdapter<AppData, BaseViewHolder>(R.layout.item_copy) {
            @Override
            protected void convert(BaseViewHolder helper, AppData item) {
                helper.setText(R.id.iv_name, item.getName());
                helper.setImageDrawable(R.id.iv_icon, item.getIcon());
                // item_copy also has location and checkbox views; this list hides both on every
                // row.
                helper.setVisible(R.id.iv_location, false);
                helper.setVisible(R.id.cb_enable, false);
            }
        }).openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The presenter isn't kept in a local; setPresenter stores it in mPresenter, which
        // onActivityResult relies on.
        new HomePresenterImpl(this).start();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ListAppActivity returns RESULT_OK only after adding a clone, so backing out of it causes
        // no reload.
        if (requestCode == ListAppActivity.REQUEST_SELECT_APP && resultCode == Activity.RESULT_OK) {
            mPresenter.start();
        }
    }

    @Override
    public void setPresenter(HomeContract.HomePresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void loadFinish(List<AppData> appModels) {
        // The list is replaced even when the new data is empty, so rows from an earlier load are
        // cleared.
        mBinding.list.getAdapter().setNewData(appModels);
        if (appModels.isEmpty()) {
            // Launching through the fragment overload sends the result back to this fragment's
            // onActivityResult rather than the activity's.
            mPromptHelper.showPrompt(R.drawable.empty_no_fo, "还没有添加应用,点击添加", "添加", v -> ListAppActivity.gotoListApp(this));
        } else {
            mPromptHelper.hidePrompt();
        }
    }

    @Override
    public void loadError(Throwable err) {
        // The error itself isn't shown, and this prompt has no button.
        mPromptHelper.showPrompt(R.drawable.empty_no_fo, "应用加载失败");
    }

    /**
     * The remaining HomeView callbacks do nothing here, including the showLoading and hideLoading
     * calls the presenter makes on each load.
     */
    @Override
    public void showPermissionDialog() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showBottomAction() {
    }

    @Override
    public void hideBottomAction() {
    }

    @Override
    public void showGuide() {
    }

    @Override
    public void addAppToLauncher(AppData model) {
    }

    @Override
    public void removeAppToLauncher(AppData model) {
    }

    @Override
    public void refreshLauncherItem(AppData model) {
    }

    @Override
    public void askInstallGms() {
    }
}
