/*
 * Robolectric tests of the clone space: adding an installed app as a clone, listing and managing
 * clones, hiding clone tasks from recents, and applying a saved spot's location to one clone.
 * Before each test a fake launchable package is installed in the shadow package manager, so the
 * app picker offers exactly one row. addClone drives that picker and leaves one more clone behind.
 * CopyManagerActivity and ApplyToCopyActivity then read the clones back: the first clone of a
 * package sits in user 0, and the next is a MultiplePackageAppData in user 1. Rows fill
 * asynchronously, so the tests wait for child counts before touching them.
 */
package io.virtualapp.home;

import static io.virtualapp.TestSupport.await;
import static io.virtualapp.TestSupport.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.BackendServer;
import com.common.base.widget.recyclerview.CoreRecyclerView;
import com.google.gson.Gson;
import com.lody.virtual.client.ipc.VirtualLocationManager;
import com.lody.virtual.remote.vloc.VLocation;
import io.virtualapp.R;
import io.virtualapp.home.models.JingDianModel;
import io.virtualapp.home.models.MultiplePackageAppData;
import io.virtualapp.home.models.PackageAppData;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VirtualSpaceTest {
    /**
     * The package name is shared by the installed package, its launcher entry, the shortcut check
     * and the location lookups.
     */
    private static final String PKG = "com.demo.chat";

    @Before
    public void installApp() throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        // nonLocalizedLabel supplies the label without a resource lookup. The rows and the
        // shortcut name all expect exactly that label.
        info.applicationInfo.nonLocalizedLabel = "Chat";
        shadowOf(app.getPackageManager()).installPackage(info);
        // Besides the package entry, a launcher activity for the same package is registered for
        // the MAIN and LAUNCHER query. The tests expect the package to be offered as one
        // launchable app.
        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = new ActivityInfo();
        resolve.activityInfo.packageName = PKG;
        resolve.activityInfo.name = PKG + ".Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), resolve);
    }

    /** Picks the demo app in ListAppActivity, as the menu button of the start screen would. */
    private ListAppActivity addClone() {
        ListAppActivity list = Robolectric.buildActivity(ListAppActivity.class).setup().get();
        // The row container is found by position, as the second child of the top bar's parent.
        // Moving the list in the layout breaks this lookup.
        ViewGroup rows = (ViewGroup) ((ViewGroup) list.findViewById(R.id.topbar).getParent()).getChildAt(1);
        await(() -> rows.getChildCount() == 1);
        assertEquals("Chat", ((TextView) rows.getChildAt(0).findViewById(R.id.iv_name)).getText().toString());
        // Picking the row creates the clone, and the picker finishes with RESULT_OK. The opener
        // does not get that result automatically, so callers pass it on with receiveResult.
        rows.getChildAt(0).performClick();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        return list;
    }

    private CoreRecyclerView copyList(CopyManagerActivity activity, int count) {
        CoreRecyclerView list = activity.findViewById(R.id.list);
        // The count must match exactly. Any other number of rows makes await time out.
        await(() -> list.getChildCount() == count);
        return list;
    }

    @Test
    public void addedAppsShowOnTheHomeTabAndAgainAsASecondClone() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The message view exists only after the home tab has loaded and found no apps.
        await(() -> main.findViewById(R.id.msg) != null);
        assertEquals("还没有添加应用,点击添加", ((TextView) main.findViewById(R.id.msg)).getText().toString());
        // The menu button starts the picker for a result. The picker runs as a separate activity,
        // and receiveResult then delivers its answer so that MainActivity reloads.
        main.findViewById(R.id.ibtn_home_tab_menu).performClick();
        Intent request = shadowOf(main).getNextStartedActivity();
        addClone();
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null);
        CoreRecyclerView home = main.findViewById(R.id.list);
        await(() -> home.getChildCount() == 1);
        assertEquals("Chat", ((TextView) home.getChildAt(0).findViewById(R.id.iv_name)).getText().toString());

        // Adding the same package again makes a second clone of it rather than a duplicate row on
        // the picker.
        addClone();
        CopyManagerActivity manager = Robolectric.buildActivity(CopyManagerActivity.class).setup().get();
        // Adapter data keeps the clone order: the plain PackageAppData first, then the user-1
        // MultiplePackageAppData, which is shown with the suffix (2).
        List<?> clones = copyList(manager, 2).getAdapter().getData();
        assertTrue(clones.get(0) instanceof PackageAppData);
        assertEquals(1, ((MultiplePackageAppData) clones.get(1)).userId);
        assertEquals("Chat (2)", ((TextView) copyList(manager, 2).getChildAt(1).findViewById(R.id.iv_name)).getText().toString());
    }

    @Test
    public void cloneActionsDeleteAfterConfirmAndCreateAShortcut() {
        addClone();
        CopyManagerActivity manager = Robolectric.buildActivity(CopyManagerActivity.class).setup().get();
        CoreRecyclerView list = copyList(manager, 1);

        list.getChildAt(0).performClick();
        // The action sheet's rows are reached two levels below the dialog's content view. Row 0
        // deletes the clone and row 1 creates a shortcut.
        ViewGroup sheet = (ViewGroup) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals("创建桌面快捷方式", ((TextView) sheet.getChildAt(1)).getText().toString());
        sheet.getChildAt(1).performClick();
        // Takes the first broadcast, so this check relies on no earlier broadcast being sent in
        // this test.
        Intent shortcut = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        // The shortcut is requested through the launcher's install broadcast. Its name is the app
        // label, and its inner intent targets the cloned package.
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
        assertEquals("Chat", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        assertEquals(PKG, ((Intent) shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT)).getPackage());
        assertEquals("桌面快捷方式创建成功", latestToast());

        list.getChildAt(0).performClick();
        sheet = (ViewGroup) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals("删除应用", ((TextView) sheet.getChildAt(0)).getText().toString());
        // Delete opens a confirmation dialog first. Only the positive button removes the clone,
        // after which the list empties.
        sheet.getChildAt(0).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> list.getChildCount() == 0);

        // A manager opened with no clones shows the empty state. Its button starts
        // ListAppActivity, and the returned result makes the list reload with one row and hide the
        // message.
        CopyManagerActivity empty = Robolectric.buildActivity(CopyManagerActivity.class).setup().get();
        await(() -> empty.findViewById(R.id.btn) != null);
        empty.findViewById(R.id.btn).performClick();
        Intent request = shadowOf(empty).getNextStartedActivity();
        assertEquals(ListAppActivity.class.getName(), request.getComponent().getClassName());
        addClone();
        shadowOf(empty).receiveResult(request, Activity.RESULT_OK, null);
        copyList(empty, 1);
        assertFalse(empty.findViewById(R.id.msg).isShown());
    }

    @Test
    public void recentsButtonHidesAndShowsEveryCloneTaskTogether() {
        List<ActivityManager.AppTask> tasks = new ArrayList<>();
        // Two recent tasks whose base intents point at stub activities inside the cloned package
        // stand in for running clones.
        for (int i = 0; i < 2; i++) {
            ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
            info.baseIntent = new Intent().setClassName(PKG, "com.lody.virtual.client.stub.StubActivity$C" + i);
            tasks.add(ShadowAppTask.newInstance());
            shadowOf(tasks.get(i)).setTaskInfo(info);
        }
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(tasks);
        CopyManagerActivity manager = Robolectric.buildActivity(CopyManagerActivity.class).setup().get();
        // The recents button toggles: the first click excludes every task from recents, and the
        // second click includes them all again.
        for (boolean hidden : new boolean[] {true, false}) {
            manager.findViewById(R.id.md_recent_clear).performClick();
            for (ActivityManager.AppTask task : tasks) {
                assertEquals(hidden, shadowOf(task).isExcludedFromRecents());
            }
        }
    }

    @Test
    public void applyingASpotStoresModeTwoAndTheConvertedLocationForThePickedClone() {
        addClone();
        // Two clones are added so that the location can land on one of them and be checked as
        // absent on the other.
        addClone();
        JingDianModel.JingDianModelData spot = new Gson().fromJson(
                "{\"name\":\"岳麓山\",\"lat\":28.1866,\"lng\":112.9366}", JingDianModel.JingDianModelData.class);
        ApplyToCopyActivity apply = Robolectric.buildActivity(ApplyToCopyActivity.class,
                new Intent().putExtra("jingdian", spot)).setup().get();
        CoreRecyclerView list = apply.findViewById(R.id.list);
        await(() -> list.getChildCount() == 2);
        // Confirming with no clone selected is refused with a toast.
        apply.findViewById(R.id.right_txt).performClick();
        assertEquals("请选择应用", latestToast());

        View second = list.getChildAt(1).findViewById(R.id.ll_click);
        // A second tap on the same row clears the selection again, so the next confirm still
        // leaves the activity open.
        second.performClick();
        second.performClick();
        apply.findViewById(R.id.right_txt).performClick();
        assertFalse(apply.isFinishing());
        // One more tap selects the user-1 clone. Confirming then finishes the activity and returns
        // to MainActivity.
        list.getChildAt(1).findViewById(R.id.ll_click).performClick();
        apply.findViewById(R.id.right_txt).performClick();
        assertTrue(apply.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(apply).getNextStartedActivity().getComponent().getClassName());

        // Only user 1 gets mode 2 and a location, and user 0 stays unset. The stored coordinates
        // differ from the spot's values by the converted offset checked below.
        VLocation location = VirtualLocationManager.get().getLocation(1, PKG);
        assertEquals(2, VirtualLocationManager.get().getMode(1, PKG));
        assertNull(VirtualLocationManager.get().getLocation(0, PKG));
        // GCJ-02 lies a few hundred metres off GPS around Changsha
        assertEquals(28.1832, location.latitude, 0.0005);
        assertEquals(112.9420, location.longitude, 0.0005);

        // The manager shows the spot's name on the located clone only. The other clone's location
        // label is hidden.
        CopyManagerActivity manager = Robolectric.buildActivity(CopyManagerActivity.class).setup().get();
        TextView located = copyList(manager, 2).getChildAt(1).findViewById(R.id.iv_location);
        assertEquals(View.VISIBLE, located.getVisibility());
        assertEquals("岳麓山", located.getText().toString());
        assertEquals(View.GONE, copyList(manager, 2).getChildAt(0).findViewById(R.id.iv_location).getVisibility());
    }
}
