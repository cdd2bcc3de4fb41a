/*
 * Opens the "postdb" SQLite database at version 1 and creates its single fav table, which stores
 * post ids as an integer primary key so each id can appear at most once.
 */
package com.syvolia.varzeshdarmani;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class FavoritesDbHelper extends SQLiteOpenHelper {

    public FavoritesDbHelper(Context context) {
        super(context, "postdb", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQL errors are caught and only logged, so a failed create does not throw out of the call
        // that opened the database.
        try {
            String sql = "CREATE TABLE fav (postid INTEGER PRIMARY KEY );";
            db.execSQL(sql);
            Log.log("databasekaman ba drusti saz bu");
        } catch (SQLException e) {
            Log.log("khata la saz kerdni mysql khata: " + e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            db.execSQL("DROP TABLE IF EXISTS fav");
        } catch (SQLException e) {
            Log.log("khata la drop kerdeni table khata : " + e);
        }
    }
}
