/*
 * Shows either help or FAQ content fetched from the network, choosing the request key from the
 * IS_HELP intent extra. initView inflates the layout into the base class's topContentView, and
 * initData then attaches a list adapter whose rows open WebActivity with the entry's url and
 * title. When the reply holds exactly one entry, its URL is loaded straight into the embedded web
 * view and the list is hidden. Otherwise the list is shown with the returned entries.
 */
package io.virtualapp.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.common.base.CoreBaseActivity;
import com.common.base.widget.recyclerview.BaseQuickAdapter;
import com.common.base.widget.recyclerview.BaseViewHolder;

import io.virtualapp.R;
import io.virtualapp.databinding.ActivityHelpInfoBinding;
import io.virtualapp.home.models.HelpInfo;
import io.virtualapp.net.BaseNetPresent;
import io.virtualapp.net.NetPresent;

import java.util.List;

public class HelpInfoActivity extends CoreBaseActivity {

    /**
     * Intent extra key read in initData. Callers put a boolean under it to choose between the help
     * and FAQ requests.
     */
    public static String IS_HELP = "is_help";

    private ActivityHelpInfoBinding mBinding;

    /**
     * Chooses which request initData sends. It is overwritten from the intent, so this initial
     * true only holds when getIntent() returns null.
     */
    boolean isHelp = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_help_info, topContentView, true);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // A missing extra yields false, so an intent without IS_HELP leads to the FAQ branch.
            isHelp = getIntent().getBooleanExtra(IS_HELP, false);
        }
        // The adapter is attached empty here and is only fed through setNewData when the reply has
        // anything other than exactly one entry.
        mBinding.list.init(new BaseQuickAdapter<HelpInfo.HelpInfoData, BaseViewHolder>(R.layout.item_help) {
            @Override
            protected void convert(BaseViewHolder helper, final HelpInfo.HelpInfoData item) {
                helper.setText(R.id.iv_name, item.getTitle());
                helper.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, WebActivity.class);
                        intent.putExtra("url", item.getUrl());
                        intent.putExtra("title", item.getTitle());
                        startActivity(intent);
                    }
                });

            }
        }).openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        if (isHelp) {
            setLeftText("使用帮助");
            new NetPresent().getHelpinfo("help3",new BaseNetPresent.ICallBack<List<HelpInfo.HelpInfoData>>() {
                @Override
                public void onSuccess(List<HelpInfo.HelpInfoData> infos) {
                    // Exactly one entry is shown as a page in the web view. Zero entries, several
                    // entries or a null list go to the list instead, and the two views swap
                    // visibility in each case.
                    if (infos != null && infos.size() == 1) {
                        mBinding.webView.setVisibility(View.VISIBLE);
                        mBinding.list.setVisibility(View.GONE);
                        mBinding.webView.loadUrl(infos.get(0).getUrl());
                    } else {
                        mBinding.webView.setVisibility(View.GONE);
                        mBinding.list.setVisibility(View.VISIBLE);
                        mBinding.list.getAdapter().setNewData(infos);
                    }
                }

                @Override
                public void onFail(String msg) {

                }
            });
        } else {
            setLeftText("常见问题");
            new NetPresent().getHelpinfo("problem",new BaseNetPresent.ICallBack<List<HelpInfo.HelpInfoData>>() {
                @Override
                public void onSuccess(List<HelpInfo.HelpInfoData> infos) {
                    if (infos != null && infos.size() == 1) {
                        mBinding.webView.setVisibility(View.VISIBLE);
                        mBinding.list.setVisibility(View.GONE);
                        mBinding.webView.loadUrl(infos.get(0).getUrl());
                    } else {
                        mBinding.webView.setVisibility(View.GONE);
                        mBinding.list.setVisibility(View.VISIBLE);
                        mBinding.list.getAdapter().setNewData(infos);
                    }
                }

                @Override
                public void onFail(String msg) {

                }
            });
        }
    }


}
