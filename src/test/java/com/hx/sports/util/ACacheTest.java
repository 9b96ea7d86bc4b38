package com.hx.sports.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hx.sports.api.bean.resp.user.UserLoginResp;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.manager.UserManage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * The login kept by UserManage through TokenCache and ACache is there again after a restart (new
 * UserManage, TokenCache and ACache instances), and a logout stays cleared after one.
 */
@RunWith(RobolectricTestRunner.class)
public class ACacheTest {

    /** Drops the in-memory singletons, as a new app process starts without them. */
    private static void restart() throws Exception {
        for (Class<?> c : new Class<?>[]{UserManage.class, TokenCache.class}) {
            Field f = c.getDeclaredField(c == UserManage.class ? "instance" : "tokenCache");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    @Before
    public void setUp() throws Exception {
        restart();
    }

    @After
    public void tearDown() throws Exception {
        UserManage.getInstance().setLoginResp(null);
        restart();
    }

    @Test
    public void loginSurvivesRestartAndLogoutStaysCleared() throws Exception {
        UserLoginResp resp = new UserLoginResp();
        resp.setUserId("u1");
        resp.setToken("token-1");
        UserManage.getInstance().setLoginResp(resp);
        UserManage.getInstance().setLoginType(UserManage.LoginType.Phone);
        restart();

        assertTrue(UserManage.isLoggedIn());
        assertEquals("u1", UserManage.getInstance().getUserId());
        assertEquals(UserManage.LoginType.Phone, UserManage.getInstance().getLoginType());

        UserManage.getInstance().setLoginResp(null);
        restart();
        assertFalse(UserManage.isLoggedIn());
        assertNull(UserManage.getInstance().getLoginResp());
    }
}
