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

    void setCancelable(boolean paramBoolean)
    {
        this.cancelable = paramBoolean;
    }

    void show(Context paramContext, String paramString)
    {
        this.context = paramContext;
        this.dialog = ProgressDialog.show(paramContext, null, paramString, true, this.cancelable);
    }

    void finish(String paramString)
    {
        if ((this.dialog != null) && (this.dialog.isShowing()))
            this.dialog.dismiss();
        Toast.makeText(this.context, paramString, 0).show();
    }
}
