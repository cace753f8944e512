/*
 * Lists the device's installed apps from AppRepository in a CoreRecyclerView built in code.
 * Callers start it for a result with REQUEST_SELECT_APP through gotoListApp. initView creates the
 * list and adapter, initData fills it, and a tap on a row adds that app, sets RESULT_OK and closes
 * the activity.
 */
package io.virtualapp.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.common.base.CoreBaseActivity;
import com.common.base.widget.recyclerview.BaseQuickAdapter;
import com.common.base.widget.recyclerview.BaseViewHolder;
import com.common.base.widget.recyclerview.CoreRecyclerView;

import io.virtualapp.R;
import io.virtualapp.home.models.AppInfo;
import io.virtualapp.home.repo.AppRepository;

/**
 * The device's apps; tapping one clones it into the virtual space and returns RESULT_OK.
 */
public class ListAppActivity extends CoreBaseActivity {
    /**
     * HomeFragment compares against this code, so both launch helpers must keep using it.
     */
    public static final int REQUEST_SELECT_APP = 10001;
    private CoreRecyclerView mList;

    /**
     * Starting from the fragment routes the result to that fragment's onActivityResult.
     */
    public static void gotoListApp(Fragment fragment) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), ListAppActivity.class), REQUEST_SELECT_APP);
    }

    public static void gotoListApp(Activity activity) {
        activity.startActivityForResult(new Intent(activity, ListAppActivity.class), REQUEST_SELECT_APP);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The list is added to topContentView in code, and initData depends on mList already
        // existing.
        mList = new CoreRecyclerView(this, null);
        topContentView.addView(mList, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setLeftText("添加应用");
        mList.init(new BaseQuickAdapter<AppInfo, BaseViewHolder>(R.layout.item_apply_addr_tocopy) {
            @Override
            protected void convert(BaseViewHolder helper, AppInfo item) {
                helper.setText(R.id.iv_name, item.name);
                helper.setImageDrawable(R.id.iv_icon, item.icon);
                helper.setVisible(R.id.cb_enable, false);
                // The whole ll_click area handles the tap, not just the icon or the name.
                helper.setOnClickListener(R.id.ll_click, v -> {
                    new AppRepository(ListAppActivity.this).addVirtualApp(item);
                    // Set before finish so the caller sees RESULT_OK; leaving the activity any
                    // other way returns RESULT_CANCELED.
                    setResult(RESULT_OK);
                    finish();
                });
            }
        });
    }

    @Override
    public void initData() {
        // Once the repository resolves, the adapter's data is replaced with the full list.
        new AppRepository(this).getInstalledApps().done(list -> mList.getAdapter().setNewData(list));
    }
}
