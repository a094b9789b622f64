// Stand-in for the app's server: home and play tabs, scenic overview, FAQ, album, videos, notices (seed/home.json).
package com.dravevel.common.lqsdjt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class HomeHandlers {

    static void register(StubServer s) {
        s.seed("home");

        s.on("getSceneryDetail", r -> StubServer.ok(s.list("scenery").get(0)));
        s.on("getAddImage", r -> StubServer.okList(s.list("images")));
        StubServer.Handler channel = r -> StubServer.ok(s.findBy("channels", "code", r.get("code")));
        s.on("getAddYkxz", channel);
        s.on("getChannelDetails", channel);

        // 全部问题只列公开的提问, 我的问题列本人的全部提问
        s.on("getAdddFaq", r -> StubServer.page(StubServer.filter(s.list("faqs"), "isPublic", "1"), r));
        s.on("getAdddFaq1", r -> StubServer.page(StubServer.filter(s.list("faqs"), "memberId", r.user().get("id").getAsString()), r));
        s.on("getSaveFaq", r -> {
            JsonObject u = r.user();
            String title = r.get("title");
            if (title == null || title.trim().isEmpty()) return StubServer.fail("请填写问题");
            JsonObject faq = new JsonObject();
            faq.add("memberId", u.get("id"));
            faq.addProperty("isPublic", "1".equals(r.get("isPublic")) ? "1" : "0");
            faq.add("head", u.get("head"));
            faq.add("siteMemberName", u.get("nickname"));
            faq.addProperty("distanceTime", "刚刚");
            faq.addProperty("title", title);
            faq.addProperty("content", r.get("content"));
            faq.addProperty("answer", "");
            s.insert("faqs", faq);
            return StubServer.ok(null);
        });

        s.on("getScenicChild", r -> StubServer.page(StubServer.search(s.list("scenicChildren"), r.get("name"), "name"), r));
        s.on("travelStrategyList", r -> StubServer.page(s.list("guides"), r));
        s.on("travelStrategyDetail", r -> {
            JsonObject guide = s.find("guides", r.get("id"));
            return guide == null ? StubServer.fail("攻略不存在") : StubServer.ok(guide);
        });
        s.on("getNewsList", r -> StubServer.page(StubServer.filter(s.list("news"), "code", r.get("code")), r));
        s.on("getSceneryImg", r -> StubServer.page(s.list("pictures"), r));
        s.on("getSceneryVideo", r -> StubServer.page(s.list("videos"), r));
        s.on("getSceneryMonitor", r -> StubServer.page(s.list("monitors"), r));
        s.on("panoramaList", r -> StubServer.page(s.list("panoramas"), r));
        s.on("getCommentInfo", r -> StubServer.page(StubServer.filter(
                StubServer.filter(s.list("comments"), "rid", r.get("rid")), "type", r.get("sourceType")), r));
        s.on("getIndexBannar", r -> StubServer.okList(StubServer.filter(s.list("banners"), "adCode", r.get("code"))));

        // 按类型取 distance 米以内的周边资源, 由近到远
        s.on("getAroundMap", r -> {
            double lat = Double.parseDouble(r.get("latitude")), lng = Double.parseDouble(r.get("longitude"));
            double max = Double.parseDouble(r.get("distance"));
            List<JsonObject> near = new ArrayList<>();
            for (JsonElement e : StubServer.filter(s.list("around"), "type", r.get("type"))) {
                JsonObject o = e.getAsJsonObject();
                if (distance(lat, lng, o) <= max) near.add(o);
            }
            near.sort(Comparator.comparingDouble(o -> distance(lat, lng, o)));
            JsonArray all = new JsonArray();
            near.forEach(all::add);
            return StubServer.page(all, r);
        });
    }

    /** 两点间的球面距离(米) */
    static double distance(double lat, double lng, JsonObject o) {
        double lat2 = Math.toRadians(o.get("latitude").getAsDouble()), lat1 = Math.toRadians(lat);
        double dLng = Math.toRadians(o.get("longitude").getAsDouble() - lng);
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
