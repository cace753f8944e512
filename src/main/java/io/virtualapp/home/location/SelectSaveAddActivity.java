/*
 * Loads a list of addresses through NetPresent, lets the user pick one and returns it to the
 * calling screen. initView inflates the layout into the base activity's content area and wires the
 * confirm button; initData attaches the list adapter and starts the first refresh. The picked row
 * is kept in mSelectAddr, which the adapter reads to tick checkboxes and the confirm button sends
 * back. Long-pressing a row deletes that address on the server after confirmation and then reloads
 * the list.
 */
package io.virtualapp.home.location;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.CoreBaseActivity;
import com.common.base.widget.recyclerview.BaseQuickAdapter;
import com.common.base.widget.recyclerview.BaseViewHolder;

import io.virtualapp.R;
import io.virtualapp.databinding.ActivitySelectSaveAddrBinding;
import io.virtualapp.home.models.AddrModel;
import io.virtualapp.net.BaseNetPresent;
import io.virtualapp.net.NetPresent;
import io.virtualapp.widgets.PromptHelper;

import java.util.List;

public class SelectSaveAddActivity extends CoreBaseActivity {
   ActivitySelectSaveAddrBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private PromptHelper mPromptHelper;

    @Override
    public void initView(Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_select_save_addr, topContentView,true);
        mPromptHelper = new PromptHelper(mBinding.getRoot());

        setLeftText("应用到分身");
        // Confirming needs a selection. The chosen AddrModel goes back in the result Intent under
        // ADDR with RESULT_OK, and the screen closes.
        setRightText("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectAddr == null) {
                    ToastUtils.showShort("请选择地址");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra(ADDR, mSelectAddr);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    public static final String IS_SAVE = "is_save";//是否有地址可以保存

    @Override
    public void initData() {
        mBinding.list.init(new BaseQuickAdapter<AddrModel, BaseViewHolder>(R.layout.item_save_addr) {

            @Override
            protected void convert(BaseViewHolder helper, AddrModel item) {
                // The name view is hidden when the name is empty, so such rows show only the
                // address.
                if (!StringUtils.isEmpty(item.getName())) {
                    helper.setText(R.id.tv_name, item.getName());
                    helper.setVisible(R.id.tv_name, true);
                } else {
                    helper.setVisible(R.id.tv_name, false);
                }
                helper.setText(R.id.tv_addr, item.getAddr_name());

                // Selection is compared by reference, so a row is ticked only if it is the exact
                // object stored in mSelectAddr.
                if (mSelectAddr == item) {
                    helper.setChecked(R.id.cb_enable, true);
                } else {
                    helper.setChecked(R.id.cb_enable, false);
                }

                helper.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mSelectAddr != item) {
                            mSelectAddr = item;
                        }
                        // The whole list is rebound so that the previously ticked row is cleared
                        // as well.
                        mBinding.list.getAdapter().notifyDataSetChanged();
                    }
                });

                helper.setOnLongClickListener(R.id.ll_click, new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        //删除
                        new MaterialDialog.Builder(SelectSaveAddActivity.this)
                                .content("是否确认删除该地址.")
                                .negativeText("取消")
                                .positiveText("确定")
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        dialog.dismiss();
                                    }
                                })
                                .onPositive((dialog, which) -> new NetPresent().xuniAddrDelete(item.getAddr_id(), new BaseNetPresent.ICallBack() {
                                    @Override
                                    public void onSuccess(Object model) {
                                        if (mSelectAddr == item) {
                                            mSelectAddr = null;
                                        }
                                        refresh();
                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        ToastUtils.showShort(msg);
                                    }
                                })).show();
                        // The long press is consumed, so lifting the finger does not also select
                        // this row.
                        return true;
                    }
                });
            }
        }).openLoadAnimation(BaseQuickAdapter.ALPHAIN);


        refresh();
    }

    MaterialDialog mDialog;

    /**
     * Shows a non-cancelable progress dialog, created on first use and reused afterwards, and
     * dismisses it whether the request succeeds or fails.
     */
    final void refresh() {
        if (mDialog == null) {
            mDialog = new MaterialDialog
                    .Builder(this)
                    .content("加载中")
                    .cancelable(false) // cannot cancel
                    .progress(true, 0)
                    .progressIndeterminateStyle(false)
                    .show();
        } else {
            mDialog.show();
        }
        new NetPresent().xuniAddrList(new BaseNetPresent.ICallBack<List<AddrModel>>() {
            @Override
            public void onSuccess(List<AddrModel> saveList) {

                if (saveList == null || saveList.size() == 0) {
                    // The empty prompt's button calls refresh again, which shows the progress
                    // dialog and repeats the request.
                    mPromptHelper.showPrompt(R.drawable.empty_no_fo, "当前还没有虚拟地址.", "刷新", (v)->{
                        refresh();
                    });
                } else {
                    mPromptHelper.hidePrompt();
                    // setNewData replaces the adapter's rows with the fetched list.
                    mBinding.list.getAdapter().setNewData(saveList);
                }


                mDialog.dismiss();
            }

            @Override
            public void onFail(String msg) {
                // On failure only the dialog is closed; the rows and prompt keep their earlier
                // state.
                mDialog.dismiss();
            }
        });
    }

    // 选中的地址
    AddrModel mSelectAddr = null;
    /**
     * Extra key under which the selected AddrModel is returned in the result Intent.
     */
    public static final String ADDR = "addr";
}
