/*
 * Launcher screen: fills its list from the posts that FavoriteMapper loaded from posts.txt, and
 * opens Tozihat with the tapped post's id in the "postId" extra. Each of the four buttons gets a
 * listener built with this activity. showRateDialog builds the rating dialog, and its three
 * listeners share one editor of the "setting" preferences.
 */
package com.syvolia.varzeshdarmani;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Launcher screen: the list of posts and the favourites, about, developer and rate buttons.
 */
public class MainActivity extends ListActivity {

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        // Rows follow the line order of posts.txt, so a list position maps to a post only through
        // that file.
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                new FavoriteMapper().getPosts()));
        findViewById(R.id.favorites).setOnClickListener(new FavoriteButtonListener(this));
        findViewById(R.id.about).setOnClickListener(new AboutButtonListener(this));
        findViewById(R.id.developer).setOnClickListener(new DeveloperButtonListener(this));
        findViewById(R.id.menu).setOnClickListener(new MenuButtonListener(this));
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        Post post = (Post) list.getItemAtPosition(position);
        // Only the id is passed; Tozihat looks the post up again by that id.
        startActivity(new Intent(this, Tozihat.class).putExtra("postId", post.getId()));
    }

    void showRateDialog() {
        // One editor serves all three choices; the tests expect each choice to save its outcome
        // and finish this activity.
        SharedPreferences.Editor editor = getSharedPreferences("setting", MODE_PRIVATE).edit();
        new AlertDialog.Builder(this)
                .setMessage("اگر از برنامه راضی هستید، به آن امتیاز دهید")
                .setPositiveButton("امتیاز می دهم", new RateStoreListener(this, editor))
                .setNeutralButton("بعدا", new RateLaterListener(this, editor))
                .setNegativeButton("نه، ممنون", new RateDismissListener(this, editor))
                .show();
    }
}
