/*
 * Serializable holder for one pay-info string, written by setPayInfo and read back by getPayInfo.
 */
package io.virtualapp.alipay;

import java.io.Serializable;

public class AliPayment implements Serializable {

    private String alipay_result;

    public void setPayInfo(String payInfo) {
        alipay_result = payInfo;
    }

    public String getPayInfo() {
        return alipay_result;
    }
}
