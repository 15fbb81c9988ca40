/*
 * Stand-in for the concert backend (the maker's servers): a small working server, not the real
 * one. JDK com.sun.net.httpserver on loopback (127.0.0.1), on a free port unless one is given.
 * It answers from its data file (concerts.json beside this class) by the request's parameters,
 * keeps what requests change in memory (reservations, payments marked by a test, recordings,
 * sent danmu and gifts, wallets, the contribution ranking, the red packets each user opened) and
 * records the parameters of every request it gets.
 *
 * Start it by itself:  main [port]  (prints the address to give as -Dconcert.server=...)
 * In-process (tests, the start run):  ConcertServer.start()  returns its address and sets the
 * system property "concert.server" to it, which NetConstants reads.
 */
package com.zendarel.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class ConcertServer {
    /** The setting that names the host of every request. */
    public static final String HOST_PROPERTY = "concert.server";
    public static final String OK = "000000";
    /** The code of an answer about a concert (or angle) the data file does not hold. */
    public static final String NOT_FOUND = "100002";

    public static final String SUMMARY = "/MIGUM2.0/v1.0/concert/summary.do";
    public static final String HOSTS = "/MIGUM2.0/v2.0/danmaku/liveServerHosts.do";
    public static final String HOSTS_V21 = "/MIGUM2.0/v2.1/danmaku/liveServerHosts.do";
    public static final String BADGES = "/MIGUM2.0/v1.0/concert/badges.do";
    public static final String PAY_AUTH = "/MIGUM2.0/v1.0/concert/payAuth.do";
    public static final String ANGLES = "/MIGUM2.0/v1.0/concert/angleList.do";
    public static final String RED_PACKETS = "/MIGUM2.0/v1.0/concert/redPacketList.do";
    public static final String OPEN_RED_PACKET = "/MIGUM2.0/v1.0/concert/openRedPacket.do";
    public static final String MODULE_LIST = "/MIGUM2.0/v1.0/concert/moduleList.do";
    public static final String PLAY_FAIL = "/MIGUM2.0/v1.0/playVideoFail.do";
    public static final String RECORDING = "/MIGUM3.0/liveshow-service/screen/recording/v1.0";
    public static final String QUERY_OPS = "/MIGUM2.0/v1.0/user/queryOps.do";
    public static final String ADD_COLLECTION = "/MIGUM2.0/v1.0/user/addCollection.do";
    public static final String DEL_COLLECTION = "/MIGUM2.0/v1.0/user/delCollection.do";
    public static final String DANMU_HISTORY = "/MIGUM2.0/v1.0/danmaku/history.do";
    public static final String DANMU_ROLL = "/MIGUM2.0/v1.0/danmaku/roll.do";
    public static final String DANMU_SEND = "/MIGUM2.0/v1.0/danmaku/send.do";
    public static final String DANMU_STYLES = "/MIGUM2.0/v1.0/danmaku/styles.do";
    public static final String HOT_WORDS = "/MIGUM2.0/v1.0/danmaku/hotWords.do";
    public static final String NOTICE = "/MIGUM2.0/v1.0/danmaku/notice.do";
    public static final String PROPS = "/MIGUM2.0/v1.0/prop/list.do";
    public static final String WALLET = "/MIGUM2.0/v1.0/prop/wallet.do";
    public static final String COUPONS = "/MIGUM2.0/v1.0/prop/coupons.do";
    public static final String GET_COUPON = "/MIGUM2.0/v1.0/prop/getCoupon.do";
    public static final String SEND_PROP = "/MIGUM2.0/v1.0/prop/send.do";
    public static final String CONTRIBUTION = "/MIGUM2.0/v1.0/prop/contribution.do";
    public static final String WEAR_BADGE = "/MIGUM2.0/v1.0/concert/wearBadge.do";
    /** Danmu pages hold this many messages. */
    static final int PAGE_SIZE = 20;
    public static final String CONTENT_TABS = "/MIGUM2.0/v1.0/concert/showItemList.do";
    public static final String DETAIL = "/MIGUM2.0/v1.0/concert/detail.do";
    public static final String STAR_RULE = "/MIGUM2.0/v1.0/concert/starRule.do";
    public static final String HD_PICTURES = "/MIGUM2.0/v1.0/concert/hdPictures.do";
    public static final String LIKE_HD_PIC = "/MIGUM2.0/v1.0/concert/likeHDPic.do";

    private static final Gson GSON = new Gson();
    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static final Map<String, List<Map<String, String>>> RECEIVED = new ConcurrentHashMap<>();
    private static final Set<String> PAID = ConcurrentHashMap.newKeySet();
    private static final Set<String> RESERVED = ConcurrentHashMap.newKeySet();
    private static final List<String> RECORDINGS = new CopyOnWriteArrayList<>();
    /** What danmu and gift requests change, guarded by itself: messages per concert, wallets per concert and passId. */
    private static final Map<String, JsonArray> DANMU = new HashMap<>();
    private static final Map<String, JsonObject> WALLETS = new HashMap<>();
    private static long sSeq;
    private static final Set<String> LIKED = ConcurrentHashMap.newKeySet();
    /** "passId/packetId" of each red packet opened. */
    private static final Set<String> OPENED = ConcurrentHashMap.newKeySet();
    private static final int RED_PACKET_PAGE_SIZE = 20;
    private static final long STARTED_AT = System.currentTimeMillis();

    private static HttpServer sServer;
    private static String sUrl;
    private static JsonArray sConcerts;
    private static JsonElement sStyles;

    interface Route {
        Object answer(Map<String, String> params);
    }

    static {
        ROUTES.put(SUMMARY, ConcertServer::summary);
        ROUTES.put(HOSTS, ConcertServer::hosts);
        ROUTES.put(HOSTS_V21, ConcertServer::hosts);
        ROUTES.put(BADGES, p -> withConcert(p.get("concertId"), c -> ok(c.get("badges"))));
        ROUTES.put(PAY_AUTH, ConcertServer::payAuth);
        ROUTES.put(ANGLES, ConcertServer::angles);
        ROUTES.put(RED_PACKETS, ConcertServer::redPackets);
        ROUTES.put(OPEN_RED_PACKET, ConcertServer::openRedPacket);
        ROUTES.put(MODULE_LIST, p -> withConcert(p.get("concertId"), c -> {
            JsonObject data = new JsonObject();
            data.add("horizontalScreen", c.get("modules"));
            return ok(data);
        }));
        ROUTES.put(PLAY_FAIL, p -> ok(null));
        ROUTES.put(RECORDING, p -> withConcert(p.get("concertId"), c -> {
            RECORDINGS.add(p.get("concertId"));
            JsonObject data = new JsonObject();
            data.addProperty("recordId", "REC" + RECORDINGS.size());
            return ok(data);
        }));
        ROUTES.put(QUERY_OPS, p -> withConcert(p.get("resourceId"), c -> {
            JsonObject op = new JsonObject();
            op.addProperty("isOP", RESERVED.contains(p.get("resourceId")) ? "00" : "01");
            JsonArray ops = new JsonArray();
            ops.add(op);
            JsonObject answer = result(OK, "成功");
            answer.add("userIsOps", ops);
            return answer;
        }));
        ROUTES.put(ADD_COLLECTION, p -> withConcert(p.get("outResourceId"), c -> {
            RESERVED.add(p.get("outResourceId"));
            return ok(null);
        }));
        ROUTES.put(DANMU_HISTORY, p -> withConcert(p.get("concertId"), c -> history(c, p)));
        ROUTES.put(DANMU_ROLL, p -> withConcert(p.get("concertId"), c -> roll(c, p)));
        ROUTES.put(DANMU_SEND, p -> withConcert(p.get("concertId"), c -> sendDanmu(c, p)));
        ROUTES.put(DANMU_STYLES, p -> ok(sStyles));
        ROUTES.put(HOT_WORDS, p -> withConcert(p.get("concertId"), c -> ok(c.get("hotWords"))));
        ROUTES.put(NOTICE, p -> withConcert(p.get("concertId"), c -> ok(c.get("notice"))));
        ROUTES.put(PROPS, p -> withConcert(p.get("concertId"), c -> ok(c.get("gifts"))));
        ROUTES.put(WALLET, p -> withConcert(p.get("concertId"), c -> withWallet(c, p, w -> ok(w))));
        ROUTES.put(COUPONS, p -> withConcert(p.get("concertId"), c -> withWallet(c, p, ConcertServer::coupons)));
        ROUTES.put(GET_COUPON, p -> withConcert(p.get("concertId"), c -> withWallet(c, p, w -> {
            int claimable = w.get("claimable").getAsInt();
            w.addProperty("couponTotalCount", w.get("couponTotalCount").getAsInt() + claimable);
            w.addProperty("claimable", 0);
            return ok(w.get("couponTotalCount"));
        })));
        ROUTES.put(SEND_PROP, p -> withConcert(p.get("concertId"), c -> withWallet(c, p, w -> sendProp(c, w, p))));
        ROUTES.put(CONTRIBUTION, p -> withConcert(p.get("concertId"), ConcertServer::contribution));
        ROUTES.put(WEAR_BADGE, p -> withConcert(p.get("concertId"), c -> {
            synchronized (DANMU) {
                for (JsonElement b : c.getAsJsonArray("badges")) {
                    JsonObject badge = b.getAsJsonObject();
                    badge.addProperty("status", badge.get("name").getAsString().equals(p.get("name")) ? 3 : 1);
                }
            }
            return ok(c.get("badges"));
        }));
        ROUTES.put(CONTENT_TABS, p -> withConcert(p.get("concertId"), c -> ok(c.get("tabs"))));
        ROUTES.put(DETAIL, ConcertServer::detail);
        ROUTES.put(STAR_RULE, p -> withConcert(p.get("concertId"), c -> ok(c.get("starRule"))));
        ROUTES.put(DEL_COLLECTION, p -> withConcert(p.get("resourceId"), c -> {
            RESERVED.remove(p.get("resourceId"));
            return ok(null);
        }));
        ROUTES.put(HD_PICTURES, ConcertServer::hdPictures);
        ROUTES.put(LIKE_HD_PIC, p -> withConcert(p.get("concertId"), c -> {
            for (JsonElement picture : c.getAsJsonObject("hdPictures").getAsJsonArray("list")) {
                if (picture.getAsJsonObject().get("linkId").getAsString().equals(p.get("linkId"))) {
                    return LIKED.add(p.get("linkId")) ? ok(null) : result("100003", "已经赞过了");
                }
            }
            return result(NOT_FOUND, "图片不存在");
        }));
    }

    private ConcertServer() {
    }

    public static void main(String[] args) throws IOException {
        String url = open(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Concert stand-in server at " + url);
        System.out.println("Point the module at it with -D" + HOST_PROPERTY + "=" + url);
    }

    /**
     * Starts the server in this process once (its threads don't keep the process alive), sets
     * the "concert.server" property to its address and returns the address.
     */
    public static synchronized String start() {
        if (sServer == null) {
            final IOException[] failure = new IOException[1];
            // Threads inherit "daemon" from the thread that makes them, so the server's threads
            // made here don't keep the process alive.
            Thread starter = new Thread(() -> {
                try {
                    open(0);
                } catch (IOException e) {
                    failure[0] = e;
                }
            });
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (failure[0] != null) {
                throw new IllegalStateException("concert stand-in server did not start", failure[0]);
            }
        }
        System.setProperty(HOST_PROPERTY, sUrl);
        return sUrl;
    }

    /** The parameters of each request received on a path, oldest first. */
    public static List<Map<String, String>> received(String path) {
        List<Map<String, String>> list = RECEIVED.get(path);
        return list == null ? Collections.<Map<String, String>>emptyList() : new ArrayList<>(list);
    }

    /** Marks a concert (its concertId) or an angle (its viewId) as paid by the user. Tests only. */
    public static void markPaid(String viewId) {
        PAID.add(viewId);
    }

    /** Changes a concert's (its concertId's) status, as the backend does when it goes live or ends. Tests only. */
    public static void setStatus(String concertId, int status) {
        find(concertId).getAsJsonObject("summary").addProperty("concertStatus", status);
    }

    private static String open(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "concert-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", ConcertServer::handle);
        server.start();
        sServer = server;
        sUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        sConcerts = loadData(sUrl);
        return sUrl;
    }

    private static JsonArray loadData(String url) throws IOException {
        try (InputStream in = ConcertServer.class.getResourceAsStream("concerts.json")) {
            if (in == null) {
                throw new IOException("concerts.json is not on the class path");
            }
            String text = new String(readAll(in), StandardCharsets.UTF_8)
                    .replace("{server_enc}", URLEncoder.encode(url, "UTF-8"))
                    .replace("{server}", url);
            JsonObject data = JsonParser.parseString(text).getAsJsonObject();
            sStyles = data.get("danmuStyles");
            return data.getAsJsonArray("concerts");
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/media/")) {
                boolean picture = path.endsWith(".jpg");
                byte[] body = picture ? picture(path) : playlist(path).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", picture ? "image/png" : "application/vnd.apple.mpegurl");
                exchange.sendResponseHeaders(body.length == 0 ? 404 : 200, body.length == 0 ? -1 : body.length);
                if (body.length > 0) {
                    try (OutputStream os = exchange.getResponseBody()) {
                        os.write(body);
                    }
                }
                return;
            }
            if (path.startsWith("/page/")) {
                // A web tab's page: the file of that path beside this class (page/...), else 404.
                try (InputStream in = ConcertServer.class.getResourceAsStream(path.substring(1))) {
                    byte[] body = in == null ? new byte[0] : readAll(in);
                    exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                    exchange.sendResponseHeaders(in == null ? 404 : 200, in == null ? -1 : body.length);
                    exchange.getResponseBody().write(body);
                }
                return;
            }
            Map<String, String> params = parseQuery(exchange.getRequestURI().getRawQuery());
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("json") && !body.isEmpty()) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
                }
            } else {
                params.putAll(parseQuery(body));
            }
            RECEIVED.computeIfAbsent(path, k -> new CopyOnWriteArrayList<>()).add(params);
            Route route = ROUTES.get(path);
            Object answer = route == null ? result("404", "no such path: " + path) : route.answer(params);
            byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(route == null ? 404 : 200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        } catch (RuntimeException e) {
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private static Object summary(Map<String, String> p) {
        for (JsonElement c : sConcerts) {
            JsonObject summary = c.getAsJsonObject().getAsJsonObject("summary");
            if (summary.get("columnId").getAsString().equals(p.get("columnId"))) {
                return ok(reservations(summary.deepCopy(), c.getAsJsonObject()));
            }
        }
        return result(NOT_FOUND, "演唱会不存在");
    }

    /** Writes the concert's reservation count on an answer: the data file's, one more while reserved. */
    private static JsonObject reservations(JsonObject answer, JsonObject concert) {
        JsonObject summary = concert.getAsJsonObject("summary");
        answer.addProperty("concertNumber", summary.get("concertNumber").getAsLong()
                + (RESERVED.contains(summary.get("concertId").getAsString()) ? 1 : 0));
        return answer;
    }

    /** The card groups of a concert's detail page, by its column. */
    private static Object detail(Map<String, String> p) {
        for (JsonElement c : sConcerts) {
            JsonObject concert = c.getAsJsonObject();
            if (concert.getAsJsonObject("summary").get("columnId").getAsString().equals(p.get("columnId"))) {
                JsonArray detail = concert.getAsJsonArray("detail").deepCopy();
                for (JsonElement group : detail) {
                    if (group.getAsJsonObject().get("showType").getAsInt() == 201) {
                        reservations(group.getAsJsonObject().getAsJsonObject("uiCard"), concert);
                    }
                }
                return ok(detail);
            }
        }
        return result(NOT_FOUND, "演唱会不存在");
    }

    /**
     * The hosts of the concert, or of its angle or VR stream whose liveId is asked for, at the rate asked for
     * (the default rate when none or one not offered is asked for). A preview's "live" hosts take over once
     * it is live.
     */
    private static Object hosts(final Map<String, String> p) {
        JsonObject concert = find(p.get("concertId"));
        if (concert == null) {
            return result(NOT_FOUND, "演唱会不存在");
        }
        JsonObject hosts = concert.getAsJsonObject("hosts");
        if (hosts.has("live") && concert.getAsJsonObject("summary").get("concertStatus").getAsInt() == 0) {
            hosts = hosts.getAsJsonObject("live");
        }
        JsonObject rates = hosts.getAsJsonObject("rates");
        String liveId = p.get("liveId");
        JsonObject vr = hosts.getAsJsonObject("vrHost");
        boolean isVR = vr != null && vr.get("vrliveId").getAsString().equals(liveId);
        boolean isAngle = !isVR && liveId != null && !liveId.equals(concert.getAsJsonObject("summary").get("liveId").getAsString());
        if (isVR) {
            rates = vr.getAsJsonObject("rates");
        } else if (isAngle) {
            JsonObject angle = angle(concert, "liveId", liveId);
            if (angle == null) {
                return result(NOT_FOUND, "视角不存在");
            }
            rates = angle.getAsJsonObject("rates");
        }
        List<String> offered = new ArrayList<>(rates.keySet());
        String defaultRate = hosts.get("defaultRateFormat").getAsString();
        defaultRate = offered.contains(defaultRate) ? defaultRate : offered.get(0);
        String rate = offered.contains(p.get("rateLevel")) ? p.get("rateLevel") : defaultRate;
        JsonObject stream = new JsonObject();
        stream.addProperty("liveHostType", hosts.get("liveHostType").getAsString());
        stream.addProperty("liveHostAddr", rates.get(rate).getAsString());
        stream.addProperty("rateLevel", rate);
        JsonObject answer = result(OK, "成功");
        answer.add("hosts", stream);
        answer.addProperty("liveRateFormat", String.join(",", offered));
        answer.addProperty("defaultRateFormat", defaultRate);
        if (!isAngle && !isVR) {
            answer.add("vrHost", vr);
            if (hosts.has("audio")) {
                JsonObject audio = new JsonObject();
                audio.add("liveHostAddr", hosts.get("audio"));
                answer.add("audioHost", audio);
            }
        }
        return answer;
    }

    /**
     * The price of a concert ticket (resourceType "2022", viewId the concertId) or of an angle
     * (viewId): 0 when it is free or marked paid, else its price and the order the cashier takes.
     */
    private static Object payAuth(final Map<String, String> p) {
        return withConcert(p.get("concertId"), c -> {
            String viewId = p.get("viewId");
            JsonObject item = "2022".equals(p.get("resourceType")) ? c : angle(c, "viewId", viewId);
            if (item == null) {
                return result(NOT_FOUND, "视角不存在");
            }
            JsonObject pay = item.has("pay") ? item.getAsJsonObject("pay").deepCopy() : new JsonObject();
            if (!pay.has("price") || PAID.contains(viewId)) {
                pay.addProperty("price", 0);
            }
            JsonObject order = new JsonObject();
            order.add("productId", pay.remove("productId"));
            order.addProperty("resourceId", viewId);
            order.addProperty("resourceType", p.get("resourceType"));
            order.addProperty("price", pay.get("price").getAsString());
            pay.addProperty("payInfo", order.toString());
            return ok(pay);
        });
    }

    /** The messages of a concert: those of the data file, then those sent, each with its seq. */
    private static JsonArray messages(JsonObject concert) {
        String id = concert.getAsJsonObject("summary").get("concertId").getAsString();
        JsonArray list = DANMU.get(id);
        if (list == null) {
            list = new JsonArray();
            if (concert.has("danmu")) {
                for (JsonElement m : concert.getAsJsonArray("danmu")) {
                    list.add(stamp(m.getAsJsonObject().deepCopy()));
                }
            }
            DANMU.put(id, list);
        }
        return list;
    }

    private static JsonObject stamp(JsonObject message) {
        message.addProperty("id", ++sSeq);
        return message;
    }

    /**
     * A page of a concert's danmu, newest first: page -1 the newest of a live concert (a logged-in
     * asker's entry is told to the others as a type "5" message), page n the n-th page of 20.
     */
    private static Object history(JsonObject concert, Map<String, String> p) {
        synchronized (DANMU) {
            JsonArray all = messages(concert);
            int page = Integer.parseInt(p.getOrDefault("page", "1"));
            if (page == -1 && p.get("uid") != null && !p.get("uid").isEmpty()) {
                JsonObject entry = new JsonObject();
                entry.addProperty("uId", p.get("uid"));
                entry.addProperty("uName", p.get("uName"));
                entry.addProperty("type", "5");
                all.add(stamp(entry));
            }
            int from = page == -1 ? 0 : (page - 1) * PAGE_SIZE;
            JsonArray list = new JsonArray();
            for (int i = all.size() - 1 - from; i >= 0 && list.size() < PAGE_SIZE; i--) {
                list.add(all.get(i));
            }
            return ok(list);
        }
    }

    /** The messages after seq "since", oldest first, and the newest seq (since -1: none, only the seq). */
    private static Object roll(JsonObject concert, Map<String, String> p) {
        synchronized (DANMU) {
            long since = Long.parseLong(p.getOrDefault("since", "-1"));
            JsonArray list = new JsonArray();
            for (JsonElement m : messages(concert)) {
                if (since >= 0 && m.getAsJsonObject().get("id").getAsLong() > since) {
                    list.add(m);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("seq", sSeq);
            data.add("list", list);
            return ok(data);
        }
    }

    /** Keeps a text danmu of a logged-in user (uid) and answers it with its seq. */
    private static Object sendDanmu(JsonObject concert, Map<String, String> p) {
        String content = p.get("content") == null ? "" : p.get("content").trim();
        if (p.get("uid") == null || p.get("uid").isEmpty()) {
            return result("100003", "请先登录");
        } else if (content.length() < 3 || content.length() > 50) {
            return result("100004", "请输入3-50个字");
        }
        JsonObject m = new JsonObject();
        for (String key : new String[]{"uName", "rgb", "img", "badgeName", "badgeImg"}) {
            m.addProperty(key, p.get(key));
        }
        m.addProperty("uId", p.get("uid"));
        m.addProperty("type", "1");
        m.addProperty("content", content);
        m.addProperty("time", Long.parseLong(p.getOrDefault("time", "0")));
        synchronized (DANMU) {
            messages(concert).add(stamp(m));
        }
        return ok(m);
    }

    private interface WalletAnswer {
        Object answer(JsonObject wallet);
    }

    /**
     * The wallet of the user (passId) at the concert, which starts as the data file's balance;
     * a token that is not the user's is answered with 900001 (log in again).
     */
    private static Object withWallet(JsonObject concert, Map<String, String> p, WalletAnswer answer) {
        String passId = p.get("passId");
        if (passId == null || passId.isEmpty() || !("token-" + passId).equals(p.get("token"))) {
            return result("900001", "登录已失效");
        }
        synchronized (DANMU) {
            String key = concert.getAsJsonObject("summary").get("concertId").getAsString() + "/" + passId;
            JsonObject wallet = WALLETS.get(key);
            if (wallet == null) {
                wallet = concert.getAsJsonObject("balance").deepCopy();
                WALLETS.put(key, wallet);
            }
            return answer.answer(wallet);
        }
    }

    /** The coupons (subType 000001, worth 1 coin each) the user holds and may claim. */
    private static Object coupons(JsonObject wallet) {
        JsonObject data = new JsonObject();
        data.add("couponList", couponEntry(wallet.get("couponTotalCount").getAsInt()));
        data.add("canreceiveList", couponEntry(wallet.get("claimable").getAsInt()));
        return ok(data);
    }

    private static JsonArray couponEntry(int count) {
        JsonArray list = new JsonArray();
        if (count > 0) {
            JsonObject coupon = new JsonObject();
            coupon.addProperty("subType", "000001");
            coupon.addProperty("actionId", "A000001");
            coupon.addProperty("count", String.valueOf(count));
            coupon.addProperty("denomination", "1");
            list.add(coupon);
        }
        return list;
    }

    /**
     * Sends a gift at the price of the data file: coupons (at most couponNum) first, then coins;
     * 1201 when they don't cover it. A sent gift becomes a type "2" message and counts for the
     * sender in the contribution ranking.
     */
    private static Object sendProp(JsonObject concert, JsonObject wallet, Map<String, String> p) {
        JsonObject prop = null;
        for (JsonElement g : concert.getAsJsonArray("gifts")) {
            if (g.getAsJsonObject().get("propId").getAsString().equals(p.get("propId"))) {
                prop = g.getAsJsonObject();
            }
        }
        if (prop == null) {
            return result(NOT_FOUND, "礼物不存在");
        }
        int price = prop.get("price").getAsInt();
        String couponNum = p.get("couponNum");
        int coupons = Math.min(price, Math.min(wallet.get("couponTotalCount").getAsInt(),
                couponNum == null || couponNum.isEmpty() ? 0 : Integer.parseInt(couponNum)));
        int coins = wallet.get("miguCoin").getAsInt();
        if (coins < price - coupons) {
            return result("1201", "余额不足");
        }
        wallet.addProperty("couponTotalCount", wallet.get("couponTotalCount").getAsInt() - coupons);
        wallet.addProperty("miguCoin", coins - (price - coupons));
        JsonObject m = new JsonObject();
        m.addProperty("uId", p.get("uid"));
        m.addProperty("uName", p.get("uName"));
        m.addProperty("type", "2");
        m.addProperty("content", "送出" + prop.get("propName").getAsString());
        m.addProperty("price", prop.get("price").getAsString());
        m.addProperty("propPicUrl", prop.get("propPicUrl").getAsString());
        messages(concert).add(stamp(m));
        JsonObject answer = ok(wallet);
        answer.addProperty("cost", price);
        return answer;
    }

    /** The senders of gifts (type "2" messages, the data file's too) at a concert, most coins first. */
    private static Object contribution(JsonObject concert) {
        JsonArray list = new JsonArray();
        synchronized (DANMU) {
            Map<String, Integer> sums = new HashMap<>();
            for (JsonElement m : messages(concert)) {
                if ("2".equals(m.getAsJsonObject().get("type").getAsString())) {
                    sums.merge(m.getAsJsonObject().get("uName").getAsString(), m.getAsJsonObject().get("price").getAsInt(), Integer::sum);
                }
            }
            sums.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> {
                JsonObject row = new JsonObject();
                row.addProperty("uName", e.getKey());
                row.addProperty("price", String.valueOf(e.getValue()));
                list.add(row);
            });
        }
        return ok(list);
    }

    /**
     * The user's (passId's) red packets of a concert with the statuses asked for (1 unopened, 2
     * opened; all when none is asked for), or the one packetId names: the count, the page asked
     * for when needList is "1", and the concert's campaign type (0 none) with, for a timed one,
     * the seconds until it drops (redPacketCountdown after the server started).
     */
    private static Object redPackets(final Map<String, String> p) {
        return withConcert(p.get("concertId"), c -> {
            String status = p.get("status");
            List<String> statuses = status == null ? null : java.util.Arrays.asList(status.split(","));
            JsonArray matching = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("redPackets")) {
                JsonObject packet = e.getAsJsonObject().deepCopy();
                packet.remove("gift");
                String id = packet.get("packetId").getAsString();
                if (OPENED.contains(p.get("passId") + "/" + id)) {
                    packet.addProperty("status", 2);
                }
                if ((statuses == null || statuses.contains(packet.get("status").getAsString()))
                        && (p.get("packetId") == null || p.get("packetId").equals(id))) {
                    matching.add(packet);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("type", c.has("redPacketType") ? c.get("redPacketType").getAsInt() : 0);
            if (c.has("redPacketCountdown")) {
                long dropAt = STARTED_AT + c.get("redPacketCountdown").getAsLong() * 1000;
                data.addProperty("countdown", Math.max(0, (dropAt - System.currentTimeMillis()) / 1000));
            }
            data.addProperty("totalCount", matching.size());
            if ("1".equals(p.get("needList"))) {
                int page = p.get("pageNo") == null ? 1 : Integer.parseInt(p.get("pageNo"));
                JsonArray list = new JsonArray();
                for (int i = (page - 1) * RED_PACKET_PAGE_SIZE; i < Math.min(matching.size(), page * RED_PACKET_PAGE_SIZE); i++) {
                    list.add(matching.get(i));
                }
                data.add("list", list);
            }
            return ok(data);
        });
    }

    /** Opens a red packet for the logged-in user (token and passId): its gift, once. */
    private static Object openRedPacket(final Map<String, String> p) {
        String passId = p.get("passId");
        if (p.get("token") == null || p.get("token").isEmpty() || passId == null || passId.isEmpty()) {
            return result("300002", "请先登录");
        }
        return withConcert(p.get("concertId"), c -> {
            for (JsonElement e : c.getAsJsonArray("redPackets")) {
                JsonObject packet = e.getAsJsonObject();
                if (packet.get("packetId").getAsString().equals(p.get("packetId"))) {
                    return OPENED.add(passId + "/" + p.get("packetId"))
                            ? ok(packet.get("gift")) : result("3003001", "福袋已经拆开了");
                }
            }
            return result(NOT_FOUND, "福袋不存在");
        });
    }

    /** The concert's camera angles; each one with a price carries its pay-auth answer ("payAuth"). */
    private static Object angles(final Map<String, String> p) {
        return withConcert(p.get("concertId"), c -> {
            JsonArray angles = c.getAsJsonArray("angles").deepCopy();
            for (JsonElement a : angles) {
                JsonObject angle = a.getAsJsonObject();
                if (angle.has("pay")) {
                    Map<String, String> auth = new HashMap<>();
                    auth.put("viewId", angle.get("viewId").getAsString());
                    auth.put("concertId", p.get("concertId"));
                    auth.put("resourceType", angle.get("resourceType").getAsString());
                    angle.add("payAuth", GSON.toJsonTree(payAuth(auth)));
                }
            }
            return ok(angles);
        });
    }

    private interface ConcertAnswer {
        Object answer(JsonObject concert);
    }

    private static Object withConcert(String concertId, ConcertAnswer answer) {
        JsonObject concert = find(concertId);
        return concert == null ? result(NOT_FOUND, "演唱会不存在") : answer.answer(concert);
    }

    /**
     * A stream address of the data file (.m3u8 or .mp4) as an HLS playlist: the stream of a
     * replay (status 2) and a session clip (its address URL-encoded in the clip's action) end
     * after six 10 s segments, any other stream is live (no end). An address the data file does
     * not hold gets "" (404).
     */
    private static String playlist(String path) throws UnsupportedEncodingException {
        String url = "\"" + sUrl + path + "\"";
        String clip = "requestUrl=" + URLEncoder.encode(sUrl + path, "UTF-8") + "\"";
        if (path.endsWith(".m3u8") || path.endsWith(".mp4")) {
            for (JsonElement c : sConcerts) {
                if (c.toString().contains(url) || c.toString().contains(clip)) {
                    boolean replay = c.toString().contains(clip)
                            || c.getAsJsonObject().getAsJsonObject("summary").get("concertStatus").getAsInt() == 2;
                    StringBuilder list = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:10\n");
                    for (int i = 0; i < 6; i++) {
                        list.append("#EXTINF:10.0,\nseg").append(i).append(".ts\n");
                    }
                    return list.append(replay ? "#EXT-X-ENDLIST\n" : "").toString();
                }
            }
        }
        return "";
    }

    /**
     * One page (pageNo from 1, pageSize) of a concert's HD pictures, each with its likes counted
     * in, and how many there are in all.
     */
    private static Object hdPictures(final Map<String, String> p) {
        return withConcert(p.get("concertId"), c -> {
            JsonObject pictures = c.getAsJsonObject("hdPictures");
            JsonArray all = pictures.getAsJsonArray("list");
            int size = Integer.parseInt(p.getOrDefault("pageSize", "20"));
            int from = (Integer.parseInt(p.getOrDefault("pageNo", "1")) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = Math.max(from, 0); i < Math.min(from + size, all.size()); i++) {
                JsonObject picture = all.get(i).getAsJsonObject().deepCopy();
                boolean liked = LIKED.contains(picture.get("linkId").getAsString());
                picture.addProperty("like", liked);
                picture.addProperty("thumbNum", picture.get("thumbNum").getAsInt() + (liked ? 1 : 0));
                page.add(picture);
            }
            JsonObject data = new JsonObject();
            data.add("concertId", c.getAsJsonObject("summary").get("concertId"));
            data.add("tabId", pictures.get("tabId"));
            data.addProperty("totalCount", all.size());
            data.add("list", page);
            return ok(data);
        });
    }

    /**
     * A picture address of the data file as a plain generated PNG: one solid colour taken from
     * the address, 1280x720 for a big picture, 320x180 for a small one ("_s"). Any other address
     * gets nothing (404).
     */
    private static byte[] picture(String path) throws IOException {
        if (!sConcerts.toString().contains("\"" + sUrl + path + "\"")) {
            return new byte[0];
        }
        boolean small = path.endsWith("_s.jpg");
        BufferedImage image = new BufferedImage(small ? 320 : 1280, small ? 180 : 720, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x404040 | (path.hashCode() & 0x7F7F7F)));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static JsonObject find(String concertId) {
        for (JsonElement c : sConcerts) {
            if (c.getAsJsonObject().getAsJsonObject("summary").get("concertId").getAsString().equals(concertId)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject angle(JsonObject concert, String key, String value) {
        for (JsonElement a : concert.getAsJsonArray("angles")) {
            if (a.getAsJsonObject().get(key).getAsString().equals(value)) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject result(String code, String info) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("info", info);
        return o;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject o = result(OK, "成功");
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    private static Map<String, String> parseQuery(String query) throws UnsupportedEncodingException {
        Map<String, String> map = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
