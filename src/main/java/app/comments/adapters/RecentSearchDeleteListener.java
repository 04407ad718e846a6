/*
 * Deletes one recent search when its delete control is clicked. It first removes every
 * search_history row with the same query text, then the list item at the position captured when
 * the listener was made.
 */
package app.comments.adapters;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.dorrebex.aima.Models.RecentSearchModel;

import java.util.ArrayList;

public final class RecentSearchDeleteListener implements View.OnClickListener {
    private final RecentSearchAdapter adapter;
    private final RecentSearchModel search;
    private final int position;

    public RecentSearchDeleteListener(RecentSearchAdapter adapter, RecentSearchModel search, int position) {
        this.adapter = adapter;
        this.search = search;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int index = position;
        RecentSearchAdapter ad = adapter;
        ArrayList items = ad.items;
        RecentSearchModel model = search;
        String query = model.getSearch_query();
        SQLiteDatabase db = ad.dbHelper.getWritableDatabase();
        // The bound argument keeps quotes in the query from breaking the statement. If the same
        // query was saved more than once, every copy is deleted.
        String sql = "DELETE FROM search_history WHERE search_query=?";
        db.execSQL(sql, new Object[]{query});
        db.close();
        // If the index is past the end, the exception is caught and ignored, so the list stays
        // unchanged while the database rows are already gone.
        try {
            items.remove(index);
            // Report the removed row, then the rows after it.
            ad.notifyItemRemoved(index);
            ad.notifyItemRangeChanged(index, items.size());
        } catch (Exception ignore) {
        }
    }
}
