/*
 * Validates the login form when the login button is tapped and starts a LoginTask with the entered
 * account and password only if every check passes. The checks run in a fixed order and the first
 * failure is shown as a short toast, so the user sees one message at a time.
 */
package com.torsaria.pay.a;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

class LoginClickListener implements View.OnClickListener
{
    final LoginView loginView;
    final Context context;
    final LoginCallback callback;

    LoginClickListener(LoginView loginView, Context context, LoginCallback callback)
    {
        this.loginView = loginView;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onClick(View paramView)
    {
        String account = this.loginView.accountInput.getText().toString();
        String password = this.loginView.passwordInput.getText().toString();
        String message;
        // An empty account field is reported before an empty password field.
        if ((account != null) && (!"".equals(account)))
        {
            if ((password != null) && (!"".equals(password)))
            {
                // The account's character check comes before any length check. Both account and
                // password must be 6 to 30 characters inclusive. For example, a 5-character
                // account fails here with the minimum-length message even when the password is
                // fine.
                if (!AccountValidator.getInstance(this.context).isValidAccount(account))
                    message = "账号中包含特殊字符，请重新输入";
                else if (account.length() < 6)
                    message = "账号长度至少6位，请重新输入！";
                else if (account.length() > 30)
                    message = "账号长度最大30位，请重新输入";
                else if (password.length() < 6)
                    message = "密码长度至少6位，请重新输入！";
                else if (password.length() > 30)
                    message = "密码长度最大30位，请重新输入";
                else
                {
                    // The password character check runs last, after its length is known to be in
                    // range.
                    if (AccountValidator.getInstance(this.context).isValidPassword(password))
                    {
                        Credentials credentials = new Credentials();
                        credentials.setAccount(account);
                        credentials.setPassword(password);
                        // This uses the three-argument LoginTask, which has no PayResultListener,
                        // so the task opens no payment dialog after this login.
                        new LoginTask(this.context, credentials, this.callback).execute();
                        return;
                    }
                    message = "密码只能为数字或字母，请重新输入";
                }
            }
            else
            {
                message = "请输入密码";
            }
        }
        else
        {
            message = "请选择账号";
        }
        Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
    }
}
