/*
 * Click handler that opens the AboutUs screen, using the MainActivity it holds both as the
 * intent's context source and to start the activity.
 */
package com.syvolia.varzeshdarmani;

import android.content.Intent;
import android.view.View;

class AboutButtonListener implements View.OnClickListener {

    private final MainActivity mainActivity;

    AboutButtonListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        Intent aboutIntent = new Intent(mainActivity.context, AboutUs.class);
        mainActivity.startActivity(aboutIntent);
    }
}
