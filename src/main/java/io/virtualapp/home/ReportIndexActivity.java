/*
 * Feedback menu with an entry that opens ReportActivity and a checkbox row that turns log writing
 * on or off, with the setting kept under "log_enable". All setup happens in onCreate, and initView
 * and initData are left empty.
 */
package io.virtualapp.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;

import com.blankj.utilcode.util.SPUtils;
import com.common.base.CoreBaseActivity;
import com.solrenia.library.save.imp.LogWriter;

import io.virtualapp.R;
import io.virtualapp.databinding.ActivityReportIndexBinding;

public class ReportIndexActivity extends CoreBaseActivity {

    ActivityReportIndexBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_report_index, topContentView, true);
        setLeftText("反馈问题");
        mBinding.rlReport.setOnClickListener(v->{
            Intent intent = new Intent(mContext, ReportActivity.class);
            startActivity(intent);
        });
        // The checkbox starts from the saved flag, which is false when it was never set.
        boolean isLogEnable = SPUtils.getInstance().getBoolean("log_enable", false);
        mBinding.cbMark.setChecked(isLogEnable);
        mBinding.rlMark.setOnClickListener(v->{
            // The row flips the checkbox, then stores the new value and applies it to LogWriter.
            // For example, an unchecked box becomes checked, which saves true and enables logging.
            boolean isCheck =mBinding.cbMark.isChecked();
            mBinding.cbMark.setChecked(!isCheck);
            if(!isCheck) {
                SPUtils.getInstance().put("log_enable", true);
                LogWriter.setLog(true);
            }else{
                SPUtils.getInstance().put("log_enable", false);
                LogWriter.setLog(false);
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Selecting any menu item closes this screen before the default handling runs.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
