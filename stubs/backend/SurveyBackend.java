// Stands in for the app's survey backend (REST, ResponseWrapper JSON, access-token/client/uid auth), which
// can't be had here: a small working replacement on the JDK's HTTP server and Gson, serving only the routes the
// app calls, under /api/ on 127.0.0.1. State lives in memory and, given a data directory, in state.json there
// (uploads in files/ and chat_files/). Notifications and chat groups come from a seed file (backend/seed.json).
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class SurveyBackend {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final int MAX_BODY = 100 * 1024 * 1024;
    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final Pattern SURVEY_MEDIA = Pattern.compile("v1/locust_surveys/(\\d+)/upload_locust_image");
    private static final Pattern PRO_MEDIA = Pattern.compile("v2/pro_locust_surveys/(\\d+)/upload_image");
    private static final Pattern PROFILE = Pattern.compile("v1/profile/(\\d+)");
    private static final Pattern FILE = Pattern.compile("(v1/chat_files|files)/([^/]+)");
    private static final SecureRandom RANDOM = new SecureRandom();

    static final class User {
        int id;
        String name, mobile, salt, hash, country, countryCode, lat, lng, language, joinedAt;
        String chatPassword, locustUserType;
        boolean locustUser, superAdmin;
        List<String> devices = new ArrayList<>();
    }

    static final class Session {
        String token, client, uid;
        int userId;
    }

    /** A basic or pro survey: its JSON as stored (with id), its owner and its media rows. */
    static final class Survey {
        int id, userId;
        JsonObject json;
        List<JsonObject> media = new ArrayList<>();
    }

    static final class State {
        int nextUser = 1, nextSurvey = 1, nextPro = 1, nextFeedback = 1;
        List<User> users = new ArrayList<>();
        List<Session> sessions = new ArrayList<>();
        List<Survey> surveys = new ArrayList<>(), proSurveys = new ArrayList<>();
        List<JsonObject> feedback = new ArrayList<>();
    }

    /** A reply: status, JSON body and extra headers. */
    private static final class Reply {
        final int status;
        final JsonElement body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path dataDir, filesDir, chatDir;
    private final boolean tempFiles;
    private final List<JsonObject> seedNotifications = new ArrayList<>(), seedGroups = new ArrayList<>();
    private final String seedTime = TIME.format(Instant.now());
    private State state = new State();
    private final String publicBase;
    private volatile String xmppDomain = setting("XMPP_DOMAIN", null);
    private volatile String defaultCountry = setting("DEFAULT_COUNTRY", "Kenya");
    private volatile String defaultCountryCode = setting("DEFAULT_COUNTRY_CODE", "ken");

    /**
     * Starts the backend on 127.0.0.1:port (0 = any free port). dataDir (or null: memory only) keeps state.json
     * and the uploads; seed (or null: backend/seed.json on the class path, else stubs/backend/seed.json under
     * the working directory, else none) gives the notifications and chat groups. Settings read from system
     * properties or the environment: XMPP_DOMAIN (unset: no chat accounts, no jid), PROSODY_CONFIG (the XMPP
     * server's config for prosodyctl, default chat-server/prosody.cfg.lua), DEFAULT_COUNTRY,
     * DEFAULT_COUNTRY_CODE, PUBLIC_BASE (the base URL put into media URLs).
     */
    public static SurveyBackend start(int port, Path dataDir, Path seed) throws IOException {
        return new SurveyBackend(port, dataDir, seed);
    }

    private SurveyBackend(int port, Path dataDir, Path seed) throws IOException {
        this.dataDir = dataDir;
        tempFiles = dataDir == null;
        Path root = tempFiles ? Files.createTempDirectory("survey-backend") : Files.createDirectories(dataDir);
        filesDir = Files.createDirectories(root.resolve("files"));
        chatDir = Files.createDirectories(root.resolve("chat_files"));
        if (dataDir != null && Files.exists(dataDir.resolve("state.json"))) {
            state = GSON.fromJson(Files.readString(dataDir.resolve("state.json")), State.class);
        }
        loadSeed(seed);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "survey-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        String base = setting("PUBLIC_BASE", baseUrl());
        publicBase = base.endsWith("/") ? base : base + "/";
        server.start();
    }

    /** The URL the app's Retrofit clients take, ending in /api/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    /** Turns chat accounts on (jid/login in the user JSON) for this XMPP domain; null turns them off. */
    public SurveyBackend xmppDomain(String domain) {
        xmppDomain = domain;
        return this;
    }

    /** The country name and 3-letter lowercase code that new users get (sign-up sends none). */
    public SurveyBackend defaultCountry(String name, String code) {
        defaultCountry = name;
        defaultCountryCode = code;
        return this;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        if (tempFiles) {
            try (Stream<Path> walk = Files.walk(filesDir.getParent())) {
                walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * The user's chat account, made once when a user is created: the jid "<id>@<XMPP domain>" with the password
     * user.chatPassword (handed out as "login" to the user itself), registered on the XMPP server (prosody) with
     * prosodyctl and the server's config (setting PROSODY_CONFIG, relative to the working directory). An account
     * of that name left by an earlier run gets the new password. Nothing to do while no XMPP domain is configured.
     */
    private void createChatAccount(User user) throws IOException {
        String domain = xmppDomain;
        if (domain == null) return;
        Process p = new ProcessBuilder("prosodyctl", "--config", setting("PROSODY_CONFIG", "chat-server/prosody.cfg.lua"),
                "register", String.valueOf(user.id), domain, user.chatPassword).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (p.waitFor() != 0) throw new IOException("prosodyctl register failed: " + out);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    // ---- HTTP plumbing -------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getRawPath();
        int status = 500;
        try {
            if (!path.startsWith("/api/")) {
                status = send(ex, new Reply(404, wrap(false, "Not found", null)));
                return;
            }
            String route = path.substring(5);
            Matcher file = FILE.matcher(route);
            if ((method.equals("GET") || method.equals("HEAD")) && file.matches()) {
                status = sendFile(ex, (file.group(1).equals("files") ? filesDir : chatDir), file.group(2));
                return;
            }
            byte[] body = ex.getRequestBody().readNBytes(MAX_BODY + 1);
            if (body.length > MAX_BODY) {
                status = send(ex, new Reply(413, wrap(false, "Request too large", null)));
                return;
            }
            Reply reply;
            synchronized (this) {
                reply = route(ex, method, route, Multipart.query(ex.getRequestURI().getRawQuery()), body);
                if (!method.equals("GET") && reply.status < 300) save();
            }
            status = send(ex, reply);
        } catch (Exception e) {
            e.printStackTrace();
            status = send(ex, new Reply(500, wrap(false, "Server error: " + e, null)));
        } finally {
            System.out.println("backend: " + method + " " + path + " -> " + status
                    + " (" + ex.getRequestHeaders().getFirst("User-Agent") + ")");
            ex.close();
        }
    }

    private static int send(HttpExchange ex, Reply reply) throws IOException {
        byte[] bytes = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(reply.status, head ? -1 : bytes.length);
        if (!head) ex.getResponseBody().write(bytes);
        return reply.status;
    }

    /** Streams a stored file; HEAD answers with the length only; a "bytes=from-[to]" range gets a 206. */
    private int sendFile(HttpExchange ex, Path dir, String rawName) throws IOException {
        String name = URLDecoder.decode(rawName, StandardCharsets.UTF_8);
        Path file = dir.resolve(name);
        if (!name.equals(sanitize(name)) || !Files.isRegularFile(file)) {
            return send(ex, new Reply(404, wrap(false, "File not found", null)));
        }
        long size = Files.size(file), from = 0, to = size - 1;
        Matcher m = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        boolean partial = m.matches() && Long.parseLong(m.group(1)) < size;
        if (partial) {
            from = Long.parseLong(m.group(1));
            if (!m.group(2).isEmpty()) to = Math.max(from, Math.min(to, Long.parseLong(m.group(2))));
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + size);
        }
        long length = to - from + 1;
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.getResponseHeaders().set("Content-Type", contentType(name));
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (head) ex.getResponseHeaders().set("Content-Length", Long.toString(length));
        ex.sendResponseHeaders(partial ? 206 : 200, head || length == 0 ? -1 : length);
        if (!head) {
            try (InputStream in = Files.newInputStream(file)) {
                in.skipNBytes(from);
                ex.getResponseBody().write(in.readNBytes((int) length));
            }
        }
        return partial ? 206 : 200;
    }

    private static String contentType(String name) {
        String guess = URLConnection.guessContentTypeFromName(name);
        return guess != null ? guess : name.toLowerCase(Locale.ROOT).endsWith(".3gp") ? "video/3gpp" : "application/octet-stream";
    }

    // ---- routes --------------------------------------------------------------------------------------------

    private Reply route(HttpExchange ex, String method, String route, Map<String, String> query, byte[] body)
            throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher m;
        if (method.equals("POST") && route.equals("v1/auth")) return register(Multipart.parse(type, body));
        if (method.equals("POST") && route.equals("v1/auth/sign_in")) return signIn(json(body));
        if ((m = PROFILE.matcher(route)).matches() && method.equals("GET")) {
            User user = userById(Integer.parseInt(m.group(1)));
            if (user == null) return new Reply(404, wrap(false, "User not found", null));
            User caller = auth(ex);
            return ok(null, userJson(user, caller != null && caller.id == user.id));
        }
        if (method.equals("GET") && route.equals("v1/chat_groups")) return ok(null, groups());
        if (method.equals("POST") && (route.equals("v1/chat_files/") || route.equals("v1/chat_files"))) {
            return chatFile(Multipart.parse(type, body));
        }
        User user = auth(ex); // every route below needs a live session
        if (user == null) {
            return new Reply(401, wrap(false, "You need to sign in or sign up before continuing.",
                    List.of("You need to sign in or sign up before continuing.")));
        }
        if (method.equals("DELETE") && route.equals("v1/auth/sign_out")) {
            state.sessions.removeIf(s -> s.token.equals(ex.getRequestHeaders().getFirst("access-token")));
            return ok("Signed out", new JsonObject());
        }
        if (method.equals("PUT") && route.equals("v1/update_profile")) return updateProfile(user, Multipart.parse(type, body));
        if (method.equals("GET") && route.equals("v1/locust_surveys")) {
            JsonArray list = new JsonArray();
            state.surveys.stream().filter(s -> s.userId == user.id).forEach(s -> list.add(surveyJson(s)));
            return ok(null, list);
        }
        if (method.equals("POST") && route.equals("v1/locust_surveys")) return addSurvey(user, Multipart.parse(type, body));
        if (method.equals("POST") && (m = SURVEY_MEDIA.matcher(route)).matches()) {
            return addMedia(user, state.surveys, Integer.parseInt(m.group(1)), "s", Multipart.parse(type, body));
        }
        if (method.equals("POST") && route.equals("v2/pro_locust_surveys")) return addProSurvey(user, json(body));
        if (method.equals("POST") && (m = PRO_MEDIA.matcher(route)).matches()) {
            return addMedia(user, state.proSurveys, Integer.parseInt(m.group(1)), "p", Multipart.parse(type, body));
        }
        if (method.equals("GET") && route.equals("v1/notifications")) return ok(null, notifications(user));
        if (method.equals("POST") && route.equals("v1/locust_feedback")) return feedback(user, query);
        if (method.equals("POST") && route.equals("v2/users/device")) {
            addDevice(user, str(json(body), "device_id"));
            return new Reply(200, new JsonObject()); // unwrapped: the app reads it as an empty PushTokenResponse
        }
        return new Reply(404, wrap(false, "No route for " + method + " /api/" + route, null));
    }

    private Reply register(Map<String, Multipart.Part> parts) throws IOException {
        String name = text(parts, "name"), mobile = text(parts, "mobile").trim();
        String password = text(parts, "password"), confirmation = text(parts, "password_confirmation");
        List<String> errors = new ArrayList<>();
        if (name.isBlank()) errors.add("Name can't be blank");
        if (mobile.isEmpty()) errors.add("Mobile can't be blank");
        else if (!mobile.matches("\\d{7,}")) errors.add("Mobile is invalid");
        else if (state.users.stream().anyMatch(u -> mobile.equals(u.mobile))) errors.add("Mobile has already been taken");
        if (password.length() < 6) errors.add("Password is too short (minimum is 6 characters)");
        if (!password.equals(confirmation)) errors.add("Password confirmation doesn't match Password");
        if (!errors.isEmpty()) return fail(errors.toArray(new String[0]));

        User user = new User();
        user.id = state.nextUser++;
        user.name = name.trim();
        user.mobile = mobile;
        user.salt = token();
        user.hash = hash(password, user.salt);
        user.country = defaultCountry;
        user.countryCode = defaultCountryCode;
        user.lat = text(parts, "lat");
        user.lng = text(parts, "long");
        user.language = text(parts, "language");
        user.locustUser = Boolean.parseBoolean(text(parts, "locust_user"));
        user.joinedAt = TIME.format(Instant.now());
        user.chatPassword = token();
        addDevice(user, text(parts, "device_id"));
        createChatAccount(user);
        state.users.add(user);
        return session(user, "Signed up");
    }

    private Reply signIn(JsonObject body) {
        String login = str(body, "email"), password = str(body, "password");
        User user = login == null || login.isBlank() ? null : state.users.stream()
                .filter(u -> login.trim().equals(u.mobile))
                .findFirst().orElse(null);
        if (user == null || password == null || !MessageDigest.isEqual(
                hash(password, user.salt).getBytes(StandardCharsets.UTF_8), user.hash.getBytes(StandardCharsets.UTF_8))) {
            return fail("Invalid login credentials. Please try again.");
        }
        addDevice(user, str(body, "device_id"));
        return session(user, "Signed in");
    }

    /** Opens a session and answers with the user and its access-token/client/uid headers. */
    private Reply session(User user, String message) {
        Session s = new Session();
        s.token = token();
        s.client = token();
        s.uid = user.mobile;
        s.userId = user.id;
        state.sessions.add(s);
        Reply reply = ok(message, userJson(user, true));
        reply.headers.put("access-token", s.token);
        reply.headers.put("client", s.client);
        reply.headers.put("uid", s.uid);
        return reply;
    }

    private Reply updateProfile(User user, Map<String, Multipart.Part> parts) {
        if (parts.containsKey("user[lat]")) user.lat = text(parts, "user[lat]");
        if (parts.containsKey("user[long]")) user.lng = text(parts, "user[long]");
        if (parts.containsKey("user[language]")) user.language = text(parts, "user[language]");
        if (!text(parts, "user[country]").isBlank()) user.country = text(parts, "user[country]");
        if (!text(parts, "user[country_code]").isBlank()) user.countryCode = text(parts, "user[country_code]");
        return ok("Profile updated", userJson(user, true));
    }

    private Reply addSurvey(User user, Map<String, Multipart.Part> parts) {
        JsonObject fields = new JsonObject();
        parts.forEach((name, part) -> {
            if (name.startsWith("locust_survey[") && name.endsWith("]") && part.filename == null) {
                fields.addProperty(name.substring(14, name.length() - 1), part.text());
            }
        });
        String uniqueId = str(fields, "unique_id");
        if (uniqueId == null || !uniqueId.trim().matches("-?\\d+")) return fail("Unique id must be a number");
        fields.addProperty("unique_id", uniqueId.trim());
        fields.addProperty("treated", "true".equalsIgnoreCase(str(fields, "treated")));
        String now = TIME.format(Instant.now());
        Survey survey = state.surveys.stream()
                .filter(s -> s.userId == user.id && uniqueId.trim().equals(str(s.json, "unique_id")))
                .findFirst().orElse(null);
        if (survey == null) {
            survey = new Survey();
            survey.id = state.nextSurvey++;
            survey.userId = user.id;
            fields.addProperty("created_at", now);
            state.surveys.add(survey);
        } else {
            fields.add("created_at", survey.json.get("created_at"));
        }
        fields.addProperty("id", survey.id);
        fields.addProperty("user_id", user.id);
        fields.addProperty("user_name", user.name);
        fields.addProperty("updated_at", now);
        survey.json = fields;
        return ok("Survey saved", surveyJson(survey));
    }

    private JsonObject surveyJson(Survey survey) {
        JsonObject out = survey.json.deepCopy();
        JsonObject media = new JsonObject();
        JsonArray data = new JsonArray();
        survey.media.forEach(m -> data.add(mediaJson(m)));
        media.add("data", data);
        out.add("locust_media", media);
        return out;
    }

    private JsonObject mediaJson(JsonObject media) {
        JsonObject out = media.deepCopy();
        out.addProperty("media_url", publicBase + media.get("media_url").getAsString());
        return out;
    }

    /** Keeps the posted JSON as it is; one survey per (user, localId, date_time); answers it with its id. */
    private Reply addProSurvey(User user, JsonObject body) {
        if (body.size() == 0) return new Reply(400, wrap(false, "A JSON survey is required", null));
        body.remove("id");
        Survey survey = state.proSurveys.stream().filter(s -> s.userId == user.id
                && String.valueOf(s.json.get("localId")).equals(String.valueOf(body.get("localId")))
                && String.valueOf(s.json.get("date_time")).equals(String.valueOf(body.get("date_time"))))
                .findFirst().orElse(null);
        if (survey == null) {
            survey = new Survey();
            survey.id = state.nextPro++;
            survey.userId = user.id;
            state.proSurveys.add(survey);
        }
        body.addProperty("id", survey.id);
        survey.json = body;
        return ok("Survey saved", body);
    }

    /** Stores one media file of a survey; one row per (survey, locust_survey[unique_id]). */
    private Reply addMedia(User user, List<Survey> surveys, int surveyId, String prefix, Map<String, Multipart.Part> parts)
            throws IOException {
        Survey survey = surveys.stream().filter(s -> s.id == surveyId).findFirst().orElse(null);
        if (survey == null) return new Reply(404, wrap(false, "Survey not found", null));
        if (survey.userId != user.id) return new Reply(403, wrap(false, "Not your survey", null));
        // The survey id part arrives as "locust_surveylocust_survey_id]" (sic); the path's id is the one used.
        String uniqueId = text(parts, "locust_survey[unique_id]").trim(), fileType = text(parts, "locust_survey[file_type]");
        Multipart.Part file = parts.get("locust_survey[file]");
        if (!uniqueId.matches("-?\\d+")) return fail("Unique id must be a number");
        if (file == null || file.data.length == 0) return fail("File can't be blank");
        String name = sanitize(file.filename == null ? "upload" : file.filename);
        if (!name.contains(".")) name += fileType.equalsIgnoreCase("Video") ? ".mp4" : ".jpg";
        name = prefix + surveyId + "_" + uniqueId + "_" + name;
        Files.write(filesDir.resolve(name), file.data);
        JsonObject media = new JsonObject();
        media.addProperty("unique_id", Integer.parseInt(uniqueId));
        media.addProperty("lat", text(parts, "locust_survey[lat]"));
        media.addProperty("lng", text(parts, "locust_survey[lng]"));
        media.addProperty("media_url", "files/" + name); // relative to the base URL; absolute in replies
        media.addProperty("locust_survey_id", surveyId);
        media.addProperty("file_type", fileType);
        survey.media.removeIf(old -> old.get("unique_id").getAsInt() == Integer.parseInt(uniqueId)); // re-uploads replace
        survey.media.add(media);
        return ok("Media saved", mediaJson(media));
    }

    /** Seeded notifications for this user: those with its recipient_id, its country_code, or neither. */
    private JsonArray notifications(User user) {
        JsonArray out = new JsonArray();
        for (JsonObject seed : seedNotifications) {
            JsonElement to = seed.get("recipient_id"), country = seed.get("country_code");
            if (to != null && !to.isJsonNull() && to.getAsInt() != 0 && to.getAsInt() != user.id) continue;
            if (country != null && !country.isJsonNull() && !country.getAsString().equalsIgnoreCase(user.countryCode)) continue;
            JsonObject n = seed.deepCopy();
            n.remove("country_code");
            n.addProperty("recipient_id", user.id);
            if (!n.has("type")) n.addProperty("type", "Notification");
            if (!n.has("seen")) n.addProperty("seen", false);
            if (!n.has("created_at")) n.addProperty("created_at", seedTime);
            if (!n.has("updated_at")) n.add("updated_at", n.get("created_at"));
            if (!n.has("parameters") || !n.get("parameters").isJsonObject()) n.add("parameters", new JsonObject());
            out.add(n);
        }
        return out;
    }

    private Reply feedback(User user, Map<String, String> query) {
        String subject = query.getOrDefault("locust_feedback[subject]", ""),
                description = query.getOrDefault("locust_feedback[description]", "");
        if (subject.isBlank()) return fail("Subject can't be blank");
        if (description.isBlank()) return fail("Description can't be blank");
        JsonObject f = new JsonObject();
        f.addProperty("id", state.nextFeedback++);
        f.addProperty("user_id", user.id);
        query.forEach((k, v) -> {
            if (k.startsWith("locust_feedback[") && k.endsWith("]")) f.addProperty(k.substring(16, k.length() - 1), v);
        });
        f.addProperty("created_at", TIME.format(Instant.now()));
        state.feedback.add(f);
        return ok("Thank you for your feedback (#" + f.get("id").getAsInt() + ").", f);
    }

    private JsonArray groups() {
        JsonArray out = new JsonArray();
        for (JsonObject seed : seedGroups) {
            JsonObject g = seed.deepCopy();
            if (g.has("id")) g.addProperty("id", g.get("id").getAsString());
            if (!g.has("group_members_info")) g.add("group_members_info", new JsonArray());
            out.add(g);
        }
        return out;
    }

    private Reply chatFile(Map<String, Multipart.Part> parts) throws IOException {
        Multipart.Part file = parts.get("image_file");
        if (file == null || file.data.length == 0) return fail("image_file can't be blank");
        String name = sanitize(file.filename == null ? "file_" + System.currentTimeMillis() : file.filename);
        Files.write(chatDir.resolve(name), file.data);
        JsonObject data = new JsonObject();
        data.addProperty("file", publicBase + "v1/chat_files/" + name);
        return ok("File uploaded", data);
    }

    // ---- helpers -------------------------------------------------------------------------------------------

    /** The user of the live session that the access-token, client and uid headers all match, or null. */
    private User auth(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("access-token"), client = ex.getRequestHeaders().getFirst("client"),
                uid = ex.getRequestHeaders().getFirst("uid");
        return state.sessions.stream()
                .filter(s -> s.token.equals(token) && s.client.equals(client) && s.uid.equals(uid))
                .findFirst().map(s -> userById(s.userId)).orElse(null);
    }

    private static void addDevice(User user, String device) {
        if (device != null && !device.isBlank() && !user.devices.contains(device)) user.devices.add(device);
    }

    private User userById(int id) {
        return state.users.stream().filter(u -> u.id == id).findFirst().orElse(null);
    }

    /** The user as the app's CurrentUser reads it; "login" (the chat password) only for the user itself. */
    private JsonObject userJson(User u, boolean self) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("name", u.name);
        o.addProperty("mobile", u.mobile);
        o.addProperty("joined_at", u.joinedAt);
        o.addProperty("points", 0);
        o.addProperty("location", u.lat == null || u.lat.isEmpty() ? null : u.lat + ", " + u.lng);
        o.addProperty("super_admin", u.superAdmin);
        o.addProperty("locust_user", u.locustUser);
        o.addProperty("locust_user_type", u.locustUserType);
        o.addProperty("country", u.country);
        o.addProperty("country_code", u.countryCode);
        o.addProperty("locust_chat_group", "locust-" + u.countryCode); // the country's chat room
        String domain = xmppDomain;
        if (domain != null) {
            o.addProperty("jid", u.id + "@" + domain);
            if (self) o.addProperty("login", u.chatPassword);
        }
        return o;
    }

    private static JsonObject wrap(boolean success, String message, List<String> errors) {
        JsonObject settings = new JsonObject();
        settings.addProperty("success", success);
        settings.addProperty("message", message);
        JsonArray errs = new JsonArray();
        if (errors != null) errors.forEach(errs::add);
        settings.add("errors", errs);
        settings.add("fields", new JsonArray());
        JsonObject o = new JsonObject();
        o.add("settings", settings);
        return o;
    }

    private static Reply ok(String message, JsonElement data) {
        JsonObject o = wrap(true, message, null);
        o.add("data", data);
        return new Reply(200, o);
    }

    /** A validation failure: HTTP 200, success false, the reasons in errors and the first one as message. */
    private static Reply fail(String... errors) {
        return new Reply(200, wrap(false, errors[0], List.of(errors)));
    }

    private static JsonObject json(byte[] body) {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String text(Map<String, Multipart.Part> parts, String name) {
        Multipart.Part p = parts.get(name);
        return p == null ? "" : p.text();
    }

    /** A safe file name: the last path segment, other characters than letters, digits, '.', '_', '-' as '_'. */
    static String sanitize(String name) {
        String base = name.replace('\\', '/');
        base = base.endsWith("/") ? base.replaceAll("/+$", "") : base;
        base = base.substring(base.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._-]", "_").replaceAll("^\\.+", "");
        if (base.length() > 120) base = base.substring(base.length() - 120);
        return base.isEmpty() ? "file" : base;
    }

    private static String token() {
        byte[] bytes = new byte[18];
        RANDOM.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** PBKDF2-HMAC-SHA256, 50 000 rounds, 256 bits, Base64. */
    private static String hash(String password, String salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), 50_000, 256);
            return Base64.getEncoder().encodeToString(
                    SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String setting(String name, String fallback) {
        String v = System.getProperty(name, System.getenv(name));
        return v == null || v.isBlank() ? fallback : v;
    }

    private void loadSeed(Path seed) throws IOException {
        String text = null;
        if (seed != null) {
            text = Files.readString(seed);
        } else {
            try (InputStream in = SurveyBackend.class.getResourceAsStream("/backend/seed.json")) {
                if (in != null) text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Path local = Paths.get("stubs", "backend", "seed.json");
            if (text == null && Files.isRegularFile(local)) text = Files.readString(local);
        }
        if (text == null) return;
        JsonObject root = JsonParser.parseString(text).getAsJsonObject();
        if (root.has("notifications")) root.getAsJsonArray("notifications").forEach(e -> seedNotifications.add(e.getAsJsonObject()));
        if (root.has("chat_groups")) root.getAsJsonArray("chat_groups").forEach(e -> seedGroups.add(e.getAsJsonObject()));
    }

    /** Writes state.json atomically (temp file, then move) when there is a data directory. */
    private void save() throws IOException {
        if (dataDir == null) return;
        Path tmp = dataDir.resolve("state.json.tmp");
        Files.writeString(tmp, GSON.toJson(state));
        Files.move(tmp, dataDir.resolve("state.json"), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    /** Runs the backend alone: [port [dataDir [seed.json]]], else PORT, DATA_DIR, SEED from the environment. */
    public static void main(String[] args) throws Exception {
        String port = args.length > 0 ? args[0] : setting("PORT", "18765");
        String data = args.length > 1 ? args[1] : setting("DATA_DIR", null);
        String seed = args.length > 2 ? args[2] : setting("SEED", null);
        SurveyBackend backend = start(Integer.parseInt(port), data == null ? null : Paths.get(data),
                seed == null ? null : Paths.get(seed));
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println(backend.baseUrl());
        Thread.currentThread().join();
    }
}
