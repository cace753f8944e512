/*
 * Handles a tap on the delete icon of one row in the account drop-down by asking the user to
 * confirm. The confirm button goes to ConfirmDeleteListener and the neutral cancel button goes to
 * CancelDeleteListener, and both read this listener's adapter and position.
 */
package com.torsaria.pay.a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

class AccountDeleteClickListener
    implements View.OnClickListener
{
    final AccountListAdapter adapter;
    final int position;

    AccountDeleteClickListener(AccountListAdapter paramAccountListAdapter, int paramInt)
    {
        this.adapter = paramAccountListAdapter;
        this.position = paramInt;
    }

    @Override
    public void onClick(View paramView)
    {
        AlertDialog.Builder localBuilder1 = new AlertDialog.Builder(this.adapter.context);
        localBuilder1.setTitle("提示");
        // The account name is read from the adapter's list when the tap happens, so the stored
        // position must still be inside that list.
        localBuilder1.setMessage("您确定要删除账号" + (String)this.adapter.accounts.get(this.position) + "吗？");
        DialogInterface.OnClickListener localConfirmListener = new ConfirmDeleteListener(this);
        localBuilder1.setPositiveButton("确定", localConfirmListener);
        localBuilder1.setNeutralButton("取消", new CancelDeleteListener(this));
        localBuilder1.show();
    }
}
