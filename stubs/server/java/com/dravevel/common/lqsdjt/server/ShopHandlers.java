// Stand-in for the app's server: routes, specialties, food packages, addresses, carts, orders, payment and refunds (seed/shop.json).
package com.dravevel.common.lqsdjt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class ShopHandlers {

    static void register(StubServer s) {
        s.seed("shop");

        // ---- 线路 ----
        s.on("getSiteRegions", r -> StubServer.okList(s.list("siteRegions")));
        s.on("lineType", r -> StubServer.ok(with("lineTypes", s.list("lineTypes"))));
        s.on("lineList", r -> {
            JsonArray lines = StubServer.search(s.list("lines"), r.get("name"), "productName");
            lines = StubServer.filter(lines, "days", r.get("days"));
            lines = StubServer.filter(lines, "lineType", r.get("theme"));
            return StubServer.page(StubServer.filter(lines, "region", r.get("region")), r);
        });
        s.on("routeDetail", r -> StubServer.ok(product(s, "lines", "productId", r.get("id"))));
        s.on("getDetailExtend", r -> StubServer.ok(with("lineTravel", product(s, "lines", "productId", r.get("id")).get("lineTravel"))));

        // ---- 特产 ----
        s.on("specialtyList", r -> StubServer.page(StubServer.search(s.list("specialties"), r.get("name"), "name"), r));
        s.on("goodsDetail", r -> {
            JsonObject g = product(s, "specialties", "pid", r.get("pid")).deepCopy();
            for (Map.Entry<String, JsonElement> e : s.list("shopInfo").get(0).getAsJsonObject().entrySet()) g.add(e.getKey(), e.getValue());
            g.add("id", g.get("pid"));
            g.add("cover", g.get("logo"));
            return StubServer.ok(g);
        });
        s.on("addCart", r -> {
            String user = r.user().get("id").getAsString();
            product(s, "specialties", "pid", r.get("pid"));
            JsonObject cart = null;
            int count = r.getInt("quantity", 1);
            for (JsonElement e : s.list("carts")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("userId").getAsString().equals(user)) continue;
                if (c.get("pid").getAsString().equals(r.get("pid")) && c.get("specification").getAsString().equals(r.get("specification"))) cart = c;
                count += c.get("quantity").getAsInt();
            }
            if (cart == null) {
                cart = new JsonObject();
                cart.addProperty("userId", user);
                cart.addProperty("pid", r.get("pid"));
                cart.addProperty("specification", r.get("specification"));
                cart.addProperty("quantity", 0);
                s.insert("carts", cart);
            }
            cart.addProperty("quantity", cart.get("quantity").getAsInt() + r.getInt("quantity", 1));
            return StubServer.ok(count);
        });
        s.on("cartCount", r -> {
            BigDecimal amount = BigDecimal.ZERO;
            for (JsonElement e : StubServer.GSON.fromJson(r.get("carts"), JsonArray.class)) {
                JsonObject c = e.getAsJsonObject();
                BigDecimal price = product(s, "specialties", "pid", c.get("id").getAsString()).get("sellPrice").getAsBigDecimal();
                amount = amount.add(price.multiply(c.get("quantity").getAsBigDecimal()));
            }
            JsonObject d = new JsonObject();
            d.addProperty("amount", money(amount));
            d.addProperty("deliverFee", "0.00");
            d.addProperty("totalAmount", money(amount));
            return StubServer.ok(d);
        });
        s.on("specialtyOrder", r -> {
            JsonObject user = r.user();
            JsonObject g = product(s, "specialties", "pid", r.get("pid")).deepCopy();
            g.add("price", g.get("sellPrice"));
            // 结算页把 title 显示为规格
            if (r.get("specification") != null) g.addProperty("title", r.get("specification"));
            JsonObject d = with("products", g);
            JsonObject receiver = defaultReceiver(s, user);
            if (receiver == null) {
                receiver = new JsonObject();
                for (String k : new String[]{"id", "consignee", "phone", "areaId", "areaName", "address"}) receiver.addProperty(k, "");
            }
            d.add("receiver", receiver);
            d.add("pid", g.get("pid"));
            d.addProperty("quantity", r.getInt("quantity", 1));
            d.addProperty("specification", r.get("specification"));
            return StubServer.ok(d);
        });
        s.on("getFreight", r -> {
            JsonObject g = product(s, "specialties", "pid", r.get("pid"));
            boolean can = s.findBy("areas", "code", r.get("areaId")) != null;
            JsonObject d = new JsonObject();
            d.addProperty("canDelivery", can);
            d.addProperty("explain", can ? "" : "请先选择收货地址");
            d.addProperty("freight", can ? freight(g, r.getInt("quantity", 1)) : BigDecimal.ZERO);
            return StubServer.ok(d);
        });
        s.on("orderNow", r -> {
            JsonObject user = r.user();
            JsonObject g = product(s, "specialties", "pid", r.get("pid"));
            JsonObject form = StubServer.GSON.fromJson(r.get("order"), JsonObject.class);
            if (s.findBy("areas", "code", str(form, "areaId")) == null) return StubServer.fail("请选择收货地址");
            int quantity = form.get("quantity").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("category", "specialty");
            o.add("productId", g.get("pid"));
            o.add("productName", g.get("name"));
            o.add("thumbnail", g.get("logo"));
            o.add("supplier", s.list("shopInfo").get(0).getAsJsonObject().get("supplier"));
            o.add("price", g.get("sellPrice"));
            o.addProperty("childPrice", 0);
            o.addProperty("quantity", quantity);
            o.addProperty("child", 0);
            o.addProperty("deliverFee", freight(g, quantity));
            o.add("contactName", form.get("contactName"));
            o.add("contactMobile", form.get("contactPhone"));
            o.add("address", form.get("contactAddress"));
            return StubServer.ok(createOrder(s, user, o));
        });

        // ---- 在线订餐 ----
        s.on("getFoodOrderList", r -> StubServer.page(StubServer.search(s.list("foods"), r.get("name"), "name"), r));
        s.on("getFoodOrderDetail", r -> {
            JsonObject f = product(s, "foods", "pid", r.get("pid"));
            JsonObject p = new JsonObject();
            for (String k : new String[]{"name", "refundInfo", "validity", "address", "detail"}) p.add(k, f.get(k));
            p.add("businessPhone", f.get("phone"));
            JsonObject image = new JsonObject();
            image.add("large", f.get("productImage"));
            image.add("medium", f.get("productImage"));
            JsonArray images = new JsonArray();
            if (!f.get("productImage").getAsString().isEmpty()) images.add(image);
            p.add("productImages", images);
            JsonObject dayPrice = new JsonObject();
            dayPrice.add("price", f.get("minSellPrice"));
            dayPrice.add("marketPrice", f.get("marketPrice"));
            p.add("dayPrice", dayPrice);
            JsonArray features = new JsonArray();
            for (JsonElement e : f.getAsJsonArray("featureList")) features.add(with("featureName", e));
            p.add("feature", features);
            return StubServer.ok(with("products", p));
        });
        s.on("saveOrder", r -> {
            JsonObject user = r.user();
            boolean line = "2".equals(r.get("payType"));
            if (!line && !"3".equals(r.get("payType"))) return StubServer.fail("不支持的订单类型");
            JsonObject p = line ? product(s, "lines", "productId", r.get("pid")) : product(s, "foods", "pid", r.get("pid"));
            int quantity = r.getInt("quantity", 0), child = r.getInt("child", 0);
            if (quantity < 1 || child < 0) return StubServer.fail("请选择购买数量");
            JsonObject o = new JsonObject();
            o.addProperty("category", line ? "line" : "food");
            o.addProperty("productId", r.get("pid"));
            o.add("productName", p.get(line ? "productName" : "name"));
            JsonArray images = line ? p.getAsJsonArray("productImages") : null;
            o.addProperty("thumbnail", !line ? p.get("productImage").getAsString()
                    : images.size() > 0 ? images.get(0).getAsJsonObject().get("source").getAsString() : "");
            o.add("supplier", line ? s.list("shopInfo").get(0).getAsJsonObject().get("supplier") : p.get("businessOfTeamName"));
            o.add("price", p.get("minSellPrice"));
            o.add("childPrice", line ? p.get("childPrice") : new JsonPrimitive(0));
            o.addProperty("quantity", quantity);
            o.addProperty("child", line ? child : 0);
            o.addProperty("date", r.get("date"));
            o.addProperty("contactName", r.get("contactName"));
            o.addProperty("contactMobile", r.get("contactPhone"));
            return StubServer.ok(createOrder(s, user, o));
        });

        // ---- 收货地址 ----
        s.on("areaByCity", r -> {
            JsonObject area = s.findBy("areas", "code", r.get("region"));
            if (area == null) return StubServer.fail("未找到该地区");
            JsonObject a = area.deepCopy();
            a.add("cities", new JsonArray());
            JsonArray list = new JsonArray();
            list.add(a);
            return StubServer.ok(with("area", list));
        });
        s.on("receiverList", r -> StubServer.okList(StubServer.filter(s.list("receivers"), "userId", r.user().get("id").getAsString())));
        s.on("addReceiver", r -> saveReceiver(s, r, null));
        s.on("editReceiver", r -> saveReceiver(s, r, mine(s, "receivers", r.get("personId"), r.user())));

        // ---- 订单、支付、退款 ----
        s.on("orderList", r -> {
            JsonArray mine = StubServer.filter(s.list("orders"), "userId", r.user().get("id").getAsString());
            JsonArray list = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject o = mine.get(i).getAsJsonObject();
                if (ofType(o, r.getInt("type", 0))) list.add(listItem(o));
            }
            return StubServer.page(list, r);
        });
        s.on("getOrderDetail", r -> StubServer.ok(detail(mine(s, "orders", r.get("orderId"), r.user()))));
        s.on("cancelOrder", r -> {
            JsonObject o = mine(s, "orders", r.get("orderId"), r.user());
            if (!is(o, "paymentStatus", "unpaid") || is(o, "orderStatus", "cancelled")) return StubServer.fail("订单不能取消");
            o.addProperty("orderStatus", "cancelled");
            return StubServer.ok(null);
        });
        s.on("order2Pay", r -> {
            JsonObject o = mine(s, "orders", r.get("orderId"), r.user());
            JsonObject d = new JsonObject();
            for (String k : new String[]{"amount", "sn", "paymentStatus", "orderStatus"}) d.add(k, o.get(k));
            d.addProperty("method", str(o, "method"));
            d.addProperty("refundsStatus", str(o, "refundStatus"));
            d.add("memberId", o.get("userId"));
            d.addProperty("payDate", o.has("paymentDate") ? o.get("paymentDate").getAsLong() : 0);
            d.addProperty("paymentSn", "P" + str(o, "sn"));
            JsonObject item = new JsonObject();
            item.add("id", o.get("id"));
            item.add("name", o.get("productName"));
            item.add("productImage", o.get("thumbnail"));
            for (String k : new String[]{"amount", "quantity", "sn", "createDate", "contactName", "address"}) item.add(k, o.get(k));
            item.add("contactMobile", o.get("contactMobile"));
            JsonArray orders = new JsonArray();
            orders.add(item);
            d.add("orders", orders);
            d.add("paymentPlugins", s.list("paymentPlugins"));
            return StubServer.ok(d);
        });
        // 只登记支付方式并给出支付单号, 订单仍是未支付; 只有测试调用 markPaid 才会变成已支付
        s.on("payOrder", r -> {
            JsonObject o = mine(s, "orders", r.get("orderId"), r.user());
            JsonObject plugin = s.findBy("paymentPlugins", "paymentPluginId", r.get("paymentPluginId"));
            if (plugin == null) return StubServer.fail("不支持的支付方式");
            if (!is(o, "paymentStatus", "unpaid") || is(o, "orderStatus", "cancelled")) return StubServer.fail("订单状态已变更");
            o.add("method", plugin.get("paymentName"));
            return StubServer.ok(with("sn", new JsonPrimitive("P" + str(o, "sn"))));
        });
        s.on("getPreRefunds", r -> {
            JsonObject o = refundable(mine(s, "orders", r.get("orderId"), r.user()));
            JsonObject d = new JsonObject();
            for (String k : new String[]{"category", "thumbnail", "quantity", "child", "price", "childPrice"}) d.add(k, o.get(k));
            d.add("refunds", StubServer.filter(s.list("refunds"), "orderId", str(o, "id")));
            return StubServer.ok(d);
        });
        s.on("commitRefund", r -> {
            JsonObject o = refundable(mine(s, "orders", r.get("orderId"), r.user()));
            int quantity = r.getInt("quantity", 0), child = r.getInt("child", 0);
            if (quantity < 0 || child < 0 || quantity + child == 0 || quantity > o.get("quantity").getAsInt() || child > o.get("child").getAsInt()) {
                return StubServer.fail("请选择退款数量");
            }
            BigDecimal amount = o.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(quantity))
                    .add(o.get("childPrice").getAsBigDecimal().multiply(BigDecimal.valueOf(child)));
            JsonObject refund = new JsonObject();
            refund.add("orderId", o.get("id"));
            refund.addProperty("quantity", quantity);
            refund.addProperty("child", child);
            refund.addProperty("reason", r.get("reason"));
            refund.addProperty("amount", amount);
            refund.addProperty("fee", 0);
            s.insert("refunds", refund);
            o.addProperty("refundStatus", "refunding");
            o.addProperty("refundAmount", money(amount));
            o.addProperty("refundReason", r.get("reason"));
            return StubServer.ok(null);
        });
    }

    /** 测试用: 把订单标记为已支付(app 自己无法做到) */
    public static void markPaid(StubServer s, String orderId) {
        synchronized (s) {
            JsonObject o = s.find("orders", orderId);
            o.addProperty("paymentStatus", "paid");
            o.addProperty("paymentDate", System.currentTimeMillis());
            if (str(o, "method").isEmpty()) o.addProperty("method", "在线支付");
        }
    }

    private static JsonObject createOrder(StubServer s, JsonObject user, JsonObject o) {
        BigDecimal total = o.get("price").getAsBigDecimal().multiply(o.get("quantity").getAsBigDecimal())
                .add(o.get("childPrice").getAsBigDecimal().multiply(o.get("child").getAsBigDecimal()));
        o.add("userId", user.get("id"));
        o.addProperty("totalAmount", total);
        o.addProperty("amount", o.has("deliverFee") ? total.add(o.get("deliverFee").getAsBigDecimal()) : total);
        o.addProperty("createDate", System.currentTimeMillis());
        o.addProperty("paymentStatus", "unpaid");
        o.addProperty("orderStatus", "unconfirmed");
        o.addProperty("refundStatus", "none");
        o.addProperty("consumeStatus", "unused");
        s.insert("orders", o);
        o.addProperty("sn", new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", o.get("id").getAsInt()));
        JsonObject d = new JsonObject();
        d.add("orderId", o.get("id"));
        d.add("sn", o.get("sn"));
        d.add("createDate", o.get("createDate"));
        return d;
    }

    /** type 1 待付款, 2 待使用, 3 待评价, 4 退款, 其他为全部 */
    private static boolean ofType(JsonObject o, int type) {
        boolean paid = is(o, "paymentStatus", "paid"), refund = !is(o, "refundStatus", "none");
        switch (type) {
            case 1:
                return !paid && !is(o, "orderStatus", "cancelled");
            case 2:
                return paid && !refund && is(o, "consumeStatus", "unused");
            case 3:
                return paid && !refund && is(o, "consumeStatus", "used");
            case 4:
                return refund;
            default:
                return true;
        }
    }

    private static JsonObject listItem(JsonObject o) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"id", "sn", "category", "quantity", "child", "amount", "totalAmount", "paymentStatus", "orderStatus",
                "refundStatus", "consumeStatus", "contactName", "contactMobile", "productId"}) {
            d.add(k, o.get(k));
        }
        d.add("fullName", o.get("productName"));
        d.addProperty("date", date(o.get("createDate").getAsLong()));
        return d;
    }

    private static JsonObject detail(JsonObject o) {
        boolean paid = is(o, "paymentStatus", "paid");
        JsonObject d = new JsonObject();
        for (String k : new String[]{"sn", "supplier", "productName", "category", "productId", "thumbnail", "paymentStatus", "orderStatus",
                "refundStatus", "contactName", "contactMobile", "address", "refundAmount", "refundReason"}) {
            d.add(k, o.get(k));
        }
        d.addProperty("price", money(o.get("price").getAsBigDecimal()));
        d.addProperty("quantity", o.get("quantity").getAsString());
        d.addProperty("totalAmount", money(o.get("totalAmount").getAsBigDecimal()));
        if (o.has("deliverFee")) d.addProperty("deliverFee", money(o.get("deliverFee").getAsBigDecimal()));
        d.addProperty("paymentAmount", paid ? money(o.get("amount").getAsBigDecimal()) : "0.00");
        d.addProperty("createDate", date(o.get("createDate").getAsLong()));
        if (paid) {
            d.addProperty("paymentDate", date(o.get("paymentDate").getAsLong()));
            d.add("method", o.get("method"));
        }
        return d;
    }

    private static JsonObject refundable(JsonObject o) {
        if (!is(o, "paymentStatus", "paid")) throw new StubServer.Fail(1, "订单未支付，不能退款");
        if (!is(o, "refundStatus", "none")) throw new StubServer.Fail(1, "已申请过退款");
        return o;
    }

    private static JsonObject saveReceiver(StubServer s, StubServer.Req r, JsonObject receiver) {
        JsonObject user = r.user();
        JsonObject area = s.findBy("areas", "code", r.get("areaCode"));
        if (area == null) return StubServer.fail("请选择所在地区");
        JsonArray mine = StubServer.filter(s.list("receivers"), "userId", user.get("id").getAsString());
        boolean isDefault = "true".equals(r.get("isDefault")) || mine.size() == 0;
        if (isDefault) {
            for (JsonElement e : mine) e.getAsJsonObject().addProperty("isDefault", false);
        }
        if (receiver == null) {
            receiver = new JsonObject();
            receiver.add("userId", user.get("id"));
            s.insert("receivers", receiver);
        }
        receiver.addProperty("consignee", r.get("name"));
        receiver.addProperty("phone", r.get("phone"));
        receiver.addProperty("address", r.get("address"));
        receiver.add("areaId", area.get("code"));
        receiver.add("areaName", area.get("value"));
        receiver.addProperty("isDefault", isDefault);
        return StubServer.ok(null);
    }

    private static JsonObject defaultReceiver(StubServer s, JsonObject user) {
        JsonArray mine = StubServer.filter(s.list("receivers"), "userId", user.get("id").getAsString());
        for (JsonElement e : mine) {
            if (e.getAsJsonObject().get("isDefault").getAsBoolean()) return e.getAsJsonObject();
        }
        return null;
    }

    /** 当前用户自己的一条(地址、订单) */
    private static JsonObject mine(StubServer s, String name, String id, JsonObject user) {
        JsonObject o = s.find(name, id);
        if (o == null || !o.get("userId").equals(user.get("id"))) throw new StubServer.Fail(1, "记录不存在");
        return o;
    }

    private static JsonObject product(StubServer s, String name, String idField, String id) {
        JsonObject p = s.findBy(name, idField, id);
        if (p == null) throw new StubServer.Fail(1, "商品不存在");
        return p;
    }

    /** 运费: 首件 freight, 之后每件加 continuePrice */
    private static BigDecimal freight(JsonObject g, int quantity) {
        return g.get("freight").getAsBigDecimal().add(g.get("continuePrice").getAsBigDecimal().multiply(BigDecimal.valueOf(Math.max(0, quantity - 1))));
    }

    private static JsonObject with(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static boolean is(JsonObject o, String key, String value) {
        return value.equals(str(o, key));
    }

    private static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static String date(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }
}
