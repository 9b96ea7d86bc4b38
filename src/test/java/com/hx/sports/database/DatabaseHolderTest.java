/*
 * Checks that data kept through DatabaseHolder survives closing and reopening the database file.
 * reopen closes the session's database and clears the holder's static instance by reflection, so
 * the next getInstance() opens the file again. One test saves a played-talk record while u1 is
 * logged in, reopens, and finds it only while u1 is the logged-in user. The other inserts a
 * MatchAnalyzed row and reads it back with the same date.
 */
package com.hx.sports.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hx.sports.api.bean.resp.user.UserLoginResp;
import com.hx.sports.db.mode.MatchAnalyzed;
import com.hx.sports.db.mode.MatchAnalyzedDao;
import com.hx.sports.manager.PlayedExpertsTalkStore;
import com.hx.sports.manager.UserManage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHolderTest {

    private static void login(String userId) {
        UserLoginResp resp = new UserLoginResp();
        resp.setUserId(userId);
        // The token is derived from the id, so u1 gets token-u1.
        resp.setToken("token-" + userId);
        UserManage.getInstance().setLoginResp(resp);
    }

    /** Closes the open database and drops the holder, so the next getInstance() opens the file again. */
    private static void reopen() throws Exception {
        // Closing first keeps the old connection from staying open while a new holder opens the
        // same file.
        DatabaseHolder.getInstance().getDaoSession().getDatabase().close();
        Field instance = DatabaseHolder.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() throws Exception {
        reopen();
        // Each test ends with a fresh holder and no logged-in user, so nothing carries over to the
        // next test.
        UserManage.getInstance().setLoginResp(null);
    }

    @Test
    public void playedTalkIsFoundAfterReopenForSameUserOnly() throws Exception {
        login("u1");
        PlayedExpertsTalkStore.saveRecord("m1", "e1", "http://voice/1.mp3");
        reopen();

        assertTrue(PlayedExpertsTalkStore.hasRecord("http://voice/1.mp3"));
        assertFalse(PlayedExpertsTalkStore.hasRecord("http://voice/2.mp3"));
        login("u2");
        // The same URL is not found for u2, so records are matched by the logged-in user as well
        // as by URL.
        assertFalse(PlayedExpertsTalkStore.hasRecord("http://voice/1.mp3"));
    }

    @Test
    public void matchAnalyzedIsFoundAfterReopen() throws Exception {
        DatabaseHolder.getInstance().getDaoSession().getMatchAnalyzedDao()
                .insert(new MatchAnalyzed(null, "m9", "u1", new Date(1500)));
        reopen();

        List<MatchAnalyzed> list = DatabaseHolder.getInstance().getDaoSession().getMatchAnalyzedDao()
                .queryBuilder()
                .where(MatchAnalyzedDao.Properties.MatchId.eq("m9"), MatchAnalyzedDao.Properties.UserId.eq("u1"))
                .build().list();
        assertEquals(1, list.size());
        assertEquals(1500, list.get(0).getDate().getTime());
    }
}
