/*
 * Dialog button handler that resets ratenum to 0 through the given editor, leaving ratemode
 * untouched, then dismisses the dialog and finishes MainActivity.
 */
package com.syvolia.varzeshdarmani;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class RateLaterListener implements DialogInterface.OnClickListener {

    private final MainActivity mainActivity;
    private final SharedPreferences.Editor editor;

    RateLaterListener(MainActivity mainActivity, SharedPreferences.Editor editor) {
        this.mainActivity = mainActivity;
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        editor.putInt("ratenum", 0);
        editor.apply();
        // commit blocks until the edit is written, so the value is stored before finish runs.
        editor.commit();
        dialogInterface.dismiss();
        mainActivity.finish();
    }
}
