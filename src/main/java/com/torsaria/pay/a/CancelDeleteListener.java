/*
 * Handles the cancel button of the delete confirmation by closing the account drop-down when it
 * exists and is showing; the stored accounts are left unchanged.
 */
package com.torsaria.pay.a;

import android.content.DialogInterface;
import android.widget.PopupWindow;

class CancelDeleteListener
    implements DialogInterface.OnClickListener
{
    final AccountDeleteClickListener deleteListener;

    CancelDeleteListener(AccountDeleteClickListener paramAccountDeleteClickListener)
    {
        this.deleteListener = paramAccountDeleteClickListener;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        // The popup is reached back through the adapter to LoginView. It may be null, because
        // ConfirmDeleteListener sets it to null once the last account is removed.
        PopupWindow localPopupWindow = this.deleteListener.adapter.loginView.accountPopup;
        if (localPopupWindow != null)
        {
            boolean bool = localPopupWindow.isShowing();
            if (bool)
            {
                localPopupWindow.dismiss();
            }
        }
    }
}
