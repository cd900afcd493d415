/*
 * Stand-in for the app's game server, which is not rebuilt here. It is a plain local HTTP server
 * (com.sun.net.httpserver on 127.0.0.1) that answers the endpoints the app calls through
 * ApiService, QuizApiService, GamingApi and the fantasy AppServices with JSON built from what the
 * app sent, from the seed file seed.json beside this class (games with their archives, tournaments, quizzes, matches)
 * and from state kept in memory (users by mobile number, OTP check, wallets, registrations,
 * scores). It is not the real server and knows nothing beyond what is written here.
 *
 * Tests: GameServerStub.start() starts it once per JVM on a free port, sets the system property
 * talvaro.server.url (read by ServiceFactory, HttpClient and ServiceGenerator) and returns the URL.
 * Run: java com.talvaro.stub.server.GameServerStub [port] keeps it running in the foreground.
 */
package com.talvaro.stub.server;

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
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class GameServerStub {
    public static final String PROPERTY = "talvaro.server.url";
    /** The one OTP the stand-in accepts for every mobile number. */
    public static final String OTP = "123456";

    private static HttpServer server;
    private static String url;

    private static final Gson GSON = new Gson();
    private static final JsonObject SEED = loadSeed();
    private static final long EPOCH = System.currentTimeMillis();

    private static final Map<String, User> usersByMobile = new ConcurrentHashMap<>();
    private static final Map<Integer, User> usersById = new ConcurrentHashMap<>();
    /** tournament or quiz id -> user ids registered */
    private static final Map<Integer, Set<Integer>> registrations = new ConcurrentHashMap<>();
    /** tournament id -> (user id -> when the user joined it) */
    private static final Map<Integer, Map<Integer, Long>> joinedAt = new ConcurrentHashMap<>();
    /** tournament id -> (user id -> best score) */
    private static final Map<Integer, Map<Integer, Long>> scores = new ConcurrentHashMap<>();
    /** Ended tournaments whose prizes were credited (each once), and whether the seed's past players are loaded. */
    private static final Set<Integer> settled = ConcurrentHashMap.newKeySet();
    /** tournament id -> (user id -> when the best score was made) */
    private static final Map<Integer, Map<Integer, Long>> bestAt = new ConcurrentHashMap<>();
    private static volatile boolean pastPlayersLoaded;
    private static final Map<String, Integer> failures = new ConcurrentHashMap<>();
    private static volatile User lastUser;
    private static int nextUserId = 1001;
    private static int nextTempId = 1;

    private static final Map<String, BiFunction<Req, User, JsonElement>> ROUTES = new HashMap<>();

    private GameServerStub() {
    }

    static final class User {
        int id;
        String mobile;
        String name = "";
        String email = "";
        int cash;
        int coins;
        /** Winnings: prizes credited to the user, which can be withdrawn or moved into cash. */
        int winnings;
        /** Every wallet movement of the user, oldest first (see move). */
        final java.util.List<Entry> ledger = new java.util.concurrent.CopyOnWriteArrayList<>();
        boolean verified;
        /** The user whose referral code this user entered (getReferral), 0 for none. */
        int referrerId;
        String fantasySession;
        /** Profile details by profile/v1 type (1 email, 2 name, 3 age, 4 gender, 5 city). */
        final Map<Integer, String> details = new ConcurrentHashMap<>();
        /** The state saved by saveUserStateName ("" until one is saved). */
        String state = "";
        /** The KYC documents of the last saveUserKyc: its parts by name ("file" holds the length of the picture part). */
        final Map<String, String> kyc = new ConcurrentHashMap<>();
    }

    /** One wallet movement: the wallet (CASH, COINS or WINNINGS), the amount (negative when taken), what it was for and when. */
    static final class Entry {
        int wallet;
        int amount;
        String text;
        long time;
    }

    static final int CASH = 1;
    static final int COINS = 2;
    static final int WINNINGS = 3;

    /** Adds amount (negative takes it) to one of the user's wallets and books the movement in the user's ledger. */
    private static void move(User u, int wallet, int amount, String text) {
        if (wallet == CASH) {
            u.cash += amount;
        } else if (wallet == COINS) {
            u.coins += amount;
        } else {
            u.winnings += amount;
        }
        Entry e = new Entry();
        e.wallet = wallet;
        e.amount = amount;
        e.text = text;
        e.time = System.currentTimeMillis();
        u.ledger.add(e);
    }

    static final class Req {
        String path;
        JsonObject body = new JsonObject();
        Map<String, String> query = new HashMap<>();
        String rawBody = "";
        byte[] raw = new byte[0];

        String str(String name) {
            if (body.has(name) && !body.get(name).isJsonNull()) {
                return body.get(name).getAsString();
            }
            return query.get(name);
        }

        int integer(String name) {
            try {
                String v = str(name);
                return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    /** Starts the server once (a free port on 127.0.0.1), points talvaro.server.url at it, returns it. */
    public static synchronized String start() {
        if (server == null) {
            start(0);
        }
        System.setProperty(PROPERTY, url);
        return url;
    }

    private static void start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", GameServerStub::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "game-server-stub");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        System.clearProperty(PROPERTY);
    }

    /** Forgets every user, registration, score and pending failure. */
    public static synchronized void reset() {
        usersByMobile.clear();
        usersById.clear();
        registrations.clear();
        joinedAt.clear();
        scores.clear();
        settled.clear();
        bestAt.clear();
        pastPlayersLoaded = false;
        quizAnswers.clear();
        quizRefunds.clear();
        failures.clear();
        fantasyTeams.clear();
        fantasyJoins.clear();
        seedTeams();
        orders.clear();
        payNext.clear();
        lastUser = null;
    }

    /** The next request whose path ends with pathSuffix is answered with this HTTP status and no JSON. */
    public static void failNext(String pathSuffix, int httpStatus) {
        failures.put(pathSuffix, httpStatus);
    }

    /** The cash balance the stand-in holds for a mobile number, or -1 for an unknown number. */
    public static int cashOf(String mobile) {
        User u = usersByMobile.get(mobile);
        return u == null ? -1 : u.cash;
    }

    public static void main(String[] args) throws InterruptedException {
        synchronized (GameServerStub.class) {
            start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        }
        System.out.println("Game server stand-in at " + url + " (set -D" + PROPERTY + "=" + url + ")");
        Thread.currentThread().join();
    }

    private static JsonObject loadSeed() {
        String rel = "com/talvaro/stub/server/seed.json";
        File file = new File(System.getProperty("talvaro.server.seed", "stubs/" + rel));
        try {
            if (file.isFile()) {
                return new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            }
            InputStream in = GameServerStub.class.getClassLoader().getResourceAsStream(rel);
            if (in != null) {
                try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return new JsonParser().parse(reader).getAsJsonObject();
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed file unreadable: " + file, e);
        }
        throw new IllegalStateException("seed file not found: " + file.getAbsolutePath());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Req req = new Req();
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/quiz/v1/")) {
            path = path.substring("/quiz/v1".length());
        }
        req.path = path.startsWith("/") ? path.substring(1) : path;
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    req.query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        req.raw = readAll(exchange.getRequestBody());
        req.rawBody = new String(req.raw, StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("json") && !req.rawBody.trim().isEmpty()) {
            try {
                JsonElement parsed = new JsonParser().parse(req.rawBody);
                if (parsed.isJsonObject()) {
                    req.body = parsed.getAsJsonObject();
                }
            } catch (RuntimeException e) {
                respond(exchange, 400, "{\"status\":0,\"errorDesc\":\"Malformed JSON\"}");
                return;
            }
        }
        for (Map.Entry<String, Integer> failure : failures.entrySet()) {
            if (req.path.endsWith(failure.getKey()) && failures.remove(failure.getKey()) != null) {
                respond(exchange, failure.getValue(), "");
                return;
            }
        }
        byte[] picture = pictures.get(req.path);
        if (picture != null) {
            send(exchange, 200, "image/jpeg", picture);
            return;
        }
        byte[] archive = archive(req.path);
        if (archive != null) {
            send(exchange, 200, "application/zip", archive);
            return;
        }
        byte[] page = gamePage(req.path);
        if (page != null) {
            send(exchange, 200, "text/html; charset=UTF-8", page);
            return;
        }
        BiFunction<Req, User, JsonElement> route = ROUTES.get(req.path);
        if (route == null && req.path.startsWith("secure_game/")) {
            route = ROUTES.get("secure_game");
        }
        if (route == null && req.path.startsWith("login/")) {
            route = ROUTES.get("login/");
        }
        if (route == null && req.path.startsWith("first_game/")) {
            route = (r, u) -> ok();
        }
        if (route == null) {
            respond(exchange, 404, "{\"status\":0,\"errorDesc\":\"Unknown endpoint " + req.path + "\"}");
            return;
        }
        User user = findUser(req, exchange.getRequestHeaders().getFirst("Authorization"));
        JsonElement answer;
        synchronized (GameServerStub.class) {
            settleEnded();
            answer = route.apply(req, user);
        }
        respond(exchange, 200, GSON.toJson(answer));
    }

    /** The files of a seed game (seed "gameFiles" by game id): folder, vcode (its version) and files, or null. */
    private static JsonObject gameFiles(String id) {
        return SEED.getAsJsonObject("gameFiles").getAsJsonObject(id);
    }

    /** The archive a seed game's bgUrl names: its folder with "ver" (the vcode) and the game's files; null for other paths. */
    private static byte[] archive(String path) throws IOException {
        for (JsonElement e : seed("games")) {
            JsonObject files = gameFiles(e.getAsJsonObject().get("id").getAsString());
            if (files == null || !path.equals(e.getAsJsonObject().get("bgUrl").getAsString())) {
                continue;
            }
            String folder = files.get("folder").getAsString() + "/";
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry(folder));
                zip.putNextEntry(new ZipEntry(folder + "ver"));
                zip.write(files.get("vcode").getAsString().getBytes(StandardCharsets.UTF_8));
                for (Map.Entry<String, JsonElement> f : files.getAsJsonObject("files").entrySet()) {
                    zip.putNextEntry(new ZipEntry(folder + f.getKey()));
                    zip.write(f.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
                }
            }
            return bytes.toByteArray();
        }
        return null;
    }

    /** A file of a seed game's page folder (the folder of its url: the files its archive holds), or null for other paths. */
    private static byte[] gamePage(String path) {
        for (JsonElement e : seed("games")) {
            String page = e.getAsJsonObject().get("url").getAsString();
            JsonObject files = gameFiles(e.getAsJsonObject().get("id").getAsString());
            String folder = page.substring(0, page.lastIndexOf('/') + 1);
            if (files != null && path.startsWith(folder) && files.getAsJsonObject("files").has(path.substring(folder.length()))) {
                return files.getAsJsonObject("files").get(path.substring(folder.length())).getAsString().getBytes(StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** A seed game as the app reads it: its page (url) and archive (bgUrl) as full URLs of the stand-in, with the image prefix. */
    private static JsonObject game(JsonObject seedGame) {
        JsonObject g = seedGame.deepCopy();
        g.addProperty("url", url + g.get("url").getAsString());
        g.addProperty("bgUrl", url + g.get("bgUrl").getAsString());
        g.addProperty("game_image_prefix", imagePrefix());
        return g;
    }

    /** Lower-case hex MD5 of the text's UTF-8 bytes. */
    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void respond(HttpExchange exchange, int code, String body) throws IOException {
        send(exchange, code, "application/json; charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The caller: by the user id it sends (header or body), else by mobile number, else the last one signed in. */
    private static User findUser(Req req, String authorization) {
        for (String id : new String[]{authorization, req.str("userId"), req.str("uid"), req.str("user_id"), req.str("UserId")}) {
            try {
                User u = id == null ? null : usersById.get(Integer.parseInt(id.trim()));
                if (u != null) {
                    return u;
                }
            } catch (NumberFormatException ignored) {
            }
        }
        for (String mobile : new String[]{req.str("mobile"), req.str("mob")}) {
            if (mobile != null && usersByMobile.containsKey(mobile)) {
                return usersByMobile.get(mobile);
            }
        }
        return lastUser;
    }

    private static synchronized User userFor(String mobile) {
        User u = usersByMobile.get(mobile);
        if (u == null) {
            u = new User();
            u.id = nextUserId++;
            u.mobile = mobile;
            JsonObject wallet = SEED.getAsJsonObject("wallet");
            u.cash = wallet.get("cash").getAsInt();
            u.coins = wallet.get("coins").getAsInt();
            usersByMobile.put(mobile, u);
            usersById.put(u.id, u);
        }
        return u;
    }

    // ---- answers ----

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        return o;
    }

    private static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("errorDesc", message);
        return o;
    }

    private static JsonObject fantasy(JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("ResponseCode", 200);
        o.addProperty("Message", "Success");
        o.add("Data", data);
        return o;
    }

    private static JsonObject fantasyFail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("ResponseCode", 500);
        o.addProperty("Message", message);
        return o;
    }

    /** The answer to a fantasy request whose SessionKey belongs to no user: ResponseCode 502, session expired. */
    private static JsonObject fantasyExpired() {
        JsonObject o = fantasyFail("Your session has expired. Please sign in again.");
        o.addProperty("ResponseCode", 502);
        return o;
    }

    /** The seed entry of a list whose field holds the GUID, or null. */
    private static JsonObject byGuid(String list, String field, String guid) {
        for (JsonElement e : seed(list)) {
            if (e.getAsJsonObject().get(field).getAsString().equals(guid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * A seed match as the fantasy answers give it: its start (MatchStartDateTime, and its MatchDate and MatchTime) and
     * the server's time now (CurrentDateTime) as "yyyy-MM-dd HH:mm:ss", which the app's timers parse, and the
     * session's entries in its contests.
     */
    private static JsonObject fantasyMatch(JsonObject seedMatch, String sessionKey) {
        JsonObject m = seedMatch.deepCopy();
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
        String start = format.format(new java.util.Date(EPOCH + m.remove("startInMs").getAsLong()));
        m.addProperty("MatchStartDateTime", start);
        m.addProperty("MatchDate", start.substring(0, 10));
        m.addProperty("MatchTime", start.substring(11));
        m.addProperty("CurrentDateTime", format.format(new java.util.Date()));
        int joined = 0;
        for (JsonElement c : seed("contests")) {
            if (c.getAsJsonObject().get("MatchGUID").equals(m.get("MatchGUID"))) {
                for (JsonElement cu : contestUsers(c.getAsJsonObject().get("ContestGUID").getAsString())) {
                    joined += cu.getAsJsonObject().get("UserGUID").getAsString().equals(userGuidOf(sessionKey)) ? 1 : 0;
                }
            }
        }
        m.addProperty("JoinedContests", String.valueOf(joined));
        return m;
    }

    private static JsonObject records(JsonArray list, int total) {
        JsonObject data = new JsonObject();
        data.add("Records", list);
        data.addProperty("TotalRecords", total);
        return fantasy(data);
    }

    /** The fantasy UserGUID of the user behind a SessionKey ("u" and the mobile number), or "" for an unknown key. */
    private static String userGuidOf(String sessionKey) {
        User u = fantasyUser(sessionKey);
        return u == null ? "" : "u" + u.mobile;
    }

    /** The seed's users of a contest, best rank first. */
    private static JsonArray contestUsers(String contestGuid) {
        java.util.List<JsonObject> users = new java.util.ArrayList<>();
        for (JsonElement e : seed("contestUsers")) {
            if (e.getAsJsonObject().get("ContestGUID").getAsString().equals(contestGuid)) {
                users.add(e.getAsJsonObject());
            }
        }
        for (JsonObject e : fantasyJoins) {
            if (e.get("ContestGUID").getAsString().equals(contestGuid)) {
                users.add(e);
            }
        }
        // Entries not ranked yet (rank "0") come after the ranked ones.
        users.sort(java.util.Comparator.comparingInt(o -> o.get("UserRank").getAsInt() == 0 ? Integer.MAX_VALUE : o.get("UserRank").getAsInt()));
        JsonArray list = new JsonArray();
        users.forEach(list::add);
        return list;
    }

    /** A seed contest with its joined count, whether the session's user joined, and team statistics. */
    private static JsonObject fantasyContest(String contestGuid, String sessionKey) {
        for (JsonElement e : seed("contests")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("ContestGUID").getAsString().equals(contestGuid)) {
                JsonObject o = c.deepCopy();
                JsonArray users = contestUsers(contestGuid);
                boolean joined = false;
                for (JsonElement cu : users) {
                    joined |= cu.getAsJsonObject().get("UserGUID").getAsString().equals(userGuidOf(sessionKey));
                }
                o.addProperty("TotalJoined", String.valueOf(users.size()));
                o.addProperty("IsJoined", joined ? "Yes" : "No");
                JsonObject statics = new JsonObject();
                statics.addProperty("TotalTeams", String.valueOf(teamsOf(userGuidOf(sessionKey), c.get("MatchGUID").getAsString()).size()));
                o.add("Statics", statics);
                return o;
            }
        }
        return null;
    }

    /**
     * userGuid -> teams (UserTeamGUID, UserTeamName, MatchGUID, UserTeamPlayers): the teams of the seed's contest
     * entrants (seedTeams) and those saved through addUserTeam/editUserTeam.
     */
    private static final Map<String, java.util.List<JsonObject>> fantasyTeams = new ConcurrentHashMap<>();
    /** Entries made through joinContest, in the shape of the seed's contestUsers. */
    private static final java.util.List<JsonObject> fantasyJoins = new java.util.concurrent.CopyOnWriteArrayList<>();

    static {
        seedTeams();
    }

    /** Enters for its user the team with which each of the seed's contest entrants (contestUsers) joined. */
    private static void seedTeams() {
        for (JsonElement e : seed("contestUsers")) {
            JsonObject cu = e.getAsJsonObject();
            java.util.List<JsonObject> teams = fantasyTeams.computeIfAbsent(cu.get("UserGUID").getAsString(), k -> new java.util.concurrent.CopyOnWriteArrayList<>());
            if (teams.stream().noneMatch(t -> t.get("UserTeamGUID").equals(cu.get("UserTeamGUID")))) {
                JsonObject team = new JsonObject();
                for (String k : new String[]{"UserTeamGUID", "UserTeamName", "UserTeamPlayers"}) {
                    team.add(k, cu.get(k).deepCopy());
                }
                team.add("MatchGUID", byGuid("contests", "ContestGUID", cu.get("ContestGUID").getAsString()).get("MatchGUID"));
                teams.add(team);
            }
        }
    }

    /**
     * The app's user behind a fantasy SessionKey, or null. The app's key is the token zotpVerify gave
     * at sign-in (the app stores it as its "mobile number"): "tok-1001" is user 1001.
     */
    private static User fantasyUser(String sessionKey) {
        try {
            return sessionKey.startsWith("tok-") ? usersById.get(Integer.parseInt(sessionKey.substring("tok-".length()))) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static java.util.List<JsonObject> teamsOf(String userGuid, String matchGuid) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonObject t : fantasyTeams.getOrDefault(userGuid, new java.util.ArrayList<>())) {
            if (matchGuid == null || matchGuid.equals(t.get("MatchGUID").getAsString())) {
                list.add(t);
            }
        }
        return list;
    }

    /**
     * The team rules of the app's team screen: 11 players of the match, at most 7 from one side, 100
     * credits, one wicket keeper, 3-5 batsmen, 1-3 all-rounders, 3-5 bowlers, one captain and one
     * vice-captain. Returns the saved players (with their seed details) or throws with the reason.
     */
    private static JsonArray teamPlayers(Req r) {
        JsonArray chosen = r.body.has("UserTeamPlayers") ? r.body.getAsJsonArray("UserTeamPlayers") : new JsonArray();
        JsonArray out = new JsonArray();
        Map<String, Integer> roles = new HashMap<>();
        Map<String, Integer> sides = new HashMap<>();
        Set<String> seen = new LinkedHashSet<>();
        double credits = 0;
        int captains = 0;
        int viceCaptains = 0;
        for (JsonElement e : chosen) {
            String guid = e.getAsJsonObject().get("PlayerGUID").getAsString();
            String position = e.getAsJsonObject().has("PlayerPosition") ? e.getAsJsonObject().get("PlayerPosition").getAsString() : "Player";
            JsonObject p = null;
            for (JsonElement s : seed("players")) {
                JsonObject sp = s.getAsJsonObject();
                if (sp.get("PlayerGUID").getAsString().equals(guid) && sp.get("MatchGUID").getAsString().equals(r.str("MatchGUID"))) {
                    p = sp.deepCopy();
                }
            }
            if (p == null || !seen.add(guid)) {
                throw new IllegalArgumentException("Invalid player " + guid);
            }
            p.remove("PointsData");
            p.addProperty("PlayerPosition", position);
            out.add(p);
            roles.merge(p.get("PlayerRole").getAsString(), 1, Integer::sum);
            sides.merge(p.get("TeamGUID").getAsString(), 1, Integer::sum);
            credits += p.get("PlayerSalary").getAsDouble();
            captains += "Captain".equals(position) ? 1 : 0;
            viceCaptains += "ViceCaptain".equals(position) ? 1 : 0;
        }
        String reason = out.size() != 11 ? "Pick 11 players"
                : sides.values().stream().anyMatch(n -> n > 7) ? "Max 7 players from one team"
                : credits > 100 ? "Only 100 credits"
                : roles.getOrDefault("WicketKeeper", 0) != 1 ? "Pick one wicket keeper"
                : roles.getOrDefault("Batsman", 0) < 3 || roles.getOrDefault("Batsman", 0) > 5 ? "Pick 3-5 batsmen"
                : roles.getOrDefault("AllRounder", 0) < 1 || roles.getOrDefault("AllRounder", 0) > 3 ? "Pick 1-3 all-rounders"
                : roles.getOrDefault("Bowler", 0) < 3 || roles.getOrDefault("Bowler", 0) > 5 ? "Pick 3-5 bowlers"
                : captains != 1 || viceCaptains != 1 ? "Choose a captain and a vice-captain" : null;
        if (reason != null) {
            throw new IllegalArgumentException(reason);
        }
        return out;
    }

    /** Saves a new team (no UserTeamGUID) or replaces the caller's team of that GUID; answers its UserTeamGUID. */
    private static JsonObject saveTeam(Req r, boolean edit) {
        String userGuid = userGuidOf(r.str("SessionKey"));
        if (userGuid.isEmpty()) {
            return fantasyFail("Not signed in");
        }
        JsonArray players;
        try {
            players = teamPlayers(r);
        } catch (IllegalArgumentException e) {
            return fantasyFail(e.getMessage());
        }
        java.util.List<JsonObject> teams = fantasyTeams.computeIfAbsent(userGuid, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
        JsonObject team = null;
        for (JsonObject t : teams) {
            team = edit && t.get("UserTeamGUID").getAsString().equals(r.str("UserTeamGUID")) ? t : team;
        }
        if (team == null) {
            if (edit) {
                return fantasyFail("Team not found");
            }
            team = new JsonObject();
            team.addProperty("UserTeamGUID", "ut" + userGuid + "-" + (teams.size() + 1));
            team.addProperty("UserTeamName", "T" + (teamsOf(userGuid, r.str("MatchGUID")).size() + 1));
            team.addProperty("MatchGUID", r.str("MatchGUID"));
            teams.add(team);
        }
        team.add("UserTeamPlayers", players);
        JsonObject data = new JsonObject();
        data.add("UserTeamGUID", team.get("UserTeamGUID"));
        JsonObject o = fantasy(data);
        o.addProperty("Message", edit ? "Team updated" : "Team created");
        return o;
    }

    /** Enters the caller's team in a seed contest, taking the entry fee from the caller's cash. */
    private static JsonObject joinFantasyContest(Req r) {
        String userGuid = userGuidOf(r.str("SessionKey"));
        User u = fantasyUser(r.str("SessionKey"));
        JsonObject contest = fantasyContest(r.str("ContestGUID"), r.str("SessionKey"));
        JsonObject team = null;
        for (JsonObject t : teamsOf(userGuid, contest == null ? "" : contest.get("MatchGUID").getAsString())) {
            team = t.get("UserTeamGUID").getAsString().equals(r.str("UserTeamGUID")) ? t : team;
        }
        if (u == null) {
            return fantasyFail("Not signed in");
        }
        if (contest == null || team == null) {
            return fantasyFail(contest == null ? "Contest not found" : "Team not found");
        }
        int entries = 0;
        for (JsonElement e : contestUsers(r.str("ContestGUID"))) {
            JsonObject cu = e.getAsJsonObject();
            if (cu.get("UserGUID").getAsString().equals(userGuid)) {
                entries++;
                if (team.get("UserTeamGUID").equals(cu.get("UserTeamGUID"))) {
                    return fantasyFail("This team already joined the contest");
                }
            }
        }
        if (entries >= contest.get("UserJoinLimit").getAsInt()) {
            return fantasyFail("Join limit reached");
        }
        if (contest.get("TotalJoined").getAsInt() >= contest.get("ContestSize").getAsInt()) {
            return fantasyFail("Contest full");
        }
        int fee = contest.get("EntryFee").getAsInt();
        if (u.cash < fee) {
            return fantasyFail("Insufficient balance");
        }
        move(u, CASH, -fee, "Entry fee: contest " + contest.get("ContestGUID").getAsString());
        JsonObject entry = new JsonObject();
        entry.addProperty("ContestGUID", r.str("ContestGUID"));
        entry.addProperty("UserGUID", userGuid);
        entry.addProperty("FirstName", shownName(u.id));
        entry.addProperty("ProfilePic", "");
        entry.add("UserTeamGUID", team.get("UserTeamGUID"));
        entry.add("UserTeamName", team.get("UserTeamName"));
        entry.addProperty("UserRank", "0");
        entry.addProperty("TotalPoints", "0");
        entry.addProperty("UserWinningAmount", "0");
        entry.add("UserTeamPlayers", team.get("UserTeamPlayers"));
        fantasyJoins.add(entry);
        JsonObject o = fantasy(new JsonObject());
        o.addProperty("Message", "Contest joined");
        return o;
    }

    private static JsonObject wallet(User u, boolean cash) {
        JsonObject w = new JsonObject();
        w.addProperty("balance", u == null ? 0 : cash ? u.cash + u.winnings : u.coins);
        w.addProperty("userId", u == null ? 0 : u.id);
        // The cash balance is deposits (cash, which entry fees are paid from) and winnings. The winnings are what the
        // withdraw screen (gameEarned) and the instant transfer into deposits (proEarned) read.
        if (cash) {
            w.addProperty("paytmDeposit", u == null ? 0 : u.cash);
            w.addProperty("gameEarned", u == null ? 0 : u.winnings);
            w.addProperty("proEarned", u == null ? 0 : u.winnings);
        }
        return w;
    }

    /** A payment order of getPaymentOrder: its user and amount, when it was made, and whether it was paid. */
    static final class Order {
        String id;
        User user;
        int amount;
        long time;
        boolean paid;
    }

    private static final Map<String, Order> orders = new ConcurrentHashMap<>();
    /** Mobile numbers whose next payment order is paid (set only by tests, through payNextOrder). */
    private static final Set<String> payNext = ConcurrentHashMap.newKeySet();

    /** Tests only: the next payment order of this mobile number is paid when it is made (nothing else pays one). */
    public static void payNextOrder(String mobile) {
        payNext.add(mobile);
    }

    /** The winnings the stand-in holds for a mobile number, or -1 for an unknown number. */
    public static int winningsOf(String mobile) {
        User u = usersByMobile.get(mobile);
        return u == null ? -1 : u.winnings;
    }

    private static int paidDeposits(User u) {
        int sum = 0;
        for (Order o : orders.values()) {
            sum += o.user == u && o.paid ? o.amount : 0;
        }
        return sum;
    }

    /** When the user became pro: the time of the paid order that brought the paid deposits to the amount; -1 before. */
    private static long proSince(User u, int amount) {
        int sum = 0;
        for (Order o : orders.values().stream().filter(x -> x.user == u && x.paid).sorted(java.util.Comparator.comparingLong(x -> x.time)).toArray(Order[]::new)) {
            sum += o.amount;
            if (sum >= amount) {
                return o.time;
            }
        }
        return -1;
    }

    private static JsonArray seed(String name) {
        return SEED.getAsJsonArray(name);
    }

    private static JsonObject byId(String list, String idField, int id) {
        for (JsonElement e : seed(list)) {
            if (e.getAsJsonObject().get(idField).getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static Set<Integer> registered(int id) {
        return registrations.computeIfAbsent(id, k -> new LinkedHashSet<>());
    }

    /** A seed tournament's start: EPOCH plus its "startInMs" (0 when absent; negative for one that started before the stand-in). */
    private static long startOf(JsonObject seedTour) {
        return EPOCH + (seedTour.has("startInMs") ? seedTour.get("startInMs").getAsLong() : 0L);
    }

    private static long endOf(JsonObject seedTour) {
        return startOf(seedTour) + seedTour.get("durationMs").getAsLong();
    }

    private static boolean ended(JsonObject seedTour) {
        return endOf(seedTour) <= System.currentTimeMillis();
    }

    /** The prize band (seed "ranksDetails": minRank, maxRank, prizeMoney, currency) that covers a rank, or null. */
    private static JsonObject band(JsonObject seedTour, int rank) {
        for (JsonElement e : seedTour.getAsJsonArray("ranksDetails")) {
            JsonObject b = e.getAsJsonObject();
            if (rank >= b.get("minRank").getAsInt() && rank <= b.get("maxRank").getAsInt()) {
                return b;
            }
        }
        return null;
    }

    /** The place of a user's best score in a tournament (1 is the best), or 0 without a score. */
    private static int rankOf(int tournamentId, User u) {
        int rank = 0;
        for (Map.Entry<Integer, Long> e : sortByScore(scores.getOrDefault(tournamentId, new HashMap<>()))) {
            rank++;
            if (u != null && e.getKey() == u.id) {
                return rank;
            }
        }
        return 0;
    }

    /**
     * Loads the seed's past players of each tournament (its "players": mobile and score) as registered users with
     * those scores, then credits the prizes of every tournament that has ended, once each: the band of each rank
     * goes to its player, cash bands as winnings, coin bands as coins.
     */
    private static void settleEnded() {
        if (!pastPlayersLoaded) {
            pastPlayersLoaded = true;
            for (JsonElement e : seed("tournaments")) {
                JsonObject t = e.getAsJsonObject();
                for (JsonElement p : t.has("players") ? t.getAsJsonArray("players") : new JsonArray()) {
                    User player = userFor(p.getAsJsonObject().get("mobile").getAsString());
                    registered(t.get("id").getAsInt()).add(player.id);
                    scores.computeIfAbsent(t.get("id").getAsInt(), k -> new LinkedHashMap<>()).put(player.id, p.getAsJsonObject().get("score").getAsLong());
                    bestAt.computeIfAbsent(t.get("id").getAsInt(), k -> new ConcurrentHashMap<>()).put(player.id, startOf(t));
                }
            }
        }
        for (JsonElement e : seed("tournaments")) {
            JsonObject t = e.getAsJsonObject();
            if (!ended(t) || !settled.add(t.get("id").getAsInt())) {
                continue;
            }
            int rank = 0;
            for (Map.Entry<Integer, Long> s : sortByScore(scores.getOrDefault(t.get("id").getAsInt(), new HashMap<>()))) {
                JsonObject b = band(t, ++rank);
                if (b != null && usersById.containsKey(s.getKey())) {
                    move(usersById.get(s.getKey()), b.get("currency").getAsInt() == 1 ? WINNINGS : COINS, b.get("prizeMoney").getAsInt(),
                            "Prize: " + t.get("name").getAsString() + ", rank " + rank);
                }
            }
        }
    }

    private static JsonObject tournament(JsonObject seedTour, User u) {
        JsonObject t = seedTour.deepCopy();
        long now = System.currentTimeMillis();
        long start = startOf(seedTour);
        long end = endOf(seedTour);
        t.remove("startInMs");
        t.remove("durationMs");
        t.remove("players");
        int id = t.get("id").getAsInt();
        t.addProperty("startTime", start);
        t.addProperty("endTime", end);
        t.addProperty("leftTime", Math.max(0L, end - now));
        // Milliseconds until the start, negative once started.
        t.addProperty("leftTimeStart", start - now);
        t.addProperty("activeUsers", String.valueOf(registered(id).size()));
        t.addProperty("opted", u != null && registered(id).contains(u.id));
        t.add("game", game(byId("games", "id", t.get("gameId").getAsInt())));
        return t;
    }

    /** quiz id -> (user id -> the answers the user's last trackQuizScore sent: mQuesId, mAnswer, mQTime) */
    private static final Map<Integer, Map<Integer, JsonArray>> quizAnswers = new ConcurrentHashMap<>();
    /** quiz id -> user ids whose entry fee quizRefund gave back */
    private static final Map<Integer, Set<Integer>> quizRefunds = new ConcurrentHashMap<>();
    /** Each quiz question runs 10 s (mQMaxSec). */
    private static final int QUESTION_SEC = 10;

    private static long quizStart(JsonObject seedQuiz) {
        return EPOCH + seedQuiz.get("startInMs").getAsLong();
    }

    /** A quiz has ended once the time of all its questions has run after its start. */
    private static long quizEnd(JsonObject seedQuiz) {
        return quizStart(seedQuiz) + seedQuiz.getAsJsonArray("questions").size() * QUESTION_SEC * 1000L;
    }

    /** When the seed quiz with this id ends (or ended). */
    public static long quizEnd(int quizId) {
        return quizEnd(byId("quizzes", "mQuizId", quizId));
    }

    private static JsonObject quiz(JsonObject seedQuiz, User u) {
        JsonObject q = seedQuiz.deepCopy();
        q.remove("questions");
        q.remove("startInMs");
        q.remove("players");
        long start = quizStart(seedQuiz);
        long now = System.currentTimeMillis();
        int id = q.get("mQuizId").getAsInt();
        // Registers the seed's past players.
        answersOf(seedQuiz);
        q.addProperty("mStartTime", start);
        // The list and the detail count down the time left until the start.
        q.addProperty("mLeftTime", Math.max(0L, start - now));
        q.addProperty("mLeftTimeStart", Math.max(0L, start - now));
        q.addProperty("regCount", registered(id).size());
        q.addProperty("mActiveUsers", registered(id).size());
        q.addProperty("champState", start > now ? 1 : quizEnd(seedQuiz) > now ? 2 : 3);
        q.addProperty("opted", u != null && registered(id).contains(u.id));
        q.addProperty("mWinMinScoreMsg", "Score " + q.get("winMinScore").getAsInt() + " or more to win");
        return q;
    }

    /** The stored answers of a quiz by user; first its seed's past players ("players": mobile and answers), as registered users. */
    private static Map<Integer, JsonArray> answersOf(JsonObject seedQuiz) {
        int id = seedQuiz.get("mQuizId").getAsInt();
        return quizAnswers.computeIfAbsent(id, k -> {
            Map<Integer, JsonArray> byUser = new ConcurrentHashMap<>();
            for (JsonElement e : seedQuiz.has("players") ? seedQuiz.getAsJsonArray("players") : new JsonArray()) {
                User player = userFor(e.getAsJsonObject().get("mobile").getAsString());
                registered(id).add(player.id);
                byUser.put(player.id, e.getAsJsonObject().getAsJsonArray("answers"));
            }
            return byUser;
        });
    }

    /** A seed question as the models read it: id (its place in the quiz, from 1), text, options A-D. */
    private static JsonObject quizQuestion(JsonObject src, int quesId) {
        JsonObject item = new JsonObject();
        item.addProperty("mQuesId", quesId);
        item.add("mQuestion", src.get("question"));
        for (int i = 0; i < 4; i++) {
            item.add("mOption" + "ABCD".charAt(i), src.getAsJsonArray("options").get(i));
        }
        item.addProperty("mQMaxSec", QUESTION_SEC);
        return item;
    }

    private static String rightLetter(JsonObject src) {
        return String.valueOf("ABCD".charAt(src.get("answer").getAsInt()));
    }

    /** A user's score card of a quiz: each question with the stored answer, the right one and the result (1 right, 2 wrong, 0 none). */
    private static JsonObject quizScoreCard(JsonObject seedQuiz, int userId) {
        JsonArray stored = answersOf(seedQuiz).getOrDefault(userId, new JsonArray());
        JsonArray rows = new JsonArray();
        int score = 0;
        long time = 0;
        for (JsonElement e : seedQuiz.getAsJsonArray("questions")) {
            JsonObject src = e.getAsJsonObject();
            JsonObject row = quizQuestion(src, rows.size() + 1);
            String given = "";
            long spent = 0;
            for (JsonElement a : stored) {
                JsonObject answer = a.getAsJsonObject();
                if (answer.get("mQuesId").getAsInt() == rows.size() + 1) {
                    given = answer.has("mAnswer") && !answer.get("mAnswer").isJsonNull() ? answer.get("mAnswer").getAsString() : "";
                    spent = answer.has("mQTime") ? answer.get("mQTime").getAsLong() : 0;
                }
            }
            // A time-up ("timeup_empty") or missing answer is no answer.
            int result = !given.matches("[A-Da-d]") ? 0 : given.equalsIgnoreCase(rightLetter(src)) ? 1 : 2;
            score += result == 1 ? 1 : 0;
            time += spent;
            row.addProperty("mCorrectAns", rightLetter(src));
            row.addProperty("mAnswer", given);
            row.addProperty("mQResult", result);
            row.addProperty("mQScore", String.valueOf(result == 1 ? 1 : 0));
            row.addProperty("mQTime", spent);
            rows.add(row);
        }
        JsonObject card = new JsonObject();
        card.addProperty("mScore", score);
        card.addProperty("time", time);
        card.add("mScoreAnsList", rows);
        return card;
    }

    /** The players of a quiz who sent answers, best first: more right answers, then less time. */
    private static java.util.List<Map.Entry<Integer, JsonObject>> quizRanking(JsonObject seedQuiz) {
        java.util.List<Map.Entry<Integer, JsonObject>> list = new java.util.ArrayList<>();
        for (Integer userId : answersOf(seedQuiz).keySet()) {
            list.add(new java.util.AbstractMap.SimpleEntry<>(userId, quizScoreCard(seedQuiz, userId)));
        }
        list.sort((a, b) -> a.getValue().get("mScore").getAsInt() != b.getValue().get("mScore").getAsInt()
                ? b.getValue().get("mScore").getAsInt() - a.getValue().get("mScore").getAsInt()
                : Long.compare(a.getValue().get("time").getAsLong(), b.getValue().get("time").getAsLong()));
        return list;
    }

    /** The prize a ranked player wins: the leader of an ended quiz who reached its winning score wins the whole prize. */
    private static int quizPrize(JsonObject seedQuiz, int rank, int score) {
        boolean won = rank == 1 && quizEnd(seedQuiz) <= System.currentTimeMillis() && score >= seedQuiz.get("winMinScore").getAsInt();
        return won ? Integer.parseInt(seedQuiz.get("mPrizeMoney").getAsString()) : 0;
    }

    /** The caller's refund gift of a quiz: 1 for a registered player of an ended quiz who won no prize and was not refunded, 2 once refunded, else 0. */
    private static int quizGift(JsonObject seedQuiz, User u) {
        int id = seedQuiz.get("mQuizId").getAsInt();
        // The ranking registers the seed's past players first.
        java.util.List<Map.Entry<Integer, JsonObject>> ranking = quizRanking(seedQuiz);
        if (u == null || !registered(id).contains(u.id) || quizEnd(seedQuiz) > System.currentTimeMillis()) {
            return 0;
        }
        if (quizRefunds.containsKey(id) && quizRefunds.get(id).contains(u.id)) {
            return 2;
        }
        for (int i = 0; i < ranking.size(); i++) {
            if (ranking.get(i).getKey() == u.id && quizPrize(seedQuiz, i + 1, ranking.get(i).getValue().get("mScore").getAsInt()) > 0) {
                return 0;
            }
        }
        return 1;
    }

    /** The leaderboard of a quiz (loadQuizLeaderBoard, battleQuizLeaderBoard) from the stored answers; the caller's own row as mUserData, and the caller's gift (the fee once refunded). */
    private static JsonObject quizLeaderBoard(Req r, User u) {
        JsonObject q = byId("quizzes", "mQuizId", r.integer("quiz_id"));
        if (q == null) {
            return fail("Quiz not found");
        }
        JsonArray winners = new JsonArray();
        JsonObject o = ok();
        for (Map.Entry<Integer, JsonObject> e : quizRanking(q)) {
            int score = e.getValue().get("mScore").getAsInt();
            JsonObject w = new JsonObject();
            w.addProperty("userId", String.valueOf(e.getKey()));
            w.addProperty("mMobName", shownName(e.getKey()));
            w.addProperty("mImg", "");
            w.addProperty("mRank", String.valueOf(winners.size() + 1));
            // The list shows mScore in thousandths (1000 a right answer) and takes a prize of "0" as none.
            w.addProperty("mScore", String.valueOf(score * 1000));
            w.addProperty("mScoreStr", String.valueOf(score));
            int prize = quizPrize(q, winners.size() + 1, score);
            w.addProperty("mPrize", prize > 0 ? "\u20b9" + prize : "0");
            winners.add(w);
            if (u != null && u.id == e.getKey()) {
                o.add("mUserData", w);
            }
        }
        o.add("mWinners", winners);
        int gift = quizGift(q, u);
        o.addProperty("giftBox", gift);
        o.addProperty("giftAmount", gift == 2 ? q.get("mEntryFee").getAsInt() : 0);
        o.addProperty("userImgPath", "");
        return o;
    }

    /** Takes the fee from the wallet it names (1 cash, anything else coins) and registers the user. */
    private static JsonObject register(int id, String name, int fee, int currency, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("fees", fee);
        o.addProperty("currencyType", currency);
        if (u == null) {
            return fail("Not signed in");
        }
        int balance = currency == 1 ? u.cash : u.coins;
        o.addProperty("walletBalance", balance);
        if (registered(id).contains(u.id)) {
            o.addProperty("status", 1);
            o.addProperty("remainingBalance", balance);
            return o;
        }
        if (balance < fee) {
            o.addProperty("status", 0);
            o.addProperty("errorDesc", "Insufficient balance");
            o.addProperty("amountNeeded", fee - balance);
            return o;
        }
        move(u, currency == 1 ? CASH : COINS, -fee, "Entry fee: " + name);
        registered(id).add(u.id);
        o.addProperty("status", 1);
        o.addProperty("remainingBalance", balance - fee);
        return o;
    }

    private static JsonArray ranks(int tournamentId, User u, boolean scoreRankShape) {
        Map<Integer, Long> board = scores.getOrDefault(tournamentId, new HashMap<>());
        JsonArray out = new JsonArray();
        int rank = 0;
        for (Map.Entry<Integer, Long> e : sortByScore(board)) {
            User player = usersById.get(e.getKey());
            JsonObject r = new JsonObject();
            r.addProperty("userId", String.valueOf(e.getKey()));
            // Other players' numbers are hidden as in the winners lists.
            r.addProperty("mobile", player == null ? "" : u != null && u.id == player.id ? player.mobile : shownName(player.id));
            r.addProperty("score", String.valueOf(e.getValue()));
            r.addProperty("scoreString", String.valueOf(e.getValue()));
            if (scoreRankShape) {
                r.addProperty("rank", ++rank);
                r.addProperty("me", u != null && u.id == e.getKey() ? 1 : 0);
            } else {
                r.addProperty("rank", String.valueOf(++rank));
                // What the place wins (or, while the championship runs, may win): its prize band.
                JsonObject t = byId("tournaments", "id", tournamentId);
                JsonObject b = t == null ? null : band(t, rank);
                r.addProperty("prize", b == null ? "0" : b.get("prizeMoney").getAsString());
            }
            out.add(r);
        }
        return out;
    }

    /**
     * Winners of the tournaments of one game (or of all when gameId is 0): of running ones, the leader with the
     * first band it may win; of ended ones, every place that won a band, with that prize.
     */
    private static JsonArray winners(int gameId, boolean ended) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed("tournaments")) {
            JsonObject t = e.getAsJsonObject();
            if (gameId != 0 && t.get("gameId").getAsInt() != gameId || ended(t) != ended) {
                continue;
            }
            int rank = 0;
            for (Map.Entry<Integer, Long> place : sortByScore(scores.getOrDefault(t.get("id").getAsInt(), new HashMap<>()))) {
                JsonObject b = band(t, ++rank);
                if (b == null || !ended && rank > 1) {
                    break;
                }
                JsonObject w = new JsonObject();
                w.addProperty("displayText", shownName(place.getKey()));
                w.addProperty("profilePic", "");
                w.addProperty("totalCash", b.get("prizeMoney").getAsString());
                w.addProperty("userId", place.getKey());
                list.add(w);
            }
        }
        return list;
    }

    /** A player's name, or the mobile number with its middle hidden (e.g. 98******34). */
    private static String shownName(int userId) {
        User player = usersById.get(userId);
        String name = player == null ? "" : player.name.isEmpty() ? player.mobile : player.name;
        return name.matches("[0-9]{10}") ? name.substring(0, 2) + "******" + name.substring(8) : name;
    }

    private static Iterable<Map.Entry<Integer, Long>> sortByScore(Map<Integer, Long> board) {
        java.util.List<Map.Entry<Integer, Long>> list = new java.util.ArrayList<>(board.entrySet());
        list.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        return list;
    }

    /** The user's joined tournaments, running or ended, each with the user's best score, place and what that place wins (\u20B9 cash, $$ coins). */
    private static JsonObject played(User u, boolean ended) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed("tournaments")) {
            JsonObject t = e.getAsJsonObject();
            int id = t.get("id").getAsInt();
            if (u != null && registered(id).contains(u.id) && ended(t) == ended) {
                JsonObject tour = tournament(t, u);
                JsonObject p = new JsonObject();
                p.addProperty("tournamentId", id);
                p.addProperty("userId", u.id);
                p.add("gameId", t.get("gameId"));
                p.add("tournamentName", t.get("name"));
                p.add("prizeMoney", t.get("prizeMoney"));
                p.add("entryFee", t.get("entryFee"));
                p.add("entryFeeType", t.get("entryFeeType"));
                p.add("startTime", tour.get("startTime"));
                p.add("endTime", tour.get("endTime"));
                p.add("leftTime", tour.get("leftTime"));
                p.add("leftTimeStart", tour.get("leftTimeStart"));
                p.add("users", t.get("users"));
                p.add("championship_type", t.get("championshipType"));
                JsonObject game = tour.getAsJsonObject("game");
                p.add("gameName", game.get("name"));
                p.add("gameUrl", game.get("url"));
                p.add("gameImage", byId("games", "id", t.get("gameId").getAsInt()).get("image"));
                p.add("orientation", game.get("orientation"));
                p.add("scoreShareUrl", game.get("scoreShareUrl"));
                Map<Integer, Long> board = scores.getOrDefault(id, new HashMap<>());
                p.addProperty("score", board.getOrDefault(u.id, 0L));
                p.addProperty("played", board.containsKey(u.id) ? 1 : 0);
                int rank = rankOf(id, u);
                JsonObject b = band(t, rank);
                p.addProperty("rank", rank);
                // The rank text: place of the user's best score among the scores so far.
                p.addProperty("count", rank > 0 ? rank + "/" + board.size() : "-");
                p.addProperty("winningAmount", b == null ? "0" : (b.get("currency").getAsInt() == 1 ? "\u20B9" : "$$") + b.get("prizeMoney").getAsString());
                list.add(p);
            }
        }
        JsonObject o = ok();
        o.add("tournaments", list);
        o.addProperty("gameImagePrefix", imagePrefix());
        o.addProperty("scoreUrlPrefix", url);
        return o;
    }

    /** Where the seed's image names (game, cup and banner pictures) are looked up: the stand-in serves none of them. */
    private static String imagePrefix() {
        return url + "images/";
    }

    private static JsonObject addScore(Req req, User u) {
        if (u == null) {
            return fail("Not signed in");
        }
        int tid = req.integer("tournamentId");
        long score = req.integer("score");
        if (byId("tournaments", "id", tid) != null && ended(byId("tournaments", "id", tid))) {
            return fail("This championship has ended");
        }
        Map<Integer, Long> board = scores.computeIfAbsent(tid, k -> new LinkedHashMap<>());
        if (!board.containsKey(u.id) || board.get(u.id) < score) {
            bestAt.computeIfAbsent(tid, k -> new ConcurrentHashMap<>()).put(u.id, System.currentTimeMillis());
        }
        board.merge(u.id, score, Math::max);
        JsonObject o = ok();
        o.add("ranks", ranks(tid, u, true));
        return o;
    }

    // ---- profile picture and daily bonus wheel ----
    /** Uploaded profile pictures by the path they are served under (pictures/<user id>-<n>.jpg). */
    private static final Map<String, byte[]> pictures = new ConcurrentHashMap<>();
    /** User id -> the file name of the user's latest picture under pictures/. */
    private static final Map<Integer, String> profilePictures = new ConcurrentHashMap<>();
    /** User id -> the day (epoch day) the user redeemed the bonus wheel's card. */
    private static final Map<Integer, Long> wheelTaken = new ConcurrentHashMap<>();

    private static long today() {
        return java.time.LocalDate.now().toEpochDay();
    }

    /** The id of today's wheel card: the day and the card's place in the seed's "bonusWheel". */
    private static int wheelCardId(int index) {
        return (int) (today() % 100000) * 100 + index + 1;
    }

    /** Today's wheel card of a user: its place in the seed's "bonusWheel". */
    private static int wheelCard(User u) {
        return (int) ((u.id + today()) % seed("bonusWheel").size());
    }

    /** The bytes of the named part of a multipart body (the body's first line is its boundary), or null. */
    private static byte[] part(byte[] body, String name) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int eol = text.indexOf("\r\n");
        for (String p : eol < 0 ? new String[0] : text.split(java.util.regex.Pattern.quote(text.substring(0, eol)))) {
            int head = p.indexOf("\r\n\r\n");
            if (head > 0 && p.length() >= head + 6 && p.substring(0, head).contains("name=\"" + name + "\"")) {
                return p.substring(head + 4, p.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    static {
        // --- install, launch and sign-in (QuizApiService) ---
        ROUTES.put("zinstalls", (r, u) -> {
            JsonObject o = ok();
            o.addProperty("temp_id", "tmp-" + nextTempId++);
            JsonObject game = seed("games").get(0).getAsJsonObject();
            o.addProperty("gameUrl", game.get("url").getAsString());
            o.addProperty("gameId", game.get("id").getAsInt());
            o.add("blk_pkgs", new JsonArray());
            return o;
        });
        ROUTES.put("zcheck", (r, u) -> {
            JsonObject o = ok();
            o.addProperty("optionalFlag", true);
            o.add("screens", new JsonArray());
            return o;
        });
        ROUTES.put("zregistration", (r, u) -> {
            String mobile = r.str("mobile");
            if (mobile == null || !mobile.matches("[6-9][0-9]{9}")) {
                return fail("Please enter a valid mobile number");
            }
            User user = userFor(mobile);
            // The e-mail typed at sign-in is the user's e-mail until the profile changes it.
            if (r.str("email") != null && !r.str("email").trim().isEmpty()) {
                user.email = r.str("email").trim();
            }
            return ok();
        });
        ROUTES.put("zotpVerify", (r, u) -> {
            String mobile = r.str("mobile");
            if (mobile == null || !mobile.matches("[6-9][0-9]{9}")) {
                return fail("Please enter a valid mobile number");
            }
            if (!OTP.equals(r.str("otp"))) {
                return fail("Invalid OTP");
            }
            User user = userFor(mobile);
            JsonObject o = ok();
            o.addProperty("newUser", !user.verified);
            user.verified = true;
            lastUser = user;
            o.addProperty("userId", user.id);
            o.addProperty("token", "tok-" + user.id);
            o.addProperty("cashWallet", user.cash);
            o.addProperty("tokenWallet", user.coins);
            o.addProperty("refLink", "https://invite.example/" + user.id);
            // A new user's welcome card: the wallet every new user starts with, and the seed's text.
            if (o.get("newUser").getAsBoolean()) {
                JsonObject wallet = SEED.getAsJsonObject("wallet");
                o.addProperty("cashBonus", wallet.get("cash").getAsString());
                o.addProperty("coinBonus", wallet.get("coins").getAsString());
                o.add("bonusText", SEED.getAsJsonObject("welcome").get("bonusText"));
                o.add("isPlayNow", SEED.getAsJsonObject("welcome").get("isPlayNow"));
            }
            return o;
        });
        // A referral code is another user's id (the last part of that user's refLink).
        ROUTES.put("getReferral", (r, u) -> {
            String code = r.str("refCode");
            User owner = code == null || !code.trim().matches("[0-9]{1,9}") ? null : usersById.get(Integer.parseInt(code.trim()));
            if (owner == null || owner == u) {
                return fail("Invalid referral code");
            }
            if (u != null) {
                u.referrerId = owner.id;
            }
            return ok();
        });
        ROUTES.put("requestOtpReverification", (r, u) -> ok());
        ROUTES.put("verifyOtpReverification", (r, u) -> OTP.equals(r.str("otp")) ? ok() : fail("Invalid OTP"));

        // --- games and tournaments ---
        ROUTES.put("v2/getGamesList", (r, u) -> {
            JsonObject o = ok();
            // The game page (url) and archive (bgUrl) are served here, so the list gives them as full URLs.
            JsonArray games = new JsonArray();
            for (JsonElement e : seed("games")) {
                games.add(game(e.getAsJsonObject()));
            }
            o.add("gameList", games);
            o.addProperty("gameBannersUrl", "");
            o.addProperty("gameImagePrefix", imagePrefix());
            o.addProperty("scoreUrlPrefix", url);
            JsonObject practice = SEED.getAsJsonObject("practiceTourn").deepCopy();
            practice.addProperty("pImgUrl", imagePrefix() + practice.get("pImgUrl").getAsString());
            o.add("practiceTourn", practice);
            o.add("cashWallet", wallet(u, true));
            o.add("tokenWallet", wallet(u, false));
            return o;
        });
        ROUTES.put("getTourList/v3", (r, u) -> {
            String gameId = r.str("gameID");
            JsonArray cash = new JsonArray();
            JsonArray coins = new JsonArray();
            for (JsonElement e : seed("tournaments")) {
                JsonObject t = e.getAsJsonObject();
                if ((gameId == null || gameId.isEmpty() || gameId.equals(t.get("gameId").getAsString())) && !ended(t)) {
                    (t.get("entryFeeType").getAsInt() == 1 ? cash : coins).add(tournament(t, u));
                }
            }
            JsonObject o = ok();
            o.add("cashTournamentList", cash);
            o.add("coinTournamentList", coins);
            o.addProperty("pageLimit", 10);
            o.addProperty("gameImagePrefix", imagePrefix());
            // The seed's practice games offer the practice round first (the app then hides their cups until it is played).
            o.addProperty("practice_show", SEED.getAsJsonArray("practiceGames").contains(new com.google.gson.JsonPrimitive(r.integer("gameID"))));
            return o;
        });
        BiFunction<Req, User, JsonElement> details = (r, u) -> {
            JsonObject t = byId("tournaments", "id", r.integer("tid"));
            if (t == null) {
                return fail("Tournament not found");
            }
            JsonObject o = ok();
            JsonObject tour = tournament(t, u);
            o.add("tourData", tour);
            o.add("gameData", tour.get("game"));
            o.add("ranksDetails", t.get("ranksDetails"));
            return o;
        };
        ROUTES.put("getTournamentDetails", details);
        ROUTES.put("getNextChampDetail", details);
        ROUTES.put("getTimeLeft", (r, u) -> {
            JsonObject t = byId("tournaments", "id", r.integer("tid"));
            if (t == null) {
                return fail("Tournament not found");
            }
            JsonObject tour = tournament(t, u);
            JsonObject data = new JsonObject();
            data.add("leftTime", tour.get("leftTime"));
            data.add("leftTimeStart", tour.get("leftTimeStart"));
            JsonObject o = ok();
            o.add("data", data);
            return o;
        });
        ROUTES.put("registerTournament", (r, u) -> {
            JsonObject t = byId("tournaments", "id", r.integer("tournamentId"));
            if (t == null || ended(t)) {
                return fail(t == null ? "Tournament not found" : "This championship has ended");
            }
            // A full cup takes nobody new, as the app's own check (activeUsers reaching users) says.
            if (u != null && !registered(t.get("id").getAsInt()).contains(u.id) && registered(t.get("id").getAsInt()).size() >= t.get("users").getAsInt()) {
                return fail("This championship is full, try another one.");
            }
            // The game's daily entry limit for the cup's fee type (seed game "dailyLimits"): a new entry past the
            // user's entries of today in that game's cups of that fee type is refused with 411.
            int type = t.get("entryFeeType").getAsInt();
            if (u != null && !registered(t.get("id").getAsInt()).contains(u.id)) {
                int today = 0;
                for (JsonElement e : seed("tournaments")) {
                    JsonObject s = e.getAsJsonObject();
                    Long at = joinedAt.getOrDefault(s.get("id").getAsInt(), new HashMap<>()).get(u.id);
                    today += at != null && s.get("gameId").equals(t.get("gameId")) && s.get("entryFeeType").getAsInt() == type
                            && java.time.LocalDate.now().equals(java.time.Instant.ofEpochMilli(at).atZone(java.time.ZoneId.systemDefault()).toLocalDate()) ? 1 : 0;
                }
                if (today >= byId("games", "id", t.get("gameId").getAsInt()).getAsJsonObject("dailyLimits").get(String.valueOf(type)).getAsInt()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("status", 1);
                    o.addProperty("errorCode", "411");
                    o.addProperty("errorDesc", "Today's entry limit for this game is reached");
                    return o;
                }
            }
            JsonObject o = register(t.get("id").getAsInt(), t.get("name").getAsString(), t.get("entryFee").getAsInt(), type, u);
            if (u != null && registered(t.get("id").getAsInt()).contains(u.id)) {
                joinedAt.computeIfAbsent(t.get("id").getAsInt(), k -> new ConcurrentHashMap<>()).putIfAbsent(u.id, System.currentTimeMillis());
            }
            return o;
        });
        // The caller's joined tournaments: running ones (active_tournms) and ended ones with the rank and the prize won.
        ROUTES.put("active_tournms", (r, u) -> played(u, false));
        ROUTES.put("getCompletedTournaments", (r, u) -> played(u, true));

        // --- scores and ranks (GamingApi) ---
        ROUTES.put("add_score", GameServerStub::addScore);
        ROUTES.put("v2/add_score", GameServerStub::addScore);
        ROUTES.put("v2/submit_score", (r, u) -> {
            // Practice plays (tournamentId 0) are ranked per game; a practice place wins nothing.
            if (r.integer("tournamentId") == 0) {
                r.body.addProperty("tournamentId", -r.integer("gameId"));
            }
            JsonObject o = addScore(r, u);
            for (JsonElement e : o.getAsJsonArray("ranks")) {
                e.getAsJsonObject().addProperty("names", shownName(e.getAsJsonObject().get("userId").getAsInt()));
                e.getAsJsonObject().addProperty("prize", "0");
            }
            o.add("leaders", o.remove("ranks"));
            return o;
        });
        BiFunction<Req, User, JsonElement> myRank = (r, u) -> {
            JsonObject o = ok();
            o.add("ranks", ranks(r.integer("tournamentId"), u, true));
            return o;
        };
        ROUTES.put("v2/my_rank", myRank);
        ROUTES.put("v3/my_rank", myRank);
        BiFunction<Req, User, JsonElement> board = (r, u) -> {
            int tid = r.integer("tournamentId");
            JsonArray all = ranks(tid, u, false);
            JsonObject mine = new JsonObject();
            for (JsonElement e : all) {
                if (u != null && e.getAsJsonObject().get("userId").getAsString().equals(String.valueOf(u.id))) {
                    mine = e.getAsJsonObject();
                }
            }
            JsonObject o = ok();
            o.add("ranks", all);
            o.add("myRank", mine);
            return o;
        };
        ROUTES.put("leaderboard", board);
        ROUTES.put("v3/leaderboard", board);
        // The caller's best score of each game (over its cups and its practice round) and when it was made.
        ROUTES.put("my_high_score", (r, u) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : seed("games")) {
                int gameId = e.getAsJsonObject().get("id").getAsInt();
                long best = -1;
                long at = 0;
                for (Map.Entry<Integer, Map<Integer, Long>> played : scores.entrySet()) {
                    JsonObject t = byId("tournaments", "id", played.getKey());
                    boolean ofGame = played.getKey() == -gameId || t != null && t.get("gameId").getAsInt() == gameId;
                    if (u != null && ofGame && played.getValue().containsKey(u.id) && played.getValue().get(u.id) > best) {
                        best = played.getValue().get(u.id);
                        at = bestAt.getOrDefault(played.getKey(), new HashMap<>()).getOrDefault(u.id, 0L);
                    }
                }
                if (best >= 0) {
                    JsonObject h = new JsonObject();
                    h.addProperty("gameId", gameId);
                    h.addProperty("highScr", String.valueOf(best));
                    h.addProperty("highScrTime", at);
                    list.add(h);
                }
            }
            JsonObject o = ok();
            o.add("highScores", list);
            return o;
        });

        // --- wallet, profile and home screen (ApiService) ---
        ROUTES.put("userwallet", (r, u) -> {
            JsonObject o = ok();
            o.add("cashWallet", wallet(u, true));
            o.add("tokenWallet", wallet(u, false));
            return o;
        });
        ROUTES.put("get_profile_info", (r, u) -> {
            JsonObject p = new JsonObject();
            p.addProperty("name", u == null ? "" : u.name);
            p.addProperty("emailId", u == null ? "" : u.email);
            int count = 0;
            for (Set<Integer> ids : registrations.values()) {
                count += u != null && ids.contains(u.id) ? 1 : 0;
            }
            p.addProperty("tourPlayed", count);
            p.addProperty("age", u == null ? "" : u.details.getOrDefault(3, ""));
            p.addProperty("gender", u == null ? "" : u.details.getOrDefault(4, ""));
            p.addProperty("city", u == null ? "" : u.details.getOrDefault(5, ""));
            p.addProperty("profile_image", u == null ? "" : profilePictures.getOrDefault(u.id, ""));
            JsonObject o = ok();
            o.add("profile", p);
            o.addProperty("profImagePrefix", url + "pictures/");
            return o;
        });
        ROUTES.put("contest", (r, u) -> {
            JsonObject o = ok();
            o.addProperty("imgPrefix", "");
            o.add("banners", seed("banners"));
            return o;
        });
        // The ticker (type "tt", game "gId", 0 for all): who won cash in the ended cups, by rank, from the scores the prizes
        // went by (settleEnded), with the cup's end as the time; nobody adds money here, so ADD_MONEY has none.
        ROUTES.put("tickerDetails", (r, u) -> {
            String type = r.str("tt") == null ? "ALL" : r.str("tt");
            JsonArray data = new JsonArray();
            for (JsonElement e : seed("tournaments")) {
                JsonObject t = e.getAsJsonObject();
                if (type.equalsIgnoreCase("ADD_MONEY") || !ended(t) || (r.integer("gId") != 0 && t.get("gameId").getAsInt() != r.integer("gId"))) {
                    continue;
                }
                int rank = 0;
                for (Map.Entry<Integer, Long> s : sortByScore(scores.getOrDefault(t.get("id").getAsInt(), new HashMap<>()))) {
                    JsonObject b = band(t, ++rank);
                    if (b == null || b.get("currency").getAsInt() != 1) {
                        continue;
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("name", shownName(s.getKey()));
                    // The row shows only with a picture: the player's own, else a name nothing serves (the app draws its placeholder).
                    row.addProperty("img", profilePictures.getOrDefault(s.getKey(), "default.jpg"));
                    row.add("amount", b.get("prizeMoney"));
                    row.add("gameName", byId("games", "id", t.get("gameId").getAsInt()).get("name"));
                    row.addProperty("time", endOf(t));
                    row.addProperty("type", "GAME");
                    data.add(row);
                }
            }
            JsonObject ticker = new JsonObject();
            ticker.add("data", data);
            ticker.addProperty("tickerType", type);
            ticker.addProperty("gameId", r.integer("gId"));
            JsonObject o = ok();
            o.add("ticker", ticker);
            o.addProperty("profImagePrefix", url + "pictures/");
            return o;
        });
        // The texts of the screen the app asks for (request "id"), from the seed's "screens"; other screens have none.
        ROUTES.put("screen_content", (r, u) -> {
            JsonArray list = new JsonArray();
            JsonArray texts = SEED.getAsJsonObject("screens").getAsJsonArray(String.valueOf(r.integer("id")));
            for (int i = 0; texts != null && i < texts.size(); i++) {
                JsonObject item = new JsonObject();
                item.addProperty("id", i + 1);
                item.add("screenText", texts.get(i));
                list.add(item);
            }
            return list;
        });
        // Today's winners (reqType 1) of a game (or of all) are the leaders of its running cups; earlier winners
        // (reqType 2, which the live notification asks for) are the prize winners of its ended cups.
        ROUTES.put("winnersList", (r, u) -> {
            JsonArray list = winners(r.integer("gameId"), r.integer("reqType") == 2);
            int amount = 0;
            for (JsonElement w : list) {
                amount += u != null && w.getAsJsonObject().remove("userId").getAsInt() == u.id ? w.getAsJsonObject().get("totalCash").getAsInt() : 0;
            }
            JsonObject you = new JsonObject();
            you.addProperty("amount", amount);
            JsonObject o = ok();
            o.add("winnersList", list);
            o.add("you", you);
            o.addProperty("profImagePrefix", "");
            return o;
        });
        ROUTES.put("getGamesRecentWinners", (r, u) -> {
            JsonArray list = winners(r.integer("gameId"), false);
            list.forEach(w -> w.getAsJsonObject().remove("userId"));
            JsonObject o = ok();
            o.add("winnersList", list);
            o.addProperty("profImagePrefix", "");
            return o;
        });
        // A finished practice round: first place on the game's practice board wins the seed's pWinAmt (cash, as
        // winnings), paid once; anyone else, or a second ask, gets no reward.
        ROUTES.put("p_winner", (r, u) -> {
            JsonObject game = byId("games", "id", r.integer("gameId"));
            if (u == null || game == null) {
                return fail(u == null ? "Not signed in" : "Game not found");
            }
            String text = "Practice prize: " + game.get("name").getAsString();
            boolean paid = u.ledger.stream().anyMatch(e -> text.equals(e.text));
            int reward = rankOf(-r.integer("gameId"), u) == 1 && !paid ? SEED.getAsJsonObject("practiceTourn").get("pWinAmt").getAsInt() : 0;
            if (reward > 0) {
                move(u, WINNINGS, reward, text);
            }
            JsonObject o = ok();
            o.addProperty("reward", reward);
            o.addProperty("rewardType", 1);
            return o;
        });
        // The user's last 20 wallet movements, newest first: reqType 2 the coin wallet, any other the cash wallet
        // (deposits and winnings). type 2 is money taken, 1 money credited.
        ROUTES.put("userTransactionHistory", (r, u) -> {
            JsonArray list = new JsonArray();
            for (int i = u == null ? -1 : u.ledger.size() - 1; i >= 0 && list.size() < 20; i--) {
                Entry e = u.ledger.get(i);
                if (e.amount != 0 && (e.wallet == COINS) == (r.integer("reqType") == 2)) {
                    JsonObject t = new JsonObject();
                    t.addProperty("created", e.time);
                    t.addProperty("title", e.text);
                    t.addProperty("subTitle", e.wallet == WINNINGS ? "Winnings" : e.wallet == CASH ? "Deposit" : "Coins");
                    t.addProperty("amount", Math.abs(e.amount));
                    t.addProperty("type", e.amount < 0 ? 2 : 1);
                    list.add(t);
                }
            }
            JsonObject o = ok();
            o.add("offers", list);
            return o;
        });
        // Withdraw limits and pro texts from the seed, the user's saved state, and the rules card's grid (each
        // withdraw limit as a line). A player is pro after paid deposits of pro_usr_elgb_amt. The rules texts carry
        // the seed's day limit, a pro player's top limit and what the user has yet to add to become pro; a pro
        // player gets the seed's pro banner texts and the renew text with the end of pro (its days from the paid
        // order that made the user pro).
        ROUTES.put("transferInfo", (r, u) -> {
            JsonObject o = SEED.getAsJsonObject("transferInfo").deepCopy();
            JsonObject pro = o.remove("pro").getAsJsonObject();
            int proAmount = o.get("pro_usr_elgb_amt").getAsInt();
            int proMax = 0;
            for (JsonElement e : o.getAsJsonArray("proWithDrawLimits")) {
                proMax = Math.max(proMax, e.getAsJsonObject().get("MAX").getAsInt());
            }
            o.addProperty("rlsWupto", String.format(o.get("rlsWupto").getAsString(), o.get("maxLimit").getAsInt()));
            o.addProperty("btnBtmTxt", String.format(o.get("btnBtmTxt").getAsString(), proMax));
            o.addProperty("rlsWcnd", String.format(o.get("rlsWcnd").getAsString(), Math.max(0, proAmount - paidDeposits(u))));
            long proSince = u == null ? -1 : proSince(u, proAmount);
            if (proSince >= 0) {
                String end = new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.US).format(new java.util.Date(proSince + pro.get("days").getAsLong() * 86400000L));
                o.add("pUsrBnrTxt", pro.get("pUsrBnrTxt"));
                o.add("pUsrBnrTxtSub2", pro.get("pUsrBnrTxtSub2"));
                o.addProperty("pUsrReNewTxt", String.format(pro.get("pUsrReNewTxt").getAsString(), end, proAmount));
            }
            o.addProperty("status", 1);
            o.addProperty("pro_user", proSince >= 0 ? "Y" : "N");
            o.addProperty("state", u == null ? "" : u.state);
            JsonArray grid = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("withDrawLimits")) {
                JsonObject line = new JsonObject();
                line.add("KEY", e.getAsJsonObject().get("KEY"));
                line.addProperty("TEXT", "\u20B9" + e.getAsJsonObject().get("MIN").getAsString() + " to \u20B9" + e.getAsJsonObject().get("MAX").getAsString());
                grid.add(line);
            }
            o.add("bronzeGrid", grid);
            // A user of the seed's blockedUsers gets the blocked card; while the user's KYC documents are kept (under
            // review), the withdraw screen opens the under-review card.
            if (u != null && seed("blockedUsers").contains(new JsonPrimitive(u.mobile))) {
                o.addProperty("popup", "blocked");
            } else if (u != null && !u.kyc.isEmpty()) {
                o.addProperty("popup", "kycPending");
            }
            return o;
        });
        ROUTES.put("v1/transferAmount", (r, u) -> fail("Withdrawals are not available here"));
        // Moves winnings into the cash wallet; more than the winnings is refused as the app expects (code 402 + reason).
        ROUTES.put("transferWallet", (r, u) -> {
            int amount = r.integer("amount");
            int winnings = u == null ? 0 : u.winnings;
            if (amount <= 0 || amount > winnings) {
                JsonObject o = ok();
                o.addProperty("errorCode", "402");
                o.addProperty("errorDesc", "Not enough winnings: you have \u20B9" + winnings);
                return o;
            }
            move(u, WINNINGS, -amount, "Moved to cash");
            move(u, CASH, amount, "From winnings");
            return ok();
        });
        // Billing stand-in: an order is made for the amount (pType "paytm" goes to the Paytm checkout, the others to
        // the Cashfree one) and stays unpaid; only a test's payNextOrder makes one paid, which credits its amount.
        ROUTES.put("getPaymentOrder", (r, u) -> {
            int amount = r.integer("transAmount");
            if (u == null || amount <= 0) {
                return fail(u == null ? "Not signed in" : "Please enter an amount to add");
            }
            String mode = r.str("pType") == null ? "" : r.str("pType");
            Order order = new Order();
            order.user = u;
            order.amount = amount;
            order.time = System.currentTimeMillis();
            order.id = "ORD" + (orders.size() + 1001);
            orders.put(order.id, order);
            if (payNext.remove(u.mobile)) {
                order.paid = true;
                move(u, CASH, amount, "Money added");
            }
            JsonObject p = new JsonObject();
            p.addProperty("orderId", order.id);
            p.addProperty("orderAmount", String.valueOf(amount));
            p.addProperty("orderNote", "Add money");
            p.addProperty("paymentType", "paytm".equalsIgnoreCase(mode) ? "paytm" : "cashfree");
            p.addProperty("paymentModes", mode);
            p.addProperty("cfToken", "cf-" + order.id);
            p.addProperty("txnToken", "txn-" + order.id);
            p.addProperty("appId", "standin");
            p.addProperty("mId", "STANDIN");
            p.addProperty("custId", String.valueOf(u.id));
            p.addProperty("customerName", u.name);
            p.addProperty("customerPhone", u.mobile);
            p.addProperty("customerEmail", u.email);
            p.addProperty("vpa", "standin@upi");
            p.addProperty("callBackUrl", url + "paymentCallback?orderId=" + order.id);
            JsonObject o = ok();
            o.add("paymentOrder", p);
            return o;
        });
        // An order's state: paymentStatus 1 paid, 2 failed (every unpaid order: no gateway takes money here).
        ROUTES.put("trackPayments", (r, u) -> {
            Order order = orders.get(String.valueOf(r.str("orderId")));
            if (order == null) {
                return fail("Payment not found");
            }
            JsonObject o = ok();
            o.addProperty("txnNo", order.id);
            o.addProperty("paymentStatus", order.paid ? 1 : 2);
            if (order.paid) {
                JsonArray msg = new JsonArray();
                msg.add("\u20B9" + order.amount + " is in your deposit wallet");
                o.add("successMsg", msg);
            } else {
                o.addProperty("errorDesc", "The payment did not go through; no money was taken");
            }
            return o;
        });
        // The seed's quick amounts and cashback offers; a user who has saved no state is asked for it first (popup "state").
        ROUTES.put("getWalletCashBackOffers", (r, u) -> {
            JsonObject seed = SEED.getAsJsonObject("addMoney");
            JsonObject o = ok();
            if (u != null && u.state.isEmpty()) {
                o.addProperty("popup", "state");
            }
            o.add("addMoney", seed.get("amounts"));
            o.add("paytmOfferText", seed.get("paytmOfferText"));
            o.add("offers", seed.get("offers"));
            return o;
        });
        ROUTES.put("getHotDeals", (r, u) -> {
            JsonObject o = ok();
            o.add("hotDeals", seed("hotDeals"));
            return o;
        });
        // A seed deal is ACTIVE; any other id is NOT_FOUND.
        ROUTES.put("getHotDealStatus", (r, u) -> {
            JsonObject o = ok();
            o.addProperty("dealStatus", byId("hotDeals", "hotId", r.integer("hotId")) != null ? "ACTIVE" : "NOT_FOUND");
            return o;
        });
        ROUTES.put("trackHotDealClicks", (r, u) -> ok());
        // The daily bonus wheel: one card a day per user (status 0 once redeemed that day); redeem credits its value once.
        ROUTES.put("scratch", (r, u) -> {
            if (u == null || wheelTaken.getOrDefault(u.id, -1L) == today()) {
                JsonObject o = ok();
                o.addProperty("status", 0);
                return o;
            }
            JsonArray others = seed("bonusWheel").deepCopy();
            JsonObject o = ok();
            o.addProperty("card_id", wheelCardId(wheelCard(u)));
            o.add("win_value", others.remove(wheelCard(u)));
            o.add("other_cards", others);
            return o;
        });
        ROUTES.put("redeem", (r, u) -> {
            if (u == null || wheelTaken.getOrDefault(u.id, -1L) == today() || r.integer("card_id") != wheelCardId(wheelCard(u))) {
                return fail("No scratch card to redeem");
            }
            wheelTaken.put(u.id, today());
            // The cards are coins: "$$N" is N coins.
            move(u, COINS, Integer.parseInt(seed("bonusWheel").get(wheelCard(u)).getAsString().substring(2)), "Bonus wheel");
            return ok();
        });
        // The profile reward grid (reqType 1); reqType 2/3 save one detail (profileUpdateType/Value). A saved detail is claimed
        // (1) and pays the row's oCash/oToken once; an email stays pending (0) until verified.
        ROUTES.put("profile/v1", (r, u) -> {
            int type = r.integer("profileUpdateType");
            String value = r.str("profileUpdateValue");
            if (r.integer("reqType") != 1 && u != null && type > 0 && value != null && !value.trim().isEmpty()) {
                JsonObject row = byId("profGrid", "pType", type);
                if (type != 1 && row != null && !u.details.containsKey(type)) {
                    move(u, CASH, row.get("oCash").getAsInt(), "Profile bonus");
                    move(u, COINS, row.get("oToken").getAsInt(), "Profile bonus");
                }
                u.details.put(type, value.trim());
                if (type == 1) {
                    u.email = value.trim();
                } else if (type == 2) {
                    u.name = value.trim();
                }
            }
            JsonArray grid = new JsonArray();
            for (JsonElement e : seed("profGrid")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                String saved = u == null ? null : u.details.get(row.get("pType").getAsInt());
                row.addProperty("claimed", saved == null ? 2 : row.get("pType").getAsInt() == 1 ? 0 : 1);
                row.addProperty("value", saved == null ? "" : saved);
                grid.add(row);
            }
            JsonObject o = ok();
            o.add("profGrid", grid);
            if (u != null) {
                JsonObject p = new JsonObject();
                p.addProperty("name", u.name);
                p.addProperty("emailId", u.email);
                p.addProperty("age", u.details.getOrDefault(3, ""));
                p.addProperty("gender", u.details.getOrDefault(4, ""));
                p.addProperty("city", u.details.getOrDefault(5, ""));
                o.add("profile", p);
            }
            return o;
        });
        // The game's star grid (seed games' starGrid): the score bands that offer token to cash, with its text.
        ROUTES.put("postGameGrid", (r, u) -> {
            JsonObject game = byId("games", "id", r.integer("gameId"));
            JsonArray grid = game == null || !game.has("starGrid") ? new JsonArray() : game.getAsJsonArray("starGrid").deepCopy();
            grid.forEach(band -> band.getAsJsonObject().add("gameId", game.get("id")));
            JsonObject o = ok();
            o.add("grid", grid);
            return o;
        });
        // Saves the user's state; a state of the seed's blockedStates is refused (popup "error" with the state).
        ROUTES.put("saveUserStateName", (r, u) -> {
            String state = r.str("state") == null ? "" : r.str("state").trim();
            JsonObject o = ok();
            o.addProperty("state", state);
            for (JsonElement blocked : seed("blockedStates")) {
                if (blocked.getAsString().equalsIgnoreCase(state)) {
                    o.addProperty("popup", "error");
                    return o;
                }
            }
            if (u == null || state.isEmpty()) {
                return fail("Please select a state");
            }
            u.state = state;
            return o;
        });
        // A UPI id is known when the part before "@" is a user's mobile number; its holder is that user.
        ROUTES.put("userNameByBhimUpiId", (r, u) -> {
            String id = r.str("bhimUpiId") == null ? "" : r.str("bhimUpiId").trim();
            User holder = usersByMobile.get(id.contains("@") ? id.substring(0, id.indexOf('@')) : "");
            if (holder == null) {
                return fail("UPI id not found");
            }
            JsonObject upi = new JsonObject();
            upi.addProperty("id", String.valueOf(holder.id));
            upi.addProperty("upiId", id);
            upi.addProperty("upiName", holder.name.isEmpty() ? holder.mobile : holder.name);
            JsonObject o = ok();
            o.add("upi", upi);
            return o;
        });
        ROUTES.put("zchannel_key", (r, u) -> ok());
        ROUTES.put("play", (r, u) -> ok());
        // The checksum map of secure_game/<id>: "vcode" and the MD5 of each file under its name without extension.
        ROUTES.put("secure_game", (r, u) -> {
            JsonObject o = ok();
            JsonObject data = new JsonObject();
            JsonObject files = gameFiles(r.path.substring("secure_game/".length()));
            if (files != null) {
                data.add("vcode", files.get("vcode"));
                for (Map.Entry<String, JsonElement> f : files.getAsJsonObject("files").entrySet()) {
                    data.addProperty(f.getKey().split("\\.")[0], md5(f.getValue().getAsString()));
                }
            }
            o.add("data", data);
            return o;
        });
        // KYC (multipart): the text parts and the picture are kept, and the documents are under review (kyc_status 3);
        // a submission without a picture is refused (kyc_status 2).
        ROUTES.put("saveUserKyc", (r, u) -> {
            if (u == null) {
                return fail("Not signed in");
            }
            byte[] file = part(r.raw, "file");
            JsonObject o = ok();
            o.addProperty("kyc_status", file != null && file.length > 0 ? 3 : 2);
            if (file != null && file.length > 0) {
                u.kyc.clear();
                for (String name : new String[]{"name", "panNo", "aadharNo", "dob"}) {
                    byte[] value = part(r.raw, name);
                    u.kyc.put(name, value == null ? "" : new String(value, StandardCharsets.UTF_8));
                }
                u.kyc.put("file", String.valueOf(file.length));
            }
            return o;
        });
        // Absolute URLs the app names per call, moved here by HttpClient
        for (String path : new String[]{"notification", "checksumfailure"}) {
            ROUTES.put(path, (r, u) -> ok());
        }
        // The profile picture (multipart "file", the user's id in "user_id") is kept and served at the imgUrl answered.
        ROUTES.put("uploadprofilepic", (r, u) -> {
            byte[] file = part(r.raw, "file");
            byte[] id = part(r.raw, "user_id");
            User user = id == null ? null : usersById.get(Integer.parseInt("0" + new String(id, StandardCharsets.UTF_8).replaceAll("[^0-9]", "")));
            user = user == null ? u : user;
            if (user == null || file == null || file.length == 0) {
                return fail("No picture received");
            }
            String name = user.id + "-" + (pictures.size() + 1) + ".jpg";
            pictures.put("pictures/" + name, file);
            profilePictures.put(user.id, name);
            JsonObject o = ok();
            o.addProperty("imgUrl", url + "pictures/" + name);
            return o;
        });

        // --- quizzes ---
        BiFunction<Req, User, JsonElement> categories = (r, u) -> {
            JsonObject o = ok();
            o.add("quizCatLists", seed("quizCategories"));
            o.addProperty("mQuizImagePrefix", "");
            return o;
        };
        ROUTES.put("loadQuizCatList", categories);
        ROUTES.put("loadPracticeQuizCatList", categories);
        BiFunction<Req, User, JsonElement> quizList = (r, u) -> {
            int catId = r.integer("catId");
            JsonArray list = new JsonArray();
            for (JsonElement e : seed("quizzes")) {
                boolean ended = quizEnd(e.getAsJsonObject()) <= System.currentTimeMillis();
                if (!ended && (catId == 0 || e.getAsJsonObject().get("mCatId").getAsInt() == catId)) {
                    list.add(quiz(e.getAsJsonObject(), u));
                }
            }
            JsonObject o = ok();
            o.add("mQuizList", list);
            o.add("cashWallet", wallet(u, true));
            o.addProperty("pageLimit", 10);
            return o;
        };
        ROUTES.put("loadQuizListByPage", quizList);
        ROUTES.put("loadQuizListByCatIdByPage", quizList);
        ROUTES.put("loadCompletedQuizList", (r, u) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : seed("quizzes")) {
                if (quizEnd(e.getAsJsonObject()) <= System.currentTimeMillis()) {
                    list.add(quiz(e.getAsJsonObject(), u));
                }
            }
            JsonObject o = ok();
            o.add("mQuizList", list);
            o.addProperty("mQuizImagePrefix", "");
            return o;
        });
        BiFunction<Req, User, JsonElement> quizDetails = (r, u) -> {
            JsonObject q = byId("quizzes", "mQuizId", r.integer("quizId"));
            if (q == null) {
                return fail("Quiz not found");
            }
            // One prize rank: the leader wins the whole prize money, in cash.
            JsonObject rank = new JsonObject();
            rank.addProperty("mMinRank", 1);
            rank.addProperty("mMaxRank", 1);
            rank.add("mPrizeMoney", q.get("mPrizeMoney"));
            rank.addProperty("mCurrency", 1);
            JsonArray ranks = new JsonArray();
            ranks.add(rank);
            // QuizInfo names the time left and the joined flag leftTimeStart and mOpted.
            JsonObject info = quiz(q, u);
            info.add("leftTimeStart", info.remove("mLeftTimeStart"));
            info.add("mOpted", info.remove("opted"));
            JsonObject o = ok();
            o.add("mQuizInfo", info);
            o.add("mRanksDetails", ranks);
            o.addProperty("mQuizCatImagePrefix", "");
            return o;
        };
        ROUTES.put("loadQuizDetails", quizDetails);
        ROUTES.put("loadCompletedQuizDetails", quizDetails);
        ROUTES.put("registerQuiz", (r, u) -> {
            JsonObject q = byId("quizzes", "mQuizId", r.integer("quizId"));
            if (q == null) {
                return fail("Quiz not found");
            }
            return register(q.get("mQuizId").getAsInt(), q.get("mName").getAsString(), q.get("mEntryFee").getAsInt(), 1, u);
        });
        // The questions of a quiz, without the right answers, for the users who joined it.
        ROUTES.put("loadQuizQuestions", (r, u) -> {
            JsonObject q = byId("quizzes", "mQuizId", r.integer("quizId"));
            if (q == null || u == null || !registered(q.get("mQuizId").getAsInt()).contains(u.id)) {
                return fail("You have not joined this quiz");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : q.getAsJsonArray("questions")) {
                list.add(quizQuestion(e.getAsJsonObject(), list.size() + 1));
            }
            JsonObject o = ok();
            o.add("mQuestions", list);
            return o;
        });
        // Practice rounds: every seed question of the category, options A-D and the right letter.
        ROUTES.put("loadPracticeQuizQuestions", (r, u) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : seed("quizzes")) {
                if (e.getAsJsonObject().get("mCatId").getAsInt() != r.integer("catId")) {
                    continue;
                }
                for (JsonElement qe : e.getAsJsonObject().getAsJsonArray("questions")) {
                    JsonObject src = qe.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.addProperty("mQuesId", list.size() + 1);
                    item.add("mQuestion", src.get("question"));
                    for (int i = 0; i < 4; i++) {
                        item.add("mOption" + "ABCD".charAt(i), src.getAsJsonArray("options").get(i));
                    }
                    item.addProperty("mCorrectAns", String.valueOf("ABCD".charAt(src.get("answer").getAsInt())));
                    item.addProperty("mQMaxSec", 10);
                    list.add(item);
                }
            }
            JsonObject o = ok();
            o.add("mQuestions", list);
            return o;
        });
        // A player's answers (mAnsList: mQuesId, mAnswer, mQTime); a resent copy replaces the last one.
        ROUTES.put("v1/trackQuizScore", (r, u) -> {
            JsonObject q = byId("quizzes", "mQuizId", r.integer("mQuizId"));
            if (q == null || u == null || !registered(q.get("mQuizId").getAsInt()).contains(u.id)) {
                return fail("You have not joined this quiz");
            }
            JsonArray answers = r.body.has("mAnsList") && r.body.get("mAnsList").isJsonArray()
                    ? r.body.getAsJsonArray("mAnsList") : new JsonArray();
            answersOf(q).put(u.id, answers);
            return ok();
        });
        // Gives the entry fee back to cash, once, to the holder of the quiz's gift (a registered non-winner of the ended quiz).
        ROUTES.put("quizRefund", (r, u) -> {
            JsonObject q = byId("quizzes", "mQuizId", r.integer("quizId"));
            if (q == null) {
                return fail("Quiz not found");
            }
            int id = q.get("mQuizId").getAsInt();
            int gift = quizGift(q, u);
            if (gift != 1 || !quizRefunds.computeIfAbsent(id, k -> new LinkedHashSet<>()).add(u.id)) {
                return fail(gift == 0 ? "No refund for this quiz" : "The fee was already refunded");
            }
            int fee = q.get("mEntryFee").getAsInt();
            move(u, CASH, fee, "Refund: " + q.get("mName").getAsString());
            JsonObject o = ok();
            o.addProperty("giftAmount", fee);
            return o;
        });
        ROUTES.put("quizScoreCard", (r, u) -> {
            JsonObject q = byId("quizzes", "mQuizId", r.integer("quizId"));
            if (q == null || u == null) {
                return fail("Quiz not found");
            }
            JsonObject card = quizScoreCard(q, u.id);
            // The time is only for ranking.
            card.remove("time");
            JsonObject o = ok();
            o.add("mScoreCard", card);
            return o;
        });
        // The last quiz of the category that has ended, with its questions and right answers.
        ROUTES.put("lastQuizScoreCard", (r, u) -> {
            JsonObject last = null;
            for (JsonElement e : seed("quizzes")) {
                JsonObject q = e.getAsJsonObject();
                if (q.get("mCatId").getAsInt() == r.integer("catId") && quizEnd(q) <= System.currentTimeMillis()
                        && (last == null || quizEnd(q) > quizEnd(last))) {
                    last = q;
                }
            }
            if (last == null) {
                return fail("No quiz of this category has ended");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : last.getAsJsonArray("questions")) {
                JsonObject item = quizQuestion(e.getAsJsonObject(), list.size() + 1);
                item.addProperty("mCorrectAns", rightLetter(e.getAsJsonObject()));
                list.add(item);
            }
            JsonObject quiz = new JsonObject();
            quiz.add("mQuizId", last.get("mQuizId"));
            quiz.addProperty("mStartTime", quizStart(last));
            JsonObject o = ok();
            o.add("mQuiz", quiz);
            o.add("mQuestions", list);
            return o;
        });
        // The winners of the quizzes that ended today (reqType 1) or yesterday (2), and what the caller won there.
        ROUTES.put("quizWinnersList", (r, u) -> {
            java.time.LocalDate day = java.time.LocalDate.now().minusDays(r.integer("reqType") == 2 ? 1 : 0);
            JsonArray list = new JsonArray();
            int won = 0;
            for (JsonElement e : seed("quizzes")) {
                JsonObject q = e.getAsJsonObject();
                java.time.LocalDate ended = java.time.Instant.ofEpochMilli(quizEnd(q)).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
                if (quizEnd(q) > System.currentTimeMillis() || !ended.equals(day)) {
                    continue;
                }
                int rank = 0;
                for (Map.Entry<Integer, JsonObject> p : quizRanking(q)) {
                    int prize = quizPrize(q, ++rank, p.getValue().get("mScore").getAsInt());
                    if (prize > 0) {
                        JsonObject w = new JsonObject();
                        w.addProperty("displayText", shownName(p.getKey()));
                        w.addProperty("totalCash", String.valueOf(prize));
                        w.addProperty("profilePic", "");
                        list.add(w);
                        won += u != null && u.id == p.getKey() ? prize : 0;
                    }
                }
            }
            JsonObject o = ok();
            o.add("winnersList", list);
            o.addProperty("userTotalCash", String.valueOf(won));
            o.addProperty("userImgPath", "");
            return o;
        });
        ROUTES.put("loadQuizLeaderBoard", GameServerStub::quizLeaderBoard);
        ROUTES.put("battleQuizLeaderBoard", GameServerStub::quizLeaderBoard);
        // The users registered for a tournament (or quiz).
        ROUTES.put("getRegistrations", (r, u) -> {
            JsonArray users = new JsonArray();
            for (Integer id : registered(r.integer("tournamentId"))) {
                JsonObject p = new JsonObject();
                p.addProperty("userId", String.valueOf(id));
                p.addProperty("name", shownName(id));
                p.addProperty("profileImage", "");
                users.add(p);
            }
            JsonObject o = ok();
            o.add("users", users);
            return o;
        });
        // --- fantasy (AppServices): {"ResponseCode", "Message", "Data"} ---
        BiFunction<Req, User, JsonElement> profile = (r, u) -> {
            User f = fantasyUser(r.str("SessionKey"));
            JsonObject data = new JsonObject();
            if (f != null) {
                data.addProperty("UserGUID", userGuidOf(r.str("SessionKey")));
                data.addProperty("UserID", String.valueOf(f.id));
                data.addProperty("FullName", f.name);
                data.addProperty("PhoneNumber", f.mobile);
                data.addProperty("SessionKey", r.str("SessionKey"));
            }
            return fantasy(data);
        };
        ROUTES.put("login", profile);
        ROUTES.put("viewProfile", profile);
        // The dashboard's fantasy session check, login/<the user id sign-in stored>: status 1 and the
        // user's fantasy UserGUID, or status 0 for an id the stand-in does not know.
        ROUTES.put("login/", (r, u) -> {
            User s = null;
            try {
                s = usersById.get(Integer.parseInt(r.path.substring("login/".length())));
            } catch (NumberFormatException ignored) {
            }
            if (s == null) {
                return fail("Session expired");
            }
            JsonObject o = ok();
            o.addProperty("UserGUID", "u" + s.mobile);
            o.addProperty("fantasypic", "");
            o.addProperty("qurekaPic", "");
            o.addProperty("imgBaseURL", "");
            return o;
        });
        ROUTES.put("matchesListing", (r, u) -> {
            JsonArray records = new JsonArray();
            for (JsonElement e : seed("matches")) {
                records.add(fantasyMatch(e.getAsJsonObject(), r.str("SessionKey")));
            }
            JsonObject data = new JsonObject();
            data.add("Records", records);
            data.addProperty("TotalRecords", records.size());
            return fantasy(data);
        });
        ROUTES.put("matchDetail", (r, u) -> {
            JsonObject match = byGuid("matches", "MatchGUID", r.str("MatchGUID"));
            return match == null ? fantasyFail("Match not found") : fantasy(fantasyMatch(match, r.str("SessionKey")));
        });
        for (String path : new String[]{"appVersion", "resetPassword", "verifyEmail", "playerFantasyStats", "downloadTeam",
                "deleteNotification", "bannersList", "getWallet", "getFavoriteTeam", "makeFavoriteTeams", "getContestsByType",
                "getAllContests", "getContest", "getJoinedContestsUsers", "getPlayers", "addUserTeam", "editUserTeam",
                "getUserTeams", "joinContest", "getJoinedContests", "bestPlayer", "sendMobileOtp", "getReferralDetail",
                "verifyPhoneNumber", "resendverify", "updateProfileName", "updateProfile", "uploadImage", "createContest",
                "switchTeam", "transactionsApp", "signUp", "forgotPassword", "winning_breakup", "changePassword",
                "getAvtars", "getRankings", "getSeries", "notification", "myContestMatchesList"}) {
            ROUTES.put(path, (r, u) -> {
                JsonObject data = new JsonObject();
                data.add("Records", new JsonArray());
                data.addProperty("TotalRecords", 0);
                return fantasy(data);
            });
        }
        // Contests, leaderboards and player points of the seed's matches (seed lists contests, contestUsers, players).
        ROUTES.put("getContest", (r, u) -> {
            JsonObject c = fantasyContest(r.str("ContestGUID"), r.str("SessionKey"));
            return c == null ? fantasyFail("Contest not found") : fantasy(c);
        });
        ROUTES.put("getJoinedContestsUsers", (r, u) -> {
            JsonArray users = contestUsers(r.str("ContestGUID"));
            int size = r.integer("PageSize") > 0 ? r.integer("PageSize") : 10;
            int from = Math.max(0, r.integer("PageNo") - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < users.size() && i < from + size; i++) {
                page.add(users.get(i));
            }
            return records(page, users.size());
        });
        ROUTES.put("getJoinedContests", (r, u) -> {
            String guid = userGuidOf(r.str("SessionKey"));
            JsonArray list = new JsonArray();
            for (JsonElement e : seed("contests")) {
                JsonObject c = e.getAsJsonObject();
                if (r.str("MatchGUID") != null && !r.str("MatchGUID").equals(c.get("MatchGUID").getAsString())) {
                    continue;
                }
                for (JsonElement cu : contestUsers(c.get("ContestGUID").getAsString())) {
                    if (cu.getAsJsonObject().get("UserGUID").getAsString().equals(guid)) {
                        JsonObject row = fantasyContest(c.get("ContestGUID").getAsString(), r.str("SessionKey"));
                        for (String k : new String[]{"UserTeamName", "UserRank", "TotalPoints", "UserWinningAmount"}) {
                            row.add(k, cu.getAsJsonObject().get(k));
                        }
                        list.add(row);
                    }
                }
            }
            int size = r.integer("PageSize") > 0 ? r.integer("PageSize") : 10;
            int from = Math.max(0, r.integer("PageNo") - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < list.size() && i < from + size; i++) {
                page.add(list.get(i));
            }
            return records(page, list.size());
        });
        // MyPlayer: in one of the caller's teams of the match; TopPlayer: among the match's 11 best by points.
        ROUTES.put("getPlayers", (r, u) -> {
            java.util.List<JsonObject> players = new java.util.ArrayList<>();
            for (JsonElement e : seed("players")) {
                if (e.getAsJsonObject().get("MatchGUID").getAsString().equals(r.str("MatchGUID"))) {
                    players.add(e.getAsJsonObject().deepCopy());
                }
            }
            Set<String> mine = new LinkedHashSet<>();
            for (JsonObject t : teamsOf(userGuidOf(r.str("SessionKey")), r.str("MatchGUID"))) {
                t.getAsJsonArray("UserTeamPlayers").forEach(p -> mine.add(p.getAsJsonObject().get("PlayerGUID").getAsString()));
            }
            java.util.List<JsonObject> best = new java.util.ArrayList<>(players);
            best.sort((a, b) -> Double.compare(b.get("PointCredits").getAsDouble(), a.get("PointCredits").getAsDouble()));
            JsonArray list = new JsonArray();
            for (JsonObject p : players) {
                p.addProperty("MyPlayer", mine.contains(p.get("PlayerGUID").getAsString()) ? "Yes" : "No");
                p.addProperty("TopPlayer", best.indexOf(p) < 11 ? "Yes" : "No");
                list.add(p);
            }
            return records(list, list.size());
        });
        // The player's points in each seed match he played: the sum of his calculated points there.
        ROUTES.put("playerFantasyStats", (r, u) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : seed("players")) {
                JsonObject p = e.getAsJsonObject();
                if (!p.get("PlayerGUID").getAsString().equals(r.str("PlayerGUID"))) {
                    continue;
                }
                for (JsonElement m : seed("matches")) {
                    JsonObject match = m.getAsJsonObject();
                    if (match.get("MatchGUID").equals(p.get("MatchGUID"))) {
                        double points = 0;
                        for (JsonElement d : p.has("PointsData") ? p.getAsJsonArray("PointsData") : new JsonArray()) {
                            points += d.getAsJsonObject().get("CalculatedPoints").getAsDouble();
                        }
                        JsonObject row = new JsonObject();
                        row.addProperty("TotalPoints", String.valueOf(points));
                        row.add("TeamNameShortLocal", match.get("TeamNameShortLocal"));
                        row.add("TeamNameShortVisitor", match.get("TeamNameShortVisitor"));
                        row.addProperty("MatchDate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(EPOCH + match.get("startInMs").getAsLong())));
                        row.add("PlayerSelectedPercent", p.get("PlayerSelectedPercent"));
                        list.add(row);
                    }
                }
            }
            return records(list, list.size());
        });
        // The seed contests of the match, with joined counts and the caller's entries and teams.
        ROUTES.put("getAllContests", (r, u) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : seed("contests")) {
                if (e.getAsJsonObject().get("MatchGUID").getAsString().equals(r.str("MatchGUID"))) {
                    list.add(fantasyContest(e.getAsJsonObject().get("ContestGUID").getAsString(), r.str("SessionKey")));
                }
            }
            return records(list, list.size());
        });
        ROUTES.put("getContestsByType", (r, u) -> {
            JsonObject all = ROUTES.get("getAllContests").apply(r, u).getAsJsonObject().getAsJsonObject("Data");
            int joined = 0;
            for (JsonElement c : all.getAsJsonArray("Records")) {
                joined += "Yes".equals(c.getAsJsonObject().get("IsJoined").getAsString()) ? 1 : 0;
            }
            JsonObject section = new JsonObject();
            section.add("Records", all.get("Records"));
            JsonArray results = new JsonArray();
            results.add(section);
            JsonObject statics = new JsonObject();
            statics.addProperty("TotalTeams", String.valueOf(teamsOf(userGuidOf(r.str("SessionKey")), r.str("MatchGUID")).size()));
            statics.addProperty("JoinedContest", String.valueOf(joined));
            JsonObject data = new JsonObject();
            data.add("Results", results);
            data.add("Statics", statics);
            return fantasy(data);
        });
        ROUTES.put("addUserTeam", (r, u) -> saveTeam(r, false));
        ROUTES.put("editUserTeam", (r, u) -> saveTeam(r, true));
        ROUTES.put("joinContest", (r, u) -> joinFantasyContest(r));
        ROUTES.put("getUserTeams", (r, u) -> {
            String userGuid = r.str("UserGUID") != null ? r.str("UserGUID") : userGuidOf(r.str("SessionKey"));
            JsonArray list = new JsonArray();
            for (JsonObject t : teamsOf(userGuid, r.str("MatchGUID"))) {
                JsonObject team = t.deepCopy();
                int joined = 0;
                boolean inContest = false;
                java.util.List<JsonObject> entries = new java.util.ArrayList<>(fantasyJoins);
                seed("contestUsers").forEach(cu -> entries.add(cu.getAsJsonObject()));
                for (JsonObject e : entries) {
                    if (t.get("UserTeamGUID").equals(e.get("UserTeamGUID"))) {
                        joined++;
                        inContest |= e.get("ContestGUID").getAsString().equals(r.str("ContestGUID"));
                    }
                }
                team.addProperty("TotalJoinedContest", String.valueOf(joined));
                team.addProperty("IsTeamJoined", inContest ? "Yes" : "No");
                list.add(team);
            }
            return records(list, list.size());
        });
        // The matches in which the caller has entries, with the number of the caller's entries in each.
        ROUTES.put("myContestMatchesList", (r, u) -> {
            JsonArray list = new JsonArray();
            for (JsonElement m : seed("matches")) {
                JsonObject match = fantasyMatch(m.getAsJsonObject(), r.str("SessionKey"));
                if (match.get("JoinedContests").getAsInt() > 0) {
                    list.add(match);
                }
            }
            return records(list, list.size());
        });
        // One banner per match that has contests, leading to that match.
        ROUTES.put("bannersList", (r, u) -> {
            JsonArray list = new JsonArray();
            for (JsonElement m : seed("matches")) {
                for (JsonElement c : seed("contests")) {
                    if (c.getAsJsonObject().get("MatchGUID").equals(m.getAsJsonObject().get("MatchGUID"))) {
                        list.add(fantasyMatch(m.getAsJsonObject(), r.str("SessionKey")));
                        break;
                    }
                }
            }
            return records(list, list.size());
        });
        // The caller's wallets and every movement of them, newest first.
        ROUTES.put("getWallet", (r, u) -> {
            User f = fantasyUser(r.str("SessionKey"));
            if (f == null) {
                return fantasyFail("Not signed in");
            }
            JsonArray moves = new JsonArray();
            for (int i = f.ledger.size() - 1; i >= 0; i--) {
                Entry e = f.ledger.get(i);
                JsonObject m = new JsonObject();
                m.addProperty("Amount", String.valueOf(e.amount));
                m.addProperty("WalletType", e.wallet == CASH ? "Cash" : e.wallet == COINS ? "CashBonus" : "Winning");
                m.addProperty("Narration", e.text);
                m.addProperty("EntryDate", String.valueOf(e.time));
                moves.add(m);
            }
            JsonObject data = new JsonObject();
            data.addProperty("WalletAmount", String.valueOf(f.cash));
            data.addProperty("CashBonus", String.valueOf(f.coins));
            data.addProperty("WinningAmount", String.valueOf(f.winnings));
            data.add("Records", moves);
            data.addProperty("TotalRecords", moves.size());
            return fantasy(data);
        });
        // Players by what their entries of every contest win, most first.
        ROUTES.put("getRankings", (r, u) -> {
            Map<String, JsonObject> byUser = new LinkedHashMap<>();
            for (JsonElement c : seed("contests")) {
                for (JsonElement e : contestUsers(c.getAsJsonObject().get("ContestGUID").getAsString())) {
                    JsonObject cu = e.getAsJsonObject();
                    JsonObject row = byUser.computeIfAbsent(cu.get("UserGUID").getAsString(), k -> new JsonObject());
                    row.add("UserGUID", cu.get("UserGUID"));
                    row.add("FirstName", cu.get("FirstName"));
                    row.addProperty("TotalWinning", String.valueOf((row.has("TotalWinning") ? row.get("TotalWinning").getAsDouble() : 0)
                            + cu.get("UserWinningAmount").getAsDouble()));
                }
            }
            java.util.List<JsonObject> rows = new java.util.ArrayList<>(byUser.values());
            rows.sort((a, b) -> Double.compare(b.get("TotalWinning").getAsDouble(), a.get("TotalWinning").getAsDouble()));
            JsonArray list = new JsonArray();
            for (JsonObject row : rows) {
                row.addProperty("UserRank", String.valueOf(list.size() + 1));
                list.add(row);
            }
            return records(list, list.size());
        });
        // The prize of each rank range of a contest.
        ROUTES.put("winning_breakup", (r, u) -> {
            JsonObject c = byGuid("contests", "ContestGUID", r.str("ContestGUID"));
            if (c == null) {
                return fantasyFail("Contest not found");
            }
            JsonArray ranges = c.getAsJsonArray("CustomizeWinning");
            return records(ranges, ranges.size());
        });
        // A SessionKey that belongs to no user is a session that ended: ResponseCode 502, which the app's
        // fantasy network layer answers with the session-expired dialog.
        for (String path : new String[]{"login", "viewProfile", "matchDetail", "getContest", "getJoinedContestsUsers",
                "getJoinedContests", "getPlayers", "getAllContests", "getContestsByType", "addUserTeam", "editUserTeam",
                "joinContest", "getUserTeams", "myContestMatchesList", "bannersList", "getWallet", "getRankings", "winning_breakup"}) {
            BiFunction<Req, User, JsonElement> route = ROUTES.get(path);
            ROUTES.put(path, (r, u) -> r.str("SessionKey") != null && fantasyUser(r.str("SessionKey")) == null
                    ? fantasyExpired() : route.apply(r, u));
        }
        ROUTES.put("payTm", (r, u) -> fantasyFail("Payments are not available here"));
        ROUTES.put("payTmResponse", (r, u) -> fantasyFail("Payments are not available here"));
        ROUTES.put("withdrawal_add", (r, u) -> fantasyFail("Withdrawals are not available here"));
    }
}
