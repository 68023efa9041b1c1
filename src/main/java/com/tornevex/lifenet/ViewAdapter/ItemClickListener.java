/*
 * Callback that row holders forward taps to, rebound for each list position.
 */
package com.tornevex.lifenet.ViewAdapter;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View v);
}
