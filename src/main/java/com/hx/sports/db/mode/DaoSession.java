/*
 * Holds one DAO per entity for a single session, each built from a clone of the master's config,
 * so its identity cache belongs to this session alone. registerDao maps each entity class to its
 * DAO, so generic session calls taking an entity can find the right one.
 */
package com.hx.sports.db.mode;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig playedExpertsTalkDaoConfig;
    private final DaoConfig matchAnalyzedDaoConfig;

    private final PlayedExpertsTalkDao playedExpertsTalkDao;
    private final MatchAnalyzedDao matchAnalyzedDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope leaves the master's shared config untouched; a DAO
        // class missing from daoConfigMap fails here with a NullPointerException.
        playedExpertsTalkDaoConfig = daoConfigMap.get(PlayedExpertsTalkDao.class).clone();
        playedExpertsTalkDaoConfig.initIdentityScope(type);

        matchAnalyzedDaoConfig = daoConfigMap.get(MatchAnalyzedDao.class).clone();
        matchAnalyzedDaoConfig.initIdentityScope(type);

        playedExpertsTalkDao = new PlayedExpertsTalkDao(playedExpertsTalkDaoConfig, this);
        matchAnalyzedDao = new MatchAnalyzedDao(matchAnalyzedDaoConfig, this);

        registerDao(PlayedExpertsTalk.class, playedExpertsTalkDao);
        registerDao(MatchAnalyzed.class, matchAnalyzedDao);
    }

    public MatchAnalyzedDao getMatchAnalyzedDao() {
        return matchAnalyzedDao;
    }

    public PlayedExpertsTalkDao getPlayedExpertsTalkDao() {
        return playedExpertsTalkDao;
    }

}
