/*
 * Robolectric tests of the home activity, each run against its own AppRunner, which is created in
 * startBackend and stopped in stopBackend. A test either starts the app fresh with startFresh or
 * launches MainActivity with the main_activity extra set to 100, which
 * returningToTheHomeScreenLoadsNothing expects to load nothing. The tests then read the tile grid
 * through its adapter, tap tiles and check the next started intent. The help-line test checks its
 * dialog before and after the call permission is granted.
 */
package com.tornevex.lifenet;

import static com.tornevex.lifenet.AppRunner.nextStarted;
import static com.tornevex.lifenet.AppRunner.rows;
import static com.tornevex.lifenet.AppRunner.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.tornevex.lifenet.GettingCollectionList.GetMenuCollectionList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The home screen, the first-start sync and the tiles.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    AppRunner app;

    @Before
    public void startBackend() throws Exception {
        app = new AppRunner();
    }

    @After
    public void stopBackend() {
        app.stop();
    }

    @Test
    public void freshStartShowsTheTwelveTiles() {
        // startFresh hands back the started MainActivity, and the grid is checked through its
        // adapter rather than through laid-out rows.
        GridView grid = app.startFresh().findViewById(R.id.mainGridView);

        assertEquals(12, grid.getAdapter().getCount());
        assertEquals("লাইফ নেট", label(grid, 0));
        // The expected label is written as escaped code points and must match the tile text
        // exactly.
        assertEquals("\u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8\u09c0\u09df", label(grid, 8));
        assertEquals("হেল্প লাইন", label(grid, 11));
    }

    @Test
    public void freshStartStoresEachListOnceAndKeepsItWhenTheBackendIsDown() {
        app.startFresh();
        // Row counts in the same order as AppRunner.TABLES, one per table. The table name is the
        // assertion message, so a failure names the table.
        int[] expected = {3, 3, 5, 3, 2, 2, 2, 3, 2, 3, 3, 3};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(AppRunner.TABLES[i], expected[i], rows(AppRunner.TABLES[i]));
        }
        // Calling startFresh a second time repeats the first-start sync. The menu at index 1 is
        // then read back from the database through GetMenuCollectionList.
        assertEquals("Payment Rules", new GetMenuCollectionList(app.startFresh()).getAllMainMenuModelFromDatabase().get(1).getCategoryName());

        // a second fresh start replaces the rows instead of adding them again
        assertEquals(24, app.backend.listsServed());
        // Twelve lists per fresh start make 24 served over both starts, yet these tables keep the
        // 2 and 3 rows of a single start instead of doubling.
        assertEquals(2, rows("table_branch"));
        assertEquals(3, rows("table_sub_category"));

        // With the backend stopped, a plain ACTION_MAIN launch cannot fetch anything, and the
        // stored rows must survive it.
        app.backend.stop();
        AppRunner.launch(new Intent(Intent.ACTION_MAIN));
        // await with a condition that is never true serves as a fixed pause of up to 1000 ms, so
        // any load has had time to run before the rows are counted.
        AppRunner.await(() -> false, 1000);
        for (int i = 0; i < expected.length; i++) {
            assertEquals(AppRunner.TABLES[i], expected[i], rows(AppRunner.TABLES[i]));
        }
    }

    @Test
    public void returningToTheHomeScreenLoadsNothing() {
        // A main_activity extra of 100 marks a return to the home screen. The assertions expect no
        // list to be served and all twelve tables to stay empty.
        AppRunner.launch(new Intent().putExtra("main_activity", 100));
        AppRunner.await(() -> false, 500);

        assertEquals(0, app.backend.listsServed());
        assertEquals(12, AppRunner.emptyTables());
    }

    @Test
    public void eachTileStartsItsScreenAndClosesTheHomeScreen() {
        // One row per tile position from 0 to 10: the expected activity class, then an optional
        // extra key and its expected value. A null key means only the class is checked. Tile 11
        // opens a dialog instead and is tested on its own.
        Object[][] tiles = {
                {MenuActivity.class, null, null},
                {BillMenuActivity.class, null, null},
                {TeamManagementActivity.class, "type", "SAM_FTP"},
                {PdfWebViewActivity.class, "link", "http://10.16.100.244/livetv.php"},
                {ImageListActivity.class, "TvView", "TV"},
                {RouterSetup.class, "type", "tutorial"},
                {PdfWebViewActivity.class, "link", "https://www.youtube.com/"},
                {PdfWebViewActivity.class, "link", "http://portal.isp.example"},
                {ImageListActivity.class, "TvView", "IMLINK"},
                {ThanaActivity.class, null, null},
                {PackageMenuActivity.class, null, null}};
        for (int position = 0; position < tiles.length; position++) {
            // A new home screen is launched for every tile, because a tap finishes the current
            // one, as the last assertion in the loop checks.
            MainActivity main = AppRunner.launch(new Intent().putExtra("main_activity", 100));
            tap(main.findViewById(R.id.mainGridView), position);

            // The tap's result is the intent it asked to start, compared by class name and not by
            // a running activity.
            Intent started = nextStarted();
            assertEquals("tile " + position, ((Class<?>) tiles[position][0]).getName(), started.getComponent().getClassName());
            if (tiles[position][1] != null) {
                assertEquals("tile " + position, tiles[position][2], started.getStringExtra((String) tiles[position][1]));
            }
            assertTrue("tile " + position, main.isFinishing());
        }
    }

    @Test
    public void helpLineTileDialsOnlyWithCallPermission() {
        MainActivity main = AppRunner.launch(new Intent().putExtra("main_activity", 100));
        // The help-line tile opens a dialog and leaves the home screen running.
        tap(main.findViewById(R.id.mainGridView), 11);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(main.isFinishing());
        assertEquals("01700000002", ((TextView) dialog.findViewById(R.id.numberTwoTxt)).getText().toString());

        // Without CALL_PHONE granted, the click starts nothing, so nextStarted gives null.
        dialog.findViewById(R.id.callTwoBtn).performClick();
        assertNull(nextStarted());

        // Once the permission is granted on the shadow application, the same button starts an
        // ACTION_CALL intent for the number shown in the dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        dialog.findViewById(R.id.callTwoBtn).performClick();
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:01700000002", call.getDataString());
    }

    /**
     * Builds the tile view straight from the adapter with no recycled view and reads its itemText,
     * so any position can be checked without layout or scrolling.
     */
    static String label(GridView grid, int position) {
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.itemText)).getText().toString();
    }
}
