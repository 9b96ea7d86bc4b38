/*
 * Answers the app's JSON POST requests and plain GET file requests over a local HTTP server,
 * building each answer from data files cached in memory plus per-user state. For a POST, handle
 * takes the instance lock, reads the common header, and finds the caller from the token. It then
 * passes the request to answer. answer applies the VIP gate from vip-gates, then either a per-path
 * Rule or the on-file lookup with paging. Next, fill adds empty lists, maps and beans for the
 * reply type read from the API interfaces, and decorate marks the caller's follows and picks.
 * Writes go into the same JsonObject trees that load keeps in store and into each user's mine
 * object, so later reads on this instance see them. The test helpers orders, acts and suggestions
 * take the same lock and return deep copies.
 */
package com.hx.sports.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend: the HTTP server behind com.hx.sports.api.repository.*API
 * (Retrofit, POST with the req bean as JSON body, answers in the resp beans' JSON shape), which
 * cannot be had. It runs on 127.0.0.1 on a free port inside the test JVM and serves a small
 * made-up world from the data files in stubs/server/data (see stubs/server/README.md).
 *
 * One generic handler answers every path from data/PATH.json, or, when data/PATH/ is a folder,
 * from data/PATH/ID.json where ID is the record the request names (matchId, schemeId, topicId…);
 * it pages the first list of the answer by the request's from (1-based page) and size. The
 * envelope is BaseResp's: errCode ("0" on success) and errMsg beside the answer's fields; the
 * user is the one whose token (header "token") userLogin gave. A few
 * per-endpoint rules filter, log in, and keep the writes (follows, pick list, schemes, comments,
 * likes, push switches, voices, read messages, odds settings, orders) in memory, so later reads
 * show them; the data files stay the start state. Orders are created unpaid and nothing pays them.
 * GET serves uploaded files (files/…) and the web pages in data/web.
 */
public final class StandInServer {

    /** The envelope's code for success and for the refusals this stand-in gives. */
    public static final String OK = "0";
    public static final String NOT_LOGGED_IN = "1001";
    public static final String BAD_REQUEST = "1002";
    public static final String NEED_VIP = "2964";
    public static final String VIP_RUN_OUT = "2967";
    public static final String MODEL_NOT_OPEN = "2956";

    private static final String[] RECORD_KEYS = {"matchId", "schemeId", "topicId", "commentId", "professorId", "actId",
            "dataType", "limitType", "ticketUseStatus", "type", "homePage"};
    private static final String[] API_CLASSES = {"ActAPI", "ExpertsAPI", "HomePageAPI", "MatchAPI", "MatchDataAPI",
            "MatchModelAPI", "PredictorAPI", "SchemeAPI", "TopicAPI", "UserAPI", "UserOrderAPI"};
    /** The counters of an account's privilegeValueBean (PrivilegeValueBean). */
    private static final String[] PRIVILEGE_COUNTERS = {"monthJc", "monthJcFree", "monthGp", "monthGpFree", "monthYp", "monthYpFree",
            "dayVoice", "dayData", "bigDataReport", "oddsSetting", "oddsWave", "coldJudge", "schemeAssess", "allAnalysis", "betScatter"};
    private static final Pattern DAY = Pattern.compile("\\{(day|week)([+-]\\d+)?\\}");

    private interface Rule {
        JsonObject answer(JsonObject req, JsonObject user);
    }

    private static final class Refused extends RuntimeException {
        final String code;

        Refused(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final File data;
    private final HttpServer http;
    private final String base;
    private final Map<String, JsonElement> store = new HashMap<>();
    private final Map<String, Rule> rules = new HashMap<>();
    private final Map<String, Type> respTypes = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private int serial = 1;
    /** The common header (BaseReq.HeaderBean) of the request being answered, as Api sends it with every request. */
    private JsonObject header = new JsonObject();
    /** The token (header "token") of the request being answered, or null. */
    private String token;

    /** Starts a stand-in on the data folder (property standin.data, else stubs/server/data). */
    public static StandInServer start() {
        return start(new File(System.getProperty("standin.data", "stubs/server/data")));
    }

    /** Starts a stand-in with a fresh world and points the app's Api at it (property api.base.url). */
    public static StandInServer start(File dataDir) {
        try {
            StandInServer server = new StandInServer(dataDir);
            System.setProperty("api.base.url", server.base);
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    private StandInServer(File dataDir) throws IOException {
        data = dataDir;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        readRespTypes();
        addRules();
        http.start();
        System.out.println("[stand-in server] " + base + " serving " + data.getAbsolutePath());
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    /** The last verification code "sent by SMS" to this phone, or null. */
    public synchronized String smsCode(String phone) {
        return codes.get(phone);
    }

    /** The orders (buyOrder) of the user with this phone, each with its request; nothing here pays them. */
    public synchronized JsonArray orders(String phone) {
        return arr(mine(userBy("phone", phone)), "orders").deepCopy();
    }

    /** The activity joins (joinAct ACTID, joinActSuccess JOINID) the user with this phone reported after a share. */
    public synchronized JsonArray acts(String phone) {
        return arr(mine(userBy("phone", phone)), "acts").deepCopy();
    }

    /** What the user with this phone sent to synSuggest (the customer-service chat's texts). */
    public synchronized JsonArray suggestions(String phone) {
        return arr(mine(userBy("phone", phone)), "suggestions").deepCopy();
    }

    /** A session for the user with this phone, as userLogin would open it: the answer holds token and userId. */
    public synchronized JsonObject signIn(String phone) {
        JsonObject user = userBy("phone", phone);
        return session(user != null ? user : register(phone, null), user == null);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] body = readAll(ex.getRequestBody());
        try {
            Thread.sleep(Long.getLong("standin.latency.ms", 0)); // a network's delay, when a test asks for one
        } catch (InterruptedException ignored) {
        }
        if ("GET".equals(ex.getRequestMethod())) {
            byte[] file;
            synchronized (this) {
                file = files.get(path);
            }
            File page = new File(data, path);
            if (file == null && (path.startsWith("web/") || path.startsWith("img/") || path.startsWith("files/")) && page.isFile() && page.getCanonicalPath().startsWith(data.getCanonicalPath())) {
                file = Files.readAllBytes(page.toPath());
                ex.getResponseHeaders().set("Content-Type", path.startsWith("web/") ? "text/html; charset=utf-8" : "image/png");
            }
            send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file);
            return;
        }
        JsonObject answer;
        synchronized (this) {
            try {
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("multipart/")) {
                    answer = upload(body, userOf(ex, new JsonObject()));
                } else {
                    String text = new String(body, StandardCharsets.UTF_8).trim();
                    JsonObject req = text.startsWith("{") ? new JsonParser().parse(text).getAsJsonObject() : new JsonObject();
                    String head = ex.getRequestHeaders().getFirst("header");
                    header = empty(head) ? new JsonObject() : new JsonParser().parse(URLDecoder.decode(head, "UTF-8")).getAsJsonObject();
                    answer = answer(path, req, userOf(ex, req));
                }
                answer.addProperty("errCode", OK);
                answer.addProperty("errMsg", "");
            } catch (Refused r) {
                answer = new JsonObject();
                answer.addProperty("errCode", r.code);
                answer.addProperty("errMsg", r.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, 200, new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** The user of the request's token (header "token", as Api sends it), or null. */
    private JsonObject userOf(HttpExchange ex, JsonObject req) {
        token = ex.getRequestHeaders().getFirst("token");
        if (empty(token)) token = str(req, "token");
        return tokens.containsKey(token) ? userBy("userId", tokens.get(token)) : null;
    }

    /** A multipart upload (avatar, voice): kept in memory and served back under its file path. */
    private JsonObject upload(byte[] body, JsonObject user) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(text);
        boolean named = m.find();
        String name = named ? m.group(1).replaceAll(".*[/\\\\]", "") : "file";
        int start = text.indexOf("\r\n\r\n", named ? m.end() : 0) + 4;
        int end = text.indexOf("\r\n--", start);
        String path = "files/" + (serial++) + "-" + name;
        files.put(path, text.substring(start, end < 0 ? text.length() : end).getBytes(StandardCharsets.ISO_8859_1));
        JsonObject a = new JsonObject();
        a.addProperty("filePath", path);
        a.addProperty("thumbPath", base + path);
        if (user != null && text.contains("\r\n\r\nheadImg\r\n")) user.addProperty("headPicUrl", base + path); // an avatar upload sets it
        return a;
    }

    // ---------------------------------------------------------------- generic handler

    private JsonObject answer(String path, JsonObject req, JsonObject user) {
        JsonElement gates = load("vip-gates");
        String gate = gates != null && gates.getAsJsonObject().has(path + "/" + str(req, "source")) ? path + "/" + str(req, "source") : path; // a gate for one source of a list
        if (gates != null && gates.getAsJsonObject().has(gate)) {
            if (integer(need(user), "vipLevel", 0) < gates.getAsJsonObject().get(gate).getAsInt()) {
                throw new Refused(NEED_VIP, "该功能需要开通更高等级的会员");
            }
            String until = str(user, "invalidTime");
            if (!empty(until) && until.compareTo(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())) < 0) {
                throw new Refused(VIP_RUN_OUT, "会员已过期，请续费");
            }
        }
        Rule rule = rules.get(path);
        JsonObject a = rule != null ? rule.answer(req, user) : page(lookup(path, req), req);
        fill(a, respTypes.get(path), 0);
        if (user != null) decorate(a, mine(user));
        return a;
    }

    /** A copy of the answer on file for this path and the record the request names ({} if none). */
    private JsonObject lookup(String path, JsonObject req) {
        JsonElement found = null;
        if (new File(data, path).isDirectory()) {
            for (String key : RECORD_KEYS) {
                if (!empty(str(req, key)) && (found = load(path + "/" + str(req, key))) != null) break;
            }
        } else {
            found = load(path);
        }
        return found != null && found.isJsonObject() ? found.deepCopy().getAsJsonObject() : new JsonObject();
    }

    /** The in-memory tree of data/REL.json, read once ({day±n} → a date from today, {week±n} → its weekday 1-7 from Monday, {base} → this server). */
    private JsonElement load(String rel) {
        if (!store.containsKey(rel)) {
            File f = new File(data, rel + ".json");
            JsonElement e = null;
            try {
                if (f.isFile() && f.getCanonicalPath().startsWith(data.getCanonicalPath())) {
                    String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).replace("{base}", base);
                    Matcher m = DAY.matcher(text);
                    StringBuffer sb = new StringBuffer();
                    while (m.find()) {
                        Calendar c = Calendar.getInstance();
                        c.add(Calendar.DAY_OF_MONTH, m.group(2) == null ? 0 : Integer.parseInt(m.group(2).replace("+", "")));
                        m.appendReplacement(sb, m.group(1).equals("day") ? new SimpleDateFormat("yyyy-MM-dd").format(c.getTime())
                                : String.valueOf((c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1));
                    }
                    m.appendTail(sb);
                    e = new JsonParser().parse(sb.toString());
                }
            } catch (IOException | RuntimeException err) {
                throw new IllegalStateException("bad data file " + f, err);
            }
            store.put(rel, e);
        }
        return store.get(rel);
    }

    /** The stored record data/REL.json, made (empty) if there is none yet, for writes. */
    private JsonObject record(String rel) {
        if (load(rel) == null) store.put(rel, new JsonObject());
        return store.get(rel).getAsJsonObject();
    }

    /** Pages the answer's first list: from is the 1-based page (0 counts as 1), size the page length. */
    private static JsonObject page(JsonObject a, JsonObject req) {
        int size = integer(req, "size", 0);
        if (size <= 0) return a;
        int from = (Math.max(integer(req, "from", 1), 1) - 1) * size;
        for (Map.Entry<String, JsonElement> e : a.entrySet()) {
            if (e.getValue().isJsonArray()) {
                JsonArray list = e.getValue().getAsJsonArray(), part = new JsonArray();
                for (int i = from; i < Math.min(list.size(), from + size); i++) part.add(list.get(i));
                e.setValue(part);
                break;
            }
        }
        return a;
    }

    /**
     * Gives absent lists, maps and beans of the resp class an empty value, so a screen shows its
     * empty state; a String field (or String map value) holding an object on file goes out as its JSON text.
     */
    private static void fill(JsonElement e, Type type, int depth) {
        Class<?> cls = type instanceof Class ? (Class<?>) type
                : type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : null;
        if (cls == null || depth > 4 || e == null || e.isJsonNull()) return;
        if (Collection.class.isAssignableFrom(cls) && e.isJsonArray() && type instanceof ParameterizedType) {
            for (JsonElement item : e.getAsJsonArray()) fill(item, ((ParameterizedType) type).getActualTypeArguments()[0], depth + 1);
        }
        if (!cls.getName().startsWith("com.hx.sports.") || !e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                Class<?> t = f.getType();
                JsonElement v = o.get(f.getName());
                if (t == String.class && v != null && (v.isJsonObject() || v.isJsonArray())) o.addProperty(f.getName(), v.toString());
                if (Map.class.isAssignableFrom(t) && v != null && v.isJsonObject() && f.getGenericType() instanceof ParameterizedType
                        && ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[1] == String.class) {
                    for (Map.Entry<String, JsonElement> en : v.getAsJsonObject().entrySet()) {
                        if (en.getValue().isJsonObject() || en.getValue().isJsonArray()) en.setValue(new JsonPrimitive(en.getValue().toString()));
                    }
                }
                if (!o.has(f.getName())) {
                    if (Collection.class.isAssignableFrom(t)) o.add(f.getName(), new JsonArray());
                    else if (Map.class.isAssignableFrom(t)) o.add(f.getName(), new JsonObject());
                    else if (t.getName().startsWith("com.hx.sports.") && depth < 2 && !t.isEnum() && !t.isInterface()
                            && !Modifier.isAbstract(t.getModifiers()) && (t.getEnclosingClass() == null || Modifier.isStatic(t.getModifiers()))) {
                        o.add(f.getName(), new JsonObject());
                    }
                }
                fill(o.get(f.getName()), f.getGenericType(), depth + 1);
            }
        }
    }

    /** Path → resp type, read from the @POST methods of the app's API interfaces (when they are on the class path). */
    private void readRespTypes() {
        for (String name : API_CLASSES) {
            try {
                for (Method m : Class.forName("com.hx.sports.api.repository." + name).getMethods()) {
                    for (java.lang.annotation.Annotation an : m.getAnnotations()) {
                        if (an.annotationType().getSimpleName().equals("POST") && m.getGenericReturnType() instanceof ParameterizedType) {
                            String p = (String) an.annotationType().getMethod("value").invoke(an);
                            respTypes.put(p.replaceFirst("^/+", ""), ((ParameterizedType) m.getGenericReturnType()).getActualTypeArguments()[0]);
                        }
                    }
                }
            } catch (ReflectiveOperationException | LinkageError e) {
                // that interface is not in the build: its answers go out as they are on file
            }
        }
    }

    /** The signed-in user's marks: followed matches and experts, picks already chosen. */
    private static void decorate(JsonElement e, JsonObject mine) {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) decorate(item, mine);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("matchId") && o.get("matchId").isJsonPrimitive()) {
                String id = o.get("matchId").getAsString();
                o.addProperty("focusOn", has(arr(mine, "followMatchIds"), id));
                o.addProperty("alreadyChoice", menu(mine, id) != null);
                if (o.has("matchTeamBean") && o.get("matchTeamBean").isJsonObject()) {
                    o.getAsJsonObject("matchTeamBean").addProperty("alreadyChoice", menu(mine, id) != null);
                }
            } else if (o.has("professorId") && o.has("focusOn") && o.get("professorId").isJsonPrimitive()) {
                o.addProperty("focusOn", has(arr(mine, "followProfessorIds"), o.get("professorId").getAsString()));
            }
            for (Map.Entry<String, JsonElement> en : o.entrySet()) decorate(en.getValue(), mine);
        }
    }

    // ---------------------------------------------------------------- users

    private JsonArray users() {
        if (load("users") == null) store.put("users", new JsonArray());
        return store.get("users").getAsJsonArray();
    }

    private JsonObject userBy(String field, String value) {
        for (JsonElement u : users()) {
            if (value != null && value.equals(str(u.getAsJsonObject(), field))) return u.getAsJsonObject();
        }
        return null;
    }

    /** A first login registers the phone (or WeChat openId) as a new user with no VIP and no privileges. */
    private JsonObject register(String phone, String openId) {
        JsonObject u = new JsonObject();
        u.addProperty("userId", "u" + (9000 + serial++));
        u.addProperty("phone", phone);
        u.addProperty("openId", openId);
        String tail = phone != null && phone.length() >= 4 ? phone.substring(phone.length() - 4) : u.get("userId").getAsString();
        u.addProperty("nickName", "用户" + tail);
        u.addProperty("vipLevel", 0);
        u.addProperty("isVip", 0);
        u.addProperty("balance", 0);
        JsonObject privilege = new JsonObject(); // every counter an account has, at none
        for (String k : PRIVILEGE_COUNTERS) privilege.addProperty(k, 0);
        privilege.addProperty("userId", u.get("userId").getAsString());
        u.add("privilegeValueBean", privilege);
        users().add(u);
        return u;
    }

    private JsonObject session(JsonObject user, boolean isNew) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user, "userId"));
        JsonObject a = profile(user);
        a.addProperty("token", token);
        a.addProperty("newUser", isNew);
        if (isNew) mine(user).addProperty("registeredBy", token);
        return a;
    }

    /** The user's record as answered: all but the marks kept under "mine". */
    private static JsonObject profile(JsonObject user) {
        JsonObject a = user.deepCopy();
        a.remove("mine");
        return a;
    }

    private static JsonObject mine(JsonObject user) {
        if (!user.has("mine")) user.add("mine", new JsonObject());
        return user.getAsJsonObject("mine");
    }

    private static JsonObject need(JsonObject user) {
        if (user == null) throw new Refused(NOT_LOGGED_IN, "请先登录");
        return user;
    }

    // ---------------------------------------------------------------- per-endpoint rules

    private void addRules() {
        // login and the user
        rules.put("spUserServiceI/userValidateCode", (req, user) -> {
            String phone = firstOf(req, "phone", "mobile", "phoneNum", "loginName");
            if (empty(phone)) throw new Refused(BAD_REQUEST, "请输入手机号");
            String code = String.format("%04d", random.nextInt(10000));
            codes.put(phone, code);
            System.out.println("[stand-in server] SMS to " + phone + ": 您的验证码是 " + code);
            return new JsonObject();
        });
        rules.put("spUserServiceI/userLogin", (req, user) -> {
            String phone = str(req, "loginName"), code = str(req, "validCode");
            if (empty(code) || !code.equals(codes.get(phone))) throw new Refused(BAD_REQUEST, "验证码错误");
            codes.remove(phone);
            return signIn(phone);
        });
        rules.put("weiXinUserServiceI/wxUserLogin", (req, user) -> {
            String openId = firstOf(req, "openId", "unionId", "appOpenId", "code");
            if (empty(openId)) throw new Refused(BAD_REQUEST, "微信授权失败");
            JsonObject u = userBy("openId", openId);
            return session(u != null ? u : register(null, openId), u == null);
        });
        rules.put("weiXinUserServiceI/wxGetUserIdByOpenId", (req, user) -> {
            JsonObject u = userBy("openId", firstOf(req, "openId", "appOpenId"));
            if (u == null) throw new Refused(BAD_REQUEST, "该微信尚未注册");
            return session(u, false);
        });
        rules.put("spUserServiceI/weiXinBindPhone", (req, user) -> {
            JsonObject u = need(user);
            String phone = str(req, "phone"), code = str(req, "code");
            if (empty(code) || !code.equals(codes.get(phone))) throw new Refused(BAD_REQUEST, "验证码错误");
            codes.remove(phone);
            u.addProperty("phone", phone);
            return session(u, false);
        });
        rules.put("spUserServiceI/getUserInfo", (req, user) -> {
            JsonObject a = profile(need(user));
            a.addProperty("newUser", token.equals(str(mine(user), "registeredBy"))); // the session whose login registered it
            return a;
        });
        rules.put("spUserServiceI/userVipPrivilege", (req, user) -> {
            JsonObject a = new JsonObject();
            a.add("privilegeValueBean", need(user).has("privilegeValueBean") ? user.get("privilegeValueBean").deepCopy() : new JsonObject());
            return a;
        });
        rules.put("indexServiceI/getVIPLevelInfo", (req, user) -> {
            JsonObject a = lookup("indexServiceI/getVIPLevelInfo", req);
            if (user != null && user.has("userVipLastInfo")) a.add("userVipLastInfo", user.get("userVipLastInfo").deepCopy());
            return a;
        });
        rules.put("spUserServiceI/modifyUserInfo", (req, user) -> {
            JsonObject u = need(user);
            for (String k : new String[]{"nickName", "headPicUrl", "realName", "sex", "zhifubao", "idCard"}) {
                if (req.has(k) && !req.get(k).isJsonNull()) u.add(k, req.get(k));
            }
            return new JsonObject();
        });
        // match lists and follows
        Rule matchList = (req, user) -> {
            JsonObject a = lookup("userMatchServiceI/getMatchList", req);
            int status = integer(req, "status", 0), type = integer(req, "type", 1);
            Set<String> leagues = new HashSet<>();
            for (String s : str(req, "filterList") == null ? new String[0] : str(req, "filterList").split(",")) {
                if (!s.trim().isEmpty()) leagues.add(s.trim());
            }
            // a lottery type chosen with no leagues comes as the type's name alone: no league filter
            leagues.removeAll(java.util.Arrays.asList("全部", "竞彩", "胜负彩", "北单"));
            JsonArray kept = new JsonArray();
            for (JsonElement e : arr(a, "matchListBeans")) {
                JsonObject m = e.getAsJsonObject();
                int ms = integer(m, "matchStatus", 0);
                boolean ok = status >= 3 ? user != null && has(arr(mine(user), "followMatchIds"), str(m, "matchId"))
                        : status == 2 ? ms == 2 || ms == 4 : status != 1 || (ms != 2 && ms != 4);
                ok &= type <= 1 || has(arr(m, "lotteryTypes"), String.valueOf(type - 1));
                ok &= leagues.isEmpty() || leagues.contains(str(m, "leagueName"));
                if (ok) kept.add(m);
            }
            a.add("matchListBeans", kept);
            a.addProperty("count", kept.size());
            return page(a, req);
        };
        rules.put("userMatchServiceI/getMatchList", matchList);
        rules.put("userMatchServiceI/getStartVoiceMatchList", (req, user) -> {
            // matches open for voices (not started), each with the places left to this user
            JsonObject a = matchList.answer(req, user);
            JsonArray kept = new JsonArray();
            for (JsonElement e : arr(a, "matchListBeans")) {
                JsonObject m = e.getAsJsonObject();
                if (integer(m, "matchStatus", 0) != 0) continue;
                m.addProperty("voiceQuota", VOICES_PER_MATCH - (user == null ? 0 : voicesOn(user, str(m, "matchId")).size()));
                kept.add(m);
            }
            a.add("matchListBeans", kept);
            a.addProperty("limitVoiceTotal", VOICES_PER_MATCH);
            return a;
        });
        // a match's or an expert's schemes by schemeCategory (1 单场, 0 串关, absent: all)
        for (String path : new String[]{"schemeServiceI/matchSchemeList", "schemeServiceI/professorSchemeList"}) {
            rules.put(path, (req, user) -> {
                JsonObject a = lookup(path, req);
                int category = integer(req, "schemeCategory", -1);
                JsonArray kept = new JsonArray();
                for (JsonElement e : arr(a, "schemeDtoList")) {
                    if (category < 0 || (integer(e.getAsJsonObject(), "matchCount", 1) == 1) == (category == 1)) kept.add(e);
                }
                a.add("schemeDtoList", kept);
                a.addProperty(a.has("total") ? "total" : "count", kept.size());
                return page(a, req);
            });
        }
        // all experts' schemes of one kind (schemeListType 0 深度, 1 单场, 2 串关)
        rules.put("depthSchemeServiceI/schemeList", (req, user) -> {
            JsonObject a = lookup("depthSchemeServiceI/schemeList", req);
            JsonArray kept = new JsonArray();
            for (JsonElement e : arr(a, "schemeDtoList")) {
                if (integer(e.getAsJsonObject(), "schemeListType", 0) == integer(req, "schemeListType", 0)) kept.add(e);
            }
            a.add("schemeDtoList", kept);
            return page(a, req);
        });
        rules.put("matchDetailOddsServiceI/getCompaniesOdds", (req, user) -> {
            JsonObject a = lookup("matchDetailOddsServiceI/getCompaniesOdds", req);
            JsonArray kept = new JsonArray();
            for (JsonElement e : arr(a, "sbIndexBeanList")) {
                if (same(str(req, "type"), str(e.getAsJsonObject(), "playType"))) kept.add(e);
            }
            a.add("sbIndexBeanList", kept);
            return a;
        });
        rules.put("userMatchServiceI/userFavoriteMatch", (req, user) -> {
            mark(arr(mine(need(user)), "followMatchIds"), str(req, "matchId"), integer(req, "type", 0) == 0);
            return new JsonObject();
        });
        rules.put("userMatchServiceI/getCardMatchList", (req, user) -> {
            JsonObject a = lookup("userMatchServiceI/getCardMatchList", req);
            JsonArray leagues = arr(req, "leagueIds"), kept = new JsonArray();
            for (JsonElement e : arr(a, "cardMatchDoList")) {
                if (leagues.size() == 0 || has(leagues, str(e.getAsJsonObject(), "leagueId"))) kept.add(e);
            }
            a.add("cardMatchDoList", kept);
            a.addProperty("total", kept.size());
            return a;
        });
        rules.put("userMatchServiceI/getFavoriteCarMatchList", (req, user) -> {
            JsonObject a = lookup("userMatchServiceI/getCardMatchList", new JsonObject());
            JsonArray kept = new JsonArray();
            for (JsonElement e : arr(a, "cardMatchDoList")) {
                if (has(arr(mine(need(user)), "followMatchIds"), str(e.getAsJsonObject(), "matchId"))) kept.add(e);
            }
            a.add("cardMatchDoList", kept);
            a.addProperty("total", kept.size());
            a.addProperty("focusOnMatchNum", kept.size());
            return a;
        });
        Rule careFully = (req, user) -> {
            JsonObject a = lookup("userMatchServiceI/careFullyMatchList", req);
            String type = str(req, "carefullType");
            JsonArray leagues = arr(req, "leagueIdList").size() > 0 ? arr(req, "leagueIdList") : arr(user == null ? null : mine(user), "leaguePreference"), kept = new JsonArray();
            for (JsonElement e : arr(a, "matchCareFullyBeanList")) {
                JsonObject m = e.getAsJsonObject();
                if ((empty(type) || type.equals(str(m, "carefullType"))) && (leagues.size() == 0 || has(leagues, str(m, "leagueId")))) kept.add(m);
            }
            a.add("matchCareFullyBeanList", kept);
            a.addProperty("count", kept.size());
            return page(a, req);
        };
        rules.put("userMatchServiceI/careFullyMatchList", careFully);
        // the match-picks filter: saved league types (type 1) mark the filter list and narrow the lists
        rules.put("spUserServiceI/editUserPreferenceSetting", (req, user) -> {
            JsonArray ids = new JsonArray();
            for (String id : String.valueOf(str(req, "preferenceIds")).split(",")) ids.add(id);
            mine(need(user)).add("leaguePreference", ids);
            return new JsonObject();
        });
        rules.put("userMatchServiceI/getCareFullyTypeList", (req, user) -> {
            JsonObject a = lookup("userMatchServiceI/getCareFullyTypeList", req);
            JsonArray saved = arr(mine(need(user)), "leaguePreference");
            boolean chosen = false;
            for (JsonElement section : arr(a, "list")) {
                boolean any = false;
                for (JsonElement son : arr(section.getAsJsonObject(), "sonList")) {
                    any |= !chosen && has(saved, str(son.getAsJsonObject(), "type"));
                    son.getAsJsonObject().addProperty("choiceThis", !chosen && has(saved, str(son.getAsJsonObject(), "type")));
                }
                section.getAsJsonObject().addProperty("choiceThis", any);
                chosen |= any;
            }
            return a;
        });
        rules.put("userMatchServiceI/getUserSettingMatchList", careFully);
        for (String p : new String[]{"mdmBankerMatchList", "mdmDarkHorseMatchList", "mdmPdOddsWaveMatchList", "mdmBfIncomeMatchList"}) {
            String path = "matchModelDetailServiceI/" + p;
            rules.put(path, (req, user) -> {
                JsonObject a = lookup(path, req);
                String day = str(req, "matchDateStr");
                for (Map.Entry<String, JsonElement> e : a.entrySet()) {
                    if (!e.getValue().isJsonArray() || empty(day)) continue;
                    JsonArray kept = new JsonArray();
                    for (JsonElement m : e.getValue().getAsJsonArray()) {
                        String time = str(m.getAsJsonObject().getAsJsonObject("matchTeamBean"), "matchTime");
                        if (integer(user, "vipLevel", 0) < 1) m.getAsJsonObject().addProperty("hasPermission", false); // rows locked without VIP
                        if (time == null || time.startsWith(day.length() > 10 ? day.substring(0, 10) : day)) kept.add(m);
                    }
                    e.setValue(kept);
                }
                return a;
            });
        }
        rules.put("userMatchServiceI/getTodayMatchList", (req, user) -> {
            JsonObject a = lookup("userMatchServiceI/getTodayMatchList", req);
            String from = str(req, "startTime"), to = str(req, "endTime");
            JsonArray kept = new JsonArray();
            boolean perSource = false, served = false;
            for (JsonElement e : arr(a, "lotteryMatchBeanList")) {
                String time = str(e.getAsJsonObject(), "matchTime");
                JsonElement ext = e.getAsJsonObject().get("extData"); // each source ("来源") has its own extData
                if (ext != null && ext.isJsonObject()) {
                    perSource = true;
                    served |= ext.getAsJsonObject().has(str(req, "source"));
                    e.getAsJsonObject().add("extData", ext.getAsJsonObject().get(str(req, "source")));
                }
                if (empty(from) || empty(to) || time == null || time.compareTo(from) >= 0 && time.compareTo(to) <= 0) kept.add(e);
            }
            if (perSource && !served) throw new Refused(MODEL_NOT_OPEN, "该模型正在开发中"); // no match on file carries this source
            a.add("lotteryMatchBeanList", kept);
            a.addProperty("count", kept.size());
            return a;
        });
        rules.put("indexServiceI/getMatchNewsList", (req, user) -> {
            JsonObject a = lookup("indexServiceI/getMatchNewsList", req);
            String matchId = str(req, "matchId");
            JsonArray kept = new JsonArray();
            for (JsonElement e : arr(a, "matchNewsBeanList")) {
                if (empty(matchId) || matchId.equals(str(e.getAsJsonObject(), "matchId"))) kept.add(e);
            }
            a.add("matchNewsBeanList", kept);
            a.addProperty("count", kept.size());
            return page(a, req);
        });
        // pick list (选单)
        Rule submitMenus = (req, user) -> {
            JsonArray menus = arr(mine(need(user)), "menus");
            for (JsonElement e : arr(req, "menuBeanList")) {
                JsonObject old = menu(mine(user), str(e.getAsJsonObject(), "matchId"));
                if (old != null) menus.remove(old);
                menus.add(e);
            }
            return new JsonObject();
        };
        rules.put("spUserServiceI/submitMenus", submitMenus);
        rules.put("spUserServiceI/editMenus", submitMenus);
        rules.put("spUserServiceI/deleteMenus", (req, user) -> {
            JsonArray menus = arr(mine(need(user)), "menus");
            if (integer(req, "type", 0) == 0) {
                mine(user).add("menus", new JsonArray());
            } else {
                for (JsonElement id : arr(req, "matchIdList")) menus.remove(menu(mine(user), id.getAsString()));
            }
            return new JsonObject();
        });
        rules.put("spUserServiceI/setDan", (req, user) -> {
            JsonObject m = menu(mine(need(user)), str(req, "matchId"));
            if (m == null) throw new Refused(BAD_REQUEST, "该比赛不在选单中");
            m.addProperty("dan", integer(req, "type", 0));
            return new JsonObject();
        });
        rules.put("spUserServiceI/getMenus", (req, user) -> {
            JsonObject a = new JsonObject();
            a.add("menuBeanList", arr(mine(need(user)), "menus").deepCopy());
            for (JsonElement e : arr(a, "menuBeanList")) {
                // a pick sent from the odds dialog names only the match: its week, session and time come from the match
                JsonObject m = byField(arr(lookup("userMatchServiceI/getMatchList", req), "matchListBeans"), "matchId", str(e.getAsJsonObject(), "matchId"));
                for (String k : new String[]{"week", "session", "matchTime"}) {
                    if (m != null && (empty(str(e.getAsJsonObject(), k)) || "0".equals(str(e.getAsJsonObject(), k)))) e.getAsJsonObject().add(k, m.get(k));
                }
                // each chosen play comes with the match's odds of that play, the chosen ones marked (as matchSP marks them)
                JsonObject sp = lookup("userMatchServiceI/matchSP", e.getAsJsonObject());
                for (JsonElement c : arr(e.getAsJsonObject(), "choiceBeanList")) {
                    JsonObject choice = c.getAsJsonObject(), play = byField(arr(sp, "spBeanList"), "playType", str(choice, "playType"));
                    if (play == null || choice.has("oddsBeans")) continue;
                    Set<String> sps = new HashSet<>();
                    for (String part : (empty(str(choice, "choiceResult")) ? "" : str(choice, "choiceResult")).split(";")) sps.add(part.split("[,#]")[0]);
                    for (JsonElement o : arr(play, "oddsBeans")) o.getAsJsonObject().addProperty("isChoosed", sps.contains(str(o.getAsJsonObject(), "sp")));
                    for (String k : new String[]{"oddsBeans", "playTypeStr", "rangqiu", "supportSingle"}) {
                        if (!choice.has(k)) choice.add(k, play.get(k));
                    }
                }
            }
            a.addProperty("count", arr(mine(user), "menus").size());
            return page(a, req);
        });
        rules.put("userMatchServiceI/matchSP", (req, user) -> {
            // the odds with the user's pick of this match marked (choiceResult: "sp[,pk|#rq];…")
            JsonObject a = lookup("userMatchServiceI/matchSP", req), m = user == null ? null : menu(mine(user), str(req, "matchId"));
            for (JsonElement c : m == null ? new JsonArray() : arr(m, "choiceBeanList")) {
                JsonObject play = byField(arr(a, "spBeanList"), "playType", str(c.getAsJsonObject(), "playType"));
                if (play == null || empty(str(c.getAsJsonObject(), "choiceResult"))) continue;
                play.add("choiceResult", c.getAsJsonObject().get("choiceResult"));
                Set<String> sps = new HashSet<>();
                for (String part : str(play, "choiceResult").split(";")) sps.add(part.split("[,#]")[0]);
                for (JsonElement o : arr(play, "oddsBeans")) o.getAsJsonObject().addProperty("isChoosed", sps.contains(str(o.getAsJsonObject(), "sp")));
            }
            return a;
        });
        rules.put("spUserServiceI/attentionCenter", (req, user) -> {
            JsonObject mine = mine(need(user));
            JsonArray list = new JsonArray();
            list.add(count(0, "消息", unread(user)));
            list.add(count(1, "选单", arr(mine, "menus").size()));
            list.add(count(2, "关注", arr(mine, "followMatchIds").size()));
            list.add(count(3, "方案", arr(mine, "schemes").size()));
            JsonObject a = new JsonObject();
            a.add("attentionCenterDtoList", list);
            return a;
        });
        // my schemes
        rules.put("schemeServiceI/saveMyScheme", (req, user) -> {
            JsonArray matches = new JsonArray();
            for (JsonElement id : arr(req, "matchIdList")) {
                JsonObject m = menu(mine(need(user)), id.getAsString());
                if (m != null) matches.add(schemeMatch(m, arr(m, "choiceBeanList")));
            }
            return saveScheme(need(user), matches);
        });
        rules.put("schemeServiceI/saveSingleScheme", (req, user) -> {
            JsonObject m = menu(mine(need(user)), str(req, "matchId"));
            // saved from a match's odds (no pick-list entry): the match line comes from the match itself
            JsonObject detail = lookup("userMatchServiceI/matchDetail", req).getAsJsonObject("matchListBean");
            JsonObject head = m != null ? m : detail != null ? detail : new JsonObject();
            if (m == null) {
                head.add("homeName", head.get("homeTeamName"));
                head.add("visitName", head.get("guestTeamName"));
            }
            head.addProperty("matchId", str(req, "matchId"));
            JsonArray choice = new JsonArray();
            if (req.has("choiceBean")) choice.add(req.get("choiceBean"));
            JsonArray matches = new JsonArray();
            matches.add(schemeMatch(head, choice));
            return saveScheme(user, matches);
        });
        rules.put("schemeServiceI/getMySchemeList", (req, user) -> {
            if (integer(req, "type", 0) == 2 && user != null) {
                // the uploaded list: this user's uploads (sumitScheme) before those on file
                JsonObject a = lookup("schemeServiceI/getMySchemeList", req);
                JsonArray list = arr(mine(user), "uploaded").deepCopy();
                list.addAll(arr(a, "schemeBeanList"));
                a.add("schemeBeanList", list);
                a.addProperty("count", list.size());
                return page(a, req);
            }
            if (integer(req, "type", 0) != 3) return page(lookup("schemeServiceI/getMySchemeList", req), req);
            JsonObject a = new JsonObject();
            a.add("schemeBeanList", arr(mine(need(user)), "schemes").deepCopy());
            a.addProperty("count", arr(mine(user), "schemes").size());
            return page(a, req);
        });
        rules.put("schemeServiceI/deleteMyScheme", (req, user) -> {
            arr(mine(need(user)), "schemes").remove(byField(arr(mine(user), "schemes"), "schemeId", str(req, "mySchemeId")));
            return new JsonObject();
        });
        rules.put("schemeServiceI/getMySchemeDetail", (req, user) -> {
            JsonObject s = byField(arr(mine(need(user)), "schemes"), "schemeId", str(req, "mySchemeId"));
            JsonObject a = new JsonObject();
            if (s != null) a.add("schemeBean", s.deepCopy());
            return a;
        });
        // an expert's upload: one of my schemes (or an upload sent back, auditStatus 5) goes to the uploaded list, in audit
        rules.put("schemeServiceI/sumitScheme", (req, user) -> {
            String id = str(req, "schemeId");
            JsonObject s = byField(arr(mine(need(user)), "uploaded"), "schemeId", id);
            if (s == null) s = byField(arr(record("schemeServiceI/getMySchemeList/2"), "schemeBeanList"), "schemeId", id);
            if (s == null) {
                JsonObject saved = byField(arr(mine(user), "schemes"), "schemeId", id);
                if (saved == null) throw new Refused(BAD_REQUEST, "方案不存在");
                arr(mine(user), "uploaded").add(s = saved.deepCopy());
            }
            if (!empty(str(req, "schemeDesc"))) s.addProperty("name", str(req, "schemeDesc"));
            s.addProperty("content", str(req, "schemeContent"));
            s.addProperty("auditStatus", 1);
            s.addProperty("auditContent", "");
            return new JsonObject();
        });
        rules.put("schemeServiceI/getNotStartSchemeNum", (req, user) -> {
            JsonObject a = new JsonObject();
            a.addProperty("schemeNum", arr(mine(need(user)), "schemes").size());
            return a;
        });
        // experts
        rules.put("professorFollowServiceI/professorFollowOrCancel", (req, user) -> {
            for (JsonElement id : arr(req, "professorIds")) {
                mark(arr(mine(need(user)), "followProfessorIds"), id.getAsString(), integer(req, "status", 1) == 1);
            }
            return new JsonObject();
        });
        rules.put("professorFollowServiceI/getFollowList", (req, user) -> {
            JsonArray kept = followedExperts(need(user));
            JsonObject a = new JsonObject();
            a.add("followProfessorBeanList", kept);
            return a;
        });
        rules.put("professorFollowServiceI/getSchemeCountNumber", (req, user) -> {
            int n = 0;
            for (JsonElement e : followedExperts(need(user))) n += integer(e.getAsJsonObject(), "optionalSchemeNumber", 0);
            JsonObject a = new JsonObject();
            a.addProperty("schemeCountNumber", n);
            return a;
        });
        // a big-data report read spends one of the user's bigDataReport (unless -1); free reports and re-reads spend none
        rules.put("bigDataReportServiceI/getBigDataReport", (req, user) -> {
            JsonObject p = need(user).getAsJsonObject("privilegeValueBean");
            String id = str(req, "matchId");
            boolean free = false;
            for (JsonElement e : arr(lookup("userMatchServiceI/getBigDataMatchList", req), "lotteryMatchBeanList")) {
                free |= same(id, str(e.getAsJsonObject(), "matchId")) && "true".equals(str(e.getAsJsonObject(), "freeReport"));
            }
            JsonArray read = arr(mine(user), "readReports");
            if (!free && !has(read, id) && p != null && integer(p, "bigDataReport", 0) > 0) {
                p.addProperty("bigDataReport", integer(p, "bigDataReport", 0) - 1);
                read.add(id);
            }
            return lookup("bigDataReportServiceI/getBigDataReport", req);
        });
        // an expert voice heard with limitType 1 spends one of the day's voices (-1: no limit)
        rules.put("indexServiceI/listenVoice", (req, user) -> {
            JsonObject p = user == null ? null : user.getAsJsonObject("privilegeValueBean");
            if (integer(req, "limitType", 0) <= 1 && p != null && integer(p, "dayVoice", 0) > 0) p.addProperty("dayVoice", integer(p, "dayVoice", 0) - 1);
            return new JsonObject();
        });
        // topics and comments
        rules.put("topicServiceI/userLikeTopic", (req, user) -> {
            String side = str(req, "supportType");
            for (String rel : new String[]{"topicServiceI/topicDetail/" + str(req, "topicId"), "indexServiceI/indexTopic"}) {
                JsonElement t = load(rel);
                if (t == null || !same(str(req, "topicId"), str(t.getAsJsonObject(), "topicId"))) continue;
                JsonObject topic = t.getAsJsonObject();
                String num = "A".equals(side) ? "questionANum" : "questionBNum";
                topic.addProperty(num, integer(topic, num, 0) + 1);
                topic.addProperty("joinNum", integer(topic, "joinNum", 0) + 1);
                topic.addProperty("supportType", side);
            }
            return new JsonObject();
        });
        rules.put("topicServiceI/userLikeComment", (req, user) -> {
            List<JsonObject> copies = findComments(str(req, "commentId"));
            if (copies.isEmpty()) throw new Refused(BAD_REQUEST, "评论不存在");
            boolean like = integer(req, "type", 1) == 1;
            int n = Math.max(0, integer(copies.get(0), "supportNum", 0) + (like ? 1 : -1));
            for (JsonObject c : copies) {
                c.addProperty("supportNum", n);
                c.addProperty("hasSupport", like ? "1" : "0");
            }
            return new JsonObject();
        });
        rules.put("topicServiceI/userComment", (req, user) -> {
            JsonObject u = need(user);
            JsonObject c = new JsonObject();
            c.addProperty("commentId", "c" + (9000 + serial++));
            c.addProperty("userId", str(u, "userId"));
            c.addProperty("nickName", str(u, "nickName"));
            c.addProperty("headImg", str(u, "headPicUrl"));
            c.addProperty("content", str(req, "content"));
            c.addProperty("targetId", str(req, "targetId"));
            c.addProperty("targetType", integer(req, "type", 0));
            c.addProperty("supportNum", 0);
            c.addProperty("hasSupport", "0");
            c.addProperty("replyNum", 0);
            c.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            c.add("replyList", new JsonArray());
            // a reply (type 2, 3) joins the thread of its targetId, the top comment; commentId may name the reply answered
            String parentId = integer(req, "type", 0) >= 2 ? str(req, "targetId") : str(req, "commentId");
            if (empty(parentId)) {
                JsonObject list = record("topicServiceI/getCommentList/" + str(req, "topicId"));
                arr(list, "commentBeanList").add(c);
                list.addProperty("totalCount", arr(list, "commentBeanList").size());
            } else {
                List<JsonObject> parents = findComments(parentId);
                if (parents.isEmpty()) throw new Refused(BAD_REQUEST, "评论不存在");
                JsonObject to = userBy("userId", str(req, "commentedUserId"));
                c.addProperty("commentedUserId", str(req, "commentedUserId"));
                c.addProperty("commentedUserName", str(to != null ? to : parents.get(0), "nickName"));
                JsonObject replies = record("topicServiceI/getCommentReplyList/" + parentId);
                if (!replies.has("commentBean")) replies.add("commentBean", parents.get(0));
                arr(replies, "commentBeanList").add(c);
                replies.addProperty("totalCount", arr(replies, "commentBeanList").size());
                int replyNum = integer(parents.get(0), "replyNum", 0) + 1;
                for (JsonObject parent : parents) {
                    parent.addProperty("replyNum", replyNum);
                    arr(parent, "replyList").add(c);
                }
            }
            JsonObject a = new JsonObject();
            a.add("commentBean", c.deepCopy());
            return a;
        });
        // messages and push switches
        rules.put("spUserServiceI/getUserMessages", (req, user) -> {
            JsonObject a = lookup("spUserServiceI/getUserMessages", req);
            for (JsonElement m : arr(a, "messages")) {
                JsonObject msg = m.getAsJsonObject();
                if (has(arr(mine(need(user)), "readMessageIds"), str(msg, "messageId"))) msg.addProperty("isRead", true);
            }
            return page(a, req);
        });
        rules.put("spUserServiceI/getUserUnReadCount", (req, user) -> {
            JsonObject a = new JsonObject();
            a.addProperty("unReadCount", unread(need(user)));
            return a;
        });
        rules.put("spUserServiceI/toReadMessage", (req, user) -> {
            JsonArray read = arr(mine(need(user)), "readMessageIds");
            for (JsonElement m : arr(lookup("spUserServiceI/getUserMessages", req), "messages")) {
                String id = str(m.getAsJsonObject(), "messageId");
                if (req.has("allRead") && req.get("allRead").getAsBoolean() || same(id, str(req, "messageId"))) mark(read, id, true);
            }
            return new JsonObject();
        });
        // the push token: the common header's xingeToken is recorded on the user
        rules.put("spUserServiceI/updateUserXinGeToken", (req, user) -> {
            need(user).addProperty("xingeToken", str(header, "xingeToken"));
            return new JsonObject();
        });
        rules.put("spUserServiceI/synSuggest", (req, user) -> {
            arr(mine(need(user)), "suggestions").addAll(arr(req, "synSuggestDoList"));
            return new JsonObject();
        });
        rules.put("spUserServiceI/userPushSwitchList", (req, user) -> pushSwitches(need(user)).deepCopy());
        rules.put("spUserServiceI/updateUserPushSwitch", (req, user) -> {
            JsonArray mineList = arr(pushSwitches(need(user)), "userPushSwitchDtoList");
            for (JsonElement e : arr(req, "userPushSwitchDtoList")) {
                JsonObject s = byField(mineList, "typeKey", str(e.getAsJsonObject(), "typeKey"));
                if (s != null) s.add("status", e.getAsJsonObject().get("status"));
            }
            return new JsonObject();
        });
        // voices
        rules.put("spUserServiceI/addMatchVoice", (req, user) -> {
            JsonObject u = need(user);
            String matchId = str(req, "matchId");
            int left = VOICES_PER_MATCH - voicesOn(u, matchId).size();
            if (left <= 0) throw new Refused(BAD_REQUEST, "该场比赛的语音名额已用完");
            JsonObject match = lookup("userMatchServiceI/matchDetail", req).getAsJsonObject("matchListBean");
            JsonObject v = new JsonObject();
            v.addProperty("userVoiceId", "v" + (9000 + serial++));
            v.addProperty("matchId", matchId);
            v.addProperty("userId", str(u, "userId"));
            v.addProperty("wxName", str(u, "nickName"));
            v.addProperty("headPicUrl", str(u, "headPicUrl"));
            v.addProperty("voiceUrl", str(req, "voiceUrl"));
            v.addProperty("voiceSecond", str(req, "voiceSecond"));
            v.addProperty("homeTeamName", match != null ? str(match, "homeTeamName") : null);
            v.addProperty("guestTeamName", match != null ? str(match, "guestTeamName") : null);
            v.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            v.addProperty("status", 0);
            v.addProperty("top", 0);
            v.addProperty("likeNum", 0);
            v.addProperty("listenNum", 0);
            arr(mine(u), "voices").add(v);
            JsonObject list = record("indexServiceI/getUserVoiceList/" + matchId);
            list.addProperty("matchId", matchId);
            arr(list, "userVoiceBeanList").add(v.deepCopy());
            list.addProperty("total", arr(list, "userVoiceBeanList").size());
            JsonObject a = new JsonObject();
            a.addProperty("surplusVoiceNum", left - 1);
            return a;
        });
        rules.put("spUserServiceI/myHistoryVoice", (req, user) -> {
            JsonArray list = empty(str(req, "matchId")) ? arr(mine(need(user)), "voices").deepCopy() : voicesOn(need(user), str(req, "matchId"));
            JsonObject a = new JsonObject();
            a.add("userMatchVoiceBeanList", list);
            a.addProperty("total", list.size());
            a.addProperty("canSubmitNun", empty(str(req, "matchId")) ? VOICES_PER_MATCH : VOICES_PER_MATCH - list.size());
            return page(a, req);
        });
        rules.put("spUserServiceI/getUserVoiceNum", (req, user) -> {
            JsonObject a = lookup("spUserServiceI/getUserVoiceNum", req);
            a.addProperty("matchSurplusNum", VOICES_PER_MATCH - voicesOn(need(user), str(req, "matchId")).size());
            return a;
        });
        rules.put("spUserServiceI/likeVoice", (req, user) -> {
            boolean like = integer(req, "likeType", 1) == 1;
            JsonElement list = load("indexServiceI/getUserVoiceList/" + str(req, "matchId"));
            JsonObject v = list == null ? null : byField(arr(list.getAsJsonObject(), "userVoiceBeanList"), "userVoiceId", str(req, "userVoiceId"));
            if (v == null && load("indexServiceI/professorSpBall") != null) {
                for (JsonElement e : arr(load("indexServiceI/professorSpBall").getAsJsonObject(), "matchListBeanList")) {
                    JsonObject m = e.getAsJsonObject();
                    if (same(str(req, "matchId"), str(m, "matchId")) && same(str(req, "professorId"), str(m, "professorId"))) v = m;
                }
            }
            if (v == null) throw new Refused(BAD_REQUEST, "语音不存在");
            v.addProperty("likeNum", Math.max(0, integer(v, "likeNum", 0) + (like ? 1 : -1)));
            v.addProperty("likeThis", like);
            return new JsonObject();
        });
        // odds settings
        rules.put("userMatchServiceI/getUserOddsSetting", (req, user) -> {
            JsonObject set = mine(need(user)).has("oddsSettings") ? mine(user).getAsJsonObject("oddsSettings") : new JsonObject();
            String type = String.valueOf(integer(req, "type", 1));
            return set.has(type) ? set.getAsJsonObject(type).deepCopy() : lookup("userMatchServiceI/getUserOddsSetting", req);
        });
        rules.put("userMatchServiceI/submitUserOddsSetting", (req, user) -> {
            if (!mine(need(user)).has("oddsSettings")) mine(user).add("oddsSettings", new JsonObject());
            JsonObject s = new JsonObject();
            s.addProperty("type", integer(req, "type", 1));
            s.add("userOddsBeanList", arr(req, "userOddsBeanList"));
            s.addProperty("isSetting", true);
            s.addProperty("openStatus", integer(req, "openStatus", 0));
            mine(user).getAsJsonObject("oddsSettings").add(String.valueOf(integer(req, "type", 1)), s);
            return new JsonObject();
        });
        // a share for an activity: joinAct grants the activity's rewards to the user's counters (-1, no limit, stays)
        rules.put("actServiceI/joinAct", (req, user) -> {
            JsonObject a = lookup("actServiceI/joinAct", req), p = need(user).getAsJsonObject("privilegeValueBean");
            String[][] counters = {{"rewardJCNum", "monthJcFree"}, {"rewardYPNum", "monthYpFree"}, {"rewardVoiceNum", "dayVoice"}, {"rewardDataNum", "dayData"}, {"rewardBigDataNum", "bigDataReport"}};
            for (JsonElement r : arr(a, "rewardList")) {
                for (String[] c : counters) {
                    if (p != null && c[0].equals(str(r.getAsJsonObject(), "rewardId")) && integer(p, c[1], 0) >= 0) p.addProperty(c[1], integer(p, c[1], 0) + integer(r.getAsJsonObject(), "rewardValue", 0));
                }
            }
            arr(mine(user), "acts").add("joinAct " + str(req, "actId"));
            return a;
        });
        rules.put("actServiceI/joinActSuccess", (req, user) -> {
            arr(mine(need(user)), "acts").add("joinActSuccess " + str(req, "joinId"));
            return new JsonObject();
        });
        // orders: created unpaid; nothing here marks them paid
        rules.put("userOrderServiceI/buyOrder", (req, user) -> {
            JsonObject order = new JsonObject();
            order.addProperty("orderId", "o" + (9000 + serial++));
            order.addProperty("status", 0);
            order.addProperty("desc", "待支付");
            order.addProperty("payform", "");
            String payurl = "";
            for (JsonElement p : arr(req, "paylist")) {
                int payType = integer(p.getAsJsonObject(), "payType", 0);
                // the gateway's order to pay: 5 Alipay's order string, 6 WeChat's PayReq fields
                if (payType == 5) payurl = "app_id=standin&out_trade_no=" + str(order, "orderId") + "&sign=standin";
                if (payType == 6) payurl = "{\"appid\":\"standin\",\"partnerid\":\"standin\",\"prepayid\":\"" + str(order, "orderId")
                        + "\",\"package\":\"Sign=WXPay\",\"noncestr\":\"standin\",\"timestamp\":\"0\",\"paySign\":\"standin\"}";
            }
            order.addProperty("payurl", payurl);
            JsonObject kept = order.deepCopy();
            kept.add("request", req);
            arr(mine(need(user)), "orders").add(kept);
            return order;
        });
        // coupons for an order: usable when made for its kind (orderType 1 VIP, 2 scheme) or for any (-1)
        rules.put("spUserServiceI/userOrderTicketList", (req, user) -> {
            JsonObject a = lookup("spUserServiceI/userOrderTicketList", req);
            for (JsonElement e : arr(a, "userTicketDtoList")) {
                int scene = integer(e.getAsJsonObject(), "ticketSceneValue", 0);
                e.getAsJsonObject().addProperty("thisOrderCanUse", scene == -1 || scene == integer(req, "orderType", 0));
            }
            return a;
        });
    }

    private static final int VOICES_PER_MATCH = 3;

    private JsonObject saveScheme(JsonObject user, JsonArray matches) {
        if (matches.size() == 0) throw new Refused(BAD_REQUEST, "请先选择比赛");
        JsonObject s = new JsonObject();
        String id = "ms" + (9000 + serial++);
        s.addProperty("schemeId", id);
        s.addProperty("name", "我的方案" + (arr(mine(user), "schemes").size() + 1));
        s.addProperty("content", "");
        s.addProperty("lotteryType", "1");
        s.addProperty("lotteryTypeName", "竞彩足球");
        s.addProperty("type", 1);
        s.addProperty("userType", 2);
        s.addProperty("auditStatus", 0);
        s.addProperty("status", 0);
        s.addProperty("matchCount", matches.size());
        s.addProperty("finishCount", 0);
        s.addProperty("goalCount", 0);
        s.addProperty("passWayName", matches.size() == 1 ? "单关" : matches.size() + "串1");
        s.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        s.add("matchBeanList", matches);
        arr(mine(user), "schemes").add(s);
        JsonObject a = new JsonObject();
        a.addProperty("mySchemeId", id);
        return a;
    }

    /** A scheme's match line from a pick-list entry and its chosen plays. */
    private static JsonObject schemeMatch(JsonObject menu, JsonArray choices) {
        JsonObject m = new JsonObject();
        for (String k : new String[]{"matchId", "week", "session", "matchTime", "homeName", "leagueName"}) {
            if (menu.has(k)) m.add(k, menu.get(k));
        }
        m.add("guestName", menu.get("visitName"));
        JsonArray plays = new JsonArray();
        for (JsonElement c : choices) {
            JsonObject choice = c.getAsJsonObject(), play = new JsonObject();
            play.add("playTypeName", choice.get("playTypeStr"));
            play.add("rangqiu", choice.get("rangqiu"));
            JsonArray odds = new JsonArray();
            for (JsonElement o : arr(choice, "oddsBeans")) {
                JsonObject bean = o.getAsJsonObject(), line = new JsonObject();
                if (bean.has("isChoosed") && !bean.get("isChoosed").getAsBoolean()) continue;
                line.addProperty("forecastStr", str(bean, "name") + " " + str(bean, "sp"));
                line.addProperty("isGoal", 0);
                odds.add(line);
            }
            play.add("oddsBeanList", odds);
            plays.add(play);
        }
        m.add("playShowBean", plays);
        return m;
    }

    private JsonArray followedExperts(JsonObject user) {
        JsonArray kept = new JsonArray();
        for (JsonElement e : arr(lookup("professorFollowServiceI/getRecommendProfessorList", new JsonObject()), "recommendProfessorBeanList")) {
            if (has(arr(mine(user), "followProfessorIds"), str(e.getAsJsonObject(), "professorId"))) kept.add(e);
        }
        return kept;
    }

    /** Every stored copy of a comment or reply (comment lists, reply lists and their heads), by id. */
    private List<JsonObject> findComments(String id) {
        for (String dir : new String[]{"topicServiceI/getCommentList", "topicServiceI/getCommentReplyList"}) {
            String[] names = new File(data, dir).list();
            for (String n : names == null ? new String[0] : names) load(dir + "/" + n.replaceFirst("\\.json$", ""));
        }
        Set<JsonObject> found = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Map.Entry<String, JsonElement> e : store.entrySet()) {
            if (!e.getKey().startsWith("topicServiceI/getComment") || e.getValue() == null || id == null) continue;
            JsonObject list = e.getValue().getAsJsonObject();
            JsonObject head = list.has("commentBean") ? list.getAsJsonObject("commentBean") : null;
            if (head != null && id.equals(str(head, "commentId"))) found.add(head);
            for (JsonElement c : arr(list, "commentBeanList")) {
                if (id.equals(str(c.getAsJsonObject(), "commentId"))) found.add(c.getAsJsonObject());
                JsonObject reply = byField(arr(c.getAsJsonObject(), "replyList"), "commentId", id);
                if (reply != null) found.add(reply);
            }
        }
        return new ArrayList<>(found);
    }

    private int unread(JsonObject user) {
        int n = 0;
        for (JsonElement m : arr(lookup("spUserServiceI/getUserMessages", new JsonObject()), "messages")) {
            JsonObject msg = m.getAsJsonObject();
            if (!(msg.has("isRead") && msg.get("isRead").getAsBoolean()) && !has(arr(mine(user), "readMessageIds"), str(msg, "messageId"))) n++;
        }
        return n;
    }

    private JsonObject pushSwitches(JsonObject user) {
        if (!mine(user).has("pushSwitches")) mine(user).add("pushSwitches", lookup("spUserServiceI/userPushSwitchList", new JsonObject()));
        return mine(user).getAsJsonObject("pushSwitches");
    }

    private static JsonArray voicesOn(JsonObject user, String matchId) {
        JsonArray list = new JsonArray();
        for (JsonElement v : arr(mine(user), "voices")) {
            if (matchId != null && matchId.equals(str(v.getAsJsonObject(), "matchId"))) list.add(v.deepCopy());
        }
        return list;
    }

    private static JsonObject count(int type, String desc, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("desc", desc);
        o.addProperty("total", total);
        o.addProperty("noImportTotal", 0);
        return o;
    }

    private static JsonObject menu(JsonObject mine, String matchId) {
        return byField(arr(mine, "menus"), "matchId", matchId);
    }

    // ---------------------------------------------------------------- JSON helpers

    private static String str(JsonObject o, String k) {
        if (o == null || !o.has(k) || !o.get(k).isJsonPrimitive()) return null;
        return o.get(k).getAsString();
    }

    private static String firstOf(JsonObject o, String... keys) {
        for (String k : keys) {
            if (!empty(str(o, k))) return str(o, k);
        }
        return null;
    }

    private static int integer(JsonObject o, String k, int otherwise) {
        try {
            return empty(str(o, k)) ? otherwise : (int) Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static boolean same(String a, String b) {
        return a != null && a.equals(b);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** The array under k, made (empty) if absent. */
    private static JsonArray arr(JsonObject o, String k) {
        if (o == null) return new JsonArray();
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    private static boolean has(JsonArray a, String value) {
        for (JsonElement e : a) {
            if (e.isJsonPrimitive() && e.getAsString().equals(value)) return true;
        }
        return false;
    }

    private static void mark(JsonArray a, String value, boolean on) {
        if (value == null) return;
        for (Iterator<JsonElement> it = a.iterator(); it.hasNext(); ) {
            if (it.next().getAsString().equals(value)) it.remove();
        }
        if (on) a.add(new JsonPrimitive(value));
    }

    private static JsonObject byField(JsonArray a, String field, String value) {
        for (JsonElement e : a) {
            if (e.isJsonObject() && value != null && value.equals(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }
}
