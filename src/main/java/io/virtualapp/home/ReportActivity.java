/*
 * Feedback screen: the form is inflated into the base activity's content area, and the button
 * reads the trimmed message and contact fields and posts them through NetPresent.feedback. The
 * screen closes only when the server answers with success.
 */
package io.virtualapp.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.CoreBaseActivity;

import io.virtualapp.R;
import io.virtualapp.databinding.ActivityReportBinding;
import io.virtualapp.net.BaseNetPresent;
import io.virtualapp.net.NetPresent;

/**
 * Sends the user's message and QQ number to the server; an empty message is not sent.
 */
public class ReportActivity extends CoreBaseActivity {
    ActivityReportBinding mBinding;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout is attached to topContentView (attachToRoot true), so the base class's frame
        // hosts the form and mBinding reaches its views.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_report, topContentView, true);
        setLeftText("问题反馈");
        mBinding.selectAppInstallBtn.setOnClickListener(v -> {
            String message = mBinding.etMessage.getText().toString().trim();
            // Trimming first means a message made only of spaces counts as empty and is stopped
            // here, before any request is made.
            if (StringUtils.isEmpty(message)) {
                ToastUtils.showShort("请输入反馈内容");
                return;
            }
            // The contact field is trimmed but may be empty, and it is sent either way.
            // BaseNetPresent posts both callbacks to the main looper, so the toasts and finish()
            // run on the UI thread.
            new NetPresent().feedback(message, mBinding.etQq.getText().toString().trim(), new BaseNetPresent.ICallBack<Object>() {
                @Override
                public void onSuccess(Object model) {
                    ToastUtils.showShort("反馈成功,感谢您的支持");
                    finish();
                }

                @Override
                public void onFail(String msg) {
                    // The screen stays open on failure so the user can send again. msg is either
                    // the server's msg or the generic network-error text.
                    ToastUtils.showShort(msg);
                }
            });
        });
    }

    @Override
    public void initData() {

    }
}
