package com.tornevex.lifenet;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.tornevex.lifenet.Database.DBAdapter;
import com.tornevex.lifenet.WebApi.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import backend.BackendServer;

/**
 * The start: runs the backend stand-in, starts the app from its launcher as Android would, lets
 * the first-start sync finish, prints the home tiles and the local tables, and saves a picture of
 * the home screen to target/home-screen.png. Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    static final String[] TABLES = {"table_main_category", "table_sub_category", "table_category_info",
            "table_package", "table_package_type", "table_branch", "table_coverage_thana", "table_coverage_area",
            "table_bill_title", "table_bill_information", "table_router_setup_title", "table_router_setup_info"};

    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer().start();
        System.setProperty(ApiConfig.BASE_URL_SETTING, backend.url());
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

            long deadline = System.currentTimeMillis() + 15000;
            while (System.currentTimeMillis() < deadline && (backend.listsServed() < 12 || emptyTables(main) > 0)) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            for (int i = 0; i < 30; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }

            GridView grid = main.findViewById(R.id.mainGridView);
            System.out.println("Home tiles:");
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                View tile = grid.getAdapter().getView(i, null, grid);
                System.out.println("  " + i + ": " + ((TextView) tile.findViewById(R.id.itemText)).getText());
            }
            System.out.println("Local tables after the first-start sync:");
            for (String table : TABLES) {
                System.out.println("  " + table + ": " + rows(main, table) + " rows");
            }

            View screen = main.getWindow().getDecorView();
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            try (FileOutputStream out = new FileOutputStream("target/home-screen.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Home screen saved to target/home-screen.png");
        } finally {
            backend.stop();
            System.clearProperty(ApiConfig.BASE_URL_SETTING);
        }
    }

    static int emptyTables(MainActivity main) {
        int empty = 0;
        for (String table : TABLES) {
            if (rows(main, table) == 0) {
                empty++;
            }
        }
        return empty;
    }

    static int rows(MainActivity main, String table) {
        DBAdapter dbAdapter = new DBAdapter(main);
        Cursor cursor = dbAdapter.readableDatabase().rawQuery("SELECT COUNT(*) FROM " + table, null);
        cursor.moveToFirst();
        int rows = cursor.getInt(0);
        cursor.close();
        dbAdapter.close();
        return rows;
    }
}
