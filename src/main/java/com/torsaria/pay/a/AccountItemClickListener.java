/*
 * Fills the login form from the drop-down row the user picked. The row's name goes into the
 * account field, the password stored for that name (looked up through AccountStore) goes into the
 * password field, and then the drop-down popup is closed.
 */
package com.torsaria.pay.a;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import java.util.List;

class AccountItemClickListener
    implements View.OnClickListener
{
    final AccountListAdapter adapter;
    final int position;

    AccountItemClickListener(AccountListAdapter paramAccountListAdapter, int paramInt)
    {
        this.adapter = paramAccountListAdapter;
        this.position = paramInt;
    }

    @Override
    public void onClick(View paramView)
    {
        EditText localEditText1 = this.adapter.accountInput;
        List localList1 = this.adapter.accounts;
        int i = this.position;
        Object localObject = localList1.get(i);
        localEditText1.setText((CharSequence)localObject);
        EditText localEditText2 = this.adapter.passwordInput;
        // The list supplies only the name, so the password is fetched from AccountStore for that
        // name on every tap.
        AccountStore localAccountStore = new AccountStore(this.adapter.context);
        String str = (String)this.adapter.accounts.get(this.position);
        String str2 = localAccountStore.getPassword(str);
        localEditText2.setText(str2);
        // The row views belong to this popup's list, so closing it ends the selection.
        PopupWindow localPopupWindow = this.adapter.loginView.accountPopup;
        localPopupWindow.dismiss();
    }
}
