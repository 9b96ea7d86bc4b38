package com.hx.sports;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.resp.user.UserLoginResp;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.manager.UserManage;
import com.hx.sports.server.StandInServer;

import org.junit.rules.ExternalResource;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/** Tests' access to the stand-in server: started before each test, the app's Api pointed at it. */
public class StandInRule extends ExternalResource {

    public StandInServer server;

    @Override
    protected void before() throws Exception {
        // a fresh install for each test: the app's caches over this test's files, no one logged in
        for (Class<?> c : new Class<?>[]{TokenCache.class, UserManage.class}) {
            Field f = c.getDeclaredField(c == TokenCache.class ? "tokenCache" : "instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // ButterKnife takes clicks again (a click on a view never attached leaves them off for later tests)
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        server = StandInServer.start();
        Api.ins().updateApi();
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty(Api.BASE_URL_PROPERTY);
    }

    /** Logs in the user with this phone as userLogin's answer would (users: stubs/server/data/users.json). */
    public void signIn(String phone) {
        UserManage.getInstance().setLoginResp(JSON.parseObject(server.signIn(phone).toString(), UserLoginResp.class));
    }

    /** Runs the main looper until done, while the app's requests go to the server. */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        // by the clock, not a count: a loaded machine answers slower
        for (long end = System.currentTimeMillis() + 60000; !done.call() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.call());
    }
}
