/*
 * Wraps an indeterminate ProgressDialog. setCancelable must come before show to take effect, and
 * finish relies on a prior show for its context.
 */
package com.torsaria.pay.a;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

/** A progress dialog while the kit waits; finish closes it and shows the outcome. */
class LoadingDialog
{
    Dialog dialog;
    private Context context;
    private boolean cancelable;

    void setCancelable(boolean cancelable)
    {
        this.cancelable = cancelable;
    }

    void show(Context context, String message)
    {
        this.context = context;
        this.dialog = ProgressDialog.show(context, null, message, true, this.cancelable);
    }

    void finish(String message)
    {
        // Skips dismissing a dialog that was never shown or is already closed; the toast still
        // appears.
        if ((this.dialog != null) && (this.dialog.isShowing()))
            this.dialog.dismiss();
        Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
    }
}
