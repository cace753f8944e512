/*
 * Toggles the account drop-down under the account field and reloads the stored names on each run.
 * With no names it shows a toast. When a popup exists, it shows it if hidden and hides it if
 * showing. When no popup exists, it builds one through initAccountPopup and shows it.
 */
package com.torsaria.pay.a;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

class ShowAccountListAction implements Action
{
    final LoginView loginView;
    final Context context;

    ShowAccountListAction(LoginView paramLoginView, Context paramContext)
    {
        this.loginView = paramLoginView;
        this.context = paramContext;
    }

    @Override
    public void run()
    {
        List localList = new AccountStore(this.context).getAccountNames(new AccountStore(this.context).loadAccountData());
        // An existing popup is reused as it is, so it keeps the list it was built with.
        if ((this.loginView.accountPopup != null) && (localList.size() > 0))
        {
            boolean bool = this.loginView.accountPopup.isShowing();
            if (!bool)
            {
                this.loginView.accountPopup.showAsDropDown(this.loginView.accountInput);
                return;
            }
        }
        else
        {
            // Reached when there is no popup or no names; an empty store is reported before any
            // popup is built.
            if (localList.size() <= 0)
            {
                Context localContext2 = this.context;
                String str = "您好，暂时没有用户供您选择";
                Toast.makeText(localContext2, str, Toast.LENGTH_SHORT).show();
                return;
            }
            LoginView localLoginView1 = this.loginView;
            localLoginView1.initAccountPopup(this.context, localList, localLoginView1.accountInput, this.loginView.passwordInput);
            // A popup that was just built is not yet showing, so this branch shows it.
            boolean bool2 = this.loginView.accountPopup.isShowing();
            if (!bool2)
            {
                this.loginView.accountPopup.showAsDropDown(this.loginView.accountInput);
                return;
            }
        }
        // Reached only when the existing popup was already showing, so a second tap closes it.
        this.loginView.accountPopup.dismiss();
    }
}
