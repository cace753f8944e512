/*
 * Robolectric tests for the map screen that picks a virtual address. On open it shows a
 * three-column region picker dialog. Confirming it centres the map on the chosen county and loads
 * that county's points as a multi-point overlay, and tapping a point asks for a name before the
 * point is returned. Whether a data-store choice dialog comes in between depends on
 * ConfigManager's showC flag. open() therefore sets the flag on the server, replaces the singleton
 * and waits for the fresh answer before building the activity. Dialogs are read through
 * ShadowDialog's latest dialog, so each helper sees whichever dialog opened last.
 */
package io.virtualapp.home.location;

import static io.virtualapp.TestSupport.await;
import static io.virtualapp.TestSupport.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ListView;
import backend.BackendServer;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.MultiPointItem;
import io.virtualapp.R;
import io.virtualapp.home.ConfigManager;
import io.virtualapp.home.models.AddrModel;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SelectVirtualAddressActivityTest {
    private SelectVirtualAddressActivity activity;
    private AMap map;

    private void open(int showC) throws Exception {
        BackendServer.start();
        // showC is 1 to turn the data-store choice on and 0 to leave it off.
        BackendServer.data().getAsJsonObject("config").addProperty("showC", showC);
        // a new manager: the config fetch that the app's start began can't overwrite this one's answer
        Field manager = ConfigManager.class.getDeclaredField("sConfigManager");
        // setAccessible allows writing the singleton field whatever its access level.
        manager.setAccessible(true);
        // Clearing the static field makes getManager build a fresh instance for this test.
        manager.set(null, null);
        ConfigManager.getManager().getConfigInfo();
        // Waits until the flag matches the requested value, so the activity reads the intended
        // setting when it starts.
        await(() -> ConfigManager.getManager().isShowC() == (showC == 1));
        activity = Robolectric.buildActivity(SelectVirtualAddressActivity.class).setup().get();
        map = activity.<MapView>findViewById(R.id.map).getMap();
        // The region picker opens after setup, so the test waits for it to be showing.
        await(() -> dialog() != null && dialog().isShowing());
    }

    private MaterialDialog dialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private String checked(int column) {
        // The dialog's custom view holds three ListViews: province, city and county. This returns
        // the checked entry of one of them.
        ListView list = (ListView) ((ViewGroup) dialog().getCustomView()).getChildAt(column);
        return list.getItemAtPosition(list.getCheckedItemPosition()).toString();
    }

    private List<String> shownPoints() {
        // Points load asynchronously after the region is confirmed. Only the first overlay is
        // read, and ids are returned in item order.
        await(() -> !map.getMultiPointOverlays().isEmpty());
        List<String> ids = new ArrayList<>();
        for (MultiPointItem item : map.getMultiPointOverlays().get(0).getItems()) {
            ids.add(((AddrModel) item.getObject()).getAddr_id());
        }
        return ids;
    }

    @Test
    public void pickerStartsAtYuhuaAndThePickedCountyCentresTheMapThoughItHasNoPoints() throws Exception {
        open(0);
        // The initial checked entries of the three columns spell out the starting county.
        assertEquals("湖南长沙雨花", checked(0) + checked(1) + checked(2));
        ((ListView) ((ViewGroup) dialog().getCustomView()).getChildAt(2)).performItemClick(null, 1, 1);
        assertEquals("岳麓", checked(2));
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        // That county has no points, so only a load-failure toast appears. The map is still
        // centred on the county at zoom 15, no overlay is added and the picker is closed.
        await(() -> "地址加载失败...".equals(latestToast()));
        assertEquals(28.2353, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(112.9316, map.getCameraPosition().target.longitude, 1e-9);
        assertEquals(15f, map.getCameraPosition().zoom, 0f);
        assertTrue(map.getMultiPointOverlays().isEmpty());
        assertFalse(dialog().isShowing());
    }

    @Test
    public void pointsWithNetworkDataAreShownAndATappedPointIsReturnedNamed() throws Exception {
        open(0);
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        // The default county yields points 102 and 103 in that order.
        assertEquals(Arrays.asList("102", "103"), shownPoints());
        map.clickMultiPoint(map.getMultiPointOverlays().get(0).getItems().get(0));
        MaterialDialog name = dialog();
        name.getInputEditText().setText("我的新公司啊");
        // The six-character name disables the positive button, while the two-character name is
        // accepted by the later click.
        assertFalse(name.getActionButton(DialogAction.POSITIVE).isEnabled());
        name.getInputEditText().setText("公司");
        // Unchecking and then checking the prompt box leaves it checked, which is why the returned
        // point has is_save 1.
        name.setPromptCheckBoxChecked(false);
        name.setPromptCheckBoxChecked(true);
        name.getActionButton(DialogAction.POSITIVE).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The returned point keeps the raw latitude in latitude_ori and has no latitude set.
        AddrModel point = (AddrModel) shadowOf(activity).getResultIntent().getSerializableExtra(MapPointModel.INTENT_NAME);
        assertEquals("102", point.getAddr_id());
        assertEquals("公司", point.getName());
        assertEquals(1, point.getIs_save());
        assertEquals("28.1357", point.getLatitude_ori());
        assertNull(point.getLatitude());
    }

    @Test
    public void withShowCTheDataStoreListChoosesWhichPointsAreShown() throws Exception {
        open(1);
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        // With showC on, confirming the region opens the data-store dialog instead of loading
        // points directly. Its first item is the first entry of the add_type array.
        MaterialDialog store = dialog();
        assertEquals("数据仓库", store.getTitleView().getText().toString());
        assertEquals(activity.getResources().getStringArray(R.array.add_type)[0], store.getItems().get(0).toString());
        store.getActionButton(DialogAction.POSITIVE).performClick();
        // Accepting the store dialog's default choice shows only point 101.
        assertEquals(Collections.singletonList("101"), shownPoints());
    }
}
