/*
 * Maps MatchAnalyzed objects to MATCH_ANALYZED rows for greenDAO. bindValues fills statement
 * parameters 1 to 4 in column order, and readEntity reads the same four columns from a cursor
 * starting at a given offset. The Long row id is the key and is copied back into the entity after
 * insert.
 */
package com.hx.sports.db.mode;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "MATCH_ANALYZED". */
public class MatchAnalyzedDao extends AbstractDao<MatchAnalyzed, Long> {

    public static final String TABLENAME = "MATCH_ANALYZED";

    /**
     * Properties of entity MatchAnalyzed.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static Property Id;
        public final static Property MatchId;
        public final static Property UserId;
        public final static Property Date;

        static {
            // Ordinals must match the column order in createTable and the cursor offsets in
            // readEntity; DaoConfig finds every column through these fields.
            Id = new Property(0, Long.class, "id", true, "_id");
            MatchId = new Property(1, String.class, "matchId", false, "MATCH_ID");
            UserId = new Property(2, String.class, "userId", false, "USER_ID");
            Date = new Property(3, java.util.Date.class, "date", false, "DATE");
        }

        public Properties() {
        }
    }


    public MatchAnalyzedDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true the statement reads CREATE TABLE IF NOT EXISTS and does nothing on an existing
        // table; with false it fails if the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MATCH_ANALYZED\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MATCH_ID\" TEXT," + // 1: matchId
                "\"USER_ID\" TEXT," + // 2: userId
                "\"DATE\" INTEGER);"); // 3: date
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset; a NULL id yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MatchAnalyzed entity) {
        // Null fields are skipped rather than bound, so without clearing, a reused statement would
        // keep the previous entity's value in that slot; after clearing, a skipped slot binds as
        // NULL.
        stmt.clearBindings();

        Long id = entity.getRowId();
        // A null id leaves parameter 1 unbound, so AUTOINCREMENT assigns the next row id on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String matchId = entity.getMatchId();
        if (matchId != null) {
            stmt.bindString(2, matchId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(4, date.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MatchAnalyzed entity) {
        stmt.clearBindings();

        Long id = entity.getRowId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String matchId = entity.getMatchId();
        if (matchId != null) {
            stmt.bindString(2, matchId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(4, date.getTime());
        }
    }

    @Override
    public MatchAnalyzed readEntity(Cursor cursor, int offset) {
        // With offset 0 and a row (7, "m1", NULL, 1000) this yields rowId 7, matchId "m1", userId
        // null and a Date of 1000 ms.
        MatchAnalyzed entity = new MatchAnalyzed( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // matchId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
                cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)) // date
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MatchAnalyzed entity, int offset) {
        // Overwrites every field of an existing entity, setting fields to null where the column is
        // NULL.
        entity.setRowId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMatchId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
     }

    @Override
    protected final Long updateKeyAfterInsert(MatchAnalyzed entity, long rowId) {
        entity.setRowId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MatchAnalyzed entity) {
        if(entity != null) {
            return entity.getRowId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MatchAnalyzed entity) {
        // A null entity throws NullPointerException here, while getKey returns null for it.
        return entity.getRowId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
