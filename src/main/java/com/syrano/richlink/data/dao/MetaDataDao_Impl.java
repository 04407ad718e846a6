/*
 * Implements MetaDataDao with Room for the meta_data table, whose rows hold an integer id plus
 * url, image, title, description, site, media type and favicon strings. insert binds a MetaData
 * into an INSERT OR REPLACE statement inside a transaction. delete trims the table to the rows
 * with the highest ids. getMetaDataUrl finds one row by url and maps the cursor back into a
 * MetaData. The two write statements are created once in the constructor: the insert one is used
 * through its adapter, and the delete one is acquired and released on each call. The read query
 * object is taken from a shared pool when possible and released after its cursor is closed.
 */
package com.syrano.richlink.data.dao;

import app.map.ThemeAttrs;
import db.sqlite.SupportStatement;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.syrano.richlink.data.model.MetaData;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class MetaDataDao_Impl implements MetaDataDao {
    /**
     * Database every call runs against; each public method asserts it is not inside a suspending
     * transaction before using it.
     */
    public final RoomDatabase __db;
    /**
     * Created once; binds all nine columns of a MetaData in the order the insert names them.
     */
    public final EntityInsertionAdapter __insertionAdapterOfMetaData;
    /**
     * Shared delete statement; each acquire must be matched by a release, as delete does in its
     * finally block.
     */
    public final SharedSQLiteStatement __preparedStmtOfDelete;

    public MetaDataDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfMetaData = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL in place of an id of 0, while a nonzero id such as 5 is
                // written as 5. Under OR REPLACE, a row with a nonzero id displaces any existing
                // row it conflicts with.
                return "INSERT OR REPLACE INTO `meta_data` (`id`,`_id`,`url`,`image`,`title`,`description`,`site`,`media_type`,`favicon`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            // Parameter indices 1 to 9 follow the column list in createQuery. The id is always
            // bound as a long, and each string field is bound as NULL when it is null.
            public void bind(SupportStatement supportStatement, MetaData metaData) {
                supportStatement.bindLong(1, metaData.getId());
                if (metaData.get_id() == null) {
                    supportStatement.bindNull(2);
                } else {
                    supportStatement.bindString(2, metaData.get_id());
                }
                if (metaData.getUrl() == null) {
                    supportStatement.bindNull(3);
                } else {
                    supportStatement.bindString(3, metaData.getUrl());
                }
                if (metaData.getImage() == null) {
                    supportStatement.bindNull(4);
                } else {
                    supportStatement.bindString(4, metaData.getImage());
                }
                if (metaData.getTitle() == null) {
                    supportStatement.bindNull(5);
                } else {
                    supportStatement.bindString(5, metaData.getTitle());
                }
                if (metaData.getDescription() == null) {
                    supportStatement.bindNull(6);
                } else {
                    supportStatement.bindString(6, metaData.getDescription());
                }
                if (metaData.getSite() == null) {
                    supportStatement.bindNull(7);
                } else {
                    supportStatement.bindString(7, metaData.getSite());
                }
                if (metaData.getMedia_type() == null) {
                    supportStatement.bindNull(8);
                } else {
                    supportStatement.bindString(8, metaData.getMedia_type());
                }
                if (metaData.getFavicon() == null) {
                    supportStatement.bindNull(9);
                } else {
                    supportStatement.bindString(9, metaData.getFavicon());
                }
            }

            @Override
            public void bind(SupportStatement supportStatement, Object obj) {
                // Untyped entry point called by the adapter; any argument that is not a MetaData
                // fails with ClassCastException.
                bind(supportStatement, (MetaData) obj);
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Keeps only the rows with the largest ids. With keep = 3 and ids 1 to 5, the
                // subquery yields 5, 4 and 3, so rows 1 and 2 are deleted. keep = 0 empties the
                // subquery and removes every row, while a negative keep removes none, because
                // SQLite treats a negative LIMIT as no limit.
                return "DELETE FROM meta_data where id NOT IN (SELECT id from meta_data ORDER BY id DESC LIMIT ?)";
            }
        };
    }

    /**
     * Returns an empty list because every column maps directly to an int or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(MetaData metaData) {
        // If the insert throws before setTransactionSuccessful, endTransaction in finally rolls
        // the transaction back.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfMetaData.insert(metaData);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(int keep) {
        this.__db.assertNotSuspendingTransaction();
        SupportStatement statement = this.__preparedStmtOfDelete.acquire();
        // keep is bound before the transaction starts. The statement is released in finally even
        // when the delete throws.
        statement.bindLong(1, keep);
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDelete.release(statement);
        }
    }

    @Override
    public MetaData getMetaDataUrl(String url) {
        MetaData metaData;
        // Reuse a pooled query object when one is available
        TreeMap pool = RoomSQLiteQuery.r;
        RoomSQLiteQuery statement = null;
        synchronized (pool) {
            // ceilingEntry(1) takes the entry with the smallest key of at least 1. It is removed
            // while the pool is locked, so no other caller can take the same object.
            Map.Entry entry = pool.ceilingEntry(1);
            if (entry != null) {
                pool.remove(entry.getKey());
                statement = (RoomSQLiteQuery) entry.getValue();
                statement.a = "SELECT DISTINCT * FROM meta_data WHERE url = ? LIMIT 1";
                statement.h = 1;
            }
        }
        if (statement == null) {
            statement = new RoomSQLiteQuery();
            statement.a = "SELECT DISTINCT * FROM meta_data WHERE url = ? LIMIT 1";
            statement.h = 1;
        }
        // A null url binds NULL, and url = NULL is never true in SQL, so the query finds no row
        // and the method returns null.
        if (url == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, url);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = this.__db.query(statement, null);
        try {
            // Each column position is looked up by name once, before the row is read.
            int columnIndexOf = ThemeAttrs.columnIndexOf("id", query);
            int columnIndexOf2 = ThemeAttrs.columnIndexOf("_id", query);
            int columnIndexOf3 = ThemeAttrs.columnIndexOf("url", query);
            int columnIndexOf4 = ThemeAttrs.columnIndexOf("image", query);
            int columnIndexOf5 = ThemeAttrs.columnIndexOf("title", query);
            int columnIndexOf6 = ThemeAttrs.columnIndexOf("description", query);
            int columnIndexOf7 = ThemeAttrs.columnIndexOf("site", query);
            int columnIndexOf8 = ThemeAttrs.columnIndexOf("media_type", query);
            int columnIndexOf9 = ThemeAttrs.columnIndexOf("favicon", query);
            // LIMIT 1 allows at most one row, and an empty result returns null. Each string column
            // becomes null when its stored value is NULL.
            if (query.moveToFirst()) {
                metaData = new MetaData(query.getInt(columnIndexOf), query.isNull(columnIndexOf2) ? null : query.getString(columnIndexOf2), query.isNull(columnIndexOf3) ? null : query.getString(columnIndexOf3), query.isNull(columnIndexOf4) ? null : query.getString(columnIndexOf4), query.isNull(columnIndexOf5) ? null : query.getString(columnIndexOf5), query.isNull(columnIndexOf6) ? null : query.getString(columnIndexOf6), query.isNull(columnIndexOf7) ? null : query.getString(columnIndexOf7), query.isNull(columnIndexOf8) ? null : query.getString(columnIndexOf8), query.isNull(columnIndexOf9) ? null : query.getString(columnIndexOf9));
            } else {
                metaData = null;
            }
            return metaData;
        } finally {
            // Runs on both normal return and exception, so the cursor is always closed and the
            // query object is always released.
            query.close();
            statement.release();
        }
    }
}
