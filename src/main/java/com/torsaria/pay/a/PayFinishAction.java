package com.torsaria.pay.a;

import android.content.Context;

import com.torsaria.pay.PayResultListener;

/**
 * Closes the payment dialog and reports the result to the PayResultListener. A payType of "1"
 * reports status 0 with the original amount. Any other value reports status 11 with amount 0 and
 * also resets the SessionManager session.
 */
class PayFinishAction implements Action {
    final PaymentDialog owner;
    final String payType;
    final PayResultListener listener;
    final Context context;
    final String orderId;
    final String extraData;
    final float amount;
    final String remark;

    PayFinishAction(PaymentDialog paramPaymentDialog, String paramString1,
                    PayResultListener listener, Context paramContext,
                    String paramString2, String paramString3,
                    float paramFloat, String paramString4) {
        this.owner = paramPaymentDialog;
        this.payType = paramString1;
        this.listener = listener;
        this.context = paramContext;
        this.orderId = paramString2;
        this.extraData = paramString3;
        this.amount = paramFloat;
        this.remark = paramString4;
    }

    @Override
    public void run() {
        if ((owner.dialog != null) && (owner.dialog.isShowing())) {
            // cancel is used rather than dismiss, which also fires the dialog's cancel listener if
            // one is set.
            owner.dialog.cancel();
        }
        if ("1".equals(payType)) {
            if (listener != null) {
                listener.onPayFinish(context, orderId, 0, extraData, 3,
                        amount, remark);
            }
        } else {
            if (listener != null) {
                listener.onPayFinish(context, orderId, 11, extraData, 3,
                        0.0F, remark);
            }
            // The reset runs on every non-"1" path, even when there is no listener.
            SessionManager.getInstance(context).reset(context);
        }
    }
}
