/*
 * Tests the city list, the list of sights in a city and the sight detail screen against
 * BackendServer. City rows arrive asynchronously as a mixed list of letter headers and city
 * entries; touching the IndexBar scrolls to a letter; and tapping a row or a cell opens the next
 * screen with its id or data in the intent. Views load their data and images in the background, so
 * each check waits with await.
 */
package io.virtualapp.home;

import static io.virtualapp.TestSupport.await;
import static io.virtualapp.TestSupport.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import backend.BackendServer;
import io.virtualapp.R;
import io.virtualapp.home.adapters.JingDianListAdapter;
import io.virtualapp.home.models.JingDianCityModel;
import io.virtualapp.home.models.JingDianModel;
import io.virtualapp.widgets.IndexBar;
import io.virtualapp.widgets.IndexLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CitiesTest {

    @Before
    public void startServer() throws Exception {
        // Starts BackendServer before each test, so every test has a server to load data from.
        BackendServer.start();
    }

    @Test
    public void citiesAreGroupedUnderLetterHeadersAndTheIndexBarScrollsToOne() {
        ListCitysActivity activity = Robolectric.buildActivity(ListCitysActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.select_app_recycler_view);
        JingDianListAdapter adapter = (JingDianListAdapter) recycler.getAdapter();
        // The adapter list stays null until the city request has come back.
        await(() -> adapter.getmAppList() != null);
        List<String> rows = new ArrayList<>();
        // Letter headers are plain Strings and cities are JingDianCityModelData, so the check
        // flattens both into names.
        for (Object row : adapter.getmAppList()) {
            rows.add(row instanceof String ? (String) row : ((JingDianCityModel.JingDianCityModelData) row).getName());
        }
        // Headers appear only for letters that have cities, with "#" first and holding 香港, so
        // letters such as A or E have no row.
        assertEquals(List.of("#", "香港", "B", "北京", "C", "长沙", "成都", "重庆", "D", "大连", "G", "广州", "桂林",
                "H", "杭州", "K", "昆明", "N", "南京", "Q", "青岛", "S", "上海", "深圳", "T", "天津", "W", "武汉",
                "X", "西安", "Z", "张家界"), rows);

        // "W" is the 24th of the bar's 27 names
        IndexBar bar = ((IndexLayout) activity.findViewById(R.id.index_layout)).getIndexBar();
        // The bar splits its height into 27 equal slots, so the middle of slot 23 (counting from
        // 0) is at 23.5/27 of the height; for example, a bar 540 px tall gives y = 470.
        float y = bar.getHeight() * (23.5f / 27);
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent; pressing a letter is enough to start the scroll.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        LinearLayoutManager layout = (LinearLayoutManager) recycler.getLayoutManager();
        // The W header is at position 26, so once the last visible position reaches 26 the list
        // has scrolled far enough to show it.
        await(() -> layout.findLastVisibleItemPosition() >= rows.indexOf("W"));

        recycler.scrollToPosition(0);
        // Position 5 is 长沙 in the list checked above; its view exists only after the scroll back
        // to the top has been laid out.
        await(() -> layout.findViewByPosition(5) != null);
        TextView changsha = layout.findViewByPosition(5).findViewById(R.id.item_app_name);
        assertEquals("长沙", changsha.getText().toString());
        layout.findViewByPosition(5).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListJingDianActivity.class.getName(), next.getComponent().getClassName());
        // The city id from the row data is passed on as the int extra "city_id"; the default 0
        // would show that it was missing.
        assertEquals(10001, next.getIntExtra("city_id", 0));
    }

    @Test
    public void aFailedCityListStopsTheSpinnerAndSaysSo() {
        // Setting the "cities" entry of the server data to "down" makes the city request fail.
        BackendServer.data().addProperty("cities", "down");
        ListCitysActivity activity = Robolectric.buildActivity(ListCitysActivity.class).setup().get();
        // On failure a toast is shown and the progress bar is hidden, so the spinner does not run
        // for ever.
        await(() -> "网络异常".equals(latestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.select_app_progress_bar).getVisibility());
    }

    @Test
    public void spotsOfTheCityShowInTwoColumnsWithImagesAndOpenTheirDetail() {
        // The sights screen gets its city from the "city_id" extra, here the 长沙 id returned above.
        Intent intent = new Intent().putExtra("city_id", 10001);
        ListJingDianActivity activity = Robolectric.buildActivity(ListJingDianActivity.class, intent).setup().get();
        RecyclerView grid = activity.findViewById(R.id.list);
        // Waits until the adapter is set and all three sights have been laid out as children.
        await(() -> grid.getAdapter() != null && grid.getChildCount() == 3);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Child 1 is the second cell, the right-hand cell of the first row of the two-column grid.
        ImageView image = grid.getChildAt(1).findViewById(R.id.iv_icon);
        await(() -> image.getDrawable() != null);
        assertEquals("橘子洲", ((TextView) grid.getChildAt(1).findViewById(R.id.iv_name)).getText().toString());

        // The detail screen is started from the intent that the click produced, so the data it
        // shows comes through that intent.
        grid.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(JingDianDetailActivity.class.getName(), next.getComponent().getClassName());
        JingDianDetailActivity detail = Robolectric.buildActivity(JingDianDetailActivity.class, next).setup().get();
        assertEquals("橘子洲", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.detail)).getText().toString().startsWith("湘江中的长岛"));
        ImageView detailImage = detail.findViewById(R.id.iv_icon);
        await(() -> detailImage.getDrawable() != null);

        // The mock button passes the whole sight as a Serializable "jingdian" extra; a latitude
        // delta of 0 requires the exact value 28.1905 to be kept.
        detail.findViewById(R.id.mock).performClick();
        Intent apply = shadowOf(detail).getNextStartedActivity();
        assertEquals(ApplyToCopyActivity.class.getName(), apply.getComponent().getClassName());
        JingDianModel.JingDianModelData spot = (JingDianModel.JingDianModelData) apply.getSerializableExtra("jingdian");
        assertNotNull(spot);
        assertEquals(28.1905, spot.getLat(), 0);
    }
}
