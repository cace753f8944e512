/*
 * Switches to the registration page when the register button is tapped, passing the page key from
 * StringTable to the PageSwitchListener. With no listener, the tap does nothing.
 */
package com.torsaria.pay.a;

import android.view.View;

import com.torsaria.pay.StringKeys;
import com.torsaria.pay.StringTable;

class RegisterClickListener implements View.OnClickListener
{
    final LoginView loginView;
    final PageSwitchListener pageSwitchListener;

    RegisterClickListener(LoginView paramLoginView, PageSwitchListener paramPageSwitchListener)
    {
        this.loginView = paramLoginView;
        this.pageSwitchListener = paramPageSwitchListener;
    }

    @Override
    public void onClick(View paramView)
    {
        PageSwitchListener localPageSwitchListener = this.pageSwitchListener;
        if (localPageSwitchListener != null)
        {
            String str = StringTable.get(StringKeys.REGISTER_PAGE);
            localPageSwitchListener.switchPage(str);
        }
    }
}
