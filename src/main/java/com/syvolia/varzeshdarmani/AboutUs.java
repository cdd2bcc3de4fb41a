/*
 * Shows the about layout and nothing more; the screen keeps no state and handles no input.
 */
package com.syvolia.varzeshdarmani;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the short about text.
 */
public class AboutUs extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
    }
}
