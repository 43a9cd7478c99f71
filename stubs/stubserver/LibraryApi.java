/*
 * Library and reading on the stand-in API server (stubs/stubserver): categories, titles,
 * magazines, articles, access keys, thumbnails and images, the html/bundle key exchange, the
 * AES page and bundle files, text-mode JSON, audio/video, search, curation, banners, reading
 * spots, and the static files of misc/Url.java.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

class LibraryApi extends Api {

    private static final int PAGE_WIDTH = 300;
    private static final int PAGE_HEIGHT = 400;

    LibraryApi(StubServer server) {
        super(server);
    }

    @Override
    void register() {
        server.on("GET", "categories", req -> {
            JsonObject o = new JsonObject();
            o.add("categories", data.list("categories"));
            return Reply.json(o);
        });
        server.on("GET", "categories/{id}/magazines", this::categoryMagazines);
        server.on("GET", "titles", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject t : data.titles.values()) list.add(titleJson(t));
            return Reply.json(list);
        });
        server.on("GET", "popular_titles", req -> {
            List<JsonObject> list = new ArrayList<>(data.titles.values());
            list.sort((x, y) -> integer(y, "popularity") - integer(x, "popularity"));
            JsonArray out = new JsonArray();
            for (JsonObject t : list) {
                JsonObject o = new JsonObject();
                o.addProperty("title_id", str(t, "title"));
                o.addProperty("popularity", integer(t, "popularity"));
                out.add(o);
            }
            return Reply.json(out);
        });
        server.on("GET", "titles/{t}", req -> Reply.json(titleJson(titleOr404(req.var("t")))));
        server.on("GET", "titles/{t}/magazines", req -> {
            titleOr404(req.var("t"));
            List<JsonObject> list = magazinesOf(req.var("t"));
            int limit = req.intParam("limit", list.size());
            return Reply.json(magazines(list.subList(0, Math.min(list.size(), Math.max(limit, 0)))));
        });
        server.on("GET", "titles/{t}/years", req -> {
            titleOr404(req.var("t"));
            TreeSet<Integer> years = new TreeSet<>();
            for (JsonObject m : magazinesOf(req.var("t"))) years.add(integer(m, "year"));
            JsonArray out = new JsonArray();
            for (int y : years) {
                JsonObject o = new JsonObject();
                o.addProperty("year", y);
                out.add(o);
            }
            return Reply.json(out);
        });
        server.on("GET", "titles/{t}/years/{year}/magazines", req -> {
            titleOr404(req.var("t"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : magazinesOf(req.var("t"))) {
                if (String.valueOf(integer(m, "year")).equals(req.var("year"))) list.add(m);
            }
            return Reply.json(magazines(list));
        });
        server.on("GET", "titles/{t}/current_issue/cover/{size}", req -> {
            List<JsonObject> list = magazinesOf(req.var("t"));
            if (list.isEmpty()) throw new ApiError(404, "NOT_FOUND");
            return image("cover" + str(list.get(0), "bid"), req.var("size"), 3, 4);
        });

        server.on("GET", "magazines/{bid}", req -> {
            readerOrNull(req);
            return Reply.json(magazineJson(magazineOr404(req.var("bid"))));
        });
        server.on("GET", "magazines/{bid}/articles", this::magazineArticles);
        server.on("GET", "magazines/{bid}/thumbnails", req -> {
            JsonObject m = magazineOr404(req.var("bid"));
            JsonArray out = new JsonArray();
            if (bool(m, "has_pdf")) {
                for (int page = 1; page <= integer(m, "pages"); page++) {
                    JsonObject t = new JsonObject();
                    t.addProperty("url", url("magazines/" + str(m, "bid") + "/pages/" + page + "/thumbnail"));
                    t.addProperty("page_number", page);
                    out.add(t);
                }
            }
            return Reply.json(out);
        });
        server.on("GET", "magazines/{bid}/pages/{page}/thumbnail", req -> {
            magazineOr404(req.var("bid"));
            return Reply.bytes("image/png", Media.png(req.var("bid") + "p" + req.var("page"), 60, 80));
        });
        server.on("GET", "magazines/{bid}/cover/{size}", req -> {
            magazineOr404(req.var("bid"));
            return image("cover" + req.var("bid"), req.var("size"), 3, 4);
        });
        server.on("GET", "magazines/{bid}/html_password", req -> {
            JsonObject m = magazineOr404(req.var("bid"));
            return Reply.json(exchange(req, data.htmlKey));
        });
        server.on("GET", "magazines/{bid}/bundle_password", req -> {
            JsonObject user = authSelf(req, req.param("user_id"));
            JsonObject m = magazineOr404(req.var("bid"));
            mayDownload(user);
            return Reply.json(exchange(req, data.bundleKey));
        });
        server.on("GET", "magazines/{bid}/pages/{page}/html", this::pageFile);
        server.on("GET", "magazines/{bid}/bundle", this::bundle);

        server.on("GET", "articles/search", this::search);
        server.on("GET", "articles/{aid}", req -> {
            JsonObject reader = readerOrNull(req);
            JsonObject a = articleOr404(req.var("aid"));
            return Reply.json(articleJson(a, reader, req.intParam("require_key", 0) == 1));
        });
        server.on("GET", "articles/{aid}/access_key", req -> {
            JsonObject user = authSelf(req, req.param("kid"));
            JsonObject a = articleOr404(req.var("aid"));
            if (!mayRead(user, a)) throw new ApiError(403, "NOT_AUTHORIZED");
            return Reply.json(issueKey(user, a));
        });
        server.on("GET", "articles/{aid}/text.json", req -> {
            JsonObject a = articleOr404(req.var("aid"));
            JsonObject key = keyRecord(req.param("access_token"));
            if (key == null || !str(a, "article_id").equals(str(key, "article_id"))) {
                throw new ApiError(403, "NOT_AUTHORIZED");
            }
            boolean translated = req.param("locale") != null && a.has("translation");
            return Reply.json(textJson(a, translated));
        });
        server.on("GET", "articles/{aid}/main_image", req -> {
            articleOr404(req.var("aid"));
            boolean square = "1:1".equals(req.param("crop"));
            return image("article" + req.var("aid"), req.param("size"), square ? 1 : 4, square ? 1 : 3);
        });
        server.on("GET", "articles/{aid}/relevant_articles", req -> {
            JsonObject a = articleOr404(req.var("aid"));
            String title = str(data.magazines.get(str(a, "bid")), "title");
            JsonArray results = new JsonArray();
            for (JsonObject other : data.articles.values()) {
                if (other == a) continue;
                if (title.equals(str(data.magazines.get(str(other, "bid")), "title"))) results.add(articleWithMagazine(other));
            }
            JsonObject o = new JsonObject();
            o.add("results", results);
            return Reply.json(o);
        });
        server.on("GET", "articles/{aid}/statistics", req -> {
            JsonObject user = authSelf(req, req.param("kid"));
            JsonObject a = articleOr404(req.var("aid"));
            JsonObject o = new JsonObject();
            java.util.Set<String> likers = data.likes.get("articles/" + str(a, "article_id"));
            o.addProperty("like_count", likers == null ? 0 : likers.size());
            o.addProperty("share_count", data.shares.getOrDefault(str(a, "article_id"), 0));
            o.addProperty("user_likes", likers != null && likers.contains(kid(user)));
            return Reply.json(o);
        });
        server.on("GET", "images/{id}/large", req -> image("image" + req.var("id"), "large", 4, 3));
        server.on("GET", "audios/{id}/playback", req -> {
            mediaKey(req, "audios");
            return Reply.bytes("audio/wav", silence());
        });
        server.on("GET", "videos/{id}/playback", req -> {
            mediaKey(req, "videos");
            return Reply.bytes("video/mp4", ("video " + req.var("id")).getBytes(StandardCharsets.UTF_8));
        });
        server.on("GET", "videos/{id}/thumbnail", req -> image("video" + req.var("id"), "large", 16, 9));
        server.on("GET", "trending_articles", req -> {
            readerOrNull(req);
            List<JsonObject> list = new ArrayList<>(data.articles.values());
            list.sort((x, y) -> likeCount(y) - likeCount(x));
            JsonArray out = new JsonArray();
            int limit = req.intParam("limit", 20);
            for (int i = 0; i < list.size() && i < limit; i++) out.add(articleWithMagazine(list.get(i)));
            return Reply.json(out);
        });
        server.on("POST", "{type}/{id}/likes", req -> {
            JsonObject user = authSelf(req, req.param("user_id"));
            likeable(req);
            data.likes.computeIfAbsent(req.var("type") + "/" + req.var("id"), k -> new java.util.LinkedHashSet<>()).add(kid(user));
            return Reply.empty();
        });
        server.on("GET", "{type}/{id}/likes", req -> {
            JsonObject viewer = optionalUser(req);
            likeable(req);
            List<JsonObject> list = new ArrayList<>();
            for (String kid : data.likes.getOrDefault(req.var("type") + "/" + req.var("id"), new java.util.HashSet<>())) {
                if (data.users.containsKey(kid)) list.add(person(data.users.get(kid), viewer));
            }
            JsonObject o = new JsonObject();
            o.add("data", array(page(list, "kid", null, req.param("after"), req.intParam("limit", 20))));
            return Reply.json(o);
        });
        server.on("GET", "{type}/{id}/shares", req -> {
            likeable(req);
            JsonObject o = new JsonObject();
            o.add("data", new JsonArray());
            return Reply.json(o);
        });

        registerCuration();
        registerMisc();
        registerStatic();
    }

    private JsonObject titleOr404(String id) throws ApiError {
        JsonObject t = data.titles.get(id);
        if (t == null) throw new ApiError(404, "TITLE_NOT_FOUND");
        return t;
    }

    /** The account of a sent token; null for none or an empty one; 401 for an unknown one. */
    private JsonObject readerOrNull(Req req) throws ApiError {
        String token = req.header("X-Kono-Token");
        if (token == null || token.isEmpty()) return null;
        return authToken(token);
    }

    private JsonArray magazines(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject m : list) out.add(magazineJson(m));
        return out;
    }

    private Reply categoryMagazines(Req req) throws ApiError {
        int id;
        try {
            id = Integer.parseInt(req.var("id"));
        } catch (NumberFormatException e) {
            throw new ApiError(404, "CATEGORY_NOT_FOUND");
        }
        if (category(id) == null) throw new ApiError(404, "CATEGORY_NOT_FOUND");
        JsonArray out = new JsonArray();
        for (JsonObject t : data.titles.values()) {
            boolean inCategory = false;
            for (JsonElement c : t.getAsJsonArray("categories")) inCategory |= c.getAsInt() == id;
            List<JsonObject> issues = magazinesOf(str(t, "title"));
            if (inCategory && !issues.isEmpty()) out.add(magazineJson(issues.get(0)));
        }
        return Reply.json(out);
    }

    private Reply magazineArticles(Req req) throws ApiError {
        JsonObject reader = readerOrNull(req);
        if (reader != null && req.param("user_id") != null && !req.param("user_id").isEmpty()
                && !req.param("user_id").equals(kid(reader))) throw new ApiError(403, "FORBIDDEN");
        JsonObject m = magazineOr404(req.var("bid"));
        boolean withKeys = req.intParam("require_key", 0) == 1;
        JsonArray list = new JsonArray();
        for (JsonObject a : Data.objects(m.getAsJsonArray("articles"))) list.add(articleJson(a, reader, withKeys));
        JsonObject o = new JsonObject();
        o.add("articles", list);
        return Reply.json(o);
    }

    /** Whole issues can be downloaded in a VIP period only. */
    private void mayDownload(JsonObject user) throws ApiError {
        if (data.currentVip(user) == null) throw new ApiError(403, "NOT_VIP");
    }

    private JsonObject exchange(Req req, String fileKey) throws ApiError {
        String p = req.param("p"), g = req.param("g"), a = req.param("A");
        if (p == null || g == null || a == null) throw new ApiError(400, "MISSING_KEY_EXCHANGE");
        try {
            return Media.exchange(p, g, a, fileKey);
        } catch (GeneralSecurityException | NumberFormatException e) {
            throw new ApiError(400, "BAD_KEY_EXCHANGE");
        }
    }

    /** One page: a zip with index.html, AES-encrypted with the magazine's html key, salt bid + page. */
    private Reply pageFile(Req req) throws Exception {
        JsonObject m = magazineOr404(req.var("bid"));
        int page = pageNumber(m, req.var("page"));
        JsonObject key = keyRecord(req.param("access_token"));
        JsonObject article = key == null ? null : data.articles.get(str(key, "article_id"));
        if (article == null || !str(m, "bid").equals(str(article, "bid"))
                || page < integer(article, "page_number") || page > integer(article, "end_page")) {
            throw new ApiError(403, "NOT_AUTHORIZED");
        }
        return Reply.bytes("application/octet-stream", encryptedPage(m, page));
    }

    private int pageNumber(JsonObject m, String s) throws ApiError {
        try {
            int page = Integer.parseInt(s);
            if (page >= 1 && page <= integer(m, "pages")) return page;
        } catch (NumberFormatException ignored) {
            // falls through
        }
        throw new ApiError(404, "PAGE_NOT_FOUND");
    }

    private byte[] encryptedPage(JsonObject m, int page) throws Exception {
        String bid = str(m, "bid");
        Map<String, byte[]> files = new LinkedHashMap<>();
        files.put("index.html", pageHtml(m, page).getBytes(StandardCharsets.UTF_8));
        files.put("page.png", Media.png(bid + "p" + page, PAGE_WIDTH, PAGE_HEIGHT));
        return Media.encryptFile(Media.zip(files), bid + page, data.htmlKey);
    }

    private String pageHtml(JsonObject m, int page) {
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"></head><body>");
        // the page frame keeps the page's height:width ratio, which FilePath.FileContext reads from padding-top
        sb.append("<div style=\"position: relative; width: 100%; padding-top: ")
                .append(String.format(Locale.ROOT, "%.2f", 100.0 * PAGE_HEIGHT / PAGE_WIDTH))
                .append("%\"><img src=\"page.png\" style=\"position: absolute; top: 0; width: 100%\"></div>");
        for (JsonObject a : Data.objects(m.getAsJsonArray("articles"))) {
            if (page >= integer(a, "page_number") && page <= integer(a, "end_page")) {
                sb.append("<h1>").append(escape(str(a, "title"))).append("</h1>");
                sb.append("<p>").append(escape(str(a, "intro"))).append("</p>");
            }
        }
        sb.append("<footer>").append(escape(str(m, "name"))).append(" ").append(escape(str(m, "issue")))
                .append(" p.").append(page).append("</footer></body></html>");
        return sb.toString();
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * The whole issue for offline reading: a zip (toc.json, toc.zh-TW.json when translated,
     * cover.jpg, pages/N.aes, thumbnails/N.jpg, images/ID.jpg) encrypted with the bundle key,
     * salt bid. The token travels in the "token" header.
     */
    private Reply bundle(Req req) throws Exception {
        JsonObject user = authToken(req.header("token"));
        if (req.param("kid") != null && !req.param("kid").equals(kid(user))) throw new ApiError(403, "FORBIDDEN");
        JsonObject m = magazineOr404(req.var("bid"));
        mayDownload(user);
        String bid = str(m, "bid");
        Map<String, byte[]> files = new LinkedHashMap<>();
        files.put("toc.json", toc(m, false).toString().getBytes(StandardCharsets.UTF_8));
        if (bool(m, "has_translation")) {
            files.put("toc.zh-TW.json", toc(m, true).toString().getBytes(StandardCharsets.UTF_8));
        }
        files.put("cover.jpg", Media.png("cover" + bid, 150, 200));
        for (int page = 1; page <= integer(m, "pages"); page++) {
            files.put("pages/" + page + ".aes", encryptedPage(m, page));
            if (bool(m, "has_pdf")) files.put("thumbnails/" + page + ".jpg", Media.png(bid + "p" + page, 60, 80));
        }
        for (JsonObject a : Data.objects(m.getAsJsonArray("articles"))) {
            for (String id : imageIds(a)) files.put("images/" + id + ".jpg", Media.png("image" + id, 120, 90));
        }
        return Reply.bytes("application/octet-stream", Media.encryptFile(Media.zip(files), bid, data.bundleKey));
    }

    private JsonObject toc(JsonObject m, boolean translated) {
        JsonObject o = new JsonObject();
        o.addProperty("has_pdf", bool(m, "has_pdf"));
        JsonArray list = new JsonArray();
        for (JsonObject a : Data.objects(m.getAsJsonArray("articles"))) {
            JsonObject entry = textJson(a, translated && a.has("translation"));
            entry.addProperty("article_id", str(a, "article_id"));
            entry.addProperty("intro", str(a, "intro") == null ? "" : str(a, "intro"));
            entry.addProperty("has_fit_reading", bool(a, "has_fit_reading"));
            entry.addProperty("plan_type", integer(a, "plan_type"));
            entry.addProperty("page_number", integer(a, "page_number"));
            entry.addProperty("end_page", integer(a, "end_page"));
            entry.addProperty("has_audio", hasMedia(a, "audios"));
            entry.addProperty("has_video", hasMedia(a, "videos"));
            entry.addProperty("has_translation", a.has("translation"));
            JsonArray images = new JsonArray();
            if (str(a, "image_id") != null) {
                JsonObject image = new JsonObject();
                image.addProperty("id", str(a, "image_id"));
                images.add(image);
            }
            entry.add("images", images);
            list.add(entry);
        }
        o.add("articles", list);
        return o;
    }

    private static List<String> imageIds(JsonObject a) {
        List<String> ids = new ArrayList<>();
        if (str(a, "image_id") != null) ids.add(str(a, "image_id"));
        for (JsonObject s : Data.objects(a.getAsJsonArray("sections"))) {
            for (JsonObject i : Data.objects(s.getAsJsonArray("images"))) ids.add(str(i, "id"));
            for (JsonObject p : Data.objects(s.getAsJsonArray("paragraphs"))) {
                if (p.has("images")) for (JsonObject i : Data.objects(p.getAsJsonArray("images"))) ids.add(str(i, "id"));
            }
        }
        return ids;
    }

    /** Text-mode JSON: title, sub_title, author, magazine {name, issue}, sections (and elements, see below). */
    private JsonObject textJson(JsonObject a, boolean translated) {
        JsonObject source = translated ? a.getAsJsonObject("translation") : a;
        JsonObject m = data.magazines.get(str(a, "bid"));
        JsonObject o = new JsonObject();
        o.addProperty("title", str(source, "title"));
        o.addProperty("sub_title", str(source, "sub_title") == null ? "" : str(source, "sub_title"));
        o.addProperty("author", str(a, "author") == null ? "" : str(a, "author"));
        JsonObject mag = new JsonObject();
        mag.addProperty("name", str(m, "name"));
        mag.addProperty("issue", str(m, "issue"));
        o.add("magazine", mag);
        o.add("sections", source.getAsJsonArray("sections").deepCopy());
        if (hasMediaArray(a)) {
            // the versioned (element) form JsonParser reads when "version" is present; "sections"
            // stays for the audio list, which reads only that form
            o.addProperty("version", 2);
            o.addProperty("subtitle", str(o, "sub_title"));
            o.add("elements", elements(source));
        }
        return o;
    }

    /** Articles with a paragraph whose images and videos make one gallery or mosaic ("array" in the seed). */
    private static boolean hasMediaArray(JsonObject a) {
        for (JsonObject s : Data.objects(a.getAsJsonArray("sections"))) {
            for (JsonObject p : Data.objects(s.getAsJsonArray("paragraphs"))) if (p.has("array")) return true;
        }
        return false;
    }

    /** The sections as versioned elements: headings, images, text, audio, and each paragraph's media array. */
    private static JsonArray elements(JsonObject source) {
        JsonArray out = new JsonArray();
        for (JsonObject s : Data.objects(source.getAsJsonArray("sections"))) {
            if (str(s, "title") != null && !str(s, "title").isEmpty()) out.add(element(text(str(s, "title"), "H2")));
            for (JsonObject i : Data.objects(s.getAsJsonArray("images"))) out.add(element(media("IMAGE", i)));
            for (JsonObject p : Data.objects(s.getAsJsonArray("paragraphs"))) {
                out.add(element(text(str(p, "content"), "")));
                JsonArray data = new JsonArray();
                for (String kind : new String[]{"images", "videos"}) {
                    if (p.has(kind)) for (JsonObject m : Data.objects(p.getAsJsonArray(kind))) {
                        data.add(media("images".equals(kind) ? "IMAGE" : "VIDEO", m));
                    }
                }
                if (p.has("array") && data.size() > 0) {
                    JsonObject array = new JsonObject();
                    array.addProperty("dtype", "IMAGE_VIDEO_ARRAY");
                    array.addProperty("stype", str(p.getAsJsonObject("array"), "stype"));
                    array.addProperty("content", str(p.getAsJsonObject("array"), "caption"));
                    array.add("data", data);
                    out.add(element(array));
                } else {
                    for (JsonElement m : data) out.add(element(m.getAsJsonObject()));
                }
                if (p.has("audios")) for (JsonObject m : Data.objects(p.getAsJsonArray("audios"))) out.add(element(media("AUDIO", m)));
            }
        }
        return out;
    }

    private static JsonObject element(JsonObject e) {
        JsonObject o = new JsonObject();
        o.add("element", e);
        return o;
    }

    private static JsonObject text(String content, String stype) {
        JsonObject o = new JsonObject();
        o.addProperty("dtype", "TEXT");
        o.addProperty("stype", stype);
        o.addProperty("content", content);
        return o;
    }

    /** An image (id, caption as content) or a video / audio (its seed fields) element. */
    private static JsonObject media(String dtype, JsonObject m) {
        JsonObject o = m.deepCopy();
        o.addProperty("dtype", dtype);
        o.addProperty("stype", "");
        if ("IMAGE".equals(dtype)) o.addProperty("content", str(m, "caption") == null ? "" : str(m, "caption"));
        return o;
    }

    private void mediaKey(Req req, String kind) throws ApiError {
        JsonObject key = keyRecord(req.param("access_token"));
        JsonObject a = key == null ? null : data.articles.get(str(key, "article_id"));
        if (a == null || !containsMedia(a, kind, req.var("id"))) throw new ApiError(403, "NOT_AUTHORIZED");
    }

    private static boolean containsMedia(JsonObject a, String kind, String id) {
        for (JsonObject s : Data.objects(a.getAsJsonArray("sections"))) {
            for (JsonObject p : Data.objects(s.getAsJsonArray("paragraphs"))) {
                if (!p.has(kind)) continue;
                for (JsonObject item : Data.objects(p.getAsJsonArray(kind))) if (id.equals(str(item, "id"))) return true;
            }
        }
        return false;
    }

    /** One second of 8 kHz mono silence as a WAV file. */
    private static byte[] silence() {
        int n = 8000;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVE".getBytes()).put("fmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1)
                .putShort((short) 8).put("data".getBytes()).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) 128);
        return b.array();
    }

    private Reply image(String seed, String size, int w, int h) {
        int scale = "small".equals(size) ? 30 : "medium".equals(size) ? 60 : 100;
        return Reply.bytes("image/png", Media.png(seed, w * scale / Math.max(w, h) * 2, h * scale / Math.max(w, h) * 2));
    }

    private int likeCount(JsonObject a) {
        java.util.Set<String> s = data.likes.get("articles/" + str(a, "article_id"));
        return s == null ? 0 : s.size();
    }

    private void likeable(Req req) throws ApiError {
        String type = req.var("type");
        boolean known = "articles".equals(type) ? data.articles.containsKey(req.var("id"))
                : "curation_posts".equals(type) && data.find("curation_posts", "id", req.var("id")) != null;
        if (!known) throw new ApiError(404, "NOT_FOUND");
    }

    /** Articles whose title, intro, author or text contains every word of q (any case). */
    private Reply search(Req req) throws ApiError {
        readerOrNull(req);
        String q = req.param("q") == null ? "" : req.param("q").trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        if (q.isEmpty()) return Reply.json(out);
        int rank = 0;
        for (JsonObject a : data.articles.values()) {
            JsonObject m = data.magazines.get(str(a, "bid"));
            String text = (str(a, "title") + " " + str(a, "sub_title") + " " + str(a, "intro") + " "
                    + str(a, "author") + " " + str(m, "name") + " " + a.getAsJsonArray("sections")).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : q.split("\\s+")) all &= text.contains(word);
            if (all) {
                JsonObject r = articleWithMagazine(a);
                r.addProperty("correlation", rank++);
                out.add(r);
            }
        }
        return Reply.json(out);
    }

    // ---- curation ----

    private void registerCuration() {
        server.on("GET", "curation_channels", req -> Reply.json(data.list("curation_channels")));
        server.on("GET", "curation_channels/{id}", req -> {
            JsonObject c = data.find("curation_channels", "id", req.var("id"));
            if (c == null) throw new ApiError(404, "CHANNEL_NOT_FOUND");
            return Reply.json(c);
        });
        server.on("GET", "curation_channels/{id}/curation_posts", req -> {
            if (data.find("curation_channels", "id", req.var("id")) == null) throw new ApiError(404, "CHANNEL_NOT_FOUND");
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject p : Data.objects(data.list("curation_posts"))) {
                if (req.var("id").equals(str(p, "curation_channel_id"))) posts.add(postJson(p));
            }
            posts.sort((x, y) -> Long.compare(y.get("created_at").getAsLong(), x.get("created_at").getAsLong()));
            return Reply.json(array(page(posts, "id", "created_at", req.param("before"), req.intParam("limit", 20))));
        });
        server.on("GET", "curation_posts/{id}", req -> Reply.json(postJson(postOr404(req.var("id")))));
        server.on("GET", "curation_posts/{id}/articles", req -> {
            JsonObject p = postOr404(req.var("id"));
            JsonArray out = new JsonArray();
            for (JsonElement aid : p.getAsJsonArray("articles")) {
                JsonObject a = data.articles.get(aid.getAsString());
                if (a != null) out.add(articleJson(a, null, false));
            }
            return Reply.json(out);
        });
        server.on("GET", "curation_posts/{id}/image", req -> image("post" + req.var("id"), "large", 4, 3));
        server.on("GET", "free_magazines/current", req -> {
            long now = Data.now();
            for (JsonObject f : Data.objects(data.list("free_magazines"))) {
                if (begin(f) <= now && now < end(f)) return Reply.json(freeJson(f));
            }
            throw new ApiError(404, "NO_FREE_MAGAZINE");
        });
        server.on("GET", "free_magazines", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : Data.objects(data.list("free_magazines"))) {
                if (begin(f) <= Data.now()) list.add(freeJson(f));
            }
            list.sort((x, y) -> Long.compare(x.get("begin_at").getAsLong(), y.get("begin_at").getAsLong()));
            return Reply.json(array(list));
        });
        server.on("GET", "users/{kid}/recommended_articles", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : data.articles.values()) {
                JsonObject m = data.magazines.get(str(a, "bid"));
                if (!contains(user.getAsJsonArray("followed_titles"), str(m, "title"))) continue;
                JsonObject r = new JsonObject();
                r.addProperty("id", "rec" + str(a, "article_id"));
                r.addProperty("title", str(a, "title"));
                r.addProperty("created_at", m.get("published_date").getAsLong());
                r.addProperty("recommended_by", str(m, "title"));
                r.add("article", articleJson(a, user, false));
                r.add("magazine", magazineJson(m));
                list.add(r);
            }
            list.sort((x, y) -> Long.compare(y.get("created_at").getAsLong(), x.get("created_at").getAsLong()));
            return Reply.json(array(page(list, "id", "created_at", req.param("before"), req.intParam("limit", 20))));
        });
    }

    private JsonObject postOr404(String id) throws ApiError {
        JsonObject p = data.find("curation_posts", "id", id);
        if (p == null) throw new ApiError(404, "POST_NOT_FOUND");
        return p;
    }

    private JsonObject postJson(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(p, "id"));
        o.addProperty("title", str(p, "title"));
        o.addProperty("created_at", Data.now() / Data.DAY * Data.DAY + p.get("days_ago").getAsLong() * -Data.DAY);
        o.addProperty("curation_channel_id", integer(p, "curation_channel_id"));
        o.addProperty("body", str(p, "body"));
        o.addProperty("main_image", url("curation_posts/" + str(p, "id") + "/image"));
        o.addProperty("main_image_size", 0);
        o.addProperty("dominant_color", str(p, "dominant_color"));
        o.add("curation_articles", p.getAsJsonArray("articles"));
        return o;
    }

    private JsonObject freeJson(JsonObject f) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(f, "id"));
        o.addProperty("begin_at", begin(f));
        o.addProperty("end_at", end(f));
        o.add("magazine", magazineJson(data.magazines.get(str(f, "bid"))));
        o.addProperty("is_new", Data.now() - begin(f) < 2 * Data.DAY);
        return o;
    }

    // ---- banners, reading spots, app settings ----

    private void registerMisc() {
        server.on("GET", "banners", req -> {
            JsonObject user = readerOrNull(req);
            String type = req.param("type") != null ? req.param("type")
                    : user != null && data.currentSpot(user) != null ? "reading_spot" : "library";
            JsonArray out = new JsonArray();
            for (JsonObject b : Data.objects(data.list("banners"))) {
                if (!type.equals(str(b, "type")) && b.has("type")) continue;
                JsonObject o = b.deepCopy();
                o.remove("type");
                JsonObject images = new JsonObject();
                images.addProperty("8:3", url("banners/" + str(b, "id") + "/image"));
                o.add("images", images);
                out.add(o);
            }
            return Reply.json(out);
        });
        server.on("GET", "banners/{id}/image", req -> image("banner" + req.var("id"), "large", 8, 3));
        server.on("GET", "reading_spots", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject s : Data.objects(data.list("reading_spots"))) out.add(spotJson(s));
            return Reply.json(out);
        });
        server.on("GET", "reading_spots/{id}", req -> Reply.json(spotJson(spotOr404(req.var("id")))));
        server.on("GET", "reading_spots/{id}/image", req -> image("spot" + req.var("id"), "large", 4, 3));
        server.on("GET", "reading_spots/{id}/splash_screen", req -> {
            spotOr404(req.var("id"));
            return image("splash" + req.var("id"), "large", 9, 16);
        });
        server.on("GET", "users/{kid}/reading_spot_memberships/current", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            JsonObject krs = data.currentSpot(user);
            if (krs == null) throw new ApiError(404, "NO_MEMBERSHIP");
            return Reply.json(membershipJson(krs));
        });
        server.on("POST", "users/{kid}/reading_spot_memberships", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            JsonObject spot = spotOr404(req.param("reading_spot_id"));
            if (data.currentSpot(user) != null) return Reply.json(membershipJson(data.currentSpot(user)));
            String today = String.valueOf(Data.now() / Data.DAY);
            if (user.has("krs") && today.equals(str(user.getAsJsonObject("krs"), "day"))) {
                throw new ApiError(409, "ALREADY_CHECKED_IN_TODAY");
            }
            JsonObject krs = new JsonObject();
            krs.addProperty("id", Integer.parseInt(data.newId()));
            krs.addProperty("reading_spot_id", str(spot, "id"));
            krs.addProperty("ends_at", Data.now() + 60L * integer(spot, "minutes"));
            krs.addProperty("day", today);
            user.add("krs", krs);
            return Reply.json(membershipJson(krs));
        });
        server.on("GET", "supported_versions", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject v : Data.objects(data.list("supported_versions"))) {
                if (req.param("bundle_id") == null || req.param("bundle_id").equals(str(v, "bundle_id"))) {
                    JsonObject o = v.deepCopy();
                    o.addProperty("version", data.minimumVersion);
                    out.add(o);
                }
            }
            return Reply.json(out);
        });
        server.on("GET", "client_info", req -> {
            JsonObject o = new JsonObject();
            o.addProperty("ip", req.exchange.getRemoteAddress().getAddress().getHostAddress());
            o.addProperty("country_code", data.seed.has("country_code") ? data.seed.get("country_code").getAsString() : "TW");
            return Reply.json(o);
        });
        server.on("GET", "article_read_events/config", req -> {
            // the queue is this server itself (below); the region is one the AWS SDK knows
            JsonObject o = new JsonObject();
            o.addProperty("access_key", "stub-access-key");
            o.addProperty("secret_key", "stub-secret-key");
            o.addProperty("queue_url", data.baseUrl.replace(StubServer.API_PATH, "/") + "queues/article_read_events");
            o.addProperty("queue_region", "ap-northeast-1");
            return Reply.json(o);
        });
        // the read-events queue: the AWS SDK's SendMessage (a form POST to the queue URL); bodies are kept
        server.onRoot("POST", "queues/{name}", req -> {
            String body = req.param("MessageBody");
            // Only the SendMessage action is accepted, and any queue name in the path is taken.
            // Real SQS also serves other actions, such as ReceiveMessage and DeleteMessage. It
            // answers a queue that does not exist with a NonExistentQueue error instead of storing
            // the message. It also rejects a request whose Signature Version 4 signature does not
            // match, while this stub never checks the signature or the credentials.
            if (!"SendMessage".equals(req.param("Action")) || body == null) {
                return new Reply(400, "text/xml", "<ErrorResponse><Error><Code>InvalidAction</Code></Error></ErrorResponse>"
                        .getBytes(StandardCharsets.UTF_8));
            }
            data.queueMessages.add(body);
            String md5 = org.apache.commons.codec.digest.DigestUtils.md5Hex(body);
            // The MessageId here is "msg-" plus the count of stored bodies, where SQS returns a
            // UUID. The MD5 of the body is the lowercase hex digest, as SQS computes it, so the
            // AWS SDK's check of MD5OfMessageBody against the sent body passes.
            String xml = "<SendMessageResponse><SendMessageResult><MD5OfMessageBody>" + md5 + "</MD5OfMessageBody>"
                    + "<MessageId>msg-" + data.queueMessages.size() + "</MessageId></SendMessageResult>"
                    + "<ResponseMetadata><RequestId>" + data.randomHex(8) + "</RequestId></ResponseMetadata></SendMessageResponse>";
            return Reply.bytes("text/xml", xml.getBytes(StandardCharsets.UTF_8));
        });
    }

    private JsonObject spotOr404(String id) throws ApiError {
        JsonObject s = id == null ? null : data.find("reading_spots", "id", id);
        if (s == null) throw new ApiError(404, "READING_SPOT_NOT_FOUND");
        return s;
    }

    private JsonObject spotJson(JsonObject s) {
        JsonObject o = s.deepCopy();
        o.remove("minutes");
        o.addProperty("splash_screen", url("reading_spots/" + str(s, "id") + "/splash_screen"));
        JsonArray images = new JsonArray();
        JsonObject image = new JsonObject();
        image.addProperty("url", url("reading_spots/" + str(s, "id") + "/image"));
        images.add(image);
        o.add("images", images);
        return o;
    }

    private JsonObject membershipJson(JsonObject krs) {
        JsonObject o = new JsonObject();
        o.addProperty("id", integer(krs, "id"));
        o.addProperty("reading_spot_id", str(krs, "reading_spot_id"));
        JsonObject spot = data.find("reading_spots", "id", str(krs, "reading_spot_id"));
        o.addProperty("reading_spot_name", spot == null ? "" : str(spot, "name"));
        o.addProperty("remaining_time", Math.max(0, krs.get("ends_at").getAsLong() - Data.now()));
        return o;
    }

    // ---- static files of misc/Url.java and NetworkManager / VersionManager / LanguageManager ----

    private void registerStatic() {
        server.onStatic("api_endpoint_config/config.json", req -> {
            JsonArray out = new JsonArray();
            for (String bundle : new String[]{"com.thekono.life", "com.thekono.kono"}) {
                JsonObject api = new JsonObject();
                api.addProperty("TW", data.baseUrl);
                api.addProperty("CN", data.baseUrl);
                api.addProperty("default", data.baseUrl);
                JsonObject o = new JsonObject();
                o.add("api", api);
                o.addProperty("bundle_id", bundle);
                out.add(o);
            }
            return Reply.json(out);
        });
        server.onStatic("android_apk/config.json", req -> Reply.json(data.seed.getAsJsonObject("apk_config")));
        server.onStatic("android_apk/{file}", req -> {
            if (!req.var("file").endsWith(".apk")) throw new ApiError(404, "NOT_FOUND");
            return Reply.bytes("application/vnd.android.package-archive", Media.zip(new LinkedHashMap<>()));
        });
        server.onStatic("locales/android/aycr_locale.zip", req -> {
            Map<String, byte[]> files = new LinkedHashMap<>();
            JsonObject locales = data.seed.getAsJsonObject("locales");
            for (String lang : locales.keySet()) {
                files.put(lang + ".json", locales.get(lang).toString().getBytes(StandardCharsets.UTF_8));
            }
            return Reply.bytes("application/zip", Media.zip(files));
        });
        server.onStatic("follow_recommend/{file}", req -> {
            JsonObject files = data.seed.getAsJsonObject("follow_recommend");
            if (!files.has(req.var("file"))) throw new ApiError(404, "NOT_FOUND");
            return Reply.json(files.get(req.var("file")));
        });
        server.onStatic("aycr_terms/{file}", req -> Reply.bytes("text/html; charset=utf-8",
                ("<!DOCTYPE html><html><body><h1>" + escape(req.var("file")) + "</h1></body></html>")
                        .getBytes(StandardCharsets.UTF_8)));
    }
}
