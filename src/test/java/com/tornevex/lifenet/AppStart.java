package com.tornevex.lifenet;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: runs the backend stand-in, starts the app from its launcher as Android would, lets
 * the first-start sync finish, prints the home tiles and the local tables, and saves a picture of
 * the home screen to target/home-screen.png. Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        AppRunner app = new AppRunner();
        try {
            MainActivity main = app.startFresh();
            // the tiles' images load in the background and fade in over two seconds
            for (int i = 0; i < 30; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }

            GridView grid = main.findViewById(R.id.mainGridView);
            System.out.println("Home tiles:");
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                // A new tile is built for each index outside the grid, only to read its text.
                View tile = grid.getAdapter().getView(i, null, grid);
                System.out.println("  " + i + ": " + ((TextView) tile.findViewById(R.id.itemText)).getText());
            }
            System.out.println("Local tables after the first-start sync:");
            for (String table : AppRunner.TABLES) {
                System.out.println("  " + table + ": " + AppRunner.rows(table) + " rows");
            }

            View screen = main.getWindow().getDecorView();
            // createBitmap throws on a zero size, so the decor view must already be laid out.
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            // The target directory must exist; a Maven build creates it.
            try (FileOutputStream out = new FileOutputStream("target/home-screen.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Home screen saved to target/home-screen.png");
        } finally {
            app.stop();
        }
    }
}
