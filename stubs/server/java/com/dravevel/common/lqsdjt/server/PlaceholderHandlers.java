// THROWAWAY placeholder for area home's getSceneryMonitor handler (reverted before finishing)
package com.dravevel.common.lqsdjt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class PlaceholderHandlers {
    static void register(StubServer s) {
        s.on("getSceneryMonitor", r -> {
            JsonArray a = new JsonArray();
            for (int i = 1; i <= 3; i++) {
                JsonObject v = new JsonObject();
                v.addProperty("id", String.valueOf(i));
                v.addProperty("name", "监控" + i);
                v.addProperty("sourceName", "丹景台");
                v.addProperty("cover", "");
                v.addProperty("monitorPath", "http://127.0.0.1/m" + i + ".m3u8");
                a.add(v);
            }
            return StubServer.page(a, r);
        });
    }
}
