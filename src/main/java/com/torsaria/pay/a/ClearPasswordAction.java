/*
 * An Action that empties the login form's password field; LoginView hands it to the account field
 * factory as one of that field's callbacks.
 */
package com.torsaria.pay.a;

import android.widget.EditText;

class ClearPasswordAction implements Action
{
    final LoginView loginView;

    ClearPasswordAction(LoginView paramLoginView)
    {
        this.loginView = paramLoginView;
    }

    @Override
    public void run()
    {
        LoginView localLoginView = this.loginView;
        EditText localEditText = localLoginView.passwordInput;
        localEditText.setText("");
    }
}
