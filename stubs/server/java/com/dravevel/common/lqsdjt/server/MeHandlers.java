// Stand-in for the app's server: profile, password, likes, collections, comments, online messages and notifications (seed/me.json).
package com.dravevel.common.lqsdjt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

class MeHandlers {

    private static final List<String> PROFILE = Arrays.asList(
            "nickname", "realName", "phone", "birthday", "gender", "localCity", "usualCity", "head");

    static void register(StubServer s) {
        s.seed("me");

        s.on("updateUserInfo", r -> {
            if (!PROFILE.contains(r.get("key"))) return StubServer.fail("不支持修改该资料");
            r.user().addProperty(r.get("key"), r.get("value"));
            return StubServer.ok(null);
        });

        s.on("updatePwd", r -> {
            JsonObject u = r.user();
            if (!u.get("password").getAsString().equals(r.get("oldPwd"))) return StubServer.fail("原密码错误");
            u.addProperty("password", r.get("newPwd"));
            return StubServer.ok(null);
        });

        // 点赞、收藏: 每个用户对一个资源(id + type)一条, id 即资源 id
        s.on("saveThumb", r -> mark(s, "thumbs", r));
        s.on("deleteThumb", r -> unmark(s, "thumbs", r, null));
        s.on("getThumbList", r -> StubServer.page(mine(s, "thumbs", r), r));
        s.on("saveCollection", r -> mark(s, "collections", r));
        s.on("delCollection", r -> unmark(s, "collections", r, r.get("type")));
        s.on("getCollectionList", r -> StubServer.page(StubServer.filter(mine(s, "collections", r), "type", r.get("type")), r));

        s.on("saveComment", r -> {
            JsonObject u = r.user();
            if (isEmpty(r.get("content"))) return StubServer.fail("请输入评论内容");
            JsonObject c = item(r, u);
            c.addProperty("rid", r.get("id"));
            c.addProperty("nickname", u.get("nickname").getAsString());
            c.add("head", u.get("head"));
            s.insert("comments", c);
            return StubServer.ok(null);
        });
        s.on("getMyComment", r -> StubServer.page(mine(s, "comments", r), r));
        s.on("deleteComment", r -> {
            JsonObject c = s.find("comments", r.get("id"));
            if (c == null || !c.get("memberId").equals(r.user().get("id"))) return StubServer.fail("评论不存在");
            s.delete("comments", r.get("id"));
            return StubServer.ok(null);
        });

        s.on("saveOnlineMessage", r -> {
            JsonObject u = r.user();
            if (isEmpty(r.get("title")) || isEmpty(r.get("content"))) return StubServer.fail("请填写留言标题和内容");
            JsonObject m = new JsonObject();
            for (String k : new String[]{"name", "sex", "code", "phone", "email", "address", "title", "content", "pics"}) {
                m.addProperty(k, r.get(k));
            }
            m.add("memberId", u.get("id"));
            m.addProperty("createtime", now());
            m.addProperty("status", 0);
            s.insert("onlineMessages", m);
            return StubServer.ok(null);
        });
        s.on("getOnlineMessageList", r -> StubServer.page(mine(s, "onlineMessages", r), r));

        // 消息通知: 按会员 id 查询, 查看详情后置为已读
        s.on("getAuditMessageList", r -> StubServer.page(StubServer.filter(s.list("messages"), "memberid", r.get("memberId")), r));
        s.on("auditMessageDetail", r -> {
            JsonObject m = s.find("messages", r.get("id"));
            if (m == null || !m.get("memberid").getAsString().equals(r.get("memberId"))) return StubServer.fail("消息不存在");
            m.addProperty("status", 0);
            return StubServer.ok(m);
        });
    }

    private static JsonObject mark(StubServer s, String name, StubServer.Req r) {
        JsonObject u = r.user();
        unmark(s, name, r, r.get("type"));
        JsonObject o = item(r, u);
        o.addProperty("id", r.get("id"));
        s.list(name).add(o);
        return StubServer.ok(null);
    }

    private static JsonObject unmark(StubServer s, String name, StubServer.Req r, String type) {
        JsonElement member = r.user().get("id");
        boolean removed = false;
        for (Iterator<JsonElement> it = s.list(name).iterator(); it.hasNext(); ) {
            JsonObject o = it.next().getAsJsonObject();
            if (o.get("memberId").equals(member) && o.get("id").getAsString().equals(r.get("id"))
                    && (type == null || o.get("type").getAsString().equals(type))) {
                it.remove();
                removed = true;
            }
        }
        return removed ? StubServer.ok(null) : StubServer.fail("记录不存在");
    }

    private static JsonObject item(StubServer.Req r, JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"type", "title", "content"}) o.addProperty(k, r.get(k));
        o.add("memberId", u.get("id"));
        o.addProperty("createTime", now());
        return o;
    }

    /** 当前用户的记录, 新的在前 */
    private static JsonArray mine(StubServer s, String name, StubServer.Req r) {
        JsonArray all = StubServer.filter(s.list(name), "memberId", r.user().get("id").getAsString()), out = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) out.add(all.get(i));
        return out;
    }

    private static boolean isEmpty(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
