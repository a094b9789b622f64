// Stand-in for the app's server: spots, restaurants, specialties and hotels (seed/spots.json).
package com.dravevel.common.lqsdjt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

class SpotsHandlers {

    static void register(StubServer s) {
        s.seed("spots");

        s.on("scenicChildDetail", r -> detail(s, "scenics", "sourceType_1", r));
        s.on("diningDetail", r -> detail(s, "dinings", "sourceType_2", r));
        s.on("shoppingDetail", r -> detail(s, "shoppings", "sourceType_3", r));
        s.on("hotelDetail", r -> detail(s, "hotels", "sourceType_4", r));
        s.on("levelList", r -> StubServer.okList(s.list("diningLevels")));
        s.on("listDict", r -> StubServer.okList(s.list("diningTypes")));
        s.on("getDiningList", r -> StubServer.page(StubServer.search(
                anyOf(anyOf(s.list("dinings"), "level", r.get("level")), "restType", r.get("restType")),
                r.get("keyword"), "name", "address", "tag"), r));
        s.on("getHotelList", r -> StubServer.page(StubServer.search(s.list("hotels"),
                r.get("keyword"), "name", "address", "tag"), r));
    }

    /** 按 id 取详情, vo 为当前用户（未登录时为 0）对它的点赞/收藏 */
    private static JsonObject detail(StubServer s, String name, String type, StubServer.Req r) {
        JsonObject o = s.find(name, r.get("id"));
        if (o == null) return StubServer.fail("内容不存在");
        o = o.deepCopy();
        JsonObject vo = new JsonObject();
        vo.addProperty("thumb", mine(s, "thumbs", type, r));
        vo.addProperty("enshrine", mine(s, "collections", type, r));
        o.add("vo", vo);
        return StubServer.ok(o);
    }

    private static int mine(StubServer s, String store, String type, StubServer.Req r) {
        String user;
        try {
            user = r.user().get("id").getAsString();
        } catch (StubServer.Fail notLoggedIn) {
            return 0;
        }
        JsonArray marks = StubServer.filter(StubServer.filter(s.list(store), "memberId", user), "id", r.get("id"));
        return StubServer.filter(marks, "type", type).size() > 0 ? 1 : 0;
    }

    /** 字段取值在逗号分隔的 values 之中的条目；values 为空时不过滤 */
    private static JsonArray anyOf(JsonArray a, String field, String values) {
        if (values == null || values.isEmpty()) return a;
        List<String> wanted = Arrays.asList(values.split(","));
        JsonArray r = new JsonArray();
        for (JsonElement e : a) {
            if (wanted.contains(e.getAsJsonObject().get(field).getAsString())) r.add(e);
        }
        return r;
    }
}
