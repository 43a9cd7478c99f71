/*
 * Shared parts of the stand-in API server's endpoint groups (stubs/stubserver): token checks and
 * the JSON shapes of the app's model classes (Magazine, Article, Title, ...) built from seed data.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

abstract class Api {

    final StubServer server;
    final Data data;

    Api(StubServer server) {
        this.server = server;
        this.data = server.data;
    }

    abstract void register();

    // ---- auth ----

    /** The account of the X-Kono-Token header; 401 when the token is missing or unknown. */
    JsonObject auth(Req req) throws ApiError {
        return authToken(req.header("X-Kono-Token"));
    }

    JsonObject authToken(String token) throws ApiError {
        String kid = token == null ? null : data.tokens.get(token);
        if (kid == null || !data.users.containsKey(kid)) throw new ApiError(401, "INVALID_TOKEN");
        return data.users.get(kid);
    }

    /** As auth, and the account must be the one named in the path (or form) as user id. */
    JsonObject authSelf(Req req, String kid) throws ApiError {
        JsonObject user = auth(req);
        if (kid != null && !kid.equals(kid(user))) throw new ApiError(403, "FORBIDDEN");
        return user;
    }

    /** The account of the token if one is sent and valid, else null (for public endpoints). */
    JsonObject optionalUser(Req req) {
        String token = req.header("X-Kono-Token");
        String kid = token == null ? null : data.tokens.get(token);
        return kid == null ? null : data.users.get(kid);
    }

    static String kid(JsonObject user) {
        return user.get("kid").getAsString();
    }

    static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    static boolean bool(JsonObject o, String name) {
        return o.has(name) && o.get(name).getAsBoolean();
    }

    static int integer(JsonObject o, String name) {
        return o.has(name) ? o.get(name).getAsInt() : 0;
    }

    static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) if (e.getAsString().equals(value)) return true;
        return false;
    }

    static void remove(JsonArray array, String value) {
        for (int i = array.size() - 1; i >= 0; i--) {
            if (array.get(i).getAsString().equals(value)) array.remove(i);
        }
    }

    JsonObject magazineOr404(String bid) throws ApiError {
        JsonObject m = data.magazines.get(bid);
        if (m == null) throw new ApiError(404, "MAGAZINE_NOT_FOUND");
        return m;
    }

    JsonObject articleOr404(String aid) throws ApiError {
        JsonObject a = data.articles.get(aid);
        if (a == null) throw new ApiError(404, "ARTICLE_NOT_FOUND");
        return a;
    }

    // ---- access ----

    /** Free articles and the free issue of the week for any account; the rest only in a running VIP period or reading-spot stay. */
    boolean mayRead(JsonObject user, JsonObject article) {
        if (user == null) return false;
        if (integer(article, "plan_type") == 0 || isFreeNow(str(article, "bid"))) return true;
        return data.currentVip(user) != null || data.currentSpot(user) != null;
    }

    boolean isFreeNow(String bid) {
        long now = Data.now();
        for (JsonObject f : Data.objects(data.list("free_magazines"))) {
            if (bid.equals(str(f, "bid")) && begin(f) <= now && now < end(f)) return true;
        }
        return false;
    }

    static long begin(JsonObject f) {
        return Data.now() / Data.DAY * Data.DAY + f.get("from_days").getAsLong() * Data.DAY;
    }

    static long end(JsonObject f) {
        return Data.now() / Data.DAY * Data.DAY + f.get("to_days").getAsLong() * Data.DAY;
    }

    /** A fresh access key for the article, valid for a day. */
    JsonObject issueKey(JsonObject user, JsonObject article) {
        String token = data.randomHex(16);
        JsonObject key = new JsonObject();
        key.addProperty("token", token);
        key.addProperty("expired_at", Data.now() + Data.DAY);
        JsonObject record = key.deepCopy();
        record.addProperty("article_id", str(article, "article_id"));
        record.addProperty("kid", kid(user));
        data.accessKeys.put(token, record);
        return key;
    }

    /** The article id a valid access key was issued for, or null. */
    JsonObject keyRecord(String token) {
        JsonObject r = token == null ? null : data.accessKeys.get(token);
        if (r == null || r.get("expired_at").getAsLong() < Data.now()) return null;
        return r;
    }

    // ---- model shapes ----

    String url(String path) {
        return data.baseUrl + path;
    }

    /** Cover shape {large, medium, small: {url}}; pattern holds "{size}". */
    JsonObject cover(String pattern) {
        JsonObject c = new JsonObject();
        for (String size : new String[]{"large", "medium", "small"}) {
            JsonObject image = new JsonObject();
            image.addProperty("url", url(pattern.replace("{size}", size)));
            c.add(size, image);
        }
        return c;
    }

    JsonObject category(int id) {
        return data.find("categories", "id", String.valueOf(id));
    }

    JsonObject titleJson(JsonObject t) {
        JsonObject o = new JsonObject();
        o.addProperty("title", str(t, "title"));
        o.addProperty("name", str(t, "name"));
        o.addProperty("description", str(t, "description"));
        JsonArray cats = new JsonArray();
        for (JsonElement c : t.getAsJsonArray("categories")) cats.add(category(c.getAsInt()));
        o.add("categories", cats);
        o.addProperty("is_banned_in_china", bool(t, "is_banned_in_china"));
        o.addProperty("popularity", integer(t, "popularity"));
        return o;
    }

    boolean titleIsAdult(String titleId) {
        JsonObject t = data.titles.get(titleId);
        if (t == null) return false;
        for (JsonElement c : t.getAsJsonArray("categories")) {
            JsonObject cat = category(c.getAsInt());
            if (cat != null && bool(cat, "is_adult")) return true;
        }
        return false;
    }

    JsonObject magazineJson(JsonObject m) {
        String bid = str(m, "bid");
        JsonObject o = new JsonObject();
        o.addProperty("bid", bid);
        o.addProperty("title", str(m, "title"));
        o.addProperty("name", str(m, "name"));
        o.addProperty("issue", str(m, "issue"));
        o.addProperty("published_date", m.get("published_date").getAsLong());
        o.addProperty("is_new", Data.now() - m.get("published_date").getAsLong() < 14 * Data.DAY);
        o.addProperty("available_to", data.startedAt / Data.DAY * Data.DAY + m.get("available_days").getAsLong() * Data.DAY);
        o.addProperty("has_pdf", bool(m, "has_pdf"));
        o.addProperty("description", str(m, "description"));
        boolean fit = false, audio = false, video = false;
        for (JsonObject a : Data.objects(m.getAsJsonArray("articles"))) {
            fit |= bool(a, "has_fit_reading");
            audio |= hasMedia(a, "audios");
            video |= hasMedia(a, "videos");
        }
        o.addProperty("has_fit_reading", fit);
        o.addProperty("has_audio", audio);
        o.addProperty("has_video", video);
        o.addProperty("has_translation", bool(m, "has_translation"));
        o.addProperty("is_adult", titleIsAdult(str(m, "title")));
        o.addProperty("is_left_flip", bool(m, "is_left_flip"));
        o.addProperty("year", integer(m, "year"));
        o.add("covers", cover("magazines/" + bid + "/cover/{size}"));
        return o;
    }

    static boolean hasMedia(JsonObject article, String kind) {
        if (!article.has("sections")) return false;
        for (JsonObject s : Data.objects(article.getAsJsonArray("sections"))) {
            for (JsonObject p : Data.objects(s.getAsJsonArray("paragraphs"))) {
                if (p.has(kind) && p.getAsJsonArray(kind).size() > 0) return true;
            }
        }
        return false;
    }

    JsonObject simpleMagazine(JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("bid", str(m, "bid"));
        o.addProperty("title", str(m, "title"));
        o.addProperty("name", str(m, "name"));
        o.addProperty("issue", str(m, "issue"));
        o.addProperty("published_date", m.get("published_date").getAsLong());
        return o;
    }

    JsonObject articleCover(String aid) {
        JsonObject o = new JsonObject();
        o.add("original", cover("articles/" + aid + "/main_image?size={size}"));
        o.add("1:1", cover("articles/" + aid + "/main_image?size={size}&crop=1:1"));
        o.add("4:3", cover("articles/" + aid + "/main_image?size={size}&crop=4:3"));
        return o;
    }

    /** The Article shape; with a reader, their bookmark id and (when entitled and asked) a key. */
    JsonObject articleJson(JsonObject a, JsonObject reader, boolean withKey) {
        String aid = str(a, "article_id");
        JsonObject m = data.magazines.get(str(a, "bid"));
        JsonObject o = new JsonObject();
        o.addProperty("article_id", aid);
        o.addProperty("bid", str(a, "bid"));
        o.addProperty("title", str(a, "title"));
        o.addProperty("sub_title", str(a, "sub_title"));
        o.addProperty("author", str(a, "author"));
        o.addProperty("intro", str(a, "intro"));
        o.addProperty("has_fit_reading", bool(a, "has_fit_reading"));
        o.addProperty("has_pdf", bool(m, "has_pdf"));
        o.addProperty("plan_type", integer(a, "plan_type"));
        o.addProperty("page_number", integer(a, "page_number"));
        o.addProperty("end_page", integer(a, "end_page"));
        o.addProperty("has_audio", hasMedia(a, "audios"));
        o.addProperty("has_video", hasMedia(a, "videos"));
        o.addProperty("has_translation", a.has("translation"));
        o.addProperty("is_highlight", bool(a, "is_highlight"));
        o.addProperty("image_id", str(a, "image_id"));
        JsonArray images = new JsonArray();
        if (str(a, "image_id") != null) {
            JsonObject image = new JsonObject();
            image.addProperty("id", str(a, "image_id"));
            images.add(image);
        }
        o.add("images", images);
        Integer likeCount = data.likes.containsKey("articles/" + aid) ? data.likes.get("articles/" + aid).size() : 0;
        o.addProperty("like_count", likeCount);
        o.addProperty("share_count", data.shares.getOrDefault(aid, 0));
        if (reader != null) {
            for (JsonObject b : Data.objects(reader.getAsJsonArray("bookmarks"))) {
                if (aid.equals(str(b, "article_id"))) o.addProperty("bookmark_id", str(b, "id"));
            }
            if (withKey && mayRead(reader, a)) o.add("access_key", issueKey(reader, a));
        }
        o.add("magazine", magazineJson(m));
        o.add("main_image", articleCover(aid));
        return o;
    }

    JsonObject simpleArticle(JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("article_id", str(a, "article_id"));
        o.addProperty("title", str(a, "title"));
        o.addProperty("plan_type", integer(a, "plan_type"));
        o.addProperty("intro", str(a, "intro"));
        o.addProperty("has_pdf", bool(data.magazines.get(str(a, "bid")), "has_pdf"));
        o.addProperty("has_fit_reading", bool(a, "has_fit_reading"));
        o.addProperty("has_video", hasMedia(a, "videos"));
        o.addProperty("has_audio", hasMedia(a, "audios"));
        o.addProperty("has_translation", a.has("translation"));
        return o;
    }

    /** {article: SimpleArticle, magazine: SimpleMagazine} as SearchResult and related items take. */
    JsonObject articleWithMagazine(JsonObject a) {
        JsonObject o = new JsonObject();
        o.add("article", simpleArticle(a));
        o.add("magazine", simpleMagazine(data.magazines.get(str(a, "bid"))));
        return o;
    }

    /** Magazines newest first. */
    List<JsonObject> magazinesOf(String titleId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : data.magazines.values()) {
            if (titleId == null || titleId.equals(str(m, "title"))) list.add(m);
        }
        list.sort((x, y) -> Long.compare(y.get("published_date").getAsLong(), x.get("published_date").getAsLong()));
        return list;
    }

    /**
     * One page of items: "before" is an item id (items after it) or a time in seconds (older
     * items); limit caps the size.
     */
    static List<JsonObject> page(List<JsonObject> items, String idKey, String timeKey, String before, int limit) {
        int start = 0;
        if (before != null && !before.isEmpty()) {
            boolean found = false;
            for (int i = 0; i < items.size(); i++) {
                if (before.equals(str(items.get(i), idKey))) {
                    start = i + 1;
                    found = true;
                }
            }
            if (!found && timeKey != null) {
                try {
                    long t = Long.parseLong(before);
                    start = items.size();
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).get(timeKey).getAsLong() < t) {
                            start = i;
                            break;
                        }
                    }
                } catch (NumberFormatException ignored) {
                    // not a time: first page
                }
            }
        }
        int end = limit > 0 ? Math.min(items.size(), start + limit) : items.size();
        return start >= end ? new ArrayList<>() : new ArrayList<>(items.subList(start, end));
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    /** Public profile shape of SocialFunctionUser.Data / TimelineUser. */
    JsonObject person(JsonObject u, JsonObject viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("kid", kid(u));
        o.addProperty("name", str(u, "nickname"));
        o.addProperty("nickname", str(u, "nickname"));
        o.addProperty("following", viewer != null && contains(viewer.getAsJsonArray("following"), kid(u)));
        return o;
    }
}
