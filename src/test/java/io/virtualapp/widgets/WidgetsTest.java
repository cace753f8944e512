/*
 * Robolectric tests that drive the app's notice dialog, path menu, prompt helper and action sheet
 * on a plain Activity, and check them through their views, shared preferences and listener calls.
 * Every listener adds a tag to the shared calls list, so each test ends by comparing that list
 * with the calls expected, in order. Path-menu taps go through tapPathMenu, which runs 300 ms of
 * main-looper time before and after the taps, so work the menu posts with a delay has run before
 * the dialog is checked.
 */
package io.virtualapp.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.blankj.utilcode.util.SPUtils;
import com.common.dialog.ActionSheetDialog;
import io.virtualapp.R;
import io.virtualapp.databinding.ActivityCopyManagerBinding;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private Activity activity;
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so dialogs shown from it
        // get a window to attach to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private NoticeDialog showNotice() {
        NoticeDialog dialog = new NoticeDialog(activity);
        dialog.setOnCenterItemClickListener(new NoticeDialog.OnCenterItemClickListener() {
            @Override
            public void onAgree() {
                calls.add("agree");
            }

            @Override
            public void onDisAgree() {
                calls.add("disagree");
            }
        });
        dialog.show();
        return dialog;
    }

    @Test
    public void noticeDialogAgreeStoresTheChoiceDisagreeDoesNotAndBackIsIgnored() {
        NoticeDialog dialog = showNotice();
        // Neither back nor an outside touch may close the notice; the assertion below expects only
        // its buttons to do so.
        dialog.onBackPressed();
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_agree).performClick();
        assertFalse(dialog.isShowing());
        // The default is true, so this passes only if agreeing stored false under show_notice, not
        // if the key is simply missing.
        assertFalse(SPUtils.getInstance().getBoolean("show_notice", true));

        // Putting true back means a false read below could only come from disagreeing, not from
        // the earlier agree.
        SPUtils.getInstance().put("show_notice", true);
        showNotice().findViewById(R.id.btn_dis_agree).performClick();
        assertTrue(SPUtils.getInstance().getBoolean("show_notice", true));
        assertEquals(List.of("agree", "disagree"), calls);
    }

    private void tapPathMenu(int... ids) {
        View anchor = new View(activity);
        PathMenuView.show(activity, anchor, item -> calls.add("item" + item));
        // This is read straight after show, so it is the menu's dialog; the clicks and the
        // isShowing check below all act on it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        for (int id : ids) {
            dialog.findViewById(id).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pathMenuReportsEachItemAfterClosingAndTheMainButtonReportsNothing() {
        tapPathMenu(R.id.menu_left);
        tapPathMenu(R.id.menu_middle);
        tapPathMenu(R.id.menu_right);
        tapPathMenu(R.id.menu_main);
        // a second tap while the menu retracts reports the item once
        tapPathMenu(R.id.menu_left, R.id.menu_left);
        // Five menus give four entries: the main button adds none, and the double tap on the left
        // item adds only one liveshow.
        assertEquals(List.of("item" + PathMenuView.MENUITEM_LIVESHOW, "item" + PathMenuView.MENUITEM_VIDEO,
                "item" + PathMenuView.MENUITEM_PHOTO, "item" + PathMenuView.MENUITEM_LIVESHOW), calls);
    }

    @Test
    public void promptShowsIconMessageAndButtonThenHides() {
        ActivityCopyManagerBinding binding = ActivityCopyManagerBinding.inflate(activity.getLayoutInflater());
        PromptHelper helper = new PromptHelper(binding.getRoot());
        // Hiding before any prompt has been shown is expected not to throw.
        helper.hidePrompt();
        helper.showPrompt(R.drawable.empty_no_fo, "empty", "添加", v -> calls.add("button"));
        View prompt = binding.getRoot().findViewById(R.id.msg);
        assertEquals("empty", ((TextView) prompt).getText().toString());
        assertTrue(((ImageView) binding.getRoot().findViewById(R.id.icon)).getDrawable() != null);
        Button button = binding.getRoot().findViewById(R.id.btn);
        assertEquals("添加", button.getText().toString());
        button.performClick();
        assertEquals(List.of("button"), calls);

        // This overload takes no button text or listener, and it is expected to hide the button
        // that the previous call showed.
        helper.showPrompt(R.drawable.empty_no_fo, "no button");
        assertEquals(View.GONE, button.getVisibility());
        // The assertions below treat the message's parent as the container that showPrompt and
        // hidePrompt show and hide.
        View promptRoot = (View) prompt.getParent();
        assertEquals(View.VISIBLE, promptRoot.getVisibility());
        helper.hidePrompt();
        assertEquals(View.GONE, promptRoot.getVisibility());
    }

    @Test
    public void actionSheetListsItemsInOrderAndCallsTheirListeners() {
        ActionSheetDialog sheet = new ActionSheetDialog(activity).builder()
                .addSheetItem("first", ActionSheetDialog.SheetItemColor.Blue, which -> calls.add("first"))
                .addSheetItem("second", ActionSheetDialog.SheetItemColor.Blue, which -> calls.add("second"));
        sheet.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The sheet is reached by position: the first child of the content view holds, as its own
        // first child, one TextView per item in the order they were added.
        LinearLayout sheetRoot = (LinearLayout) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        LinearLayout items = (LinearLayout) sheetRoot.getChildAt(0);
        assertEquals("first", ((TextView) items.getChildAt(0)).getText().toString());
        assertEquals("second", ((TextView) items.getChildAt(1)).getText().toString());
        items.getChildAt(1).performClick();
        assertFalse(dialog.isShowing());
        // The items layout from the first show is used again, so this expects show() to reuse the
        // same dialog and views.
        sheet.show();
        items.getChildAt(0).performClick();
        // The order follows the clicks: second, then first.
        assertEquals(List.of("second", "first"), calls);
    }
}
