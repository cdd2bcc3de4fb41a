/*
 * Dialog button handler that stores ratemode as 1 through the given preferences editor, then
 * closes the dialog and finishes the MainActivity.
 */
package com.syvolia.varzeshdarmani;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class RateDismissListener implements DialogInterface.OnClickListener {

    private final MainActivity mainActivity;
    private final SharedPreferences.Editor editor;

    RateDismissListener(MainActivity mainActivity, SharedPreferences.Editor editor) {
        this.mainActivity = mainActivity;
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        editor.putInt("ratemode", 1);
        // apply queues the write in the background; the following commit writes the same edit
        // synchronously.
        editor.apply();
        editor.commit();
        dialogInterface.dismiss();
        mainActivity.finish();
    }
}
