/*
 * Robolectric tests for the settings screen and the screens it opens. Each test builds an activity
 * against the local BackendServer, clicks rows by view id, then checks the started intent, the
 * latest dialog or toast, or the JSON the server stored. Server answers arrive asynchronously, so
 * results that depend on them are polled with await rather than asserted right after a click.
 * KnownDeviceApp replaces the application so that a readable device id exists before the app
 * starts. That lets one test see the user record the server holds for it. The last test drives
 * ConfigManager directly and changes the server's config between two fetches.
 */
package io.virtualapp.home;

import static io.virtualapp.TestSupport.await;
import static io.virtualapp.TestSupport.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import backend.BackendServer;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.solrenia.library.save.imp.LogWriter;
import io.virtualapp.App;
import io.virtualapp.R;
import io.virtualapp.user.UserInfoManager;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Runs before every test so that any request the activity under test makes reaches a running
     * server.
     */
    @Before
    public void startServer() throws Exception {
        BackendServer.start();
    }

    /**
     * setup() takes the activity through create, start and resume, so its views are laid out and
     * clickable when it is returned.
     */
    private SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Assumes the id names a TextView in the activity's layout. A wrong id fails with a
     * NullPointerException or ClassCastException instead of yielding an empty string.
     */
    private String text(SettingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheAppAndOpensEachRow() {
        SettingActivity activity = open();
        assertEquals("定位分身", text(activity, R.id.tv_name));
        assertEquals("V1.0.0", text(activity, R.id.tv_version));
        assertEquals("io.virtualapp", text(activity, R.id.tv_package_name));
        assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.iv_qr)).getDrawable());

        // getNextStartedActivity pops started intents in order, so each check must stay right
        // after its own click. The help and problem rows open the same HelpInfoActivity and differ
        // only in IS_HELP. The opposite default values make each check fail if the extra is
        // absent.
        activity.findViewById(R.id.rl_help).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra(HelpInfoActivity.IS_HELP, false));
        activity.findViewById(R.id.rl_problem).performClick();
        assertFalse(shadowOf(activity).getNextStartedActivity().getBooleanExtra(HelpInfoActivity.IS_HELP, true));
        activity.findViewById(R.id.rl_report).performClick();
        assertEquals(ReportIndexActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.rl_private).performClick();
        assertTrue(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString().startsWith("本软件尊重并保护"));
        // The agreement dialog must contain real line breaks and no literal backslash-n sequence,
        // so escaped text has to be turned into newlines before it is shown.
        activity.findViewById(R.id.rl_proto).performClick();
        String proto = ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
        assertTrue(proto.contains("软件使用许可协议") && proto.contains("\n      1、关于本软件\n") && !proto.contains("\\n"));
        // The left title button only finishes the activity; no other screen is opened.
        activity.findViewById(R.id.left_txt).performClick();
        assertTrue(activity.isFinishing());
    }

    /** The app on a device that the server knows (its IMEI is in the users), with the server up. */
    public static class KnownDeviceApp extends App {
        @Override
        public void onCreate() {
            // The permission, the fake device id and the server must all be in place before
            // super.onCreate. The user fetch that the app's start begins depends on them.
            shadowOf(this).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            shadowOf((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).setDeviceId("860000000000001");
            try {
                // onCreate cannot declare IOException, so a server start failure is rethrown
                // unchecked and fails the test.
                BackendServer.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            super.onCreate();
        }
    }

    @Test
    public void idRowShowsAndCopiesTheDeviceIdsWhileNoUserIsKnown() {
        SettingActivity activity = open();
        // The default App has no readable device id, so no user is known. The dialog then shows
        // the error prefix followed by an id string with empty mac and imei values.
        activity.findViewById(R.id.rl_id).performClick();
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(message, message.startsWith("网络异常,未获取到个人信息") && message.endsWith("mac = , imei = "));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // That same id string, not the whole dialog message, is what gets copied to the clipboard.
        assertEquals("mac = , imei = ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("id已复制，请发给客服.", latestToast());
    }

    @Test
    @Config(application = KnownDeviceApp.class)
    public void aKnownDeviceSeesItsUserIdOnTheFirstOpenAfterTheAppStarts() throws Exception {
        // waits for the fetch that the start began, without getManager (which would start one)
        Field manager = UserInfoManager.class.getDeclaredField("sUserInfoManager");
        // setAccessible lets reflection read the singleton field whatever its access level.
        // get(null) works because the field is static.
        manager.setAccessible(true);
        // Polls until the singleton exists and holds user info, so the activity below is opened
        // only after the start-up fetch has finished.
        await(() -> {
            try {
                return manager.get(null) != null && ((UserInfoManager) manager.get(null)).getmUserInfo() != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        SettingActivity known = open();
        assertEquals("10001", text(known, R.id.id));
        known.findViewById(R.id.rl_id).performClick();
        // The dialog message joins the user id with the registration date from the server's user
        // record.
        assertEquals("ID:10001:2026-01-01 注册", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void updateCheckOffersANewerVersionOrSaysItIsUpToDate() {
        SettingActivity activity = open();
        // The server's stored version is not newer than the app's, so the first check ends in a
        // toast only.
        activity.findViewById(R.id.rl_update).performClick();
        await(() -> "已是最新版本".equals(latestToast()));

        // Editing the server data in place affects the next request. With version_code 2 the app
        // must treat the server version as newer and offer it.
        JsonObject version = BackendServer.data().getAsJsonObject("version");
        version.addProperty("version_code", 2);
        version.addProperty("version_name", "1.1.0");
        activity.findViewById(R.id.rl_update).performClick();
        // Waits for a MaterialDialog that is showing, because the latest dialog may still be an
        // older one.
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 1.1.0", dialog.getTitleView().getText().toString());
        // Accepting the dialog opens the server-provided download URL through an ACTION_VIEW
        // intent.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(Uri.parse("http://localhost:18080/download/virtualapp.apk"), download.getData());
    }

    @Test
    public void logToggleIsStoredAndFeedbackReachesTheServer() {
        ReportIndexActivity index = Robolectric.buildActivity(ReportIndexActivity.class).setup().get();
        CheckBox mark = index.findViewById(R.id.cb_mark);
        assertFalse(mark.isChecked());
        // One tap on the row flips both the checkbox and the LogWriter flag.
        index.findViewById(R.id.rl_mark).performClick();
        assertTrue(mark.isChecked());
        assertTrue(LogWriter.isLog());
        // A freshly built ReportIndexActivity also shows the box checked, so the choice is stored
        // and not just held by the view.
        assertTrue(Robolectric.buildActivity(ReportIndexActivity.class).setup().get().<CheckBox>findViewById(R.id.cb_mark).isChecked());
        // Toggling back leaves logging off for later tests in the same run.
        index.findViewById(R.id.rl_mark).performClick();
        assertFalse(LogWriter.isLog());

        index.findViewById(R.id.rl_report).performClick();
        Intent next = shadowOf(index).getNextStartedActivity();
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, next).setup().get();
        // An empty message is refused with a toast before anything is sent.
        report.findViewById(R.id.select_app_install_btn).performClick();
        assertEquals("请输入反馈内容", latestToast());
        ((EditText) report.findViewById(R.id.et_message)).setText("定位不准");
        ((EditText) report.findViewById(R.id.et_qq)).setText("12345");
        report.findViewById(R.id.select_app_install_btn).performClick();
        // The activity finishes only after the server accepted the feedback. By then the server's
        // feedback array holds the sent message and qq as its first entry.
        await(report::isFinishing);
        assertEquals("反馈成功,感谢您的支持", latestToast());
        JsonObject stored = BackendServer.data().getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("定位不准", stored.get("message").getAsString());
        assertEquals("12345", stored.get("qq").getAsString());
    }

    @Test
    public void configFlagsAreOnOnlyAfterTheServerSaidOne() {
        ConfigManager config = new ConfigManager();
        // Before any fetch there is no config, and the flag reads false.
        assertFalse(config.isShowC());
        config.getConfigInfo();
        // getConfigInfo returns before the answer arrives, so the test waits for the stored
        // config.
        await(() -> config.getmConfig() != null);
        assertTrue(config.isShowC());
        // With showC set to 0 the flag goes off after the next fetch. The flag therefore follows
        // the latest answer instead of staying on once set.
        BackendServer.data().getAsJsonObject("config").addProperty("showC", 0);
        config.getConfigInfo();
        await(() -> !config.isShowC());
    }
}
