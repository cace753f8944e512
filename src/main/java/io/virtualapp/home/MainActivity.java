/*
 * Hosts two tabs, a home fragment and a "me" fragment, in one container and switches between them
 * by showing one and hiding the other rather than replacing. onCreate binds the layout, sets up
 * the tab buttons, adds both fragments, may show a notice dialog and starts an app version
 * request. Tab taps go through changeIndex, which skips work when the target tab is already
 * selected. From there changeFragment updates both fragment visibility and the bottom bar
 * highlight. Two back presses within two seconds end the process.
 */
package io.virtualapp.home;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Process;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.virtualapp.R;
import io.virtualapp.abs.ui.VActivity;
import io.virtualapp.databinding.FragmentMainTabBinding;
import io.virtualapp.fragment.MeFragment;
import io.virtualapp.widgets.NaviTabButton;
import io.virtualapp.widgets.NoticeDialog;
import io.virtualapp.widgets.PathMenuView;

public class MainActivity extends VActivity implements View.OnClickListener, PathMenuView.OnMenuItemClickListener, NaviTabButton.OnClickListener {


    /**
     * Brings an existing MainActivity forward instead of stacking a new copy.
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
     */
    public static void goHome(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private FragmentMainTabBinding mFragmentMainTabBinding;

    /**
     * Both fragments are created with the activity and reused for its whole lifetime; switching
     * tabs only toggles their visibility.
     */
    private HomeFragment mHomeFragment = HomeFragment.newInstance();

    private MeFragment mMeFragment = MeFragment.newInstance();

    private boolean mHasReportStartPage = false;

    public static MainActivity newInstance() {
        return new MainActivity();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentMainTabBinding = DataBindingUtil.setContentView(this, R.layout.fragment_main_tab);
        initTab();
        initFragment();
        //弹框
        if (SPUtils.getInstance().getBoolean("show_notice", true)) {
            NoticeDialog noticeDialog = new NoticeDialog(MainActivity.this);
            noticeDialog.setOnCenterItemClickListener(new NoticeDialog.OnCenterItemClickListener() {
                @Override
                public void onAgree() {
                }

                @Override
                public void onDisAgree() {
                    Process.killProcess(Process.myPid());
                }
            });
            noticeDialog.show();
        }
        new SystemParamsPresenter(this, true).requestAppVersion();
    }

    private void initTab() {
        mFragmentMainTabBinding.tabbuttonHome.setUnselectedImage(R.drawable.main);
        mFragmentMainTabBinding.tabbuttonHome.setSelectedImage(R.drawable.main_s);
        mFragmentMainTabBinding.tabbuttonHome.setTitle("应用");
        mFragmentMainTabBinding.tabbuttonHome.setmClick(this);

        mFragmentMainTabBinding.tabbuttonMe.setUnselectedImage(R.drawable.user);
        mFragmentMainTabBinding.tabbuttonMe.setSelectedImage(R.drawable.user_s);
        mFragmentMainTabBinding.tabbuttonMe.setTitle("功能");
        mFragmentMainTabBinding.tabbuttonMe.setmClick(this);
        mFragmentMainTabBinding.ibtnHomeTabMenu.setOnClickListener(this);
    }

    /**
     * Only the target tab's selection state is checked, so tapping the tab that is already
     * selected triggers no transaction.
     */
    private synchronized void changeIndex(boolean isHome) {
        if (isHome) {
            if (!mFragmentMainTabBinding.tabbuttonHome.isSelect()) {
                changeFragment(true);
            }
        } else {
            if (!mFragmentMainTabBinding.tabbuttonMe.isSelect()) {
                changeFragment(false);
            }
        }
    }

    /**
     * index is a child position inside homeLayBottom, not a tab number. So 0 and 1 match the tabs
     * only while the two tab buttons are its first two children. Every NaviTabButton child is
     * either set selected or cleared.
     */
    private void changeBottomLay(int index) {
        if (mFragmentMainTabBinding.homeLayBottom.getChildCount() > 0) {
            for (int i = 0; i < mFragmentMainTabBinding.homeLayBottom.getChildCount(); i++) {
                if (mFragmentMainTabBinding.homeLayBottom.getChildAt(i) instanceof NaviTabButton) {
                    NaviTabButton naviTabButton = (NaviTabButton) mFragmentMainTabBinding.homeLayBottom.getChildAt(i);
                    if (i == index) {
                        naviTabButton.setSelectedButton(true);
                    } else {
                        naviTabButton.setSelectedButton(false);
                    }
                }
            }
        }
    }

    private void initFragment() {
        mFragmentMainTabBinding.tabbuttonHome.setSelected(true);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace clears the container before the home fragment goes in, then the me fragment is
        // added on top. changeFragment(true) right after hides the me fragment so only home shows.
        fragmentTransaction.replace(R.id.frame_main_content, mHomeFragment);
        fragmentTransaction.add(R.id.frame_main_content, mMeFragment);
        fragmentTransaction.commit();
        changeFragment(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_home_tab_menu:
                ListAppActivity.gotoListApp(mHomeFragment);
                break;
            case R.id.tabbutton_home:
                changeIndex(true);
                break;
            case R.id.tabbutton_me:
                changeIndex(false);
                break;
            default:
                break;
        }
    }

    private void changeFragment(boolean isHome) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (isHome) {
            fragmentTransaction.show(mHomeFragment);
            fragmentTransaction.hide(mMeFragment);
            reportDiscoverPage(false);
            changeBottomLay(0);
        } else {
            fragmentTransaction.hide(mHomeFragment);
            fragmentTransaction.show(mMeFragment);
            reportDiscoverPage(true);
            changeBottomLay(1);
        }
        // commitAllowingStateLoss avoids the exception a plain commit throws after the activity
        // state is saved, at the cost of possibly losing this change on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Only tracks whether the me tab is the one on screen: true after showing it, false after
     * returning home.
     */
    private void reportDiscoverPage(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            mHasReportStartPage = true;
        } else {
            if (mHasReportStartPage) {
                mHasReportStartPage = false;
            }
        }
    }

    @Override
    public void onMenuItemClickListener(int menuItem) {
    }

    //返回退出
    private long mBackTime;

    @Override

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long now = System.currentTimeMillis();
            // A first press, or one more than 2000 ms after the last, shows a toast and is
            // consumed. For example, presses at 0 and 1500 ms end the process, while a second
            // press at 2500 ms just shows the toast again. mBackTime starts at 0, so the very
            // first press always shows the toast.
            if (now - mBackTime >= 2000) {
                ToastUtils.showShort("再按一次退出");
                mBackTime = now;
                return true;
            } else {
                Process.killProcess(Process.myPid());
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Index 1 selects the me tab and any other value selects home. Calls made before onCreate has
     * bound the layout are ignored.
     */
    public void changeIndex(int index) {
        if (mFragmentMainTabBinding != null) {
            changeIndex(index != 1);
        }
    }

}
