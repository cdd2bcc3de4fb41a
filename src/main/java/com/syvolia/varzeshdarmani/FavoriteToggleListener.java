/*
 * Click handler on a Tozihat screen that flips the shown post between favorite and not, using the
 * screen's repository, postId and favoriteButton fields, and changes the icon only after the
 * database change succeeds.
 */
package com.syvolia.varzeshdarmani;

import android.view.View;

class FavoriteToggleListener implements View.OnClickListener {

    private final Tozihat detailActivity;

    FavoriteToggleListener(Tozihat detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onClick(View view) {
        if (detailActivity.favoritesRepository.isFavorite(detailActivity.postId)) {
            if (detailActivity.favoritesRepository.removeFavorite(detailActivity.postId)) {
                detailActivity.favoriteButton.setImageResource(R.drawable.favouritesnot);
            }
        } else {
            // SQLiteDatabase.insert returns -1 on error, so the toast and icon change are skipped
            // in that case.
            if (detailActivity.favoritesRepository.addFavorite(detailActivity.postId) != -1) {
                Log.toast(detailActivity, "پست با موفقیت به علاقه مندی ها اضافه شد");
                detailActivity.favoriteButton.setImageResource(R.drawable.favouritesis);
            }
        }
    }
}
