package com.hx.sports.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.hx.sports.api.token.TokenCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** The login token and login info kept through ACache survive a restart of the app process. */
@RunWith(RobolectricTestRunner.class)
public class ACacheTest {

    /** Drops the TokenCache singleton, as a new process would start without it. */
    private static void restart() throws Exception {
        Field f = TokenCache.class.getDeclaredField("tokenCache");
        f.setAccessible(true);
        f.set(null, null);
    }

    @Before
    public void setUp() throws Exception {
        restart();
    }

    @After
    public void tearDown() throws Exception {
        restart();
    }

    @Test
    public void loginSurvivesRestartAndLogoutStaysCleared() throws Exception {
        TokenCache.getIns().setAppToken("token-1");
        TokenCache.getIns().setLoginUserInfo("{\"userId\":\"u1\"}");
        TokenCache.getIns().saveProfessorHasBrief(true);
        restart();

        assertEquals("token-1", TokenCache.getIns().getAppToken());
        assertEquals("{\"userId\":\"u1\"}", TokenCache.getIns().getLoginUserInfo());
        assertEquals(Boolean.TRUE, TokenCache.getIns().getProfessorHasBrief());

        TokenCache.getIns().setAppToken(null);
        restart();
        assertNull(TokenCache.getIns().getAppToken());
    }
}
