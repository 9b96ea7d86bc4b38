/*
 * Registers the two entity DAOs at schema version 3 and builds sessions from their configs.
 * SchemaOpenHelper ties an Android open helper to that version and creates both tables on a fresh
 * database.
 */
package com.hx.sports.db.mode;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 3): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this value makes the open helper call onUpgrade on databases stored under an older
     * number.
     */
    public static final int SCHEMA_VERSION = 3;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        PlayedExpertsTalkDao.createTable(db, ifNotExists);
        MatchAnalyzedDao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(PlayedExpertsTalkDao.class);
        registerDaoClass(MatchAnalyzedDao.class);
    }

    /**
     * The session-wide identity scope means loading the same key twice in one session returns the
     * same cached object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class SchemaOpenHelper extends DatabaseOpenHelper {
        public SchemaOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false omits IF NOT EXISTS; onCreate runs only on a database with no stored
            // schema version, where the tables are expected to be absent.
            createAllTables(db, false);
        }
    }

}
