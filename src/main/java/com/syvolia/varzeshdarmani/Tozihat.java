/*
 * Detail screen: reads the post id from the intent, looks the post up through FavoriteMapper,
 * fills in the title and description, and picks the favourite icon from what FavoritesRepository
 * holds. The toggle and share buttons get listeners built with this activity. postId and
 * favoriteButton are package-visible, and the tests read them directly.
 */
package com.syvolia.varzeshdarmani;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Detail screen of the post whose id comes in the "postId" extra, with favourite and share
 * buttons.
 */
public class Tozihat extends Activity {

    FavoritesRepository favoritesRepository;
    int postId;
    ImageButton favoriteButton;
    Post post;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tozihat);
        favoritesRepository = new FavoritesRepository(this);
        // Defaults to 0 when the intent carries no "postId" extra.
        postId = getIntent().getIntExtra("postId", 0);
        post = new FavoriteMapper().map(postId);
        ((TextView) findViewById(R.id.title)).setText(post.getTitle());
        ((TextView) findViewById(R.id.description)).setText(post.getDescription());
        favoriteButton = findViewById(R.id.favorite);
        // favouritesis marks a stored favourite, and favouritesnot marks any other post.
        favoriteButton.setImageResource(favoritesRepository.isFavorite(postId)
                ? R.drawable.favouritesis : R.drawable.favouritesnot);
        favoriteButton.setOnClickListener(new FavoriteToggleListener(this));
        findViewById(R.id.share).setOnClickListener(new ShareButtonListener(this));
    }
}
