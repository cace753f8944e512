/*
 * An Action whose run does nothing; LoginView gives it to the title bar.
 */
package com.torsaria.pay.a;

class EmptyAction implements Action
{
    final LoginView loginView;

    EmptyAction(LoginView paramLoginView)
    {
        this.loginView = paramLoginView;
    }

    @Override
    public void run()
    {
    }
}
