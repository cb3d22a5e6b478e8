// The shop server stand-in for tests and local runs: a store's home data, the user's followed
// stores, and the store pages a shared link or the VR control opens.
package com.talbevel.consumer.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Store endpoints. The follower count is that of all users' User.followedStores; the follow state
 * is the session user's (none for a guest).
 */
class StoreApi {

    static final int PAGE_SIZE = 10;

    private final ShopState state;

    StoreApi(ShopState state) {
        this.state = state;
    }

    void install(ShopServer s) {
        s.route("GET", "/store/jsondetail", c -> ShopServer.Reply.ok(
                entity(c, store(c), state.session(c.cookie(ShopServer.SESSION_COOKIE))), "成功"));
        s.route("GET", "/store/attentionlist", this::attentionList);
        s.route("GET", "/h5/store", c -> page(c, store(c), "<p>"));
        s.route("GET", "/h5/vr", this::vrPage);
    }

    private JsonObject store(ShopServer.Call c) {
        JsonObject store = state.store(c.need("storeId", "缺少店铺"));
        if (store == null) {
            throw new ShopServer.Fail("店铺不存在");
        }
        return store;
    }

    /** The store as StoreInfoEntity has it; vrUrl only where the seed names a VR page. */
    private Map<String, Object> entity(ShopServer.Call c, JsonObject s, ShopState.User user) {
        String id = s.get("id").getAsString();
        int followers = 0;
        for (ShopState.User u : state.users.values()) {
            followers += u.followedStores.contains(id) ? 1 : 0;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("storeName", s.get("storeName").getAsString());
        m.put("storeInfo", s.get("storeInfo").getAsString());
        m.put("logoUrl", c.url(s.get("logoUrl").getAsString()));
        m.put("signageImageUrl", c.url(s.get("signageImageUrl").getAsString()));
        m.put("storeShareUrl", c.base() + "/h5/store?storeId=" + id);
        m.put("detailAddress", s.get("detailAddress").getAsString());
        m.put("auditTime", s.get("auditTime").getAsString());
        m.put("servicePhone", s.get("servicePhone").getAsString());
        m.put("storeLat", s.get("storeLat").getAsDouble());
        m.put("storeLng", s.get("storeLng").getAsDouble());
        if (s.has("vrUrl")) {
            m.put("vrUrl", c.url(s.get("vrUrl").getAsString()));
        }
        m.put("userAttentionNum", followers);
        m.put("attent", user != null && user.followedStores.contains(id));
        return m;
    }

    /** The page "_current" (1-based, default 1) of the user's followed stores, the latest first. */
    private ShopServer.Reply attentionList(ShopServer.Call c) {
        ShopState.User user = c.user();
        int current;
        try {
            current = c.param("_current") == null ? 1 : Math.max(1, Integer.parseInt(c.param("_current")));
        } catch (NumberFormatException e) {
            throw new ShopServer.Fail("页码错误");
        }
        List<Map<String, Object>> records = new ArrayList<>();
        for (int i = user.followedStores.size() - 1 - (current - 1) * PAGE_SIZE; i >= 0 && records.size() < PAGE_SIZE; i--) {
            records.add(entity(c, state.store(user.followedStores.get(i)), user));
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", records);
        return ShopServer.Reply.ok(page, "成功");
    }

    private ShopServer.Reply vrPage(ShopServer.Call c) {
        JsonObject store = store(c);
        if (!store.has("vrUrl")) {
            throw new ShopServer.Fail("该店铺没有Vr");
        }
        return page(c, store, "<p>VR看店：");
    }

    /** The store's page: its sign, name, description, address and phone after the lead text. */
    private static ShopServer.Reply page(ShopServer.Call c, JsonObject s, String lead) {
        String name = s.get("storeName").getAsString();
        return ShopServer.Reply.html(name, "<img src=\"" + c.url(s.get("signageImageUrl").getAsString())
                + "\" width=\"100%\"><h3>" + name + "</h3>" + lead + s.get("storeInfo").getAsString()
                + "</p><p>地址：" + s.get("detailAddress").getAsString()
                + "</p><p>电话：" + s.get("servicePhone").getAsString() + "</p>");
    }
}
