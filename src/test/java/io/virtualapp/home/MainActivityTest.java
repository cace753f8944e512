/*
 * Tests MainActivity's start-up: a notice dialog whose answer is remembered, the home and me tabs,
 * the menu button and the version check against BackendServer. It also checks the rule that a
 * second back press ends the process. Each test builds fresh activities, so what carries over
 * between launches in the same test is only what the app has stored.
 */
package io.virtualapp.home;

import static io.virtualapp.TestSupport.await;
import static io.virtualapp.TestSupport.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.view.KeyEvent;
import backend.BackendServer;
import com.afollestad.materialdialogs.MaterialDialog;
import io.virtualapp.R;
import io.virtualapp.widgets.NaviTabButton;
import io.virtualapp.widgets.NoticeDialog;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void startServer() throws Exception {
        BackendServer.start();
    }

    @Test
    public void noticeUntilAgreedTabsSwitchAndMenuOpensTheAppList() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Refusing the notice kills the app's own process instead of only closing the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dis_agree).performClick();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        // The refusal was not stored, so the next launch shows the notice again.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof NoticeDialog && notice.isShowing());
        notice.findViewById(R.id.btn_agree).performClick();

        NaviTabButton home = activity.findViewById(R.id.tabbutton_home);
        NaviTabButton me = activity.findViewById(R.id.tabbutton_me);
        // Home is the selected tab at start, and its fragment is already in the content frame.
        assertTrue(home.isSelect() && !me.isSelect());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_main_content) != null);
        me.performClick();
        // Switching tabs replaces the fragment, so the test waits for the settings view of the me
        // tab to be shown.
        await(() -> activity.findViewById(R.id.rl_setting).isShown());
        assertTrue(me.isSelect() && !home.isSelect());
        assertFalse(activity.findViewById(R.id.list).isShown());
        home.performClick();
        await(() -> activity.findViewById(R.id.list).isShown());
        assertTrue(home.isSelect());

        activity.findViewById(R.id.ibtn_home_tab_menu).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListAppActivity.class.getName(), next.getComponent().getClassName());

        // Clears the dialog record so that only a dialog from the next launch could be seen; none
        // appears, so agreeing was stored and the notice is not shown again.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void versionCheckAtStartOffersANewerVersionSilentlyOtherwise() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the looper for one second of real time so that the version request can finish; with
        // no newer version it shows nothing, not even a toast.
        long end = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > end);
        assertNull(latestToast());
        // Raising the server's version_code to 2 is enough for the next launch to offer a download
        // in a MaterialDialog.
        BackendServer.data().getAsJsonObject("version").addProperty("version_code", 2);
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertEquals("是否下载新版本?", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
    }

    @Test
    public void secondBackWithinTwoSecondsEndsTheProcess() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed and shows a toast asking for another press instead of
        // closing.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出", latestToast());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        // The second press comes straight after the first, well inside the two-second window, so
        // the process is killed.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
