// Stand-in for the app's server: login and the user's own data (seed/user.json).
package com.dravevel.common.lqsdjt.server;

import com.google.gson.JsonObject;

class UserHandlers {

    static void register(StubServer s) {
        s.seed("user");

        s.on("login", r -> {
            JsonObject u = s.findBy("users", "account", r.get("account"));
            if (u == null || !u.get("password").getAsString().equals(r.get("password"))) {
                return StubServer.fail("账号或密码错误");
            }
            JsonObject d = new JsonObject();
            d.addProperty("token", s.newToken(u));
            for (String k : new String[]{"id", "ucId", "ucToken", "nickname"}) d.add(k, u.get(k));
            return StubServer.ok(d);
        });

        s.on("getUserInfo", r -> {
            JsonObject d = r.user().deepCopy();
            d.remove("password");
            return StubServer.ok(d);
        });

        s.on("checkToken", r -> {
            r.user();
            return StubServer.ok(null);
        });
    }
}
