/*
 * Robolectric tests for the saved-address picker. The activity loads the server's address list
 * into a CoreRecyclerView, and a tap marks one address as the pick. The title-bar confirm returns
 * the pick as an AddrModel extra, and a long press deletes an address on the server after a
 * confirmation dialog. Before each test the server is started and the two addresses are awaited,
 * so both tests begin from that list. Each delete reloads from the server, and once none remain an
 * empty-state message with a refresh button replaces the list.
 */
package io.virtualapp.home.location;

import static io.virtualapp.TestSupport.await;
import static io.virtualapp.TestSupport.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import backend.BackendServer;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.common.base.widget.recyclerview.CoreRecyclerView;
import io.virtualapp.R;
import io.virtualapp.home.models.AddrModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SelectSaveAddActivityTest {
    private SelectSaveAddActivity activity;
    private CoreRecyclerView list;

    @Before
    public void open() throws Exception {
        BackendServer.start();
        activity = Robolectric.buildActivity(SelectSaveAddActivity.class).setup().get();
        list = activity.findViewById(R.id.list);
        // Both saved addresses must be bound before a test clicks on rows.
        await(() -> list.getChildCount() == 2);
    }

    @Test
    public void pickedAddressIsReturnedAndConfirmWithoutAPickIsRefused() {
        // Confirming with nothing picked shows a toast and keeps the activity open.
        activity.findViewById(R.id.right_txt).performClick();
        assertEquals("请选择地址", latestToast());
        assertFalse(activity.isFinishing());

        View second = list.getChildAt(1);
        assertEquals("湖南长沙岳麓", ((TextView) second.findViewById(R.id.tv_addr)).getText().toString());
        // The second address has no name, so its name view is hidden and only the address shows.
        assertEquals(View.GONE, second.findViewById(R.id.tv_name).getVisibility());
        second.findViewById(R.id.ll_click).performClick();
        // The checkbox is updated when the row is rebound, so its state is awaited rather than
        // read straight after the tap.
        await(() -> ((CheckBox) list.getChildAt(1).findViewById(R.id.cb_enable)).isChecked());
        activity.findViewById(R.id.right_txt).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The pick comes back under ADDR as the second address, whose id is 2.
        AddrModel addr = (AddrModel) shadowOf(activity).getResultIntent().getSerializableExtra(SelectSaveAddActivity.ADDR);
        assertEquals("2", addr.getAddr_id());
    }

    private void deleteFirst() {
        // Needs row 0 to be laid out. The long press asks first, and only the dialog's positive
        // button deletes.
        list.getChildAt(0).findViewById(R.id.ll_click).performLongClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void longPressDeletesOnTheServerAndReloadsUntilThePromptOffersRefresh() throws Exception {
        list.getChildAt(0).findViewById(R.id.ll_click).performClick();
        deleteFirst();
        // Waits until both the server data and the adapter are down to one address, because the
        // reload follows the server's delete.
        await(() -> BackendServer.data().getAsJsonArray("addrs").size() == 1 && list.getAdapter().getItemCount() == 1);
        assertEquals("湖南长沙岳麓", ((AddrModel) list.getAdapter().getData().get(0)).getAddr_name());
        // the deleted address was the pick: it is not returned
        activity.findViewById(R.id.right_txt).performClick();
        assertEquals("请选择地址", latestToast());
        assertFalse(activity.isFinishing());

        // The row views are rebound after the reload, so the test waits for the single child
        // before long-pressing it again.
        await(() -> list.getChildCount() == 1);
        deleteFirst();
        // The empty-state view appears only after the reload returns no addresses.
        await(() -> activity.findViewById(R.id.msg) != null);
        assertEquals("当前还没有虚拟地址.", ((TextView) activity.findViewById(R.id.msg)).getText().toString());
        Button refresh = activity.findViewById(R.id.btn);
        assertEquals("刷新", refresh.getText().toString());
        // Starting the server again brings back the two addresses, as the final count of 2
        // expects. Refresh then reloads them and hides the message's container.
        BackendServer.start();
        refresh.performClick();
        await(() -> activity.findViewById(R.id.msg).getRootView() != null
                && ((View) activity.findViewById(R.id.msg).getParent()).getVisibility() == View.GONE);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
