/*
 * In-memory state of the stand-in API server (stubs/stubserver), seeded from seed.json. Every
 * change (accounts, tokens, follows, bookmarks, likes, read notifications, orders, VIP periods)
 * lives here while the server runs and is lost when it stops.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Data {

    static final long DAY = 86400L;

    final JsonObject seed;
    String baseUrl;
    final SecureRandom random = new SecureRandom();

    final Map<String, JsonObject> users = new LinkedHashMap<>();          // kid -> account
    final Map<String, String> tokens = new HashMap<>();                   // token -> kid
    final Map<String, JsonObject> titles = new LinkedHashMap<>();
    final Map<String, JsonObject> magazines = new LinkedHashMap<>();
    final Map<String, JsonObject> articles = new LinkedHashMap<>();       // aid -> article (with "bid")
    final Map<String, JsonObject> accessKeys = new HashMap<>();           // key token -> {aid, kid, expired_at}
    // One page-file key and one bundle-file key for every issue: the app keeps the first key it
    // gets (DHKeyAgreement caches it for the process, whatever the bid); the salts differ per issue.
    final String htmlKey;
    final String bundleKey;
    final Map<String, Set<String>> likes = new HashMap<>();               // "type/id" -> kids
    final Map<String, Integer> shares = new HashMap<>();
    final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    final Set<String> acceptedNonces = new HashSet<>();
    final Set<String> usedNonces = new HashSet<>();
    final Map<String, Integer> coupons = new HashMap<>();
    final Map<String, Integer> requestCounts = new HashMap<>();
    final Map<String, byte[]> avatars = new HashMap<>();
    final Map<String, Long> smsSent = new HashMap<>();                   // phone -> time of last code
    final Map<String, String> subscribers = new HashMap<>();             // phone -> carrier (tstar / aptg)
    final Map<String, String> smsCodes = new HashMap<>();                // "carrier/code" -> phone
    final Map<String, String> smsTexts = new HashMap<>();                // phone -> last SMS text
    final Map<String, String> hamiMembers = new HashMap<>();             // IMSI -> Hami subscriber number
    final List<String> queueMessages = new ArrayList<>();                // read-events queue bodies
    final Map<String, Integer> promotionUses = new HashMap<>();          // promotion code -> times used
    final long startedAt = now();
    int nextId = 5000;
    String minimumVersion;

    private Data(JsonObject seed) {
        this.seed = seed;
        this.htmlKey = randomHex(16);
        this.bundleKey = randomHex(16);
    }

    /** Reads the seed file, or failing that the class path resource stubserver/seed.json. */
    static Data load(File file) throws IOException {
        String text;
        if (file.exists()) {
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } else {
            try (java.io.InputStream in = Data.class.getResourceAsStream("seed.json")) {
                if (in == null) throw new java.io.FileNotFoundException(file.getAbsolutePath());
                text = new String(StubServer.readAll(in), StandardCharsets.UTF_8);
            }
        }
        Data d = new Data(JsonParser.parseString(text).getAsJsonObject());
        d.init();
        return d;
    }

    private void init() {
        long now = now();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            JsonArray periods = new JsonArray();
            for (JsonElement p : u.getAsJsonArray("vip_periods")) {
                JsonObject s = p.getAsJsonObject();
                periods.add(period(s.get("plan_type").getAsInt(), s.get("payment_type").getAsInt(),
                        now + s.get("from_days").getAsLong() * DAY, now + s.get("to_days").getAsLong() * DAY));
            }
            u.add("vip_periods", periods);
            ensureArray(u, "followed_titles");
            ensureArray(u, "following");
            u.add("bookmarks", new JsonArray());
            u.add("bookmark_groups", new JsonArray());
            u.add("read_notifications", new JsonArray());
            users.put(u.get("kid").getAsString(), u);
        }
        for (JsonElement e : seed.getAsJsonArray("titles")) {
            titles.put(e.getAsJsonObject().get("title").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("magazines")) {
            JsonObject m = e.getAsJsonObject();
            String bid = m.get("bid").getAsString();
            magazines.put(bid, m);
            for (JsonElement a : m.getAsJsonArray("articles")) {
                JsonObject article = a.getAsJsonObject();
                article.addProperty("bid", bid);
                articles.put(article.get("article_id").getAsString(), article);
            }
        }
        minimumVersion = seed.getAsJsonArray("supported_versions").get(0).getAsJsonObject().get("version").getAsString();
    }

    private static void ensureArray(JsonObject o, String name) {
        if (!o.has(name)) o.add(name, new JsonArray());
    }

    static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    // ---- accounts ----

    JsonObject userByEmail(String email) {
        for (JsonObject u : users.values()) {
            if (u.has("email") && u.get("email").getAsString().equalsIgnoreCase(email)) return u;
        }
        return null;
    }

    String issueToken(JsonObject user) {
        String token = randomHex(20);
        tokens.put(token, user.get("kid").getAsString());
        return token;
    }

    String tokenOf(String email) {
        JsonObject u = userByEmail(email);
        if (u == null) return null;
        for (Map.Entry<String, String> e : tokens.entrySet()) {
            if (e.getValue().equals(u.get("kid").getAsString())) return e.getKey();
        }
        return null;
    }

    void confirmEmail(String email) {
        JsonObject u = userByEmail(email);
        if (u != null) u.addProperty("email_confirmation", 1);
    }

    static JsonObject period(int planType, int paymentType, long begin, long end) {
        JsonObject p = new JsonObject();
        p.addProperty("plan_type", planType);
        p.addProperty("payment_type", paymentType);
        p.addProperty("begin_at", begin);
        p.addProperty("end_at", end);
        return p;
    }

    /** Adds a VIP period that starts when the account's last one ends (or now). */
    JsonObject extendVip(JsonObject user, int paymentType, long seconds, String currency, String amount) {
        long begin = now();
        for (JsonElement e : user.getAsJsonArray("vip_periods")) {
            begin = Math.max(begin, e.getAsJsonObject().get("end_at").getAsLong());
        }
        JsonObject p = period(1, paymentType, begin, begin + seconds);
        if (currency != null) p.addProperty("currency", currency);
        if (amount != null) p.addProperty("amount", amount);
        user.getAsJsonArray("vip_periods").add(p);
        return p;
    }

    void addVipPeriod(JsonObject user, int planType, int paymentType, int fromDays, int toDays) {
        long now = now();
        user.getAsJsonArray("vip_periods").add(period(planType, paymentType, now + fromDays * DAY, now + toDays * DAY));
    }

    /** The VIP period running now, or null. */
    JsonObject currentVip(JsonObject user) {
        long now = now();
        for (JsonElement e : user.getAsJsonArray("vip_periods")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("plan_type").getAsInt() == 1 && p.get("begin_at").getAsLong() <= now
                    && now < p.get("end_at").getAsLong()) return p;
        }
        return null;
    }

    /** An active reading-spot membership, or null. */
    JsonObject currentSpot(JsonObject user) {
        if (!user.has("krs")) return null;
        JsonObject krs = user.getAsJsonObject("krs");
        return krs.get("ends_at").getAsLong() > now() ? krs : null;
    }

    // ---- orders ----

    void markPaid(int orderId) {
        synchronized (this) {
            JsonObject order = orders.get(orderId);
            if (order != null && "PENDING".equals(order.get("status").getAsString())) {
                order.addProperty("paid", true);
            }
        }
    }

    // ---- helpers for lists in the seed ----

    JsonArray list(String name) {
        return seed.has(name) ? seed.getAsJsonArray(name) : new JsonArray();
    }

    JsonObject find(String list, String key, String value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }
}
