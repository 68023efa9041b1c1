/*
 * Robolectric tests of the list screens, run over the rows that startFresh stores in startApp
 * before each test. A test either taps a tile on the home screen and takes the started activity
 * with follow, or opens a screen directly with open and an intent it builds. Rows are read by
 * asking a list's adapter for the view at a position and reading one TextView from it. Moves to
 * other screens are checked through nextStarted. The static helpers text and rowText are also used
 * by PlayersAndPushTest.
 */
package com.tornevex.lifenet;

import static com.tornevex.lifenet.AppRunner.follow;
import static com.tornevex.lifenet.AppRunner.nextStarted;
import static com.tornevex.lifenet.AppRunner.open;
import static com.tornevex.lifenet.AppRunner.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The list screens, each from where a user starts it, over the rows of the first-start sync.
 */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    AppRunner app;
    /**
     * The home screen left after the first-start sync; tests tap its grid by tile position.
     */
    MainActivity main;

    @Before
    public void startApp() throws Exception {
        app = new AppRunner();
        main = app.startFresh();
    }

    @After
    public void stopBackend() {
        app.stop();
    }

    @Test
    public void infoMenusOpenTheirSubMenus() {
        tap(main.findViewById(R.id.mainGridView), 0);
        // follow is used to get the activity that the preceding tap started, typed by the variable
        // it is assigned to.
        MenuActivity menus = follow();
        ListView list = menus.findViewById(R.id.mainMenuLv);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Payment Rules", rowText(list, 1, R.id.menuItemTxt));

        // Tapping the first menu starts a sub-menu intent that carries the row's id as a string
        // and its name.
        tap(list, 0);
        Intent subMenu = nextStarted();
        assertEquals("1", subMenu.getStringExtra("menu_id"));
        assertEquals("Internet Service", subMenu.getStringExtra("menu_name"));
    }

    @Test
    public void subMenuScreenListsSubMenusOrShowsTheMenuInfo() {
        // subMenu builds the intent by hand, so the screen can be opened for any id and name pair
        // without going through the menu list.
        SubMenuActivity withSubMenus = open(subMenu("1", "Internet Service"));
        ListView list = withSubMenus.findViewById(R.id.subMenuList);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("New Connection", rowText(list, 1, R.id.menuItemTxt));

        // Menu 2 has no sub-menus in the synced rows, so the screen shows the menu's info text and
        // image in place of the list.
        SubMenuActivity infoOnly = open(subMenu("2", "Payment Rules"));
        assertEquals(View.VISIBLE, infoOnly.findViewById(R.id.infoScrollView).getVisibility());
        assertEquals("Pay the monthly bill by the 10th of each month.", text(infoOnly, R.id.category_info));
        assertEquals(View.VISIBLE, infoOnly.findViewById(R.id.imageView).getVisibility());

        // Menu 3 has neither sub-menus nor info, so the info area stays INVISIBLE.
        SubMenuActivity empty = open(subMenu("3", "Office Hours"));
        assertEquals(View.INVISIBLE, empty.findViewById(R.id.infoScrollView).getVisibility());
    }

    @Test
    public void routerHelpListsComeFromBothRouterScreens() {
        activity_coverage_area coverage = open(new Intent(main, activity_coverage_area.class));
        // configure and changePassword are click handlers called directly, with a null View since
        // no real click takes place.
        coverage.configure(null);
        SubMenuActivity configuration = follow();
        ListView list = configuration.findViewById(R.id.subMenuList);
        // Four configuration items here against seven password items below, both drawn from the
        // synced rows.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("রাউটার কনফিগারেশন", text(configuration, R.id.activityTitle));

        tap(list, 1);
        SubMenuInfoActivity info = follow();
        assertEquals("Open the router's admin page, choose PPPoE and enter your user name and password.", text(info, R.id.category_info));

        coverage.changePassword(null);
        assertEquals(7, ((ListView) follow().findViewById(R.id.subMenuList)).getAdapter().getCount());
        // Back from this list starts RouterSetup rather than only finishing, so the check is on
        // the started intent.
        configuration.findViewById(R.id.backBtnArrow).performClick();
        assertEquals(RouterSetup.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void subMenuInfoPageShowsItsInfoOrNoData() {
        SubMenuActivity subMenus = open(subMenu("1", "Internet Service"));
        tap(subMenus.findViewById(R.id.subMenuList), 0);
        SubMenuInfoActivity info = follow();
        // The first sub-menu row opens an info page titled with that row's name.
        assertEquals("Connection Types", text(info, R.id.activityTitle));
        assertEquals("Fiber and cable connections for homes and offices.", text(info, R.id.category_info));

        // Row 2 of the same list has no info row, so the page title falls back to No Data
        // Available. Its back arrow just finishes the page.
        tap(subMenus.findViewById(R.id.subMenuList), 2);
        SubMenuInfoActivity none = follow();
        assertEquals("No Data Available", text(none, R.id.activityTitle));
        none.findViewById(R.id.backBtnArrow).performClick();
        assertTrue(none.isFinishing());
    }

    @Test
    public void billTitleShowsItsNewestBillInfo() {
        tap(main.findViewById(R.id.mainGridView), 1);
        BillMenuActivity bills = follow();
        ListView list = bills.findViewById(R.id.mainMenuLv);
        assertEquals(2, list.getAdapter().getCount());

        // Picking a bill title finishes the bill menu and opens the info page for that title,
        // which is expected to show the newest info with its image.
        tap(list, 0);
        assertTrue(bills.isFinishing());
        BIllInfoActivity info = follow();
        assertEquals("Mobile Payment", text(info, R.id.activityTitle));
        assertEquals("Keep the transaction id until the bill shows as paid.", text(info, R.id.category_info));
        assertEquals(View.VISIBLE, info.findViewById(R.id.imageView).getVisibility());
    }

    @Test
    public void routerSetupListsTitlesOfEachTypeAndTheirInfo() {
        tap(main.findViewById(R.id.mainGridView), 5);
        RouterSetup setup = follow();
        // The RouterSetup handlers are called directly with a null View. Each opens a
        // RouterMenuActivity listing titles of its own type, except tutorial.
        setup.configure(null);
        RouterMenuActivity configure = follow();
        ListView list = configure.findViewById(R.id.mainMenuLv);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Tenda Setup", rowText(list, 1, R.id.menuItemTxt));

        tap(list, 1);
        RouterInfoActivity info = follow();
        assertEquals("Choose Internet Settings, then PPPoE, and save.", text(info, R.id.category_info));

        setup.changePassword(null);
        ListView password = follow().findViewById(R.id.mainMenuLv);
        assertEquals("Change Wi-Fi Password", rowText(password, 0, R.id.menuItemTxt));

        // tutorial only starts an intent, so its TvView extra is checked without following it.
        setup.tutorial(null);
        assertEquals("tutorial", nextStarted().getStringExtra("TvView"));
    }

    @Test
    public void packageTypesListTheirPackages() {
        // Tile 10 lists package types, and type row 1 opens its detail screen.
        tap(main.findViewById(R.id.mainGridView), 10);
        PackageMenuActivity types = follow();
        tap(types.findViewById(R.id.mainMenuLv), 1);
        PackageDetailActivity detail = follow();
        assertEquals("Corporate", text(detail, R.id.activityTitle));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.packageHead).getVisibility());
        ListView packages = detail.findViewById(R.id.mainMenuLv);
        // Only one package belongs to this type, while the nested view below lists two for the
        // type in row 0.
        assertEquals(1, packages.getAdapter().getCount());
        assertEquals("Office 50", rowText(packages, 0, R.id.name));

        // PackageActivity puts a list of packages inside each type row, so row 0 is built from the
        // adapter and its inner list is counted.
        PackageActivity nested = open(new Intent(main, PackageActivity.class));
        ListView typeList = nested.findViewById(R.id.packageTypeList);
        View home = typeList.getAdapter().getView(0, null, typeList);
        assertEquals(2, ((ListView) home.findViewById(R.id.packageDetail)).getAdapter().getCount());
    }

    @Test
    public void thanaOpensItsCoverageAreas() {
        tap(main.findViewById(R.id.mainGridView), 9);
        ThanaActivity thanas = follow();
        // The thana screen shows a grid, so it is read as a general AdapterView for rowText.
        AdapterView<?> grid = thanas.findViewById(R.id.thanaGridView);
        assertEquals("Gulshan", rowText(grid, 1, R.id.itemText));

        // Choosing a thana finishes the thana screen and opens the coverage areas of that thana.
        tap(grid, 0);
        assertTrue(thanas.isFinishing());
        CoverageAreaActivity areas = follow();
        ListView list = areas.findViewById(R.id.areaListView);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Uttar Badda", rowText(list, 1, R.id.menuItemTxt));
    }

    @Test
    public void ftpAndMovieLinksOpenTheWebViewWithTheirReturnRoute() {
        tap(main.findViewById(R.id.mainGridView), 2);
        TeamManagementActivity ftp = follow();
        ListView list = ftp.findViewById(R.id.moviesListView);
        assertEquals(15, list.getAdapter().getCount());
        // Row 1 starts the web view with its category link and the teamManagement route.
        // PlayersAndPushTest shows that this route is where the web view returns to.
        tap(list, 1);
        Intent web = nextStarted();
        assertEquals("http://10.16.100.244/index.php?category=2", web.getStringExtra("link"));
        assertEquals("teamManagement", web.getStringExtra("TvView"));
        assertTrue(ftp.isFinishing());

        TeamManagementPartnerActivity partner = open(new Intent(main, TeamManagementPartnerActivity.class));
        // The partner list tags its links with a route value of its own, different from the main
        // FTP list.
        tap(partner.findViewById(R.id.moviesListView), 5);
        assertEquals("teamManagementp", nextStarted().getStringExtra("TvView"));

        PartnerFtpList servers = open(new Intent(main, PartnerFtpList.class));
        // embyThree is a button handler called directly. It starts the web view with a fixed
        // server link and the partner route, and finishes the server list.
        servers.embyThree(null);
        web = nextStarted();
        assertEquals("http://172.27.27.150/newhd/", web.getStringExtra("link"));
        assertEquals("partner", web.getStringExtra("TvView"));
        assertTrue(servers.isFinishing());
    }

    @Test
    public void linkCataloguesShowTheirModes() {
        // Each mode is paired with the row count at the same index, with EDUCATION expected to
        // show no rows.
        String[] modes = {"TV", "FTP", "IMLINK", "EDUCATION", "TVLINK"};
        int[] rows = {5, 7, 7, 0, 3};
        for (int i = 0; i < modes.length; i++) {
            ImageListActivity catalogue = open(new Intent(main, ImageListActivity.class).putExtra("TvView", modes[i]));
            assertEquals(modes[i], rows[i], ((ListView) catalogue.findViewById(R.id.moviesListView)).getAdapter().getCount());
        }

        // In TVLINK mode rows start different screens: row 2 starts TvStreaming with a channel
        // code and the mode to go back to, while row 0 starts the web view with type INFO.
        ImageListActivity tvLinks = open(new Intent(main, ImageListActivity.class).putExtra("TvView", "TVLINK"));
        tap(tvLinks.findViewById(R.id.moviesListView), 2);
        Intent channel = nextStarted();
        assertEquals(TvStreaming.class.getName(), channel.getComponent().getClassName());
        assertEquals("antbd1001", channel.getStringExtra("TvCode"));
        assertEquals("TVLINK", channel.getStringExtra("TvView"));

        tap(tvLinks.findViewById(R.id.moviesListView), 0);
        Intent page = nextStarted();
        assertEquals(PdfWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("INFO", page.getStringExtra("type"));
    }

    /**
     * Uses the application as the context, so the intent can be built in a static helper before
     * any activity exists.
     */
    static Intent subMenu(String id, String name) {
        return new Intent(RuntimeEnvironment.getApplication(), SubMenuActivity.class)
                .putExtra("menu_id", id).putExtra("menu_name", name);
    }

    /**
     * Casts the found view to TextView, so the id must name a TextView in the activity's layout.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds the row at the position from the adapter with no recycled view, so rows off screen
     * can be read too. The id must name a TextView in the row layout.
     */
    static String rowText(AdapterView<?> list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }
}
