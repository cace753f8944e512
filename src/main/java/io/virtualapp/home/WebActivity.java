/*
 * Web page screen: the caller passes the page address under "url" and the heading under "title" in
 * its Intent, and the page loads into the layout's WebView as soon as the view is built.
 */
package io.virtualapp.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.common.base.CoreBaseActivity;

import io.virtualapp.R;
import io.virtualapp.databinding.ActivityWebBinding;

/**
 * Shows the page in the "url" extra under the "title" extra.
 */
public class WebActivity extends CoreBaseActivity {
    ActivityWebBinding mBinding;

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_web, topContentView, true);
        setLeftText("返回");
        setTitle(getIntent().getStringExtra("title"));
        mBinding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void initData() {

    }
}
