/*
 * Click handler that only asks the MainActivity it holds to show its rate dialog.
 */
package com.syvolia.varzeshdarmani;

import android.view.View;

class MenuButtonListener implements View.OnClickListener {

    private final MainActivity mainActivity;

    MenuButtonListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        mainActivity.showRateDialog();
    }
}
