/*
 * Tests HelpInfoActivity in both of its modes, chosen by the IS_HELP extra, against BackendServer
 * on localhost:18080. The help mode has a single entry and shows its page in an embedded WebView
 * with the list hidden; the FAQ mode lists entries and opens a tapped one in WebActivity, which
 * shortens long titles and closes from its left button.
 */
package io.virtualapp.home;

import static io.virtualapp.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import backend.BackendServer;
import com.common.base.widget.recyclerview.CoreRecyclerView;
import io.virtualapp.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Before
    public void startServer() throws Exception {
        BackendServer.start();
    }

    /**
     * Each test builds a new activity, so the IS_HELP mode is read once, when the activity is
     * created.
     */
    private HelpInfoActivity open(boolean isHelp) {
        Intent intent = new Intent().putExtra(HelpInfoActivity.IS_HELP, isHelp);
        return Robolectric.buildActivity(HelpInfoActivity.class, intent).setup().get();
    }

    @Test
    public void helpWithOneEntryLoadsItsPageInTheWebView() {
        HelpInfoActivity activity = open(true);
        WebView webView = activity.findViewById(R.id.web_view);
        // The WebView stays hidden until the help entries have loaded.
        await(() -> webView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.list).getVisibility());
        // The page URL is built from the entry's id, here id 1.
        assertEquals("http://localhost:18080/help/page?id=1", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void faqListsEntriesAndOpensTheTappedOneWithItsTitle() {
        HelpInfoActivity activity = open(false);
        CoreRecyclerView list = activity.findViewById(R.id.list);
        // Waits both for the three entries to reach the adapter and for their rows to be laid out,
        // so that getChildAt(1) returns a row.
        await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        View row = list.getChildAt(1);
        assertEquals("位置没有生效", ((TextView) row.findViewById(R.id.iv_name)).getText().toString());
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // The second row opens id 3, so the ids come from the entry data and do not follow the row
        // positions.
        assertEquals("http://localhost:18080/help/page?id=3", next.getStringExtra("url"));

        // The title extra is added here before WebActivity is built, so that the title shortening
        // can be checked.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, next.putExtra("title", "分身打开后位置一直没有生效")).setup().get();
        assertEquals("http://localhost:18080/help/page?id=3", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        // a title over 12 characters keeps 11 and gains "..."
        assertEquals("分身打开后位置一直没有...", ((TextView) web.findViewById(R.id.middle_txt)).getText().toString());
        // The left text in the title bar acts as the back button and finishes the activity.
        web.findViewById(R.id.left_txt).performClick();
        assertTrue(web.isFinishing());
    }
}
