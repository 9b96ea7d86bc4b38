package com.hx.sports.manager;

import com.hx.sports.database.DatabaseHolder;
import com.hx.sports.db.mode.PlayedExpertsTalk;
import com.hx.sports.db.mode.PlayedExpertsTalkDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.Date;

public class PlayedExpertsTalkStore {
    public static void saveRecord(String matchName, String expertName, String voiceUrl) {
        PlayedExpertsTalkDao dao = DatabaseHolder.getInstance().getDaoSession().getPlayedExpertsTalkDao();
        // Each record carries the current getUserId value, so hasRecord only matches plays by
        // that same user.
        dao.insert(new PlayedExpertsTalk(null, matchName, expertName, voiceUrl, UserManage.getInstance().getUserId(), new Date()));
    }

    /**
     * Matches on both voiceUrl and the current user's getUserId. Another user's record for the
     * same URL does not count.
     */
    public static boolean hasRecord(String voiceUrl) {
        PlayedExpertsTalkDao dao = DatabaseHolder.getInstance().getDaoSession().getPlayedExpertsTalkDao();
        QueryBuilder<PlayedExpertsTalk> queryBuilder = dao.queryBuilder();
        queryBuilder.where(PlayedExpertsTalkDao.Properties.VoiceUrl.eq(voiceUrl), PlayedExpertsTalkDao.Properties.UserId.eq(UserManage.getInstance().getUserId()));
        return !queryBuilder.build().list().isEmpty();
    }
}
