/*
 * Carries out a confirmed account deletion and then refreshes the login form. It removes the
 * chosen name from AccountStore and, if that name is the remembered login in shared preferences,
 * blanks the remembered name and password. It then reloads the names from storage. When some
 * remain, the last one fills the form and a rebuilt drop-down is shown again. When none remain,
 * both fields are emptied and the popup is discarded.
 */
package com.torsaria.pay.a;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.torsaria.pay.StringKeys;
import com.torsaria.pay.StringTable;

import java.util.List;

class ConfirmDeleteListener
    implements DialogInterface.OnClickListener
{
    final AccountDeleteClickListener deleteListener;

    ConfirmDeleteListener(AccountDeleteClickListener paramAccountDeleteClickListener)
    {
        this.deleteListener = paramAccountDeleteClickListener;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        AccountListAdapter localAdapter = this.deleteListener.adapter;
        // Counts the stored accounts before removing anything. With none stored, the removal block
        // is skipped and only the refresh below runs.
        int i = new AccountStore(localAdapter.context).getAccountNames(new AccountStore(localAdapter.context).loadAccountData()).size();
        if (i > 0)
        {
            AccountStore localAccountStore1 = new AccountStore(localAdapter.context);
            // The name is read from the adapter's list at the row position before the list is
            // rebuilt further down.
            String str1 = (String)localAdapter.accounts.get(this.deleteListener.position);
            localAccountStore1.removeAccount(str1);
            Context localContext = localAdapter.context;
            String str2 = StringDecoder.decode("N4sKwb1RDpPCtVRGeKhx9f_PP8CJaFg6");
            SharedPreferences localSharedPreferences = localContext.getSharedPreferences(str2, Context.MODE_PRIVATE);
            String str3 = StringTable.get(StringKeys.ACCOUNT_KEY);
            String str5 = localSharedPreferences.getString(str3, "");
            String str6 = (String)localAdapter.accounts.get(this.deleteListener.position);
            // A deleted account that was the remembered login has its name and password blanked,
            // so createLoginView will not prefill a removed account.
            if (str6.equals(str5))
            {
                SharedPreferences.Editor localEditor = localSharedPreferences.edit();
                localEditor.putString(StringTable.get(StringKeys.ACCOUNT_KEY), "");
                localEditor.putString(StringTable.get(StringKeys.PASSWORD_KEY), "");
                localEditor.commit();
            }
            localAdapter.loginView.accountPopup.dismiss();
        }
        // Reloads from storage so the list reflects the removal. For example, with three names
        // before the delete, two remain and the second of them (index n - 1 = 1) becomes the
        // prefilled account.
        List localList1 = new AccountStore(localAdapter.context).getAccountNames(new AccountStore(localAdapter.context).loadAccountData());
        int n = localList1.size();
        if (n > 0)
        {
            localAdapter.accountInput.setText((CharSequence)localList1.get(n - 1));
            localAdapter.passwordInput.setText(new AccountStore(localAdapter.context).getPassword((String)localList1.get(n - 1)));
            LoginView localLoginView2 = localAdapter.loginView;
            // Builds a new popup and adapter over the fresh list to replace the one just
            // dismissed, then drops it under the account field.
            localLoginView2.initAccountPopup(localAdapter.context, localList1, localLoginView2.accountInput, localLoginView2.passwordInput);
            localLoginView2.accountPopup.showAsDropDown(localLoginView2.accountInput);
        }
        else
        {
            String str7 = "";
            localAdapter.accountInput.setText(str7);
            localAdapter.passwordInput.setText(str7);
            localAdapter.loginView.accountPopup.dismiss();
            // Setting the field to null makes ShowAccountListAction build a new popup on its next
            // run, and makes CancelDeleteListener skip the dismiss.
            localAdapter.loginView.accountPopup = null;
        }
    }
}
