/*
 * Base adapter providing a page count and an observable for data-set changes.
 */
package app.pager;

import android.database.DataSetObservable;

public abstract class PagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();
}
