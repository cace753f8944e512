package com.torsaria.pay.a;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

class LoginClickListener implements View.OnClickListener
{
    final LoginView loginView;
    final Context context;
    final LoginCallback callback;

    LoginClickListener(LoginView paramLoginView, Context paramContext, LoginCallback paramLoginCallback)
    {
        this.loginView = paramLoginView;
        this.context = paramContext;
        this.callback = paramLoginCallback;
    }

    @Override
    public void onClick(View paramView)
    {
        String str1 = this.loginView.accountInput.getText().toString();
        String str2 = this.loginView.passwordInput.getText().toString();
        String str5;
        if ((str1 != null) && (!"".equals(str1)))
        {
            if ((str2 != null) && (!"".equals(str2)))
            {
                if (!AccountValidator.getInstance(this.context).isValidAccount(str1))
                    str5 = "账号中包含特殊字符，请重新输入";
                else if (str1.length() < 6)
                    str5 = "账号长度至少6位，请重新输入！";
                else if (str1.length() > 30)
                    str5 = "账号长度最大30位，请重新输入";
                else if (str2.length() < 6)
                    str5 = "密码长度至少6位，请重新输入！";
                else if (str2.length() > 30)
                    str5 = "密码长度最大30位，请重新输入";
                else
                {
                    if (AccountValidator.getInstance(this.context).isValidPassword(str2))
                    {
                        Credentials localCredentials = new Credentials();
                        localCredentials.setAccount(str1);
                        localCredentials.setPassword(str2);
                        LoginTask localLoginTask = new LoginTask(this.context, localCredentials, this.callback);
                        localLoginTask.execute(new Void[0]);
                        return;
                    }
                    str5 = "密码只能为数字或字母，请重新输入";
                }
            }
            else
            {
                str5 = "请输入密码";
            }
        }
        else
        {
            str5 = "请选择账号";
        }
        Toast.makeText(this.context, str5, 0).show();
    }
}
