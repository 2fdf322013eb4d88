/*
 * Robolectric tests for the two launcher lists (Regiones and MyRegiones) and for DatabaseAccess.
 * They check what each list shows and which screen and request code a tap opens. They check that
 * adding and removing a region relaunches MyRegiones with the new list, and that cancelling the
 * dialog changes nothing. newDatabase clears the private singleton before each test, because each
 * test runs with a new app and data folder. The rows and tap helpers read and click ListView items
 * by their text, and CityScreensTest reuses them.
 */
package bud.work.pricepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @Before
    public void setUp() throws Exception {
        newDatabase();
    }

    /** Each test has a new app and data folder, so the shared instance must not outlive it. */
    static void newDatabase() throws Exception {
        // The singleton has no reset method, so the private static field is cleared by reflection.
        // The next getInstance then opens the new test's database.
        Field instance = DatabaseAccess.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    static List<String> rows(Activity screen) {
        return rows((ListView) screen.findViewById(R.id.listView));
    }

    /** Taps the row with this name, as a finger would, and returns the row's position. */
    static int tap(ListView list, String name) {
        // The name must be one of the rows; the returned position is what the callers compare with
        // region ids.
        int position = rows(list).indexOf(name);
        // A real row view is built so the click listener receives a view. Both the position and
        // the id argument are set to the row's position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return position;
    }

    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // Rows are compared by their toString text, which for these lists is the region name.
            rows.add(list.getItemAtPosition(i).toString());
        }
        return rows;
    }

    @Test
    public void launcherStartsBothListsWithBannerAndRegions() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The query finds every activity in this package that has a launcher entry. The test
        // expects exactly the two lists.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<String> started = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(main, 0)) {
            Activity screen = CityScreensTest.start(
                    new Intent(main).setClassName(context, info.activityInfo.name));
            WebView banner = screen.findViewById(R.id.best);
            assertTrue(banner.getSettings().getJavaScriptEnabled());
            assertTrue(shadowOf(banner).getLastLoadedUrl().endsWith("/contacts/stroy/raszenki/cabinet.php"));
            // Each entry reads class, title and row count. For example, "Regiones Регионы 68".
            started.add(screen.getClass().getSimpleName() + " " + screen.getTitle() + " " + rows(screen).size());
        }
        // Sorting makes the comparison independent of the order in which the package manager
        // returns activities.
        started.sort(null);
        assertEquals(List.of("MyRegiones Мои регионы 0", "Regiones Регионы 68"), started);
    }

    @Test
    public void regionesListsAllRegionsAndTapOpensThatScreenWithIdAsRequestCode() {
        Regiones screen = Robolectric.buildActivity(Regiones.class).setup().get();
        List<String> rows = rows(screen);
        assertEquals(68, rows.size());
        assertEquals("Москва и Московская область", rows.get(0));
        assertEquals("Ярославль", rows.get(67));

        // Казань sits at position 19, which is also its database id, so the request code must be
        // 19.
        assertEquals(19, tap(screen.findViewById(R.id.listView), "Казань"));
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Kazan.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(19, opened.requestCode);
    }

    @Test
    public void addingTappingAndRemovingMyRegion() {
        MyRegiones screen = Robolectric.buildActivity(MyRegiones.class).setup().get();
        ArrayList<View> buttons = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(buttons, "Добавить регион",
                View.FIND_VIEWS_WITH_TEXT);
        // The dialog offers all 68 regions because none is in My regions yet.
        buttons.get(0).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Выберите регион", shadowOf(dialog).getTitle());
        ListView offered = dialog.findViewById(R.id.listView);
        assertEquals(68, offered.getCount());
        tap(offered, "Казань");
        assertEquals("Казань добавлено в Мои регионы", ShadowToast.getTextOfLatestToast());
        // After an add, the screen finishes itself and starts a new MyRegiones, so the list is
        // rebuilt rather than updated in place.
        assertTrue(screen.isFinishing());

        // The relaunched screen lists the region, a tap opens it and a long tap removes it.
        Intent relaunch = shadowOf(screen).getNextStartedActivity();
        screen = Robolectric.buildActivity(MyRegiones.class, relaunch).setup().get();
        ListView list = screen.findViewById(R.id.listView);
        assertEquals(List.of("Казань"), rows(list));
        tap(list, "Казань");
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Kazan.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(19, opened.requestCode);

        // The long click is called directly for position 0, the only row. It must return true,
        // meaning the event is consumed.
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0));
        assertEquals("Казань удалено из Мои регионы", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        relaunch = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyRegiones.class.getName(), relaunch.getComponent().getClassName());
        screen = Robolectric.buildActivity(MyRegiones.class, relaunch).setup().get();
        assertEquals(List.of(), rows(screen));
    }

    @Test
    public void closingTheAddDialogChangesNothing() {
        MyRegiones screen = Robolectric.buildActivity(MyRegiones.class).setup().get();
        // A null view still opens the dialog, so onClick does not read its argument here.
        screen.onClick(null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The main looper is run so the dismissal is processed before isShowing is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        DatabaseAccess db = DatabaseAccess.getInstance(screen);
        assertEquals(List.of(), db.MyListRegions());
        assertEquals(68, db.MyListRegionsAdd().size());
    }

    @Test
    public void unknownNameHasNoIdAndAddThenRemoveLeavesListsAsTheyWere() {
        DatabaseAccess db = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
        db.open();
        int unknown = db.getID("Атлантида");
        // Any id outside 0–67 is accepted; the code returns -1 for a name with no row.
        assertTrue(unknown < 0 || unknown > 67);

        List<String> all = db.getRegions();
        db.update(db.getID("Пенза"));
        db.update(db.getID("Абакан"));
        assertEquals(List.of("Абакан", "Пенза"), db.MyListRegions());
        assertEquals(66, db.MyListRegionsAdd().size());
        // Removal uses the literal ids 38 and 1, so the lists return to their starting state only
        // if these are Пенза's and Абакан's ids.
        db.updatedell(38);
        db.updatedell(1);
        assertEquals(List.of(), db.MyListRegions());
        // Both queries order by id, so the lists must match in order as well as in content.
        assertEquals(all, db.MyListRegionsAdd());
        assertEquals(all, db.getRegions());
        db.close();
    }
}
