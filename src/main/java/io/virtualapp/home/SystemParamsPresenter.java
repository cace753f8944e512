/*
 * Asks the server for its newest release and compares its version_code with the installed app's. A
 * higher code opens a dialog whose positive button sends an ACTION_VIEW intent for the release
 * URL, so whatever handles that intent does the download. Equal or lower codes, and failures, are
 * reported only when the check is not silent. The callbacks arrive on the main thread, so the
 * dialog is built from mActivity there.
 */
package io.virtualapp.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.virtualapp.home.models.AppVersion;
import io.virtualapp.net.BaseNetPresent;
import io.virtualapp.net.NetPresent;

/**
 * Checks the server for a newer release. A newer one is offered in a dialog whose update button
 * opens its download address; otherwise only a check the user asked for (not silent) says so.
 */
public class SystemParamsPresenter {
    private final Activity mActivity;
    /**
     * When true, both the "up to date" result and failures stay quiet, and only a newer release
     * shows anything.
     */
    private final boolean mSilent;

    public SystemParamsPresenter(Activity activity, boolean silent) {
        mActivity = activity;
        mSilent = silent;
    }

    public void requestAppVersion() {
        new NetPresent().getAppVersion(new BaseNetPresent.ICallBack<AppVersion>() {
            @Override
            public void onSuccess(AppVersion version) {
                // Example: server code 12 against installed 11 shows the dialog, while 11 against
                // 11 falls through to the toast branch.
                if (version.getVersion_code() > AppUtils.getAppVersionCode()) {
                    // The dialog is built on mActivity when the answer arrives, which is some time
                    // after requestAppVersion returned.
                    new MaterialDialog.Builder(mActivity)
                            .title("发现新版本 " + version.getVersion_name())
                            .content("是否下载新版本?")
                            .positiveText("更新")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> mActivity.startActivity(
                                    new Intent(Intent.ACTION_VIEW, Uri.parse(version.getUrl()))))
                            .show();
                } else if (!mSilent) {
                    ToastUtils.showShort("已是最新版本");
                }
            }

            @Override
            public void onFail(String msg) {
                if (!mSilent) {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }
}
