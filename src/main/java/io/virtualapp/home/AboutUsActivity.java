/*
 * Fills an about screen from the running app's own metadata through AppUtils: the version name
 * with a "v " prefix, the app name and the package name. It also shows a fixed time string, and
 * any tap on the root view closes the screen.
 */
package io.virtualapp.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;

import io.virtualapp.R;
import io.virtualapp.abs.ui.VActivity;
import io.virtualapp.databinding.ActivityAboutBinding;

public class AboutUsActivity extends VActivity {

    private ActivityAboutBinding mBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        mBinding.tvVersion.setText("v " + AppUtils.getAppVersionName());
        mBinding.name.setText(AppUtils.getAppName());
        mBinding.root.setOnClickListener(v -> {
            finish();
        });
        mBinding.tvTime.setText("2021/05/13 15:23:18");
        mBinding.tvPackage.setText(AppUtils.getAppPackageName());
    }
}
