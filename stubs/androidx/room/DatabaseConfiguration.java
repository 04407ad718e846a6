// Stand-in for Room's DatabaseConfiguration: the context, file name and open-helper factory a database is opened with.
package androidx.room;

import android.content.Context;

public class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final Object sqliteOpenHelperFactory;

    public DatabaseConfiguration(Context context, String name, Object sqliteOpenHelperFactory) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
    }
}
