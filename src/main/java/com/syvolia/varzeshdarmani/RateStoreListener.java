/*
 * Dialog button handler that stores ratemode as 1, tries to open a store page through a market
 * link, then dismisses the dialog and finishes MainActivity whether or not any app could open the
 * link.
 */
package com.syvolia.varzeshdarmani;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

class RateStoreListener implements DialogInterface.OnClickListener {

    private final MainActivity mainActivity;
    private final SharedPreferences.Editor editor;

    RateStoreListener(MainActivity mainActivity, SharedPreferences.Editor editor) {
        this.mainActivity = mainActivity;
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The preference is saved before the store launch, so it is kept even when no app can
        // handle the link.
        editor.putInt("ratemode", 1);
        editor.apply();
        editor.commit();
        Uri uri = Uri.parse("market://details?id=com.exampledev.varzeshdarmani");
        Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
        // startActivity throws ActivityNotFoundException when no installed app handles market
        // URIs.
        try {
            mainActivity.startActivity(goMarket);
        } catch (ActivityNotFoundException e) {
            // Retry with this app's own package id; with no app for market links the dialog
            // still closes.
            try {
                mainActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + mainActivity.getPackageName())));
            } catch (ActivityNotFoundException ignored) {
            }
        }
        dialogInterface.dismiss();
        mainActivity.finish();
    }
}
