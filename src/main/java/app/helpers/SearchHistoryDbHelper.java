/*
 * Stores search queries with a type in a SQLite table and reads them back as RecentSearchModel
 * objects. saveSearch inserts one row; getRecentSearches returns every row, and the database fills
 * id and timestamp itself.
 */
package app.helpers;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dorrebex.aima.Models.RecentSearchModel;

import java.util.ArrayList;

public final class SearchHistoryDbHelper extends SQLiteOpenHelper {

    public SearchHistoryDbHelper(Context context) {
        // Schema version 1; raising it triggers onUpgrade.
        super(context, "search_history.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        String SEARCH_HISTORY_TABLE = "CREATE TABLE search_history("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "search_query TEXT, "
                + "type TEXT, "
                + "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP"
                + ")";
        db.execSQL(SEARCH_HISTORY_TABLE);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    public final void saveSearch(RecentSearchModel RecentSearchModel) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("search_query", RecentSearchModel.getSearch_query());
        values.put("type", RecentSearchModel.getType());
        db.insert("search_history", null, values);
        // Closes the database after each insert, so every call reopens it.
        db.close();
    }

    public final ArrayList getRecentSearches() {
        ArrayList searchList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        // No ORDER BY or LIMIT, so all rows come back in whatever order SQLite returns them.
        Cursor cursor = db.rawQuery("SELECT * FROM search_history", null);
        // An empty table skips the loop and returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                RecentSearchModel RecentSearchModel = new RecentSearchModel();

                @SuppressLint("Range") String searchQuery = cursor.getString(cursor.getColumnIndex("search_query"));
                @SuppressLint("Range") String type = cursor.getString(cursor.getColumnIndex("type"));

                RecentSearchModel.setSearch_query(searchQuery);
                RecentSearchModel.setType(type);

                searchList.add(RecentSearchModel);

            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return searchList;
    }
}
