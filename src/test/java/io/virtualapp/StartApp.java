/*
 * Starts BackendServer and PayServer, builds the chosen activity under Robolectric, then lets both
 * the looper clock and real time pass so that network results can arrive. It then prints the text
 * on screen and renders the decor view into a PNG.
 */
package io.virtualapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.BackendServer;
import com.torsaria.pay.server.PayServer;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (see README): starts the server stand-ins, runs the activity named by -Dactivity under Robolectric, prints
 * the texts on its screen and writes target/screen.png. Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        BackendServer.start();
        PayServer.start();
        // Without -Dactivity the main screen is started.
        String name = System.getProperty("activity", "io.virtualapp.home.MainActivity");
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        // Twenty rounds, each advancing the looper clock by 100 ms and then sleeping 100 ms of
        // real time, give about 2 s of both, so that background threads can finish and their
        // posted results can run.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + name);
        printTexts(decor);
        // Only the most recently created dialog is printed, and only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            printTexts(dialog.getWindow().getDecorView());
        }
        // An unmeasured decor view has a width or height of 0, so the bitmap is at least 320 by
        // 480 and is never empty.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 320), Math.max(decor.getHeight(), 480), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // FileOutputStream needs the target directory to exist already; it creates the file but
        // not the folder.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Walks the view tree depth first and prints the text of every TextView that has any, which
     * includes buttons because they are TextViews. A view that is not VISIBLE is skipped together
     * with everything under it.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
