/*
 * Shows the home grid and, on a fresh start, pulls every list from the backend into the local
 * database. loadCollections starts twelve independent Retrofit calls, and each reply goes through
 * store, which empties the matching table and writes the rows one by one with a Set* writer. The
 * calls finish in any order and each table is refreshed on its own, so one failure leaves that
 * table with its previous rows while the others update.
 */
package com.tornevex.lifenet;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tornevex.lifenet.Database.DBAdapter;
import com.tornevex.lifenet.ObjectModels.MainMenuModel;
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

import java.sql.SQLException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home grid. On a fresh start (no "main_activity" extra; every screen that returns here sends
 * 100) it loads the backend's lists into the local database that the other screens read.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Points at the most recently created instance, set in onCreate.
     */
    public static MainActivity mainActivity;
    /**
     * Stays null until a fresh start runs loadCollections, and is replaced on each later fresh
     * start.
     */
    public static ApiService apiService;
    GridView gridView;
    GridViewAdapter gridViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainActivity = this;
        initializeImager(this);

        gridView = findViewById(R.id.mainGridView);
        gridViewAdapter = new GridViewAdapter(this, MainMenuModel.getMainMenuModelList());
        gridView.setAdapter(gridViewAdapter);

        // Only the extra's presence counts, not its value. A return from another screen therefore
        // skips the sync, and the database keeps the rows it last stored.
        if (!getIntent().hasExtra("main_activity")) {
            loadCollections();
        }
    }

    /**
     * Sets up the image loader the first time it is called; later calls change nothing.
     */
    public static void initializeImager(Context context) {
        if (!ImageLoader.getInstance().isInited()) {
            // The application context is passed so the loader does not keep this activity alive.
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
    }

    private void loadCollections() {
        // Each method reference binds a writer created now, with this activity as its context. The
        // calls are only queued here, so onCreate returns before any data arrives.
        apiService = ApiConfig.getClient().create(ApiService.class);
        store(apiService.getMenuItems(), "table_main_category", new SetMenuCollectionList(this)::addMenu);
        store(apiService.getSubMenuItems(), "table_sub_category", new SetSubMenuCollectionList(this)::addSubMenu);
        store(apiService.getMenuInfo(), "table_category_info", new SetMenuInfoCollectionList(this)::addMenuInfo);
        store(apiService.getPackages(), "table_package", new SetPackageCollectionList(this)::addPackage);
        store(apiService.getPackageType(), "table_package_type", new SetPackageTypeCollectionList(this)::addPackageType);
        store(apiService.getBranches(), "table_branch", new SetBranchCollectionList(this)::addBranch);
        store(apiService.getThana(), "table_coverage_thana", new SetThanaCollectionList(this)::addThana);
        store(apiService.getAreas(), "table_coverage_area", new SetCoverageCollectionList(this)::addCoverageArea);
        store(apiService.getBillTitles(), "table_bill_title", new SetBillTitleCollectionList(this)::addBillTitle);
        store(apiService.getBillInfos(), "table_bill_information", new SetBillTitleInfoCollectionList(this)::addBillTitleInfo);
        store(apiService.getRouterSetupTitle(), "table_router_setup_title", new SetRouterTitleCollectionList(this)::addRouterTitle);
        store(apiService.getRouterSetupInfos(), "table_router_setup_info", new SetRouterInfoCollectionList(this)::addRouterInfo);
    }

    interface RowWriter<T> {
        /**
         * The shape store needs from a writer: one row in, a result out. java.sql.SQLException is
         * allowed so that a bad row can be caught on its own.
         */
        long add(T row) throws SQLException;
    }

    /**
     * A successful reply replaces the table's rows with its own; a failed call or an error reply
     * leaves the table as it was.
     */
    private <T> void store(Call<ArrayList<T>> call, final String table, final RowWriter<T> rowWriter) {
        // Retrofit on Android runs these callbacks on the main thread, so the delete and all the
        // inserts below happen on the UI thread.
        call.enqueue(new Callback<ArrayList<T>>() {
            @Override
            public void onResponse(Call<ArrayList<T>> call, Response<ArrayList<T>> response) {
                // Example: a 404 reply for table_package logs "table_package replied 404" and
                // returns before anything is deleted.
                if (!response.isSuccessful() || response.body() == null) {
                    Log.e("Sync : ", table + " replied " + response.code());
                    return;
                }
                DBAdapter dbAdapter = new DBAdapter(MainActivity.this);
                // A null where clause deletes every row. Clearing first lets the same ids be
                // inserted again without breaking the primary key, and an empty list from the
                // backend leaves the table empty.
                dbAdapter.readableDatabase().delete(table, null, null);
                // The adapter is closed before the rows are written; the rows go in through the
                // writer, not through this handle.
                dbAdapter.close();
                // A row that throws is printed and skipped while the rest still go in; the deleted
                // rows are not brought back.
                for (T row : response.body()) {
                    try {
                        rowWriter.add(row);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<T>> call, Throwable t) {
                // Reached on network errors or an unreadable reply; nothing is deleted.
                Log.e("Sync : ", table + " failed " + t.toString());
            }
        });
    }
}
