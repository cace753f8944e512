/*
 * Callback for a finished payment: the order fields plus a result code and payWay.
 */
package com.torsaria.pay;

import android.content.Context;

public interface PayResultListener
{
    void onPayFinish(Context paramContext, String orderId, int code, String extraData, int payWay, float amount, String remark);
}
