/*
 * Manages the installed virtual apps. It lists them with their stored location name and mode from
 * VirtualLocationManager, offers delete and desktop-shortcut actions on each row, and toggles
 * hiding this app's stub tasks from the recents screen. initView builds the adapter and calls
 * refreshData, which loads the apps from AppRepository. initData creates the HomePresenterImpl
 * that the delete and shortcut actions call, passing it a view whose callbacks do nothing or
 * return null. onActivityResult reloads the list after an app has been picked in ListAppActivity.
 */
package io.virtualapp.home;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.CoreBaseActivity;
import com.common.base.widget.recyclerview.BaseQuickAdapter;
import com.common.base.widget.recyclerview.BaseViewHolder;
import com.common.dialog.ActionSheetDialog;
import com.lody.virtual.client.ipc.VirtualLocationManager;
import com.lody.virtual.remote.vloc.VLocation;

import io.virtualapp.R;
import io.virtualapp.databinding.ActivityCopyManagerBinding;
import io.virtualapp.home.models.AppData;
import io.virtualapp.home.models.MultiplePackageAppData;
import io.virtualapp.home.models.PackageAppData;
import io.virtualapp.home.repo.AppRepository;
import io.virtualapp.widgets.PromptHelper;

import java.util.List;

import org.jdeferred.DoneCallback;

