// Stand-in for the app's server: service tab, live figures, news, complaints, bus and train queries (seed/services.json).
package com.dravevel.common.lqsdjt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

class ServicesHandlers {

    private static final Random RANDOM = new Random();

    static void register(StubServer s) {
        s.seed("services");

        s.on("getPhone", r -> StubServer.page(StubServer.filter(s.list("alarmPhones"), "sceneryId", r.get("sceneryId")), r));

        // 客流与停车: 两个接口同一份数据, 舒适度按实时人数占最大承载量的比例算
        StubServer.Handler live = r -> {
            JsonObject people = s.list("people").get(0).getAsJsonObject().deepCopy();
            double ratio = people.get("realPeople").getAsDouble() / people.get("maximum").getAsDouble();
            people.addProperty("comfort", ratio < 0.3 ? "舒适" : ratio < 0.6 ? "较舒适" : ratio < 0.8 ? "较拥挤" : "拥挤");
            JsonArray parks = new JsonArray();
            for (JsonElement e : s.list("parkings")) {
                JsonObject p = e.getAsJsonObject(), park = new JsonObject();
                park.add("parkName", p.get("name"));
                park.add("total", p.get("total"));
                park.add("used", p.get("used"));
                parks.add(park);
            }
            JsonObject d = new JsonObject();
            d.add("people", people);
            d.add("park", parks);
            return StubServer.ok(d);
        };
        s.on("getKeLiuLang", live);
        s.on("getPeopleParkInfo", live);

        s.on("parkingList", r -> StubServer.page(s.list("parkings"), r));

        s.on("getNearbyFacility", r -> StubServer.page(byDistance(StubServer.filter(s.list("facilities"), "type", r.get("type")), r), r));

        s.on("listRecursion", r -> StubServer.page(StubServer.filter(s.list("news"), "code", r.get("params")), r));

        s.on("getNewsDetail", r -> {
            JsonObject n = s.find("news", r.get("id"));
            if (n == null) return StubServer.fail("资讯不存在");
            n.addProperty("viewCount", n.get("viewCount").getAsInt() + 1);
            return StubServer.ok(n);
        });

        s.on("getComplaintResourceList", r -> StubServer.okList(StubServer.search(
                StubServer.filter(s.list("complaintResources"), "resourceType", r.get("resourceType")), r.get("name"), "resourceName")));

        // type 1: 我的投诉 (需登录), 否则只列公开的投诉
        s.on("getComplaintList", r -> StubServer.page(newestFirst("1".equals(r.get("type"))
                ? StubServer.filter(s.list("complaints"), "memberId", r.user().get("id").getAsString())
                : StubServer.filter(s.list("complaints"), "open", "1")), r));

        s.on("saveComplaint", r -> {
            for (String k : new String[]{"name", "phone", "toComplaint", "title", "content"}) {
                if (r.get(k) == null || r.get(k).isEmpty()) return StubServer.fail("请填写完整的投诉信息");
            }
            JsonObject c = new JsonObject();
            for (String k : new String[]{"name", "sex", "phone", "toComplaint", "resourceId", "address", "type", "title", "content"}) {
                c.addProperty(k, r.get(k));
            }
            c.addProperty("open", r.getInt("open", 0));
            c.addProperty("status", 0);
            c.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
            c.add("pics", new JsonArray());
            try {
                c.add("memberId", r.user().get("id"));
            } catch (StubServer.Fail notLoggedIn) {
                // 未登录也可投诉, 之后凭投诉编号或手机号查询
            }
            s.insert("complaints", c);
            c.addProperty("code", "TS" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date())
                    + String.format(Locale.US, "%04d", c.get("id").getAsInt()));
            return StubServer.ok(c);
        });

        s.on("sendAuthCode", r -> {
            String phone = r.get("phone");
            if (phone == null || !phone.matches("1[3-9]\\d{9}")) return StubServer.fail("手机号格式不正确");
            JsonObject c = s.findBy("authCodes", "phone", phone);
            if (c == null) {
                c = new JsonObject();
                c.addProperty("phone", phone);
                s.list("authCodes").add(c);
            }
            c.addProperty("code", String.format(Locale.US, "%06d", RANDOM.nextInt(1000000)));
            return StubServer.ok(null);
        });

        // 按投诉编号查询, 或按手机号加短信验证码查询
        s.on("queryComplaint", r -> {
            String code = r.get("code");
            if (code != null && !code.isEmpty()) return StubServer.okList(StubServer.filter(s.list("complaints"), "code", code));
            JsonObject c = s.findBy("authCodes", "phone", r.get("phone"));
            if (c == null || !c.get("code").getAsString().equals(r.get("authCode"))) return StubServer.fail("验证码错误");
            return StubServer.okList(newestFirst(StubServer.filter(s.list("complaints"), "phone", r.get("phone"))));
        });

        s.on("getComplaintDetail", r -> {
            JsonObject c = s.find("complaints", r.get("id"));
            return c == null ? StubServer.fail("投诉不存在") : StubServer.ok(c);
        });

        s.on("evaluateComplaint", r -> {
            JsonObject c = s.find("complaints", r.get("id"));
            if (c == null) return StubServer.fail("投诉不存在");
            if (c.has("resolve")) return StubServer.fail("已评价过该投诉");
            c.addProperty("resolve", r.getInt("resolve", 0));
            c.addProperty("satisfied", r.getInt("satisfied", 0));
            c.addProperty("suggest", r.get("suggest"));
            return StubServer.ok(c);
        });

        s.on("getBusStation", r -> StubServer.page(byDistance(s.list("busStations"), r), r));

        s.on("getTrainList", r -> StubServer.okList(StubServer.search(
                StubServer.search(s.list("trains"), r.get("startCity"), "fromCity"), r.get("endCity"), "toCity")));
    }

    /** 由近到远, 以参数 latitude/longitude 为中心; 没有中心点时按原顺序 */
    private static JsonArray byDistance(JsonArray a, StubServer.Req r) {
        if (r.get("latitude") == null || r.get("longitude") == null) return a;
        double lat = Double.parseDouble(r.get("latitude")), lng = Double.parseDouble(r.get("longitude"));
        double k = Math.cos(Math.toRadians(lat));
        List<JsonElement> list = new ArrayList<>();
        a.forEach(list::add);
        list.sort(Comparator.comparingDouble(e -> {
            JsonObject o = e.getAsJsonObject();
            double dy = o.get("latitude").getAsDouble() - lat, dx = (o.get("longitude").getAsDouble() - lng) * k;
            return dx * dx + dy * dy;
        }));
        JsonArray sorted = new JsonArray();
        list.forEach(sorted::add);
        return sorted;
    }

    private static JsonArray newestFirst(JsonArray a) {
        JsonArray r = new JsonArray();
        for (int i = a.size() - 1; i >= 0; i--) r.add(a.get(i));
        return r;
    }
}
