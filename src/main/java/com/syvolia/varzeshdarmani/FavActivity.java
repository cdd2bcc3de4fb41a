package com.syvolia.varzeshdarmani;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the favourite posts; a tapped one opens in Tozihat.
 */
public class FavActivity extends ListActivity {

    private FavoritesRepository favoritesRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        favoritesRepository = new FavoritesRepository(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loaded on every show, so a post removed in Tozihat is gone on return.
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                favoritesRepository.getFavorites()));
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        Post post = (Post) list.getItemAtPosition(position);
        startActivity(new Intent(this, Tozihat.class).putExtra("postId", post.getId()));
    }
}