public class CopyManagerActivity extends CoreBaseActivity {
    private ActivityCopyManagerBinding mBinding;
    private HomeContract.HomePresenter mPresenter;
    private PromptHelper mPromptHelper;
    /**
     * This activity, kept so that inner listeners and lambdas can use it as the Context for
     * dialogs and navigation.
     */
    Activity activity;
    /**
     * Current recents-hiding state. It starts false and is flipped once per tap on mdRecentClear.
     */
    boolean hideFromRecents = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        activity = this;
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_copy_manager, topContentView, true);
        mPromptHelper = new PromptHelper(mBinding.getRoot());
        // Captured once here so that the click lambda below can query this app's tasks.
        final ActivityManager activityManager = (ActivityManager) this.getSystemService(Activity.ACTIVITY_SERVICE);
        // Toggles whether the virtual app tasks are hidden from the recents list
        mBinding.mdRecentClear.setOnClickListener(v -> {
            try {
                List<ActivityManager.AppTask> recentTaskInfos = null;
                // One flip a tap: every matching task then takes the same new value.
                hideFromRecents = !hideFromRecents;
                // getAppTasks and AppTask exist only from API 21, so both calls are guarded by
                // that version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    recentTaskInfos = activityManager.getAppTasks();
                }
                for (int i = 0; i < recentTaskInfos.size(); i++) {
                    ActivityManager.AppTask appTask = recentTaskInfos.get(i);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (appTask.getTaskInfo() == null || appTask.getTaskInfo().baseIntent == null) {
                            continue;
                        }
                        ComponentName component = appTask.getTaskInfo().baseIntent.getComponent();

                        // Only tasks whose base component class name contains "StubActivity" are
                        // changed; this app's other tasks keep their recents setting.
                        if (component == null || !component.getClassName().contains("StubActivity")) {
                            continue;
                        }
                        appTask.setExcludeFromRecents(hideFromRecents);
                    }
                }
                Log.d("", "");
            } catch (Exception e) {

            }
        });
        mBinding.list.init(new BaseQuickAdapter<AppData, BaseViewHolder>(R.layout.item_copy) {

            @Override
            protected void convert(BaseViewHolder helper, AppData item) {
                // A first label from item.getName(); it is replaced below once the stored name
                // lookup has run.
                helper.setText(R.id.iv_name, item.getName());

                // Clones use their own userId, plain packages use user 0, and any other type gets
                // a null package with user 0. These are the same keys ApplyToCopyActivity writes
                // under.
                final int userId;
                final String packageName;
                String name = null;
                VLocation location = null;
                if (item instanceof MultiplePackageAppData) {
                    MultiplePackageAppData multipleData = (MultiplePackageAppData) item;
                    packageName = multipleData.appInfo.packageName;
                    userId = multipleData.userId;
                } else if (item instanceof PackageAppData) {
                    PackageAppData appData = (PackageAppData) item;
                    packageName = appData.packageName;
                    userId = 0;
                } else {
                    packageName = null;
                    userId = 0;
                }
                // Both lookups share one try block. If the name lookup throws, the location is
                // never fetched and the row shows as having no location.
                try {
                    name = VirtualLocationManager.get().getMyAppName(userId, packageName);
                    location = VirtualLocationManager.get().getLocation(userId, packageName);
                } catch (Exception e) {

                }
                if (name == null) {
                    helper.setText(R.id.iv_name, item.getName());
                } else {
                    helper.setText(R.id.iv_name, name);
                }
                // The checkbox is hidden on every row, yet its enabled and checked state is still
                // set below.
                helper.setVisible(R.id.cb_enable, false);
                // With a stored location, the label shows its name only when that name is
                // non-empty. The checkbox is checked when the mode is 2, the value
                // ApplyToCopyActivity sets.
                if (location != null) {

                    helper.setVisible(R.id.iv_location, true);
                    if (!StringUtils.isEmpty(location.name)) {
                        helper.setVisible(R.id.iv_location, true);
                        helper.setText(R.id.iv_location, location.name);
                    } else {
                        helper.setVisible(R.id.iv_location, false);
                    }
                    helper.setEnable(R.id.cb_enable, true);
                    if (VirtualLocationManager.get().getMode(userId, packageName) == 2) {
                        helper.setChecked(R.id.cb_enable, true);
                    } else {
                        helper.setChecked(R.id.cb_enable, false);
                    }

                    helper.setOnCheckedChangeListener(R.id.cb_enable, new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        }
                    });
                } else {
                    // With no stored location, the label is hidden and the checkbox is disabled.
                    helper.setVisible(R.id.iv_location, false);
                    helper.setEnable(R.id.cb_enable, false);
                }

                helper.setImageDrawable(R.id.iv_icon, item.getIcon());
                helper.setOnClickListener(R.id.ll_root, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Items that are neither PackageAppData nor MultiplePackageAppData return
                        // here and get no action sheet.
                        String packageName = null;
                        int userId = 0;
                        if (item instanceof PackageAppData) {
                            PackageAppData appData = (PackageAppData) item;
                            packageName = appData.packageName;
                        } else if (item instanceof MultiplePackageAppData) {
                            MultiplePackageAppData multipleData = (MultiplePackageAppData) item;
                            packageName = multipleData.appInfo.packageName;
                            userId = multipleData.userId;
                        } else {
                            return;
                        }

                        // Action sheet with delete and shortcut entries; the back key or a tap
                        // outside closes it.
                        ActionSheetDialog dlg = new ActionSheetDialog(activity)
                                .builder()
                                .setCancelable(true)
                                .setCanceledOnTouchOutside(true)
                                .addSheetItem("删除应用", ActionSheetDialog.SheetItemColor.Blue,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {
                                                // Deleting needs a second confirmation, and only the
                                                // positive button does anything.
                                                AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                                                        .setTitle("删除应用")
                                                        .setMessage("确认删除 " + item.getName() + "?");
                                                dialog.setPositiveButton(android.R.string.yes, (dialog1, which1) -> {
                                                    // The presenter deletes first, then the same object
                                                    // is removed from the adapter's backing list and the
                                                    // rows are rebound without reloading from the
                                                    // repository.
                                                    mPresenter.deleteApp(item);
                                                    if (mBinding.list.getAdapter().getData() != null) {
                                                        mBinding.list.getAdapter().getData().remove(item);
                                                    }
                                                    mBinding.list.getAdapter().notifyDataSetChanged();
                                                });
                                                dialog.setNegativeButton(android.R.string.no, null);
                                                dialog.show();
                                            }
                                        })
                                .addSheetItem("创建桌面快捷方式", ActionSheetDialog.SheetItemColor.Blue,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {
                                                // The success toast is shown as soon as
                                                // createShortcut returns, without checking any
                                                // result.
                                                mPresenter.createShortcut(item);
                                                ToastUtils.showShort("桌面快捷方式创建成功");
                                            }
                                        });
                        dlg.show();
                    }
                });

            }
        }).openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        setLeftText("应用管理");
        // The first load runs only after the adapter is attached, because the refreshData callback
        // reaches it through getAdapter.
        refreshData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from ListAppActivity's picker triggers a reload; a cancelled
        // pick leaves the list as it is.
        if (requestCode == ListAppActivity.REQUEST_SELECT_APP && resultCode == Activity.RESULT_OK) {
            refreshData();
        }
    }

    /**
     * Builds a new repository on each call and replaces the adapter data when loading is done.
     */
    private void refreshData() {
        AppRepository repo = new AppRepository(this);
        repo.getVirtualApps().done(new DoneCallback<List<AppData>>() {
            @Override
            public void onDone(List<AppData> list) {
                // A non-empty list hides the prompt. A null or empty list still replaces the data,
                // so stale rows clear, and shows an empty-state prompt whose button opens
                // ListAppActivity.
                if (list != null && list.size() > 0) {
                    mBinding.list.getAdapter().setNewData(list);
                    mPromptHelper.hidePrompt();
                } else {
                    mBinding.list.getAdapter().setNewData(list);
                    mPromptHelper.showPrompt(R.drawable.empty_no_fo, "当前还没有添加应用,点击添加", "添加", (v) -> {
                        ListAppActivity.gotoListApp(activity);
                    });
                }
                mBinding.list.getAdapter().setNewData(list);
            }
        });
    }


    private void renameApp(AppData data) {
        String originName = data.getName();
        // The input dialog limits the new name to 2 to 16 characters and starts it filled with the
        // current name.
        new MaterialDialog.Builder(activity).content("请输入应用新名字")
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                        | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .inputRange(2, 16)
                .positiveText("确定")
                .negativeText("取消")
                .input(data.getName(), data.getName(), false, (dialog, input) -> {
                    // A name equal to the current one, ignoring case (for example "Maps" against
                    // "maps"), returns without refreshing the list.
                    if (input.toString().equalsIgnoreCase(originName)) {
                        return;
                    }
                    if (data instanceof PackageAppData) {
                        PackageAppData appData = (PackageAppData) data;
                        String packageName = appData.packageName;
                    } else if (data instanceof MultiplePackageAppData) {
                        MultiplePackageAppData multipleData = (MultiplePackageAppData) data;
                        String packageName = multipleData.appInfo.packageName;
                        int userId = multipleData.userId;
                    } else {
                        return;
                    }
                    mBinding.list.getAdapter().notifyDataSetChanged();
                }).show();
    }

    @Override
    public void initData() {
        // The presenter gets a view whose callbacks do nothing; here it is only used through
        // deleteApp and createShortcut.
        mPresenter = new HomePresenterImpl(new HomeContract.HomeView() {
            @Override
            public void showPermissionDialog() {
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void setPresenter(HomeContract.HomePresenter presenter) {

            }

            @Override
            public void showBottomAction() {

            }

            @Override
            public void hideLoading() {
            }

            @Override
            public void loadFinish(List<AppData> appModels) {

            }

            @Override
            public void hideBottomAction() {

            }

            @Override
            public void loadError(Throwable err) {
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

            @Override
            public Activity getActivity() {
                return null;
            }

            @Override
            public Context getContext() {
                return null;
            }
        });

    }


}
