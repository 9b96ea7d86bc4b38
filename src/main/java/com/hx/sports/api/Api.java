/*
 * Builds the one HTTP client that the app's network code goes through, and hands out typed
 * endpoint proxies from it. ins() creates the single instance on first use, and its constructor
 * calls updateApi. updateApi builds an OkHttpClient with HeaderInterceptor, and a Retrofit whose
 * converter wraps fastjson's in ServerErrorConverterFactory. Each endpoint getter makes a fresh
 * proxy from the current Retrofit, so a proxy taken before a later updateApi keeps the old base
 * URL. getUploadService returns the instance made at the last rebuild. getBaseUrl picks the base
 * URL once per rebuild, from a system property or the stored environment number.
 */
package com.hx.sports.api;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.hx.sports.App;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.helper.CommonHeaderHelper;
import com.hx.sports.api.repository.ActAPI;
import com.hx.sports.api.repository.DownloadAPI;
import com.hx.sports.api.repository.ExpertsAPI;
import com.hx.sports.api.repository.FileAPI;
import com.hx.sports.api.repository.FileUploadAPI;
import com.hx.sports.api.repository.HomePageAPI;
import com.hx.sports.api.repository.MatchAPI;
import com.hx.sports.api.repository.MatchDataAPI;
import com.hx.sports.api.repository.MatchModelAPI;
import com.hx.sports.api.repository.PredictorAPI;
import com.hx.sports.api.repository.SchemeAPI;
import com.hx.sports.api.repository.TopicAPI;
import com.hx.sports.api.repository.UserAPI;
import com.hx.sports.api.repository.UserOrderAPI;
import com.hx.sports.api.repository.WechatAPI;
import com.hx.sports.api.token.TokenCache;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * The API client: one Retrofit over OkHttp, JSON bodies by fastjson, Observables by RxJava.
 * Every request carries the token and the common header. A response whose errCode is not
 * BaseResp.SUCCESS_CODE reaches the subscriber's onError as a ServerError.
 * The base URL is the system property "api.base.url" when set, else the address of the saved
 * environment (TokenCache load-URL type).
 */
public class Api {

    /** 渠道类型 */
    public enum ApiType {
        normal, channelDY
    }

    /**
     * A compile-time constant, so a different channel needs this line changed and the app rebuilt.
     */
    public static final ApiType API_TYPE = ApiType.normal;

    /** 环境: 开发, 测试, 线上, 商务测试 (rows 1 to 4 of the login screen's switcher) */
    public static final int LOAD_URL_TYPE_DEV = 1;
    public static final int LOAD_URL_TYPE_TEST = 2;
    public static final int LOAD_URL_TYPE_ONLINE = 3;
    public static final int LOAD_URL_TYPE_BUSINESS_TEST = 4;

    /**
     * Indexed by load-URL type minus one, so the constants 1 to 4 map to entries 0 to 3, and this
     * order must match them; e.g. type 3 (online) reads BASE_URLS[2].
     */
    private static final String[] BASE_URLS = {
            "http://dev.sports.example/",
            "http://test.sports.example/",
            "http://sports.example/",
            "http://biz.sports.example/"
    };

    /**
     * A non-empty value of this JVM property overrides the stored environment and is read again on
     * each rebuild; it must end with '/', because Retrofit rejects a base URL whose path does not.
     */
    public static final String BASE_URL_PROPERTY = "api.base.url";

