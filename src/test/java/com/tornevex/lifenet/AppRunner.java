package com.tornevex.lifenet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.AdapterView;

import com.tornevex.lifenet.Database.DBAdapter;
import com.tornevex.lifenet.WebApi.ApiConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs the app against the backend stand-in as a user would: a fresh start from the launcher, taps
 * on rows, and the screens those taps start.
 */
class AppRunner {

    /**
     * The order matches the twelve backend lists: DataLayerTest compares list sizes against this
     * array by index.
     */
    static final String[] TABLES = {"table_main_category", "table_sub_category", "table_category_info",
            "table_package", "table_package_type", "table_branch", "table_coverage_thana", "table_coverage_area",
            "table_bill_title", "table_bill_information", "table_router_setup_title", "table_router_setup_info"};

    final BackendServer backend;

    AppRunner() throws IOException {
        backend = new BackendServer().start();
        // Set after start so the server's address is known. Every later getClient call then uses
        // it.
        System.setProperty(ApiConfig.BASE_URL_SETTING, backend.url());
    }

    void stop() {
        backend.stop();
        // Cleared so that later getClient calls go back to the default address.
        System.clearProperty(ApiConfig.BASE_URL_SETTING);
    }

    /** Starts MainActivity from the launcher and waits until its sync has stored the 12 lists. */
    MainActivity startFresh() {
        int served = backend.listsServed();
        MainActivity main = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // Counting from the number already served lets a second start in the same run wait for its
        // own 12 lists.
        await(() -> backend.listsServed() >= served + 12 && emptyTables() == 0);
        // Always runs for the full 300 ms, letting callbacks that are already queued finish.
        await(() -> false, 300);
        return main;
    }

    static MainActivity launch(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static void await(BooleanSupplier done) {
        await(done, 10000);
    }

    /** Runs the main looper until done or until the time is up. */
    static void await(BooleanSupplier done, long millis) {
        long deadline = System.currentTimeMillis() + millis;
        do {
            // Runs the tasks already posted to the main looper, where the Retrofit callbacks
            // arrive.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < deadline);
        // Returns without failing when time runs out; callers must check the result themselves.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int rows(String table) {
        DBAdapter dbAdapter = new DBAdapter(RuntimeEnvironment.getApplication());
        // The table name is concatenated into the SQL, so it must come from TABLES.
        Cursor cursor = dbAdapter.readableDatabase().rawQuery("SELECT COUNT(*) FROM " + table, null);
        cursor.moveToFirst();
        int rows = cursor.getInt(0);
        cursor.close();
        dbAdapter.close();
        return rows;
    }

    static int emptyTables() {
        int empty = 0;
        for (String table : TABLES) {
            if (rows(table) == 0) {
                empty++;
            }
        }
        return empty;
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Creates and shows the screen that an intent names, as Android does for startActivity. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            // The intent must name its class explicitly. An implicit intent has no component, and
            // this line throws.
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen that the last tap started. */
    static <T extends Activity> T follow() {
        return open(nextStarted());
    }

    static void tap(AdapterView<?> list, int position) {
        // A new row view is built and clicked directly. This fires the holder's listener, not the
        // AdapterView's item click.
        list.getAdapter().getView(position, null, list).performClick();
    }
}
