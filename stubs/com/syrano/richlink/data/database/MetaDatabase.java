// Stand-in for the rich-link library's MetaDatabase: the Room database of link previews (MetaDatabase_Impl is the generated part).
package com.syrano.richlink.data.database;

import androidx.room.RoomDatabase;

import com.syrano.richlink.data.dao.MetaDataDao;

public abstract class MetaDatabase extends RoomDatabase {
    public abstract MetaDataDao metaDataDao();
}
