/*
 * Keeps favorite post ids in the fav table opened through FavoritesDbHelper and rebuilds Post
 * objects from them with FavoriteMapper, which is given only the id. Each call gets its own
 * database handle from the helper; the remove and check calls close it before returning, while add
 * and list leave it open.
 */
package com.syvolia.varzeshdarmani;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class FavoritesRepository {

    private Context context;
    private FavoritesDbHelper dbHelper;
    private FavoriteMapper postMapper;

    public FavoritesRepository(Context context) {

        this.context = context;
        dbHelper = new FavoritesDbHelper(context);
        postMapper = new FavoriteMapper();
    }

    public long addFavorite(int postId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("postid", postId);

        // Returns the new row id, or -1 if the insert fails, for example when postId is already
        // stored, since postid is the primary key.
        return db.insert("fav", null, contentValues);
    }

    public List<Post> getFavorites() {
        List<Post> arrayList = new ArrayList<>();

        String[] columns = {"postid"};

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = db.query(
                "fav",
                columns,
                null, null, null, null, null
        );
        // Each row's postid is mapped to a Post in the order the query returns them; an empty
        // table yields an empty list, not null.
        while (cursor.moveToNext()) {
            int postId = cursor.getInt(cursor.getColumnIndex("postid"));
            arrayList.add(postMapper.map(postId));
        }
        cursor.close();
        Log.log("sizi arrayList :" + arrayList.size());

        return arrayList;
    }

    public boolean removeFavorite(int postId) {

        SQLiteDatabase database = dbHelper.getWritableDatabase();
        boolean isRemoved = true;

        // delete returns the number of rows removed; with postid unique it is 0 or 1, and 0 means
        // the id was not stored, so false is returned.
        int count = database.delete("fav",
                "postid =? ",
                new String[]{Integer.toString(postId)});
        if (count == 0) {
            database.close();
            isRemoved = false;
        } else {
            database.close();
        }
        return isRemoved;

    }

    public boolean isFavorite(int postId) {

        SQLiteDatabase database = dbHelper.getWritableDatabase();
        boolean isFavorite = false;
        Cursor cursor = database.query(
                "fav",
                new String[]{"postid"},
                "postid =? ",
                new String[]{String.valueOf(postId)},
                null, null, null);
        // Only the row count matters; the single selected column just gives the query something to
        // return.
        if (cursor.getCount() > 0) {
            database.close();
            isFavorite = true;
        } else {
            database.close();
        }
        cursor.close();

        return isFavorite;
    }

}
