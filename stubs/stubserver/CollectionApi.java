/*
 * A reader's own lists on the stand-in API server (stubs/stubserver): followed titles,
 * bookmarks and bookmark groups, and notifications with their seen / read state.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

class CollectionApi extends Api {

    CollectionApi(StubServer server) {
        super(server);
    }

    @Override
    void register() {
        // followed titles
        server.on("GET", "users/{kid}/followed_titles", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            JsonObject o = new JsonObject();
            o.add("followed_titles", user.getAsJsonArray("followed_titles").deepCopy());
            return Reply.json(o);
        });
        server.on("POST", "users/{kid}/followed_titles", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            String title = req.param("title");
            if (title == null || !data.titles.containsKey(title)) throw new ApiError(404, "TITLE_NOT_FOUND");
            if (contains(user.getAsJsonArray("followed_titles"), title)) throw new ApiError(409, "ALREADY_FOLLOWED");
            user.getAsJsonArray("followed_titles").add(title);
            return Reply.empty();
        });
        server.on("DELETE", "users/{kid}/followed_titles/{title}", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            if (!contains(user.getAsJsonArray("followed_titles"), req.var("title"))) throw new ApiError(409, "NOT_FOLLOWED");
            remove(user.getAsJsonArray("followed_titles"), req.var("title"));
            return Reply.empty();
        });
        server.on("GET", "users/{kid}/followed_magazines", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            JsonArray out = new JsonArray();
            for (JsonElement t : user.getAsJsonArray("followed_titles")) {
                List<JsonObject> issues = magazinesOf(t.getAsString());
                if (!issues.isEmpty()) out.add(magazineJson(issues.get(0)));
            }
            return Reply.json(out);
        });

        // bookmarks
        server.on("POST", "users/{kid}/bookmarks", this::addBookmarks);
        server.on("DELETE", "users/{kid}/bookmarks", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            List<String> ids = req.params("article_ids[]");
            JsonArray bookmarks = user.getAsJsonArray("bookmarks");
            for (int i = bookmarks.size() - 1; i >= 0; i--) {
                JsonObject b = bookmarks.get(i).getAsJsonObject();
                if (ids.contains(str(b, "article_id")) || ids.contains(str(b, "id"))) bookmarks.remove(i);
            }
            return Reply.empty();
        });
        server.on("GET", "users/{kid}/bookmarks", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            return Reply.json(bookmarkPage(user, bookmarksIn(user, null), req));
        });
        server.on("GET", "users/{kid}/bookmarks/statistics", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            return Reply.json(groupJson(user, "0", "All"));
        });
        server.on("POST", "users/{kid}/bookmarks/copy", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            List<String> groups = req.params("bookmark_group_ids[]");
            for (String g : groups) groupOr404(user, g);
            for (String id : req.params("bookmark_ids[]")) {
                JsonArray in = bookmarkOr404(user, id).getAsJsonArray("groups");
                for (String g : groups) if (!contains(in, g)) in.add(g);
            }
            return Reply.empty();
        });
        server.on("DELETE", "users/{kid}/bookmarks/{id}", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            JsonObject b = bookmarkOr404(user, req.var("id"));
            user.getAsJsonArray("bookmarks").remove(b);
            return Reply.empty();
        });
        server.on("PUT", "users/{kid}/bookmarks/{id}", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            JsonObject b = bookmarkOr404(user, req.var("id"));
            JsonArray groups = new JsonArray();
            for (String g : req.params("bookmark_group_ids[]")) {
                groupOr404(user, g);
                if (!contains(groups, g)) groups.add(g);
            }
            b.add("groups", groups);
            return Reply.empty();
        });
        server.on("GET", "users/{kid}/bookmarks/{id}/bookmark_groups", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            JsonObject b = bookmarkOr404(user, req.var("id"));
            JsonArray out = new JsonArray();
            for (JsonObject g : Data.objects(user.getAsJsonArray("bookmark_groups"))) {
                if (contains(b.getAsJsonArray("groups"), str(g, "id"))) out.add(groupJson(user, str(g, "id"), str(g, "name")));
            }
            return Reply.json(out);
        });

        // bookmark groups
        server.on("GET", "users/{kid}/bookmark_groups", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            JsonArray out = new JsonArray();
            for (JsonObject g : Data.objects(user.getAsJsonArray("bookmark_groups"))) {
                out.add(groupJson(user, str(g, "id"), str(g, "name")));
            }
            return Reply.json(out);
        });
        server.on("POST", "users/{kid}/bookmark_groups", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            String name = req.param("name");
            if (name == null || name.trim().isEmpty()) throw new ApiError(400, "NAME_REQUIRED");
            JsonObject g = new JsonObject();
            g.addProperty("id", data.newId());
            g.addProperty("name", name.trim());
            user.getAsJsonArray("bookmark_groups").add(g);
            return Reply.json(groupJson(user, str(g, "id"), str(g, "name")));
        });
        server.on("PUT", "users/{kid}/bookmark_groups/{id}", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            JsonObject g = groupOr404(user, req.var("id"));
            String name = req.param("name");
            if (name == null || name.trim().isEmpty()) throw new ApiError(400, "NAME_REQUIRED");
            g.addProperty("name", name.trim());
            return Reply.empty();
        });
        server.on("DELETE", "users/{kid}/bookmark_groups/{id}", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            JsonObject g = groupOr404(user, req.var("id"));
            user.getAsJsonArray("bookmark_groups").remove(g);
            for (JsonObject b : Data.objects(user.getAsJsonArray("bookmarks"))) remove(b.getAsJsonArray("groups"), req.var("id"));
            return Reply.empty();
        });
        server.on("GET", "users/{kid}/bookmark_groups/{id}/bookmarks", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            groupOr404(user, req.var("id"));
            return Reply.json(bookmarkPage(user, bookmarksIn(user, req.var("id")), req));
        });
        server.on("DELETE", "users/{kid}/bookmark_groups/{id}/bookmarks", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            groupOr404(user, req.var("id"));
            List<String> ids = req.params("bookmark_ids[]");
            for (JsonObject b : Data.objects(user.getAsJsonArray("bookmarks"))) {
                if (ids.contains(str(b, "id"))) remove(b.getAsJsonArray("groups"), req.var("id"));
            }
            return Reply.empty();
        });

        // notifications
        server.on("GET", "users/{kid}/notifications", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            List<JsonObject> list = notificationsOf(user);
            List<JsonObject> page = page(list, "id", "created_time", req.param("before"), req.intParam("limit", 20));
            JsonArray out = new JsonArray();
            for (JsonObject n : page) {
                out.add(notificationJson(user, n));
                if (!contains(user.getAsJsonArray("seen_notifications"), str(n, "id"))) {
                    user.getAsJsonArray("seen_notifications").add(str(n, "id"));
                }
            }
            return Reply.json(out);
        });
        server.on("GET", "users/{kid}/notifications/unseen_count", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            int count = 0;
            for (JsonObject n : notificationsOf(user)) {
                if (!contains(user.getAsJsonArray("seen_notifications"), str(n, "id"))) count++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("count", count);
            return Reply.json(o);
        });
        server.on("PUT", "users/{kid}/notifications/{id}", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            boolean found = false;
            for (JsonObject n : notificationsOf(user)) found |= req.var("id").equals(str(n, "id"));
            if (!found) throw new ApiError(404, "NOTIFICATION_NOT_FOUND");
            for (String list : new String[]{"read_notifications", "seen_notifications"}) {
                if (!contains(user.getAsJsonArray(list), req.var("id"))) user.getAsJsonArray(list).add(req.var("id"));
            }
            return Reply.empty();
        });
    }

    private Reply addBookmarks(Req req) throws ApiError {
        JsonObject user = authSelf(req, req.var("kid"));
        List<String> aids = req.params("article_ids[]");
        if (aids.isEmpty()) throw new ApiError(400, "NO_ARTICLES");
        for (String aid : aids) articleOr404(aid);
        JsonArray out = new JsonArray();
        for (String aid : aids) {
            JsonObject bookmark = null;
            for (JsonObject b : Data.objects(user.getAsJsonArray("bookmarks"))) {
                if (aid.equals(str(b, "article_id"))) bookmark = b;
            }
            if (bookmark == null) {
                bookmark = new JsonObject();
                bookmark.addProperty("id", data.newId());
                bookmark.addProperty("article_id", aid);
                bookmark.addProperty("created_at", Data.now());
                bookmark.add("groups", new JsonArray());
                user.getAsJsonArray("bookmarks").add(bookmark);
            }
            out.add(bookmarkJson(user, bookmark));
        }
        return Reply.json(out);
    }

    /** Bookmarks (all, or of one group), newest first. */
    private List<JsonObject> bookmarksIn(JsonObject user, String groupId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : Data.objects(user.getAsJsonArray("bookmarks"))) {
            if (groupId == null || contains(b.getAsJsonArray("groups"), groupId)) list.add(b);
        }
        list.sort((x, y) -> Integer.compare(Integer.parseInt(str(y, "id")), Integer.parseInt(str(x, "id"))));
        return list;
    }

    private JsonArray bookmarkPage(JsonObject user, List<JsonObject> list, Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject b : page(list, "id", "created_at", req.param("before"), req.intParam("limit", 20))) {
            out.add(bookmarkJson(user, b));
        }
        return out;
    }

    private JsonObject bookmarkJson(JsonObject user, JsonObject b) {
        JsonObject a = data.articles.get(str(b, "article_id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", str(b, "id"));
        o.add("article", articleJson(a, user, false));
        o.add("magazine", magazineJson(data.magazines.get(str(a, "bid"))));
        return o;
    }

    private JsonObject bookmarkOr404(JsonObject user, String id) throws ApiError {
        for (JsonObject b : Data.objects(user.getAsJsonArray("bookmarks"))) {
            if (str(b, "id").equals(id)) return b;
        }
        throw new ApiError(404, "BOOKMARK_NOT_FOUND");
    }

    private JsonObject groupOr404(JsonObject user, String id) throws ApiError {
        for (JsonObject g : Data.objects(user.getAsJsonArray("bookmark_groups"))) {
            if (str(g, "id").equals(id)) return g;
        }
        throw new ApiError(404, "GROUP_NOT_FOUND");
    }

    /** BookmarkGroup shape: id, name, count, main_image (the newest bookmark's article image). */
    private JsonObject groupJson(JsonObject user, String id, String name) {
        List<JsonObject> in = bookmarksIn(user, "0".equals(id) ? null : id);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("count", in.size());
        if (!in.isEmpty()) o.addProperty("main_image", url("articles/" + str(in.get(0), "article_id") + "/main_image?size=small&crop=1:1"));
        return o;
    }

    /** The seed's notifications for everyone or for this account, newest first. */
    private List<JsonObject> notificationsOf(JsonObject user) {
        if (!user.has("seen_notifications")) user.add("seen_notifications", new JsonArray());
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : Data.objects(data.list("notifications"))) {
            if (!n.has("kid") || kid(user).equals(str(n, "kid"))) list.add(n);
        }
        list.sort((x, y) -> Long.compare(time(x), time(y)));
        java.util.Collections.reverse(list);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : list) {
            JsonObject copy = n.deepCopy();
            copy.addProperty("created_time", time(n));
            out.add(copy);
        }
        return out;
    }

    private static long time(JsonObject n) {
        return Data.now() / Data.DAY * Data.DAY - n.get("days_ago").getAsLong() * Data.DAY + integer(n, "seconds");
    }

    private JsonObject notificationJson(JsonObject user, JsonObject n) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(n, "id"));
        o.addProperty("core_type", str(n, "core_type"));
        o.addProperty("created_time", n.get("created_time").getAsLong());
        o.addProperty("seen_state", contains(user.getAsJsonArray("read_notifications"), str(n, "id")) ? "SEEN_AND_READ"
                : contains(user.getAsJsonArray("seen_notifications"), str(n, "id")) ? "SEEN" : "UNSEEN");
        if (n.has("bid") && data.magazines.containsKey(str(n, "bid"))) {
            JsonObject roles = new JsonObject();
            roles.add("magazine", simpleMagazine(data.magazines.get(str(n, "bid"))));
            o.add("roles", roles);
        }
        if (n.has("actor") && data.users.containsKey(str(n, "actor"))) {
            JsonObject actor = new JsonObject();
            actor.addProperty("kid", str(n, "actor"));
            actor.addProperty("name", str(data.users.get(str(n, "actor")), "nickname"));
            JsonObject roles = new JsonObject();
            roles.add("actor", actor);
            o.add("roles", roles);
        }
        if (n.has("message")) o.addProperty("message", str(n, "message"));
        return o;
    }
}
