/*
 * Maps PlayedExpertsTalk objects to PLAYED_EXPERTS_TALK rows for greenDAO, and supplies the
 * createTable call used on both fresh install and upgrade. bindValues writes the six fields into
 * statement parameters 1 to 6, and readEntity reads them back from cursor columns offset to offset
 * + 5. The Long row id is the key and is filled in after insert. Null fields stay unbound and read
 * back as null, so a round trip keeps nulls.
 */
package com.hx.sports.db.mode;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "PLAYED_EXPERTS_TALK". */
public class PlayedExpertsTalkDao extends AbstractDao<PlayedExpertsTalk, Long> {

    public static final String TABLENAME = "PLAYED_EXPERTS_TALK";

    /**
     * Properties of entity PlayedExpertsTalk.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static Property Id;
        public final static Property MatchId;
        public final static Property ExpertId;
        public final static Property VoiceUrl;
        public final static Property UserId;
        public final static Property Date;

        static {
            // Ordinals 0 to 5 must match the column order in createTable, the bind positions 1 to
            // 6 and the cursor offsets in readEntity; DaoConfig finds every column through these
            // fields.
            Id = new Property(0, Long.class, "id", true, "_id");
            MatchId = new Property(1, String.class, "matchId", false, "MATCH_ID");
            ExpertId = new Property(2, String.class, "expertId", false, "EXPERT_ID");
            VoiceUrl = new Property(3, String.class, "voiceUrl", false, "VOICE_URL");
            UserId = new Property(4, String.class, "userId", false, "USER_ID");
            Date = new Property(5, java.util.Date.class, "date", false, "DATE");
        }

        public Properties() {
        }
    }


    public PlayedExpertsTalkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The upgrade path passes true to get IF NOT EXISTS; the fresh-install path in DaoMaster
        // passes false.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here fixes the positions used by bindValues (from 1) and readEntity (from
        // offset); for example VOICE_URL is column 3 and bind position 4.
        db.execSQL("CREATE TABLE " + constraint + "\"PLAYED_EXPERTS_TALK\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MATCH_ID\" TEXT," + // 1: matchId
                "\"EXPERT_ID\" TEXT," + // 2: expertId
                "\"VOICE_URL\" TEXT," + // 3: voiceUrl
                "\"USER_ID\" TEXT," + // 4: userId
                "\"DATE\" INTEGER);"); // 5: date
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the column at offset; a NULL _id gives null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PlayedExpertsTalk entity) {
        // Null fields are skipped, not bound, so without clearing, a reused insert statement would
        // carry the previous entity's values into those slots.
        stmt.clearBindings();

        Long id = entity.getRowId();
        // Leaving the id unbound on insert lets AUTOINCREMENT assign a new row id that SQLite does
        // not reuse.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String matchId = entity.getMatchId();
        if (matchId != null) {
            stmt.bindString(2, matchId);
        }

        String expertId = entity.getExpertId();
        if (expertId != null) {
            stmt.bindString(3, expertId);
        }

        String voiceUrl = entity.getVoiceUrl();
        if (voiceUrl != null) {
            stmt.bindString(4, voiceUrl);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            // Stored as epoch milliseconds so readEntity can rebuild an equal Date with new
            // Date(long).
            stmt.bindLong(6, date.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PlayedExpertsTalk entity) {
        stmt.clearBindings();

        Long id = entity.getRowId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String matchId = entity.getMatchId();
        if (matchId != null) {
            stmt.bindString(2, matchId);
        }

        String expertId = entity.getExpertId();
        if (expertId != null) {
            stmt.bindString(3, expertId);
        }

        String voiceUrl = entity.getVoiceUrl();
        if (voiceUrl != null) {
            stmt.bindString(4, voiceUrl);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(6, date.getTime());
        }
    }

    @Override
    public PlayedExpertsTalk readEntity(Cursor cursor, int offset) {
        // With offset 2, expertId is read from cursor column 4 and date from column 7, rebuilt
        // from its milliseconds.
        PlayedExpertsTalk entity = new PlayedExpertsTalk( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // matchId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // expertId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // voiceUrl
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userId
                cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)) // date
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PlayedExpertsTalk entity, int offset) {
        // Refreshes an existing instance in place; every field is overwritten, so NULL columns
        // clear values set earlier.
        entity.setRowId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMatchId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setExpertId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVoiceUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDate(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
     }

    @Override
    protected final Long updateKeyAfterInsert(PlayedExpertsTalk entity, long rowId) {
        entity.setRowId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PlayedExpertsTalk entity) {
        // Returns null for a null entity, while hasKey throws on one.
        if(entity != null) {
            return entity.getRowId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PlayedExpertsTalk entity) {
        return entity.getRowId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
