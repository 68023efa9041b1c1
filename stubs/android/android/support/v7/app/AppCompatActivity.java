/*
 * Stand-in for the Android support library's AppCompatActivity (not on Maven Central); the
 * platform Activity does the work.
 */
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
