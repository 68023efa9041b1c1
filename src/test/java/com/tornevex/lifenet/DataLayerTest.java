/*
 * Exercises the database writers and readers and the HTTP client under Robolectric. The writer
 * tests store rows directly. The sync and service tests start a local BackendServer through
 * AppRunner, which points ApiConfig at it by system property. Each test begins with empty tables
 * because Robolectric gives each test a fresh application. The finally blocks stop the server and
 * clear the property, so later tests are not bound to it.
 */
package com.tornevex.lifenet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tornevex.lifenet.GettingCollectionList.GetBillInfoCollectionList;
import com.tornevex.lifenet.GettingCollectionList.GetBillTitleCollectionList;
import com.tornevex.lifenet.GettingCollectionList.GetBranchCollectionList;
import com.tornevex.lifenet.GettingCollectionList.GetCoverageAreaCollectionList;
import com.tornevex.lifenet.GettingCollectionList.GetMenuCollectionList;
import com.tornevex.lifenet.GettingCollectionList.GetMenuInfoCollectionList;
import com.tornevex.lifenet.GettingCollectionList.GetPackageInfoCollectionList;
import com.tornevex.lifenet.GettingCollectionList.GetPackageTypeCollectionList;
import com.tornevex.lifenet.GettingCollectionList.GetRouterInfoCollectionList;
import com.tornevex.lifenet.GettingCollectionList.GetRouterTitleCollectionList;
import com.tornevex.lifenet.GettingCollectionList.GetSubMenuCollectionList;
import com.tornevex.lifenet.GettingCollectionList.GetThanaCollectionList;
import com.tornevex.lifenet.ObjectModels.Area;
import com.tornevex.lifenet.ObjectModels.BillInfo;
import com.tornevex.lifenet.ObjectModels.BillTitle;
import com.tornevex.lifenet.ObjectModels.Branch;
import com.tornevex.lifenet.ObjectModels.MainMenuModel;
import com.tornevex.lifenet.ObjectModels.MenuInfo;
import com.tornevex.lifenet.ObjectModels.PackageDetail;
import com.tornevex.lifenet.ObjectModels.PackageType;
import com.tornevex.lifenet.ObjectModels.RouterInfo;
import com.tornevex.lifenet.ObjectModels.RouterTitle;
import com.tornevex.lifenet.ObjectModels.SubMenuModel;
import com.tornevex.lifenet.ObjectModels.Thana;
import com.tornevex.lifenet.ObjectModels.TokenModel;
import com.tornevex.lifenet.SettingCollectionList.SetBillTitleCollectionList;
import com.tornevex.lifenet.SettingCollectionList.SetBillTitleInfoCollectionList;
import com.tornevex.lifenet.SettingCollectionList.SetBranchCollectionList;
import com.tornevex.lifenet.SettingCollectionList.SetCoverageCollectionList;
import com.tornevex.lifenet.SettingCollectionList.SetMenuCollectionList;
import com.tornevex.lifenet.SettingCollectionList.SetMenuInfoCollectionList;
import com.tornevex.lifenet.SettingCollectionList.SetPackageCollectionList;
import com.tornevex.lifenet.SettingCollectionList.SetPackageTypeCollectionList;
import com.tornevex.lifenet.SettingCollectionList.SetRouterInfoCollectionList;
import com.tornevex.lifenet.SettingCollectionList.SetRouterTitleCollectionList;
import com.tornevex.lifenet.SettingCollectionList.SetSubMenuCollectionList;
import com.tornevex.lifenet.SettingCollectionList.SetThanaCollectionList;
import com.tornevex.lifenet.WebApi.ApiConfig;
import com.tornevex.lifenet.WebApi.ApiService;
import com.tornevex.lifenet.WebApi.ApiServiceIp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The Set* writers, the Get* readers and their filters, and the backend's services.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /**
     * The Robolectric application context, the same one AppRunner's row counts use.
     */
    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachWriterStoresARowThatItsReaderReturns() throws Exception {
        // One row goes into each table, with ids that link the rows: sub menu 41 under menu 4, a
        // package under type 3, an area under thana 3, and router title 9 under parent 1.
        new SetMenuCollectionList(context).addMenu(new MainMenuModel("4", "Offers", null, null));
        new SetSubMenuCollectionList(context).addSubMenu(new SubMenuModel("41", "Eid Offer", "4", null));
        new SetMenuInfoCollectionList(context).addMenuInfo(new MenuInfo("9", "4", "41", "Eid", "Double speed", "eid.png"));
        new SetPackageTypeCollectionList(context).addPackageType(new PackageType("3", "Student"));
        new SetPackageCollectionList(context).addPackage(new PackageDetail("9", "Student 5", "5 Mbps", "3", "500 Tk", "20 Mbps", "20 Mbps"));
        new SetBranchCollectionList(context).addBranch(new Branch("Rampura Branch", "Rampura, Dhaka", "01700000012"));
        new SetThanaCollectionList(context).addThana(new Thana("3", "Rampura"));
        new SetCoverageCollectionList(context).addCoverageArea(new Area("9", "Banasree", "3"));
        new SetBillTitleCollectionList(context).addBillTitle(new BillTitle("3", "Card Payment"));
        new SetBillTitleInfoCollectionList(context).addBillTitleInfo(new BillInfo("9", "3", "Pay by card at the office.", "card.png"));
        new SetRouterTitleCollectionList(context).addRouterTitle(new RouterTitle("9", "Mercusys Setup", "1"));
        new SetRouterInfoCollectionList(context).addRouterInfo(new RouterInfo("9", "Mercusys Setup", "Choose PPPoE.", "mercusys.png"));

        // Each table holds only the row written above, so get(0) is that row.
        assertEquals("Offers", new GetMenuCollectionList(context).getAllMainMenuModelFromDatabase().get(0).getCategoryName());
        assertEquals("Eid Offer", new GetSubMenuCollectionList(context).getAllSubMenuModelFromDatabase().get(0).getSubCategory());
        MenuInfo menuInfo = new GetMenuInfoCollectionList(context).getAllMenuInfoFromDatabase().get(0);
        // Joining four getters into one string checks, in a single assertion, that each
        // constructor argument lands in its field.
        assertEquals("41 Eid Double speed eid.png", menuInfo.getSubCatId() + " " + menuInfo.getTitle() + " " + menuInfo.getContent() + " " + menuInfo.getMenuLogo());
        assertEquals("Student", new GetPackageTypeCollectionList(context).getAllPackageTypesFromDatabase().get(0).getName());
        // getPackageDetails filters by the package's type, which is the fourth constructor
        // argument, 3.
        PackageDetail packageDetail = new GetPackageInfoCollectionList(context).getPackageDetails("3").get(0);
        assertEquals("Student 5 5 Mbps 500 Tk 20 Mbps", packageDetail.getName() + " " + packageDetail.getSpeed() + " " + packageDetail.getCost() + " " + packageDetail.getYoutube());
        Branch branch = new GetBranchCollectionList(context).getBranchesFromDatabase().get(0);
        assertEquals("Rampura Branch Rampura, Dhaka 01700000012", branch.getName() + " " + branch.getAddress() + " " + branch.getPhone());
        assertEquals("Rampura", new GetThanaCollectionList(context).getAllThanaFromDatabase().get(0).getThanaName());
        assertEquals("Banasree", new GetCoverageAreaCollectionList(context).getAreaWithId("3").get(0).getName());
        assertEquals("Card Payment", new GetBillTitleCollectionList(context).getAllBillTitleFromDatabase().get(0).getTitle());
        assertEquals("card.png", new GetBillInfoCollectionList(context).getAllBillInfoFromDatabase().get(0).getImage());
        // This reader filters by the third field, 1, not by the router title's own id 9; the info
        // reader below matches on its own id 9.
        assertEquals("Mercusys Setup", new GetRouterTitleCollectionList(context).getRouterTitleWithId("1").get(0).getTitle());
        RouterInfo routerInfo = new GetRouterInfoCollectionList(context).getRouterInfoWithId("9").get(0);
        assertEquals("Mercusys Setup Choose PPPoE. mercusys.png", routerInfo.getMenu() + " " + routerInfo.getContent() + " " + routerInfo.getImage());
    }

    @Test
    public void repeatedIdIsRefusedButBranchesGetTheirOwnKey() throws Exception {
        // A successful insert returns a row id above 0. The repeat with thana id 1 is rejected
        // with -1, and the first name is kept.
        assertTrue(new SetThanaCollectionList(context).addThana(new Thana("1", "Badda")) > 0);
        assertEquals(-1, new SetThanaCollectionList(context).addThana(new Thana("1", "Badda again")));
        assertEquals("Badda", new GetThanaCollectionList(context).getAllThanaFromDatabase().get(0).getThanaName());

        // Branch takes no id, so adding the same object twice stores two rows instead of failing.
        Branch branch = new Branch("Head Office", "Road 1, Dhaka", "01700000010");
        assertTrue(new SetBranchCollectionList(context).addBranch(branch) > 0);
        assertTrue(new SetBranchCollectionList(context).addBranch(branch) > 0);
        assertEquals(2, new GetBranchCollectionList(context).getBranchesFromDatabase().size());
    }

    @Test
    public void readersKeepOnlyTheRowsTheyAskFor() throws Exception {
        // Runs the real first-start sync, then stops the server before any read, so the assertions
        // below see only the stored rows.
        AppRunner app = new AppRunner();
        try {
            app.startFresh();
        } finally {
            app.stop();
        }
        // Sub menus are filtered by menu id: three under menu 1, none under menu 2.
        assertEquals(3, new GetSubMenuCollectionList(context).getSubmenuWithMenuIdFromDatabase("1").size());
        assertEquals(0, new GetSubMenuCollectionList(context).getSubmenuWithMenuIdFromDatabase("2").size());

        GetMenuInfoCollectionList menuInfos = new GetMenuInfoCollectionList(context);
        // The one-argument and two-argument forms select different rows. By menu alone, menu 2 has
        // a row and menu 1 has none, while menu 1 with sub menu 12 gives exactly one.
        assertEquals("Payment Rules", menuInfos.getMenuInfoWithMenuId("2").get(0).getTitle());
        assertEquals(0, menuInfos.getMenuInfoWithMenuId("1").size());
        assertEquals("New Connection", menuInfos.getMenuInfoWithMenuId("1", "12").get(0).getTitle());
        assertEquals(1, menuInfos.getMenuInfoWithMenuId("1", "12").size());

        // Areas are filtered by thana id: two for thana 1, with Gulshan 1 first for thana 2.
        assertEquals(2, new GetCoverageAreaCollectionList(context).getAreaWithId("1").size());
        assertEquals("Gulshan 1", new GetCoverageAreaCollectionList(context).getAreaWithId("2").get(0).getName());

        ArrayList<BillInfo> billInfos = new GetBillInfoCollectionList(context).getBillInfoWithId("1");
        assertEquals(2, billInfos.size());
        // Checking the first id pins the order in which the reader returns the two rows.
        assertEquals("2", billInfos.get(0).getId());

        assertEquals(2, new GetRouterTitleCollectionList(context).getRouterTitleWithId("1").size());
        assertEquals("8", new GetRouterTitleCollectionList(context).getRouterTitleWithId("2").get(0).getId());
        // After another router title under 1 is stored, the router menu reader still returns only
        // ids 6 and 7, so it is not a plain list of the router titles stored for that parent.
        new SetRouterTitleCollectionList(context).addRouterTitle(new RouterTitle("10", "Mercusys Setup", "1"));
        ArrayList<MainMenuModel> routerMenu = new GetMenuCollectionList(context).getAllMainMenuModelRouterFromDatabase("1");
        assertEquals(2, routerMenu.size());
        assertEquals("6 7", routerMenu.get(0).getId() + " " + routerMenu.get(1).getId());

        // Packages are filtered by type: two for type 1, with Office 50 first for type 2.
        assertEquals(2, new GetPackageInfoCollectionList(context).getPackageDetails("1").size());
        assertEquals("Office 50", new GetPackageInfoCollectionList(context).getPackageDetails("2").get(0).getName());
    }

    @Test
    public void emptyTablesGiveEmptyLists() {
        // Both plain and filtered readers return an empty list, not null or an exception, when the
        // tables are empty.
        assertEquals(0, new GetMenuCollectionList(context).getAllMainMenuModelFromDatabase().size());
        assertEquals(0, new GetMenuCollectionList(context).getAllMainMenuModelRouterFromDatabase("1").size());
        assertEquals(0, new GetMenuInfoCollectionList(context).getMenuInfoWithMenuId("1", "11").size());
        assertEquals(0, new GetBillInfoCollectionList(context).getBillInfoWithId("1").size());
        assertEquals(0, new GetBranchCollectionList(context).getBranchesFromDatabase().size());
    }

    @Test
    public void backendServicesAnswerThroughTheClient() throws Exception {
        AppRunner app = new AppRunner();
        try {
            // getClient rebuilds its Retrofit instance when the base URL property differs from the
            // last one, so this client talks to the server AppRunner has just started.
            ApiService apiService = ApiConfig.getClient().create(ApiService.class);
            // execute runs each call on the test thread and blocks until the reply arrives, so no
            // looper idling is needed. The lists follow the order of AppRunner.TABLES.
            List<?>[] lists = {apiService.getMenuItems().execute().body(), apiService.getSubMenuItems().execute().body(),
                    apiService.getMenuInfo().execute().body(), apiService.getPackages().execute().body(),
                    apiService.getPackageType().execute().body(), apiService.getBranches().execute().body(),
                    apiService.getThana().execute().body(), apiService.getAreas().execute().body(),
                    apiService.getBillTitles().execute().body(), apiService.getBillInfos().execute().body(),
                    apiService.getRouterSetupTitle().execute().body(), apiService.getRouterSetupInfos().execute().body()};
            int[] sizes = {3, 3, 5, 3, 2, 2, 2, 3, 2, 3, 3, 3};
            for (int i = 0; i < sizes.length; i++) {
                // The table name is the assertion message, so a failure names the list whose size
                // is off.
                assertEquals(AppRunner.TABLES[i], sizes[i], lists[i].size());
            }
            // One field per list type is checked to confirm the JSON mapping reaches the object,
            // such as the second area's name and the third menu info's sub_cat_id of 0.
            assertEquals("Uttar Badda", ((Area) lists[7].get(1)).getName());
            assertEquals("sub_cat_id", "0", ((MenuInfo) lists[2].get(2)).getSubCatId());

            TokenModel tokenModel = new TokenModel("device-1");
            // The reply to postToken is plain text read as a String, and the server records the
            // posted token, which is checked through its token list.
            assertEquals("Token saved", apiService.postToken(tokenModel).execute().body());
            assertEquals("device-1", app.backend.tokens().get(0));

            // The ISP lookup uses the same client with ApiServiceIp; its reply maps to a model
            // whose isp field is read.
            assertEquals("Example Broadband", ApiConfig.getClient().create(ApiServiceIp.class).getISPModel().execute().body().getIsp());
        } finally {
            app.stop();
        }
    }
}
