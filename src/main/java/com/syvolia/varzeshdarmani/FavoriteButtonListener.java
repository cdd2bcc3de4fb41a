/*
 * Click handler that starts FavActivity from the MainActivity it holds, building the intent with
 * that activity's context field.
 */
package com.syvolia.varzeshdarmani;

import android.content.Intent;
import android.view.View;

class FavoriteButtonListener implements View.OnClickListener {

    private final MainActivity mainActivity;

    FavoriteButtonListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        Intent favoritesIntent = new Intent(mainActivity.context, FavActivity.class);
        mainActivity.startActivity(favoritesIntent);
    }
}
