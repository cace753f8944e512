/*
 * Robolectric tests of the login view and LoginTask: they fill the account and password fields,
 * drive the buttons and the account dropdown, and check the results in three places, namely the
 * callbacks recorded in calls, the latest toast, and the shared preferences and AccountStore.
 * PayServer is started before each test, so login and payment requests have a server to answer
 * them. Login work finishes off the main thread, so the tests wait with TestSupport.await, which
 * also runs the main looper until the recorded callbacks appear.
 */
package com.torsaria.pay.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import com.torsaria.pay.server.PayServer;
import io.virtualapp.TestSupport;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WalletKitTest {
    /**
     * Each login callback is recorded as "code|account|token" and each page callback as "page
     * <name>", so a test can compare the order and content of the calls with plain strings.
     */
    private final List<String> calls = new ArrayList<>();
    private Activity activity;
    private LoginView loginView;

    @Before
    public void setUp() throws Exception {
        PayServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Opens the same preferences file that the login code reads and writes, so the tests can set
     * the current account and check what a login saved.
     */
    private SharedPreferences prefs() {
        return activity.getSharedPreferences("N4sKwb1RDpPCtVRGeKhx9f_PP8CJaFg6", 0);
    }

    /**
     * Builds a new LoginView every time it is called, so the fields are filled again from the
     * stored accounts and preferences; idling the main looper runs any work that was posted while
     * the view was created.
     */
    private void showLoginView() {
        loginView = new LoginView();
        activity.setContentView(loginView.createLoginView(activity,
                (code, account, token) -> calls.add(code + "|" + account + "|" + token), page -> calls.add("page " + page)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth first for a Button whose text equals the label exactly, and returns null when
     * none is found, so a label that has changed fails later with a NullPointerException at the
     * click.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void login(String account, String password) {
        loginView.accountInput.setText(account);
        loginView.passwordInput.setText(password);
        // Goes through the real login button rather than calling the login code directly, so input
        // checks, toasts and the background request all run as they would for a user.
        button(activity.getWindow().getDecorView(), "登录").performClick();
    }

    private void assertFields(String account, String password) {
        assertEquals(account, loginView.accountInput.getText().toString());
        assertEquals(password, loginView.passwordInput.getText().toString());
    }

    /** Row 0 of the open dropdown: [name cell [name], delete cell [button [icon]]]. */
    private ViewGroup firstRow() {
        ListView list = (ListView) loginView.accountPopup.getContentView();
        return (ViewGroup) list.getAdapter().getView(0, null, list);
    }

    @Test
    public void loginViewFillsFieldsListsPicksDeletesAndRegisters() {
        AccountStore store = new AccountStore(activity);
        // Two saved accounts but no "account" preference: the view then fills in the most recently
        // saved account, as the next check shows.
        store.saveAccount("wallet01,abc123,null", "wallet01", "3mtj5FCVuKnUR5Pe9YPX_T==", true);
        store.saveAccount("wallet02,pass8888,null", "wallet02", "3mtj5FCVuKnUR5Pe9YPX_T==", true);
        showLoginView();
        assertFields("wallet02", "pass8888");
        // Setting the preference to the older account and rebuilding the view shows that the
        // stored "account" key takes priority over the most recently saved account.
        prefs().edit().putString("account", "wallet01").commit();
        showLoginView();
        assertFields("wallet01", "abc123");

        // The dropdown arrow is the second child in the row that holds the account input.
        View arrow = ((ViewGroup) loginView.accountInput.getParent()).getChildAt(1);
        arrow.performClick();
        // Only one of the two saved accounts is listed, so the dropdown leaves out the account
        // that is currently selected.
        assertEquals(1, ((ListView) loginView.accountPopup.getContentView()).getCount());
        ViewGroup row = firstRow();
        assertEquals("wallet02", ((TextView) ((ViewGroup) row.getChildAt(0)).getChildAt(0)).getText().toString());
        // Tapping the name cell fills in both fields from the stored password and closes the
        // dropdown.
        row.getChildAt(0).performClick();
        assertFields("wallet02", "pass8888");
        assertFalse(loginView.accountPopup.isShowing());

        arrow.performClick();
        // Each pass deletes whatever is in row 0 and confirms it in the AlertDialog; the expected
        // names give the order in which the rows appear. After wallet02 is removed the fields fall
        // back to wallet01 and the dropdown stays open for the next deletion.
        for (String gone : new String[] {"wallet02", "wallet01"}) {
            ((ViewGroup) firstRow().getChildAt(1)).getChildAt(0).performClick();
            AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("您确定要删除账号" + gone + "吗？", shadowOf(confirm).getMessage().toString());
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            if (gone.equals("wallet02")) {
                assertFields("wallet01", "abc123");
                assertTrue(loginView.accountPopup.isShowing());
            }
        }
        assertFields("", "");
        // Deleting the last account stores an empty string for "account" rather than removing the
        // key, and clears the AccountStore data.
        assertEquals("", prefs().getString("account", null));
        assertTrue(store.loadAccountData().isEmpty());
        arrow.performClick();
        // With no accounts left, the arrow shows a toast in place of an empty dropdown.
        assertEquals("您好，暂时没有用户供您选择", TestSupport.latestToast());

        button(activity.getWindow().getDecorView(), "注册账号").performClick();
        // Register fires only the page callback; no login callback appears in calls.
        assertEquals(List.of("page register"), calls);
    }

    @Test
    public void loginRefusesBadInputWithItsMessageAndNoRequest() {
        showLoginView();
        // Each row gives the account, the password and the toast expected for them. Both fields
        // are limited to 6 to 30 characters, so "wal01" (5) and 31 repeated letters each fail on
        // one limit; "wallet#01" fails on the special character and "abc_123" fails because the
        // underscore is neither a digit nor a letter.
        String[][] cases = {
            {"", "abc123", "请选择账号"},
            {"wallet01", "", "请输入密码"},
            {"wallet#01", "abc123", "账号中包含特殊字符，请重新输入"},
            {"wal01", "abc123", "账号长度至少6位，请重新输入！"},
            {"w".repeat(31), "abc123", "账号长度最大30位，请重新输入"},
            {"wallet01", "abc12", "密码长度至少6位，请重新输入！"},
            {"wallet01", "a".repeat(31), "密码长度最大30位，请重新输入"},
            {"wallet01", "abc_123", "密码只能为数字或字母，请重新输入"}};
        for (String[] c : cases) {
            login(c[0], c[1]);
            assertEquals(c[2], TestSupport.latestToast());
        }
        // A refused input never gets as far as showing a dialog, and no callback is made, so no
        // request was started.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void loginSavesAnAcceptedAccountAndReportsRefusalsAndNoNetwork() {
        showLoginView();
        login("wallet01", "abc123");
        // The login answer comes back on the main looper after background work, so the test polls
        // until the callback has been recorded.
        TestSupport.await(() -> calls.size() == 1);
        String[] result = calls.get(0).split("\\|");
        // Code "0" means the login was accepted; the token must not be empty, although its value
        // is not checked.
        assertEquals("0", result[0]);
        assertEquals("wallet01", result[1]);
        assertFalse(result[2].isEmpty());
        AccountStore store = new AccountStore(activity);
        assertEquals(List.of("wallet01"), store.getAccountNames(store.loadAccountData()));
        assertEquals("abc123", store.getPassword("wallet01"));
        assertEquals("wallet01", prefs().getString("account", null));
        assertEquals("abc123", prefs().getString("password", null));
        // The user id "10001" and the login flag "1" come from the PayServer reply and are kept
        // next to the account and password.
        assertEquals("10001", prefs().getString("user_id", null));
        assertEquals("1", prefs().getString("login", null));

        login("wallet02", "abc123");
        TestSupport.await(() -> calls.size() == 2);
        // A refused login reports code 1 with an empty account and token, shows the server's
        // message and leaves the saved accounts unchanged.
        assertEquals("1||", calls.get(1));
        assertEquals("账号或密码错误", TestSupport.latestToast());
        assertEquals(List.of("wallet01"), store.getAccountNames(store.loadAccountData()));

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the login ends with the same "1||" callback but a different
        // toast, even though the account is valid.
        shadowOf(cm).setActiveNetworkInfo(null);
        login("wallet01", "abc123");
        TestSupport.await(() -> calls.size() == 3);
        assertEquals("1||", calls.get(2));
        assertEquals("网络异常，请重新登录！", TestSupport.latestToast());
    }

    @Test
    public void loginWithAPayListenerShowsThePayDialogWhichEndsUnpaidAndResetsTheSession() {
        Credentials credentials = new Credentials();
        credentials.setAccount("wallet02");
        credentials.setPassword("pass8888");
        // Calls LoginTask directly with a pay listener: order "order-7", extra "extra", amount 6.0
        // and remark "会员". The second listener receives the login result and the first receives
        // the payment result.
        new LoginTask(activity, null, credentials, "wallet02", "pass8888", "order-7", "extra", 6.0F, "会员",
                (context, order, code, extra, way, amount, remark) -> calls.add(order + "|" + code + "|" + extra + "|" + amount + "|" + remark),
                (code, account, token) -> calls.add("login " + code)).execute();
        // Waits for two things at once: the login callback and the pay dialog that opens after a
        // successful login.
        TestSupport.await(() -> calls.size() == 1 && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("login 0", calls.get(0));
        assertEquals("1", prefs().getString("login", null));
        Dialog payDialog = ShadowDialog.getLatestDialog();
        button(payDialog.getWindow().getDecorView(), "确认支付").performClick();
        TestSupport.await(() -> calls.size() == 2);
        // The pay callback returns the order, extra and remark unchanged with code 11, and amount
        // 0.0 where 6.0 was requested, since nothing was paid.
        assertEquals("order-7|11|extra|0.0|会员", calls.get(1));
        assertEquals("支付未完成", TestSupport.latestToast());
        assertFalse(payDialog.isShowing());
        // Ending the payment unpaid removes the "login" key, so the session is logged out, but
        // keeps the account name so it can be filled in again.
        assertFalse(prefs().contains("login"));
        assertEquals("wallet02", prefs().getString("account", null));
    }
}
