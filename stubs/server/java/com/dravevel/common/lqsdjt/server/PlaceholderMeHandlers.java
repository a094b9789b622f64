package com.dravevel.common.lqsdjt.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class PlaceholderMeHandlers {
    static void register(StubServer s) {
        s.on("saveThumb", r -> save(s, "thumbs", r));
        s.on("saveCollection", r -> save(s, "collections", r));
        s.on("deleteThumb", r -> del(s, "thumbs", r));
        s.on("delCollection", r -> del(s, "collections", r));
    }
    static JsonObject save(StubServer s, String store, StubServer.Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", r.user().get("id").getAsString());
        o.addProperty("rid", r.get("id"));
        s.insert(store, o);
        return StubServer.ok(null);
    }
    static JsonObject del(StubServer s, String store, StubServer.Req r) {
        String u = r.user().get("id").getAsString();
        for (JsonElement e : StubServer.filter(StubServer.filter(s.list(store), "userId", u), "rid", r.get("id"))) s.list(store).remove(e);
        return StubServer.ok(null);
    }
}
