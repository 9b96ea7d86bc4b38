/*
 * Checks Api against a local JDK HttpServer. Before each test the server is started on a free
 * loopback port and records the request's method and path, its header named header and its body,
 * then replies with the answer field. Api is pointed at it through BASE_URL_PROPERTY and
 * updateApi. unreadCount subscribes as app code does and pumps the main looper until onNext or
 * onError stores a result. The tests cover a parsed response bean and a non-zero errCode arriving
 * as ServerError.
 */
package com.hx.sports.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.resp.user.MessageUnreadCountResp;
import com.hx.sports.api.exception.ServerError;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    private HttpServer server;
    /**
     * These fields are volatile because the server's handler thread writes them and the test
     * thread reads them.
     */
    private volatile String answer;
    private volatile String requestLine;
    private volatile String requestBody;
    private volatile String header;

    /**
     * result is set by the subscriber on the main looper, which is run on the test thread by
     * idle().
     */
    private Object result;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress() below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requestLine = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            // getFirst returns null when the header is absent, which the first test's
            // assertNotNull would catch.
            header = exchange.getRequestHeaders().getFirst("header");
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            try (InputStream is = exchange.getRequestBody()) {
                byte[] buf = new byte[4096];
                // The request body is read to its end before the answer is sent.
                for (int n; (n = is.read(buf)) != -1; ) in.write(buf, 0, n);
            }
            requestBody = in.toString("UTF-8");
            // answer must be set before the request arrives, so each test sets it before calling
            // unreadCount.
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            // The content length is the UTF-8 byte count, not the string length; for example 次数已用完
            // takes 15 bytes.
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // The property is set before updateApi, so the rebuilt Api targets this server.
        System.setProperty(Api.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        Api.ins().updateApi();
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Clearing the property keeps later tests from aiming at a stopped server.
        System.clearProperty(Api.BASE_URL_PROPERTY);
    }

    private void unreadCount() throws InterruptedException {
        BaseReq req = new BaseReq();
        req.setUserId("u1");
        Api.ins().getUserAPI().getUserUnReadCount(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MessageUnreadCountResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        result = e;
                    }

                    @Override
                    public void onNext(MessageUnreadCountResp resp) {
                        result = resp;
                    }
                });
        // The loop waits at most 500 rounds of 10 ms, and each idle runs the main-thread delivery
        // from observeOn. If time runs out, result stays null and the instanceof assertion fails
        // with the message "null".
        for (int i = 0; i < 500 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void postsJsonWithHeaderAndParsesResponseBean() throws Exception {
        answer = "{\"errCode\":\"0\",\"errMsg\":\"\",\"unReadCount\":3}";
        unreadCount();
        assertTrue(String.valueOf(result), result instanceof MessageUnreadCountResp);
        assertEquals(3, ((MessageUnreadCountResp) result).getUnReadCount());
        // The request must be a POST to the service path followed by the method name.
        assertEquals("POST /spUserServiceI/getUserUnReadCount", requestLine);
        assertTrue(requestBody, requestBody.contains("\"userId\":\"u1\""));
        assertNotNull(header);
    }

    @Test
    public void errorCodeReachesSubscriberAsServerError() throws Exception {
        // A non-zero errCode must reach onError as a ServerError carrying the code and message,
        // not onNext.
        answer = "{\"errCode\":\"2967\",\"errMsg\":\"次数已用完\"}";
        unreadCount();
        assertTrue(String.valueOf(result), result instanceof ServerError);
        assertEquals("2967", ((ServerError) result).getErrorCode());
        assertEquals("次数已用完", ((ServerError) result).getMsg());
    }
}