    /** A debug build: the manifest's application is debuggable. */
    private static boolean debug() {
        // Reads the flags through App, so this depends on App.onCreate having run; FLAG_DEBUGGABLE
        // is set only for debuggable builds.
        return (App.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * volatile so that the double-checked locking in ins() never hands another thread a partly
     * built instance.
     */
    private static volatile Api ins;

    /**
     * Replaced by every updateApi; create() always uses whichever one was built last.
     */
    private Retrofit retrofit;
    private UploadService uploadService;

    public static Api ins() {
        // The first check skips the lock once the instance exists; the second, under the lock,
        // stops two threads that both saw null from each building a client.
        if (ins == null) {
            synchronized (Api.class) {
                if (ins == null) {
                    ins = new Api();
                }
            }
        }
        return ins;
    }

    private Api() {
        // Builds the client at once, so the getters never meet a null retrofit.
        updateApi();
    }

    public static int getDefaultLoadUrlType() {
        // Debuggable builds default to test (2) and release builds to online (3); getBaseUrl uses
        // this when the stored type is out of range.
        return debug() ? LOAD_URL_TYPE_TEST : LOAD_URL_TYPE_ONLINE;
    }

    public boolean isDebug() {
        return debug();
    }

    /**
     * Rebuilds the client for the current base URL, e.g. after the environment was switched.
     */
    public void updateApi() {
        // 15 s to connect and 30 s between reads; the interceptor runs on every request and reads
        // the token afresh each time.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .addConverterFactory(new ServerErrorConverterFactory(Retrofit2ConverterFactory.create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // Made after retrofit is assigned, because create() needs the new instance; its proxy
        // stays bound to this base URL until the next rebuild.
        uploadService = new UploadService(create(FileUploadAPI.class));
    }

    private static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        // TextUtils.isEmpty treats null and "" alike, so an empty property counts as unset.
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        int type = TokenCache.getIns().getLoadUrlType();
        // An out-of-range stored type falls back to the default; e.g. a stored 5 in a release
        // build becomes 3 and yields BASE_URLS[2].
        if (type < 1 || type > BASE_URLS.length) {
            type = getDefaultLoadUrlType();
        }
        return BASE_URLS[type - 1];
    }

    private <T> T create(Class<T> service) {
        // Retrofit makes a new proxy on every call; each getter below comes through here, so a
        // caller must fetch again after updateApi to get the new base URL.
        return retrofit.create(service);
    }

    public ActAPI getActAPI() {
        return create(ActAPI.class);
    }

    public DownloadAPI getDownloadAPI() {
        return create(DownloadAPI.class);
    }

    public ExpertsAPI getExpertsAPI() {
        return create(ExpertsAPI.class);
    }

    public FileAPI getFileAPI() {
        return create(FileAPI.class);
    }

    public FileUploadAPI getFileUploadAPI() {
        return create(FileUploadAPI.class);
    }

    public HomePageAPI getHomePageAPI() {
        return create(HomePageAPI.class);
    }

    public MatchAPI getMatchAPI() {
        return create(MatchAPI.class);
    }

    public MatchDataAPI getMatchDataAPI() {
        return create(MatchDataAPI.class);
    }

    public MatchModelAPI getMatchModelAPI() {
        return create(MatchModelAPI.class);
    }

    public PredictorAPI getPredictorAPI() {
        return create(PredictorAPI.class);
    }

    public SchemeAPI getSchemeAPI() {
        return create(SchemeAPI.class);
    }

    public TopicAPI getTopicAPI() {
        return create(TopicAPI.class);
    }

    public UserAPI getUserAPI() {
        return create(UserAPI.class);
    }

    public UserOrderAPI getUserOrderAPI() {
        return create(UserOrderAPI.class);
    }

    public WechatAPI getWechatAPI() {
        return create(WechatAPI.class);
    }

    public UploadService getUploadService() {
        // Unlike the getters above, this returns the same object until the next updateApi.
        return uploadService;
    }

    /**
     * Adds the app token ("token") and the common header ("header": its JSON, URL-encoded as
     * UTF-8) to every request.
     */
    private static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // Read on each request, so a new or cleared token takes effect without rebuilding the
            // client; a null token is sent as an empty header.
            String token = TokenCache.getIns().getAppToken();
            // header() replaces any header of the same name that the caller set, instead of adding
            // a second one.
            Request request = chain.request().newBuilder()
                    .header("token", token == null ? "" : token)
                    .header("header", encode(JSON.toJSONString(CommonHeaderHelper.genHeader())))
                    .build();
            return chain.proceed(request);
        }

        private static String encode(String value) {
            try {
                // Encoded because OkHttp rejects non-ASCII characters in header values, and the
                // header JSON may contain them.
                return URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // The JVM always supports UTF-8, so this branch only satisfies the checked
                // exception.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Parses with the given factory, then turns a BaseResp whose errCode is not success into a
     * ServerError carrying the server's code and message.
     */
    private static class ServerErrorConverterFactory extends Converter.Factory {
        /**
         * The factory that does the real JSON parsing and writing; this class only adds the
         * errCode check.
         */
        private final Converter.Factory json;

        ServerErrorConverterFactory(Converter.Factory json) {
            this.json = json;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Gets the wrapped factory's converter for this type, then puts the check on top of
            // it.
            final Converter<ResponseBody, ?> converter = json.responseBodyConverter(type, annotations, retrofit);
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws IOException {
                    Object result = converter.convert(value);
                    // Only BaseResp results are checked; results of any other type pass through
                    // unchanged.
                    if (result instanceof BaseResp) {
                        BaseResp resp = (BaseResp) result;
                        // equals is called on the constant, so a body with no errCode (null) fails
                        // the check and becomes a ServerError with code null.
                        if (!BaseResp.SUCCESS_CODE.equals(resp.getErrCode())) {
                            // Throwing inside the converter makes the RxJava call adapter deliver
                            // this ServerError to onError instead of onNext.
                            throw new ServerError(resp.getErrCode(), resp.getErrMsg());
                        }
                    }
                    return result;
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // Request bodies need no check, so they go straight to the JSON factory.
            return json.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
    }
}
