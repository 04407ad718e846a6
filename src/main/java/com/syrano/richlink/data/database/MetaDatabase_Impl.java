package com.syrano.richlink.data.database;

import app.ui.SideSheetCallback;

import db.framework.FrameworkOpenHelper;
import db.schema.ColumnInfo;
import db.schema.ForeignKeyColumn;
import db.schema.ForeignKeyInfo;
import db.schema.IndexInfo;
import db.schema.TableSchema;
import db.sqlite.SupportDatabase;
import db.sqlite.SupportOpenHelper;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.google.android.material.datepicker.f_2;
import com.syrano.richlink.data.dao.MetaDataDao;
import com.syrano.richlink.data.dao.MetaDataDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class MetaDatabase_Impl extends MetaDatabase {
    /**
     * Cached DAO; volatile so the unlocked read in metaDataDao sees a fully built instance
     * published under the lock.
     */
    public volatile MetaDataDao _metaDataDao;

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Room rejects this call on the main thread unless main-thread queries were allowed,
        // because the work below does disk I/O.
        super.assertNotMainThread();
        SupportDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Only meta_data is cleared; room_master_table keeps its identity hash row.
            writableDatabase.execSql("DELETE FROM `meta_data`");
            super.setTransactionSuccessful();
        } finally {
            // Ending the transaction first lets the VACUUM below run, since SQLite refuses VACUUM
            // inside an open transaction.
            super.endTransaction();
            // A full WAL checkpoint copies logged pages back into the main file; the cursor is
            // closed at once because only the side effect matters.
            writableDatabase.rawQuery("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM runs only when no outer transaction remains open on this connection, and it
            // reclaims the space freed by the delete.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSql("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Tracks only meta_data for change notifications, with empty shadow-table and view-table
        // maps.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "meta_data");
    }

    @Override // androidx.room.RoomDatabase
    public SupportOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries schema version 1; the configuration and delegate are wrapped in
        // SideSheetCallback, which is handed to the framework helper at the end.
        SideSheetCallback callback = new SideSheetCallback(configuration, new RoomOpenHelper.Delegate(1) {

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportDatabase supportDatabase) {
                // Column names and types here must match the expected map in onValidateSchema, or
                // validation of a freshly created database fails.
                supportDatabase.execSql("CREATE TABLE IF NOT EXISTS `meta_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT NOT NULL, `url` TEXT NOT NULL, `image` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `site` TEXT NOT NULL, `media_type` TEXT NOT NULL, `favicon` TEXT NOT NULL)");
                supportDatabase.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema identity hash in a fixed row so Room can detect a database
                // built from a different schema definition.
                supportDatabase.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e36834d21eace0d9266698abcda50249')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportDatabase supportDatabase) {
                // Only the data table is dropped; room_master_table is left in place.
                supportDatabase.execSql("DROP TABLE IF EXISTS `meta_data`");
                if (MetaDatabase_Impl.this.mCallbacks != null) {
                    int size = MetaDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        f_2.l(MetaDatabase_Impl.this.mCallbacks.get(i));
                        throw null;
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportDatabase supportDatabase) {
                if (MetaDatabase_Impl.this.mCallbacks != null) {
                    int size = MetaDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        f_2.l(MetaDatabase_Impl.this.mCallbacks.get(i));
                        throw null;
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportDatabase supportDatabase) {
                // The open database is stored before the invalidation tracker is initialised on
                // it, so later queries and tracking use this connection.
                MetaDatabase_Impl.this.mDatabase = supportDatabase;
                MetaDatabase_Impl.this.internalInitInvalidationTracker(supportDatabase);
                if (MetaDatabase_Impl.this.mCallbacks != null) {
                    int size = MetaDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        f_2.l(MetaDatabase_Impl.this.mCallbacks.get(i));
                        throw null;
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportDatabase supportDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportDatabase supportDatabase) {
                // Trigger names are collected first and dropped after the cursor is closed, so the
                // schema is not altered while sqlite_master is being read.
                ArrayList<String> triggers = new ArrayList<>();
                Cursor query = supportDatabase.rawQuery("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (query.moveToNext()) {
                        triggers.add(query.getString(0));
                    }
                } finally {
                    query.close();
                }
                for (String trigger : triggers) {
                    // Only triggers with Room's FTS content-sync prefix are dropped; any other
                    // trigger is kept.
                    if (trigger.startsWith("room_fts_content_sync_")) {
                        supportDatabase.execSql("DROP TRIGGER IF EXISTS ".concat(trigger));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportDatabase supportDatabase) {
                // Expected schema: nine NOT NULL columns with no defaults; id has primary key
                // position 1 and the others 0, matching SQLite's pk numbering.
                HashMap expectedColumns = new HashMap(9);
                expectedColumns.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
                expectedColumns.put("_id", new ColumnInfo(0, 1, "_id", "TEXT", null, true));
                expectedColumns.put("url", new ColumnInfo(0, 1, "url", "TEXT", null, true));
                expectedColumns.put("image", new ColumnInfo(0, 1, "image", "TEXT", null, true));
                expectedColumns.put("title", new ColumnInfo(0, 1, "title", "TEXT", null, true));
                expectedColumns.put("description", new ColumnInfo(0, 1, "description", "TEXT", null, true));
                expectedColumns.put("site", new ColumnInfo(0, 1, "site", "TEXT", null, true));
                expectedColumns.put("media_type", new ColumnInfo(0, 1, "media_type", "TEXT", null, true));
                expectedColumns.put("favicon", new ColumnInfo(0, 1, "favicon", "TEXT", null, true));
                HashSet expectedForeignKeys = new HashSet(0);
                HashSet expectedIndices = new HashSet(0);
                // The expected sets are empty: the table declares no foreign keys or indices.
                TableSchema expected = new TableSchema(expectedColumns, expectedForeignKeys, expectedIndices);
                // table_info returns one row per column with name, type, notnull, pk and
                // dflt_value, read below into the found map.
                Cursor columnCursor = supportDatabase.rawQuery("PRAGMA table_info(`meta_data`)");
                HashMap foundColumns = new HashMap();
                try {
                    // Without any result columns nothing is read and foundColumns stays empty.
                    if (columnCursor.getColumnCount() > 0) {
                        int nameIndex = columnCursor.getColumnIndex("name");
                        int typeIndex = columnCursor.getColumnIndex("type");
                        int notNullIndex = columnCursor.getColumnIndex("notnull");
                        int pkIndex = columnCursor.getColumnIndex("pk");
                        int defaultValueIndex = columnCursor.getColumnIndex("dflt_value");
                        while (columnCursor.moveToNext()) {
                            String name = columnCursor.getString(nameIndex);
                            String type = columnCursor.getString(typeIndex);
                            boolean notNull = columnCursor.getInt(notNullIndex) != 0;
                            int primaryKeyPosition = columnCursor.getInt(pkIndex);
                            String defaultValue = columnCursor.getString(defaultValueIndex);
                            foundColumns.put(name, new ColumnInfo(primaryKeyPosition, 2, name, type, defaultValue, notNull));
                        }
                    }
                } finally {
                    columnCursor.close();
                }
                HashSet foundForeignKeys = new HashSet();
                Cursor foreignKeyCursor = supportDatabase.rawQuery("PRAGMA foreign_key_list(`meta_data`)");
                try {
                    int idIndex = foreignKeyCursor.getColumnIndex("id");
                    int seqIndex = foreignKeyCursor.getColumnIndex("seq");
                    int tableIndex = foreignKeyCursor.getColumnIndex("table");
                    int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
                    int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
                    // Column pairs are read up front by readForeignKeyColumns; the loop then walks
                    // the cursor again by absolute position.
                    ArrayList<ForeignKeyColumn> readForeignKeyColumns = TableSchema.readForeignKeyColumns(foreignKeyCursor);
                    int count = foreignKeyCursor.getCount();
                    for (int position = 0; position < count; position++) {
                        foreignKeyCursor.moveToPosition(position);
                        // foreign_key_list gives one row per column of each key, numbered by seq;
                        // only the seq 0 row builds a ForeignKeyInfo, gathering its columns by
                        // matching id. For a two-column key with id 0, rows (id 0, seq 0) and (id
                        // 0, seq 1) yield one entry with two from and two to columns.
                        if (foreignKeyCursor.getInt(seqIndex) == 0) {
                            int id = foreignKeyCursor.getInt(idIndex);
                            ArrayList fromColumns = new ArrayList();
                            ArrayList toColumns = new ArrayList();
                            for (ForeignKeyColumn foreignKeyColumn : readForeignKeyColumns) {
                                if (foreignKeyColumn.id == id) {
                                    fromColumns.add(foreignKeyColumn.fromColumn);
                                    toColumns.add(foreignKeyColumn.toColumn);
                                }
                            }
                            foundForeignKeys.add(new ForeignKeyInfo(foreignKeyCursor.getString(tableIndex), foreignKeyCursor.getString(onDeleteIndex), foreignKeyCursor.getString(onUpdateIndex), fromColumns, toColumns));
                        }
                    }
                } finally {
                    foreignKeyCursor.close();
                }
                Cursor indexCursor = supportDatabase.rawQuery("PRAGMA index_list(`meta_data`)");
                // Stays null when the index list cannot be read completely.
                HashSet foundIndices = null;
                try {
                    int nameIndex = indexCursor.getColumnIndex("name");
                    int originIndex = indexCursor.getColumnIndex("origin");
                    int uniqueIndex = indexCursor.getColumnIndex("unique");
                    // getColumnIndex returns -1 for an absent column; in that case foundIndices
                    // stays null.
                    if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                        HashSet indices = new HashSet();
                        boolean complete = true;
                        while (indexCursor.moveToNext()) {
                            // Origin c marks indices made by CREATE INDEX; those backing UNIQUE or
                            // PRIMARY KEY constraints are skipped.
                            if (!"c".equals(indexCursor.getString(originIndex))) {
                                continue;
                            }
                            IndexInfo readIndex = TableSchema.readIndex(supportDatabase, indexCursor.getString(nameIndex), indexCursor.getInt(uniqueIndex) == 1);
                            // One unreadable index abandons the whole set rather than comparing a
                            // partial one.
                            if (readIndex == null) {
                                complete = false;
                                break;
                            }
                            indices.add(readIndex);
                        }
                        if (complete) {
                            foundIndices = indices;
                        }
                    }
                } finally {
                    indexCursor.close();
                }
                TableSchema found = new TableSchema(foundColumns, foundForeignKeys, foundIndices);
                // On mismatch, the message lists both schemas so the differing column, key or
                // index can be seen.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "meta_data(com.syrano.richlink.data.model.MetaData).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        });
        Context context = configuration.context;
        // This is checked after the delegate is built but before the helper is created, so a null
        // context fails with a clear message.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // Calling getClass makes a null factory throw NullPointerException here.
        configuration.sqliteOpenHelperFactory.getClass();
        return new FrameworkOpenHelper(context, configuration.name, callback);
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps the only DAO to the converter classes its implementation reports as required.
        hashMap.put(MetaDataDao.class, MetaDataDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // com.syrano.richlink.data.database.MetaDatabase
    public MetaDataDao metaDataDao() {
        MetaDataDao metaDataDao;
        // Fast path without locking once the DAO exists; the check is repeated inside the lock so
        // two racing threads still create only one MetaDataDao_Impl.
        if (this._metaDataDao != null) {
            return this._metaDataDao;
        }
        synchronized (this) {
            if (this._metaDataDao == null) {
                this._metaDataDao = new MetaDataDao_Impl(this);
            }
            metaDataDao = this._metaDataDao;
        }
        return metaDataDao;
    }
}
