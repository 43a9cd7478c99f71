/*
 * Accounts on the stand-in API server (stubs/stubserver): sign-up, login (password checked,
 * token issued), profile edits, password change, avatar, email confirmation, rewards, people
 * (followers / followees / timelines), the carrier-binding endpoints (SMS codes, Hami) and the
 * carrier's own Hami check (its host name reaches this server through tools/stubserver-tls.sh).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

class AccountApi extends Api {

    /** The DES key the carrier shares with the app for the IMSI header (HamiTools.DES_KEY). */
    private static final String HAMI_DES_KEY = "PLACEHOLDER_DES_KEY";

    AccountApi(StubServer server) {
        super(server);
    }

    @Override
    void register() {
        server.on("POST", "users/login", this::login);
        server.on("POST", "users", this::signUp);
        server.on("POST", "users/wechat/login", req -> {
            throw new ApiError(401, "WECHAT_AUTH_ERROR");
        });
        server.on("GET", "users/search_platforms", this::searchPlatforms);
        server.on("GET", "me", req -> Reply.json(userJson(authSelf(req, req.param("kid")), null)));
        server.on("POST", "users/{kid}/change_password", this::changePassword);
        server.on("PUT", "users/{kid}", this::updateUser);
        server.on("GET", "users/{kid}", this::timelineUser);
        server.on("POST", "users/{kid}/picture", this::picture);
        server.on("GET", "users/{kid}/image", req -> {
            byte[] avatar = data.avatars.get(req.var("kid"));
            return avatar != null ? Reply.bytes("image/jpeg", avatar)
                    : Reply.bytes("image/png", Media.png("user" + req.var("kid"), 64, 64));
        });
        server.on("POST", "users/{kid}/activate", req -> {
            authSelf(req, req.var("kid")).addProperty("last_active_at", Data.now());
            return Reply.empty();
        });
        server.on("POST", "users/{kid}/request_confirmations", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            if (integer(user, "email_confirmation") == 1) throw new ApiError(400, "EMAIL_ALREADY_CONFIRMED");
            user.addProperty("confirmation_requested_at", Data.now());
            return Reply.empty();
        });
        server.on("POST", "users/{kid}/fcm_tokens", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            user.addProperty("fcm_token", req.param("device_token"));
            return Reply.empty();
        });
        server.on("POST", "users/{kid}/achievements/download_app", this::trialVip);
        server.on("POST", "users/{kid}/referee_reward", this::refereeReward);
        server.on("GET", "users/{kid}/referral_link", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            JsonObject o = new JsonObject();
            o.addProperty("url", "https://www.reader-app.example/referrals/" + referralToken(user));
            return Reply.json(o);
        });
        server.on("GET", "users/{kid}/followers", req -> people(req, true));
        server.on("GET", "users/{kid}/followees", req -> people(req, false));
        server.on("POST", "users/{kid}/followers", this::followUser);
        server.on("DELETE", "users/{kid}/followees/{other}", req -> {
            JsonObject me = authSelf(req, req.var("kid"));
            remove(me.getAsJsonArray("following"), req.var("other"));
            return Reply.empty();
        });
        server.on("GET", "users/{kid}/timelines", this::timeline);
        // carriers: a test names the subscribers (StubServer.addCarrierSubscriber); their codes bind a VIP period
        server.on("POST", "tstar_users/send_sms", req -> sendSms(req, "tstar"));
        server.on("POST", "aptg_users/send_sms", req -> sendSms(req, "aptg"));
        server.on("POST", "tstar_users", req -> bindCarrier(req, "tstar", 14));
        server.on("POST", "aptg_users", req -> bindCarrier(req, "aptg", 18));
        server.on("POST", "hami_members/update", this::updateHamiMember);
        server.onRoot("POST", "HamiPass/AuthCS", this::hamiAuth);
        server.on("POST", "users/{kid}/hami_subnos", req -> {
            authSelf(req, req.var("kid")).addProperty("hami_subno", req.param("subno"));
            return Reply.empty();
        });
        server.on("GET", "hami_members/article_reads/count", req -> {
            JsonObject user = authSelf(req, req.param("user_id"));
            JsonObject o = new JsonObject();
            o.addProperty("count", integer(user, "article_reads"));
            return Reply.json(o);
        });
    }

    /** The User shape; the token only on login / sign-up. */
    JsonObject userJson(JsonObject u, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("kid", kid(u));
        o.addProperty("platform", str(u, "platform") == null ? "kono" : str(u, "platform"));
        o.addProperty("nickname", str(u, "nickname"));
        if (token != null) o.addProperty("token", token);
        o.addProperty("is_new", bool(u, "is_new"));
        o.addProperty("primary_email", str(u, "email"));
        o.addProperty("email_confirmation", integer(u, "email_confirmation"));
        o.addProperty("adult", integer(u, "adult"));
        o.addProperty("gender", integer(u, "gender"));
        return o;
    }

    private Reply login(Req req) throws ApiError {
        String email = req.param("account");
        String password = req.param("validator");
        JsonObject user = email == null ? null : data.userByEmail(email);
        if (user == null) throw new ApiError(404, "EMAIL_NOT_FOUND");
        if (password == null || !password.equals(str(user, "password"))) throw new ApiError(401, "PASSWORD_ERROR");
        user.addProperty("is_new", false);
        return Reply.json(userJson(user, data.issueToken(user)));
    }

    private Reply signUp(Req req) throws ApiError {
        String platform = req.param("platform");
        String email = req.param("account");
        String password = req.param("validator");
        if (!"kono".equals(platform)) {
            // facebook / weibo: their tokens cannot be checked here
            throw new ApiError(401, "facebook".equals(platform) ? "FACEBOOK_AUTH_ERROR" : "WEIBO_AUTH_ERROR");
        }
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "BAD_EMAIL");
        if (password == null || password.isEmpty()) throw new ApiError(400, "PASSWORD_ERROR");
        if (data.userByEmail(email) != null) throw new ApiError(409, "EMAIL_NOT_UNIQUE");
        JsonObject user = new JsonObject();
        user.addProperty("kid", data.newId());
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("platform", "kono");
        user.addProperty("nickname", email.substring(0, email.indexOf('@')));
        user.addProperty("email_confirmation", 0);
        user.addProperty("adult", 0);
        user.addProperty("gender", 0);
        user.addProperty("is_new", true);
        for (String name : new String[]{"vip_periods", "followed_titles", "following", "bookmarks",
                "bookmark_groups", "read_notifications"}) {
            user.add(name, new JsonArray());
        }
        String referrer = req.param("referrer_token");
        if (referrer != null) {
            for (JsonObject u : data.users.values()) {
                if (referrer.equals(referralToken(u))) user.addProperty("referred_by", kid(u));
            }
        }
        for (String utm : new String[]{"utm_source", "utm_medium", "utm_term", "utm_content", "utm_campaign"}) {
            if (req.param(utm) != null) user.addProperty(utm, req.param(utm));
        }
        data.users.put(kid(user), user);
        return Reply.json(userJson(user, data.issueToken(user)));
    }

    private Reply searchPlatforms(Req req) {
        JsonArray list = new JsonArray();
        String email = req.param("email");
        JsonObject user = email == null ? null : data.userByEmail(email);
        if (user != null) {
            JsonObject p = new JsonObject();
            p.addProperty("platform", str(user, "platform") == null ? "kono" : str(user, "platform"));
            list.add(p);
        }
        return Reply.json(list);
    }

    private Reply changePassword(Req req) throws ApiError {
        JsonObject user = authSelf(req, req.var("kid"));
        String oldPassword = req.param("old_password");
        String newPassword = req.param("new_password");
        if (oldPassword == null || !oldPassword.equals(str(user, "password"))) throw new ApiError(401, "PASSWORD_ERROR");
        if (newPassword == null || newPassword.isEmpty()) throw new ApiError(400, "PASSWORD_ERROR");
        user.addProperty("password", newPassword);
        return Reply.empty();
    }

    private Reply updateUser(Req req) throws ApiError {
        JsonObject user = authSelf(req, req.var("kid"));
        if (req.param("nickname") != null) user.addProperty("nickname", req.param("nickname"));
        if (req.param("adult") != null) user.addProperty("adult", req.intParam("adult", 0));
        return Reply.empty();
    }

    private Reply timelineUser(Req req) throws ApiError {
        JsonObject viewer = auth(req);
        JsonObject u = data.users.get(req.var("kid"));
        if (u == null) throw new ApiError(404, "USER_NOT_FOUND");
        JsonObject o = person(u, viewer);
        o.remove("name");
        int followers = 0;
        for (JsonObject other : data.users.values()) {
            if (contains(other.getAsJsonArray("following"), kid(u))) followers++;
        }
        o.addProperty("followers_count", followers);
        o.addProperty("followees_count", u.getAsJsonArray("following").size());
        return Reply.json(o);
    }

    private Reply picture(Req req) throws ApiError {
        JsonObject user = authSelf(req, req.var("kid"));
        byte[] file = multipartFile(req);
        if (file == null || file.length == 0) throw new ApiError(400, "NO_FILE");
        data.avatars.put(kid(user), file);
        return Reply.empty();
    }

    /** The content of the first part of a multipart/form-data body. */
    private static byte[] multipartFile(Req req) {
        String type = req.header("Content-Type");
        if (type == null || !type.contains("boundary=")) return null;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String body = new String(req.body, StandardCharsets.ISO_8859_1);
        int start = body.indexOf("\r\n\r\n", body.indexOf(boundary));
        int end = body.indexOf("\r\n" + boundary, start);
        if (start < 0 || end < 0) return null;
        return body.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String referralToken(JsonObject user) {
        return "ref" + kid(user);
    }

    /** The download-app trial, granted once, for seed.trial_days days, to confirmed accounts. */
    private Reply trialVip(Req req) throws ApiError {
        JsonObject user = authSelf(req, req.var("kid"));
        int days = data.seed.has("trial_days") ? data.seed.get("trial_days").getAsInt() : 0;
        JsonArray granted = new JsonArray();
        if (days > 0 && !bool(user, "trial_given") && integer(user, "email_confirmation") == 1) {
            user.addProperty("trial_given", true);
            granted.add(data.extendVip(user, 13, days * Data.DAY, null, null));
        }
        JsonObject reward = new JsonObject();
        reward.add("vip_periods", granted);
        JsonObject o = new JsonObject();
        o.add("reward", reward);
        return Reply.json(o);
    }

    /** A referred account gets the seed's referee reward once, after confirming its email. */
    private Reply refereeReward(Req req) throws ApiError {
        JsonObject user = authSelf(req, req.var("kid"));
        int days = data.seed.has("referee_reward_days") ? data.seed.get("referee_reward_days").getAsInt() : 0;
        if (!user.has("referred_by") || bool(user, "referee_rewarded") || days <= 0
                || integer(user, "email_confirmation") != 1) {
            throw new ApiError(400, "NO_REWARD");
        }
        user.addProperty("referee_rewarded", true);
        data.extendVip(user, 17, days * Data.DAY, null, null);
        return Reply.empty();
    }

    private Reply people(Req req, boolean followers) throws ApiError {
        JsonObject viewer = auth(req);
        JsonObject u = data.users.get(req.var("kid"));
        if (u == null) throw new ApiError(404, "USER_NOT_FOUND");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject other : data.users.values()) {
            boolean match = followers ? contains(other.getAsJsonArray("following"), kid(u))
                    : contains(u.getAsJsonArray("following"), kid(other));
            if (match) list.add(person(other, viewer));
        }
        JsonObject o = new JsonObject();
        o.add("data", array(page(list, "kid", null, req.param("after"), req.intParam("limit", 20))));
        return Reply.json(o);
    }

    private Reply followUser(Req req) throws ApiError {
        JsonObject me = authSelf(req, req.param("kid"));
        String other = req.var("kid");
        if (!data.users.containsKey(other)) throw new ApiError(404, "USER_NOT_FOUND");
        if (!other.equals(kid(me)) && !contains(me.getAsJsonArray("following"), other)) {
            me.getAsJsonArray("following").add(other);
            // the followed user is told: a follower_new notification whose actor is the follower
            JsonObject followed = data.users.get(other);
            if (!followed.has("notifications")) followed.add("notifications", new JsonArray());
            JsonObject n = new JsonObject();
            n.addProperty("id", "n_follow" + data.newId());
            n.addProperty("core_type", "follower_new");
            n.addProperty("actor", kid(me));
            n.addProperty("days_ago", 0);
            n.addProperty("seconds", Data.now() % Data.DAY);
            followed.getAsJsonArray("notifications").add(n);
        }
        return Reply.empty();
    }

    /** Feed of bookmark / like activity of the user, newest first. */
    private Reply timeline(Req req) throws ApiError {
        auth(req);
        JsonObject u = data.users.get(req.var("kid"));
        if (u == null) throw new ApiError(404, "USER_NOT_FOUND");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject b : Data.objects(u.getAsJsonArray("bookmarks"))) {
            JsonObject a = data.articles.get(str(b, "article_id"));
            if (a == null) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", "bookmark" + str(b, "id"));
            item.addProperty("core_type", "article");
            item.addProperty("created_time", b.get("created_at").getAsLong());
            item.add("roles", articleWithMagazine(a));
            items.add(item);
        }
        items.sort((x, y) -> Long.compare(y.get("created_time").getAsLong(), x.get("created_time").getAsLong()));
        return Reply.json(array(page(items, "id", "created_time", req.param("before"), req.intParam("limit", 20))));
    }

    /** Texts a 6-digit code to a subscriber of the carrier, in the SMS Retriever form (code, then the app's signature). */
    private Reply sendSms(Req req, String carrier) throws ApiError {
        String phone = req.param("phone_number");
        if (phone == null || phone.isEmpty()) throw new ApiError(400, "BAD_PHONE_NUMBER");
        long last = data.smsSent.getOrDefault(phone, 0L);
        long wait = last + 120 - Data.now();
        if (wait > 0) {
            JsonObject o = StubServer.errorBody("TOO_SOON");
            o.addProperty("remaining_time", wait);
            return Reply.json(403, o);
        }
        if (!carrier.equals(data.subscribers.get(phone))) throw new ApiError(404, "NOT_A_SUBSCRIBER");
        data.smsSent.put(phone, Data.now());
        data.smsCodes.values().removeIf(phone::equals);
        String code = String.format("%06d", data.random.nextInt(1000000));
        data.smsCodes.put(carrier + "/" + code, phone);
        String signature = req.param("signature") == null ? "" : req.param("signature");
        data.smsTexts.put(phone, "<#> Your verification code is " + code + "\n" + signature);
        return Reply.empty();
    }

    /** A code the carrier texted binds its phone number to the account once, adding the carrier's VIP period. */
    private Reply bindCarrier(Req req, String carrier, int paymentType) throws ApiError {
        JsonObject user = authSelf(req, req.param("user_id"));
        String phone = data.smsCodes.remove(carrier + "/" + req.param("confirmation_code"));
        if (phone == null) throw new ApiError(403, "WRONG_CONFIRMATION_CODE");
        for (JsonObject u : data.users.values()) {
            if (phone.equals(str(u, carrier + "_phone"))) throw new ApiError(409, "PHONE_ALREADY_BOUND");
        }
        user.addProperty(carrier + "_phone", phone);
        data.extendVip(user, paymentType, data.seed.get("carrier_vip_days").getAsInt() * Data.DAY, null, null);
        return Reply.empty();
    }

    /**
     * The carrier's Hami check (HamiTools.CHT_URL): the form names the service and app, the IMSI header
     * carries the line's IMSI, DES-encrypted (hex) with the key the carrier shares with the app. A member
     * gets result "success" and its subscriber number; anyone else a "fail" AuthResult.
     */
    private Reply hamiAuth(Req req) {
        String subNo = null;
        String message = "NOT_A_MEMBER";
        String imsi = req.header("IMSI");
        if (req.param("serviceId") == null || req.param("appId") == null) {
            message = "BAD_REQUEST";
        } else if (imsi == null) {
            message = "NO_IMSI";
        } else {
            try {
                javax.crypto.SecretKey key = javax.crypto.SecretKeyFactory.getInstance("DES")
                        .generateSecret(new javax.crypto.spec.DESKeySpec(HAMI_DES_KEY.getBytes()));
                javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("DES/ECB/PKCS5Padding");
                cipher.init(javax.crypto.Cipher.DECRYPT_MODE, key);
                subNo = data.hamiMembers.get(new String(cipher.doFinal(org.apache.commons.codec.binary.Hex.decodeHex(imsi)), StandardCharsets.UTF_8));
            } catch (Exception e) {
                message = "BAD_IMSI";
            }
        }
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><AuthResult><result>"
                + (subNo != null ? "success" : "fail") + "</result><subNo>" + (subNo != null ? subNo : "0")
                + "</subNo><message>" + (subNo != null ? "OK" : message) + "</message></AuthResult>";
        return Reply.bytes("text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
    }

    /** Accepts a Hami member the carrier reported (subscriber number signed as Md5Tool signs it). */
    private Reply updateHamiMember(Req req) throws ApiError {
        JsonObject user = authSelf(req, req.param("user_id"));
        String hamiId = req.param("hami_id");
        String t = req.param("t");
        String sign = org.apache.commons.codec.digest.DigestUtils.md5Hex(kid(user) + "x" + hamiId + "x" + t + "xKonoHami");
        if (t == null || !sign.equals(req.param("signature"))) throw new ApiError(403, "BAD_SIGNATURE");
        if (!data.hamiMembers.containsValue(hamiId)) throw new ApiError(403, "NOT_A_HAMI_MEMBER");
        user.addProperty("hami_member", hamiId);
        return Reply.empty();
    }
}
