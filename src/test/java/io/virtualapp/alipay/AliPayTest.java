/*
 * Tests AliPay's two outcomes against PayTask: an unpaid order should produce the failure callback
 * and a toast, and a paid one the success callback and nothing else. PayTask's paid flag is static
 * state shared by all tests, so it is switched on only inside try/finally.
 */
package io.virtualapp.alipay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.alipay.sdk.app.PayTask;
import io.virtualapp.TestSupport;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AliPayTest {

    @Test
    public void unpaidOrderToastsAndReportsFailureAPaidOneReportsSuccess() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        AliPay aliPay = new AliPay(activity, new AliPay.IAliPayCallBack() {
            @Override
            public void onAliPaySuccess() {
                calls.add("paid");
            }

            @Override
            public void onAliPayFailure() {
                calls.add("failed");
            }
        });
        // The payment result is delivered through the main looper, so the test waits for the
        // callback to be recorded.
        aliPay.sendPayReq("order");
        TestSupport.await(() -> calls.size() == 1);
        assertEquals("failed", calls.get(0));
        assertEquals("支付失败.", TestSupport.latestToast());

        // Switches PayTask so that the next request reports a payment; finally switches it back
        // even if the wait fails, so later tests still see unpaid orders.
        PayTask.setPaidForTest(true);
        try {
            aliPay.sendPayReq("order");
            TestSupport.await(() -> calls.size() == 2);
        } finally {
            PayTask.setPaidForTest(false);
        }
        assertEquals("paid", calls.get(1));
        // Only the failure toast was ever shown, so a successful payment reports through the
        // callback alone, without a toast.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
