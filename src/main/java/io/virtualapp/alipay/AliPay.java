/*
 * Starts a payment on a background thread and reports the outcome on the thread that created this
 * object. sendPayReq passes the order string to PayTask.payV2 and posts the returned map to
 * mHandler. handleMessage then reads the map's resultStatus entry and either calls
 * onAliPaySuccess, or shows a toast and calls onAliPayFailure. The callback may be null, and then
 * the failure toast is the only visible result.
 */
package io.virtualapp.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AliPay {

    private static final int SDK_PAY_FLAG = 1;
    private static final String RESULT_STATUS = "resultStatus";
    private static final String RESULT_STATUS_SUCCESS_CODE = "9000";

    private Context mContext;
    private IAliPayCallBack mCallback;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs it, so an AliPay
     * must be built on a Looper thread, such as the main thread, for the toast and callbacks to
     * run there.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    String resultStatus = result.get(RESULT_STATUS);
                    // TextUtils.equals accepts null, so a result map without a resultStatus entry
                    // takes the failure branch.
                    if (TextUtils.equals(resultStatus, RESULT_STATUS_SUCCESS_CODE)) {
                        if (mCallback != null) {
                           mCallback.onAliPaySuccess();
                        }
                    } else {
                        Toast.makeText(mContext, "支付失败.", Toast.LENGTH_SHORT).show();
                        if (mCallback != null) {
                            mCallback.onAliPayFailure();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }

    };


    public AliPay(Context context, IAliPayCallBack callBack) {
        mContext = context;
        mCallback = callBack;
    }

    public void sendPayReq(final String payment) {
        Runnable payRunnable = () -> {
            // mContext must be an Activity; any other Context makes this cast throw on the worker
            // thread, and then no message is ever sent.
            PayTask alipay = new PayTask((Activity) mContext);
            // payV2 blocks until the payment flow returns, which is why it runs on its own thread
            // and not the caller's.
            Map<String, String> result = alipay.payV2(payment, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public interface IAliPayCallBack {

        void onAliPaySuccess();

        void onAliPayFailure();
    }
}
