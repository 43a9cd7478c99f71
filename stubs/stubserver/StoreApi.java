/*
 * Membership and payments on the stand-in API server (stubs/stubserver): VIP periods, quotas,
 * plans, Braintree subscriptions and cards, AIC (WeChat Pay / Alipay) orders, gifts and coupons.
 * It answers as an unpaid store: orders can be created, but nothing is paid unless a test marks
 * it (StubServer.markPaid, acceptNonce, addCoupon).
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

class StoreApi extends Api {

    private static final int NOT_PAID = 402;

    StoreApi(StubServer server) {
        super(server);
    }

    @Override
    void register() {
        server.on("GET", "users/{kid}/vip_periods", this::vipPeriods);
        server.on("GET", "users/{kid}/free_article_quotas", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            JsonObject o = new JsonObject();
            o.addProperty("quota", integer(user, "free_article_quota"));
            o.addProperty("active", integer(user, "free_article_quota") > 0 ? 1 : 0);
            return Reply.json(o);
        });
        server.on("GET", "braintree_plans", req -> plans(req, "braintree_plans"));
        server.on("GET", "vip_plans", req -> plans(req, "vip_plans"));
        server.on("GET", "users/{kid}/braintree_client_token", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            JsonObject o = new JsonObject();
            // The token is a plain marked string, not the base64-encoded client token that
            // Braintree's gateway generates, so it does not carry the configuration that a
            // Braintree client token holds.
            o.addProperty("braintree_client_token", "stub-client-token-" + kid(user));
            return Reply.json(o);
        });
        server.on("GET", "users/{kid}/braintree_subscription", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            JsonObject o = user.has("subscription") ? user.getAsJsonObject("subscription").deepCopy() : new JsonObject();
            if (!o.has("status")) o.addProperty("status", "");
            return Reply.json(o);
        });
        server.on("DELETE", "users/{kid}/braintree_subscription", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            JsonObject sub = user.has("subscription") ? user.getAsJsonObject("subscription") : null;
            if (sub == null || !"Active".equals(str(sub, "status"))) throw new ApiError(404, 404);
            sub.addProperty("status", "Canceled");
            return Reply.empty();
        });
        server.on("GET", "users/{kid}/braintree_payment_methods", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            JsonArray out = new JsonArray();
            if (user.has("card")) out.add(user.getAsJsonObject("card"));
            return Reply.json(out);
        });
        server.on("POST", "users/{kid}/braintree_payment_methods", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            takeNonce(req.param("payment_method_nonce"));
            JsonObject card = new JsonObject();
            card.addProperty("bin", "411111");
            card.addProperty("card_type", "Visa");
            card.addProperty("expired", false);
            card.addProperty("last_4", "1111");
            card.addProperty("masked_number", "411111******1111");
            card.addProperty("expiration_year", "2030");
            card.addProperty("expiration_month", "12");
            card.addProperty("image_url", url("images/card/large"));
            user.add("card", card);
            return Reply.json(card);
        });
        server.on("POST", "braintree_plans/{plan}/subscriptions", req -> {
            JsonObject user = authSelf(req, req.param("user_id"));
            JsonObject plan = data.find("braintree_plans", "id", req.var("plan"));
            if (plan == null) throw new ApiError(404, 404);
            JsonObject promotion = req.param("promotion_code") == null ? null
                    : promotion(user, req.param("promotion_code"), str(plan, "id"));
            if (user.has("subscription") && "Active".equals(str(user.getAsJsonObject("subscription"), "status"))) {
                throw new ApiError(409, 409);
            }
            takeNonce(req.param("payment_method_nonce"));
            JsonObject sub = new JsonObject();
            sub.addProperty("status", "Active");
            sub.add("braintree_plan", planJson(plan, promotion));
            user.add("subscription", sub);
            String price = str(plan, "price");
            if (promotion != null) {
                price = String.format(java.util.Locale.ROOT, "%.2f", Math.max(0, Double.parseDouble(price)
                        - Double.parseDouble(str(promotion, "discount"))));
                usePromotion(user, promotion);
            }
            data.extendVip(user, 3, integer(plan, "vip_days") * Data.DAY, str(plan, "currency_iso_code"), price);
            return Reply.empty();
        });

        // AIC orders (WeChat Pay / Alipay)
        server.on("GET", "aic_orders/pay_tools", req -> Reply.json(data.list("pay_tools")));
        server.on("POST", "aic_orders/session", req -> Reply.empty());
        server.on("POST", "users/{kid}/aic_orders", this::createOrder);
        server.on("GET", "users/{kid}/aic_orders", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            JsonArray out = new JsonArray();
            for (JsonObject order : data.orders.values()) {
                if (kid(user).equals(str(order, "kid"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", integer(order, "id"));
                    o.addProperty("status", str(order, "status"));
                    out.add(o);
                }
            }
            return Reply.json(out);
        });
        server.on("POST", "users/{kid}/aic_orders/{id}/settle", this::settle);

        // gifts and coupons
        server.on("GET", "gifting_plans", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : Data.objects(data.list("gifting_plans"))) out.add(giftPlanJson(p));
            return Reply.json(out);
        });
        server.on("GET", "gifting_plans/{id}/image", req -> Reply.bytes("image/png", Media.png("gift" + req.var("id"), 120, 90)));
        server.on("POST", "gifting_plans/{id}/gifts", req -> {
            JsonObject user = authSelf(req, req.param("user_id"));
            JsonObject plan = data.find("gifting_plans", "id", req.var("id"));
            if (plan == null) throw new ApiError(404, 404);
            String email = req.param("recipient_email");
            if (email == null || !email.contains("@")) throw new ApiError(400, 400);
            takeNonce(req.param("payment_method_nonce"));
            JsonObject gift = new JsonObject();
            gift.addProperty("id", Integer.parseInt(data.newId()));
            gift.add("gifting_plan", giftPlanJson(plan));
            gift.addProperty("created_at", Data.now());
            gift.addProperty("recipient_email", email);
            if (!user.has("sent_gifts")) user.add("sent_gifts", new JsonArray());
            user.getAsJsonArray("sent_gifts").add(gift);
            return Reply.empty();
        });
        server.on("GET", "users/{kid}/sent_gifts", req -> {
            JsonObject user = authSelf(req, req.var("kid"));
            JsonArray out = new JsonArray();
            if (user.has("sent_gifts")) {
                for (JsonObject g : Data.objects(user.getAsJsonArray("sent_gifts"))) {
                    JsonObject o = g.deepCopy();
                    o.remove("recipient_email");
                    out.add(o);
                }
            }
            return Reply.json(out);
        });
        server.on("POST", "coupons/{code}/redeem", req -> {
            // error codes as VipPlanPresenter.showWrongCouponCode reads them
            JsonObject user = authSelf(req, req.param("user_id"));
            Integer days = data.coupons.get(req.var("code"));
            if (days == null && data.find("promotion_codes", "id", req.var("code")) != null) {
                throw new ApiError(400, 5); // a promotion code: the app asks for the discounted plans
            }
            if (days == null) throw new ApiError(404, 404);
            if (integer(user, "email_confirmation") != 1) throw new ApiError(403, 1);
            if (!user.has("redeemed")) user.add("redeemed", new JsonArray());
            if (contains(user.getAsJsonArray("redeemed"), req.var("code"))) throw new ApiError(409, 7);
            user.getAsJsonArray("redeemed").add(req.var("code"));
            data.extendVip(user, 1, days * Data.DAY, null, null);
            return Reply.empty();
        });
    }

    /** previous=0: the running and coming periods, running first; previous=1: all, oldest first. */
    private Reply vipPeriods(Req req) throws ApiError {
        JsonObject user = authSelf(req, req.var("kid"));
        boolean previous = req.intParam("previous", 0) == 1;
        long now = Data.now();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : Data.objects(user.getAsJsonArray("vip_periods"))) {
            if (previous || p.get("end_at").getAsLong() > now) list.add(p);
        }
        list.sort((x, y) -> Long.compare(x.get("begin_at").getAsLong(), y.get("begin_at").getAsLong()));
        return Reply.json(array(list));
    }

    private Reply plans(Req req, String list) throws ApiError {
        JsonObject user = req.param("user_id") != null ? authSelf(req, req.param("user_id")) : null;
        String code = req.param("promotion_code");
        String currency = req.param("currency_iso_code");
        JsonArray out = new JsonArray();
        for (JsonObject p : Data.objects(data.list(list))) {
            if (currency != null && !currency.equals(str(p, "currency_iso_code"))) continue;
            if (code == null) {
                out.add(planJson(p, null));
            } else if (user != null && contains(promotionOr404(code).getAsJsonArray("plans"), str(p, "id"))) {
                out.add(planJson(p, promotion(user, code, str(p, "id"))));
            }
        }
        if (code != null && out.size() == 0) throw new ApiError(404, 404);
        return Reply.json(out);
    }

    /** The plan with its promotion (the shape of model.braintree.Promotion), if any. */
    private JsonObject planJson(JsonObject p, JsonObject promotion) {
        JsonObject o = p.deepCopy();
        o.remove("vip_days");
        JsonArray promotions = new JsonArray();
        if (promotion != null) {
            JsonObject promo = new JsonObject();
            promo.addProperty("id", str(promotion, "id"));
            promo.addProperty("description", str(promotion, "description"));
            promo.add("add_ons", new JsonArray());
            JsonArray discounts = new JsonArray();
            JsonObject discount = new JsonObject();
            discount.addProperty("number_of_billing_cycles", 1);
            discount.addProperty("amount", str(promotion, "discount"));
            discounts.add(discount);
            promo.add("discounts", discounts);
            promotions.add(promo);
        }
        o.add("promotion_codes", promotions);
        return o;
    }

    private JsonObject promotionOr404(String code) throws ApiError {
        JsonObject promotion = data.find("promotion_codes", "id", code);
        if (promotion == null) throw new ApiError(404, 404);
        return promotion;
    }

    /**
     * A promotion the account may use on the plan now; error codes as
     * VipPlanPresenter.parseWrongDiscountCode reads them (2 not in time, 3 limit reached, 4 used).
     */
    private JsonObject promotion(JsonObject user, String code, String planId) throws ApiError {
        JsonObject promotion = promotionOr404(code);
        if (!contains(promotion.getAsJsonArray("plans"), planId)) throw new ApiError(404, 404);
        long now = Data.now();
        if (now < data.startedAt + promotion.get("from_days").getAsLong() * Data.DAY
                || now >= data.startedAt + promotion.get("to_days").getAsLong() * Data.DAY) {
            throw new ApiError(400, 2);
        }
        if (user.has("promotions") && contains(user.getAsJsonArray("promotions"), code)) throw new ApiError(409, 4);
        if (data.promotionUses.getOrDefault(code, 0) >= integer(promotion, "limit")) throw new ApiError(409, 3);
        return promotion;
    }

    private void usePromotion(JsonObject user, JsonObject promotion) {
        if (!user.has("promotions")) user.add("promotions", new JsonArray());
        user.getAsJsonArray("promotions").add(str(promotion, "id"));
        data.promotionUses.merge(str(promotion, "id"), 1, Integer::sum);
    }

    private JsonObject giftPlanJson(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.addProperty("mobile_image", url("gifting_plans/" + str(p, "id") + "/image"));
        return o;
    }

    /** A payment nonce is good once, and only if a test accepted it. */
    private void takeNonce(String nonce) throws ApiError {
        if (nonce == null || !data.acceptedNonces.contains(nonce) || data.usedNonces.contains(nonce)) {
            throw new ApiError(NOT_PAID, NOT_PAID);
        }
        data.usedNonces.add(nonce);
    }

    private Reply createOrder(Req req) throws ApiError {
        JsonObject user = authSelf(req, req.var("kid"));
        JsonObject plan = data.find("vip_plans", "id", req.param("vip_plan_id"));
        if (plan == null) throw new ApiError(404, 404);
        String channel = req.param("pay_channel");
        boolean known = false;
        for (JsonElement t : data.list("pay_tools")) known |= t.getAsJsonObject().get("payChannel").getAsString().equalsIgnoreCase(channel);
        if (!known) throw new ApiError(400, 400);
        int id = Integer.parseInt(data.newId());
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("kid", kid(user));
        order.addProperty("status", "PENDING");
        order.addProperty("plan", str(plan, "id"));
        order.addProperty("channel", channel);
        order.addProperty("paid", false);
        data.orders.put(id, order);

        JsonObject payment = new JsonObject();
        String nonce = data.randomHex(8);
        if ("wechat".equals(channel)) {
            payment.addProperty("appid", "wx-stub");
            payment.addProperty("partnerid", "stub-partner");
            payment.addProperty("prepayid", "prepay" + id);
            payment.addProperty("noncestr", nonce);
            payment.addProperty("timestamp", String.valueOf(Data.now()));
            payment.addProperty("package", "Sign=WXPay");
            // The sign here is random hex. WeChat Pay's app payment parameters carry a signature
            // computed over the other fields with the merchant key, and this value is not one.
            payment.addProperty("sign", data.randomHex(16));
        } else {
            payment.addProperty("out_trade_no", String.valueOf(id));
            payment.addProperty("total_fee", str(plan, "price"));
            payment.addProperty("subject", str(plan, "name"));
            payment.addProperty("nonce", nonce);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("status", "PENDING");
        o.add("payment_data", payment);
        return Reply.json(o);
    }

    /** Settles a paid order into a VIP period; an unpaid one stays PENDING and gets 402. */
    private Reply settle(Req req) throws ApiError {
        JsonObject user = authSelf(req, req.var("kid"));
        JsonObject order;
        try {
            order = data.orders.get(Integer.parseInt(req.var("id")));
        } catch (NumberFormatException e) {
            order = null;
        }
        if (order == null || !kid(user).equals(str(order, "kid"))) throw new ApiError(404, 404);
        if ("SETTLED".equals(str(order, "status"))) return Reply.empty();
        if (!bool(order, "paid")) throw new ApiError(NOT_PAID, NOT_PAID);
        JsonObject plan = data.find("vip_plans", "id", str(order, "plan"));
        int paymentType = "alipay".equals(str(order, "channel")) ? 20 : 19;
        data.extendVip(user, paymentType, integer(plan, "vip_days") * Data.DAY, str(plan, "currency_iso_code"), str(plan, "price"));
        order.addProperty("status", "SETTLED");
        return Reply.empty();
    }
}
