/*
 * Click handler that asks the package manager for a launch intent of one fixed package and starts
 * it, falling back to a view intent for a web page.
 */
package com.syvolia.varzeshdarmani;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class DeveloperButtonListener implements View.OnClickListener {

    private final MainActivity mainActivity;

    DeveloperButtonListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // Open the developer page in the Bazaar app if available, otherwise on the web
        Intent bazaar = mainActivity.getPackageManager()
                .getLaunchIntentForPackage("com.farsitel.bazaar.developers.exampledev");
        // getLaunchIntentForPackage returns null when that package is not installed or has no
        // launchable entry, which selects the web branch.
        if (bazaar != null) {
            bazaar.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mainActivity.startActivity(bazaar);
        } else {
            Intent bazaarWeb = new Intent(Intent.ACTION_VIEW);
            bazaarWeb.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            bazaarWeb.setData(Uri.parse("https://cafebazaar.ir/developer/exampledev/?l=fa"));
            mainActivity.startActivity(bazaarWeb);
        }
    }
}
