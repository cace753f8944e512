/*
 * Builds and shows a dialog with the remark, the amount and a pay button. Pressing the button
 * shows a LoadingDialog and runs the server request on a new thread. The thread then posts back to
 * the main looper to close the loader and pass the result string to PayFinishAction. dialog keeps
 * the pay dialog, and each press replaces dialogState with a new loader.
 */
package com.torsaria.pay.a;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsaria.pay.PayResultListener;
import com.torsaria.pay.StringKeys;
import com.torsaria.pay.StringTable;

import org.json.JSONObject;

/** The wallet's pay dialog: its pay button asks the kit's server, then reports through PayFinishAction. */
class PaymentDialog
{
    Dialog dialog;
    LoadingDialog dialogState;

    void showPayDialog(Context paramContext, boolean paramCancelable, boolean paramCancelOnTouchOutside, String paramAccount, String paramPassword,
                       String paramOrderId, String paramExtraData, float paramAmount, String paramRemark, String paramTitle,
                       PayResultListener paramListener, DialogInterface.OnCancelListener paramOnCancel, DialogInterface.OnDismissListener paramOnDismiss)
    {
        LinearLayout localLinearLayout = new LinearLayout(paramContext);
        localLinearLayout.setOrientation(LinearLayout.VERTICAL);
        // 16dp of padding on every side, for example 48 px at density 3.
        int i = ViewFactory.dpToPx(paramContext, 16.0F);
        localLinearLayout.setPadding(i, i, i, i);
        TextView localTextView = new TextView(paramContext);
        localTextView.setText(paramRemark + "\n金额：" + paramAmount + "元");
        localLinearLayout.addView(localTextView);
        Button localButton = new ViewFactory(paramContext).createButton("确认支付", false);
        localLinearLayout.addView(localButton);
        // Built once per dialog and reused on every press; ApiClient writes the user id into it.
        Credentials localCredentials = new Credentials();
        localCredentials.setAccount(paramAccount);
        localCredentials.setPassword(paramPassword);
        localButton.setOnClickListener(v -> {
            this.dialogState = new LoadingDialog();
            this.dialogState.show(paramContext, "支付中,请稍后...");
            new Thread(() -> {
                // Defaults are an empty result and a generic error message. If result parses but
                // message is missing, the parsed result is kept with the default message.
                String[] arrayOfString = {"", "支付异常..."};
                try
                {
                    // An empty path sends the request to the pay_server address as is.
                    JSONObject localJSONObject = ApiClient.request(paramContext, "", localCredentials, StringTable.get(StringKeys.PAY_REQUEST));
                    arrayOfString[0] = localJSONObject.getString(StringTable.get(StringKeys.RESULT_KEY));
                    arrayOfString[1] = localJSONObject.getString(StringTable.get(StringKeys.MESSAGE_KEY));
                }
                catch (Exception localException)
                {
                    localException.printStackTrace();
                }
                // Views and toasts must be touched on the main thread, so the result is posted
                // there.
                new Handler(Looper.getMainLooper()).post(() -> {
                    // Closes the loader and shows the server's message, or the default one, as a
                    // toast.
                    this.dialogState.finish(arrayOfString[1]);
                    // Runs after the loader closes, with the raw result string, which is empty
                    // when the request failed.
                    new PayFinishAction(this, arrayOfString[0], paramListener, paramContext, paramOrderId, paramExtraData, paramAmount, paramRemark).run();
                });
            }).start();
        });
        this.dialog = new Dialog(paramContext);
        this.dialog.setTitle(paramTitle);
        this.dialog.setContentView(localLinearLayout);
        this.dialog.setCancelable(paramCancelable);
        this.dialog.setCanceledOnTouchOutside(paramCancelOnTouchOutside);
        this.dialog.setOnCancelListener(paramOnCancel);
        this.dialog.setOnDismissListener(paramOnDismiss);
        this.dialog.show();
    }
}
