/*
 * Lazily builds one process-wide greenDAO session over a local SQLite database and hands it out.
 * The first getInstance call opens the database through UpgradeHelper, which creates all tables on
 * a fresh install or adds the PLAYED_EXPERTS_TALK table when upgrading from a schema version below
 * 3. Every later call returns the same DaoSession.
 */
package com.hx.sports.database;

import android.content.Context;

import com.hx.sports.App;
import com.hx.sports.db.mode.DaoMaster;
import com.hx.sports.db.mode.DaoSession;
import com.hx.sports.db.mode.PlayedExpertsTalkDao;
import com.hx.sports.util.LogUtil;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

public class DatabaseHolder {

    /**
     * Volatile so the unsynchronized first check in getInstance never sees a partly constructed
     * holder.
     */
    private static volatile DatabaseHolder instance;

    private DaoSession daoSession;

    private static class UpgradeHelper
            extends DaoMaster.SchemaOpenHelper {

        @Override
        public void onCreate(Database db) {
            super.onCreate(db);
        }


        private UpgradeHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            LogUtil.log("greenDAO",
                    "Upgrading schema from version " + oldVersion + " to " + newVersion + ";");

            // Runs for databases created before schema version 3; passing true adds IF NOT EXISTS,
            // so the step does not fail when the table is already there.
            if (oldVersion < 3) {
                PlayedExpertsTalkDao.createTable(db, true);
            }
        }
    }

    private boolean useEncryption = false;

    /**
     * Opening the writable database here may run onCreate or onUpgrade synchronously, so the first
     * getInstance call does disk work.
     */
    private DatabaseHolder() {
        DatabaseOpenHelper helper = new UpgradeHelper(App.getInstance(),
                useEncryption ? "sports-db-encrypted" : "sports-db");
        Database db = useEncryption ? helper.getEncryptedWritableDb("<database-password>") : helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();

    }

    public static DatabaseHolder getInstance() {
        if (instance == null) {
            synchronized (DatabaseHolder.class) {
                if (instance == null) {
                    instance = new DatabaseHolder();
                }
            }
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
