/*
 * A dialog button listener that closes the dialog held in the login flow's payment state, but only
 * when that dialog exists and is still showing.
 */
package com.torsaria.pay.a;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener
{
    final LoginFlow loginFlow;

    DismissClickListener(LoginFlow paramLoginFlow)
    {
        this.loginFlow = paramLoginFlow;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        if ((this.loginFlow.paymentState.dialogState.dialog != null) && (this.loginFlow.paymentState.dialogState.dialog.isShowing()))
            this.loginFlow.paymentState.dialogState.dialog.dismiss();
    }
}
