// The shop server stand-in for tests and local runs: the goods page (detail, reviews, specs), the
// page a shared goods link opens, and the goods the user opened.
package com.talbevel.consumer.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Goods endpoints. Reviews (seed "reviews", newest first) rank as excellent (4-5 stars), good (3)
 * or poor (1-2). Opening a goods page while logged in records it in User.browsed.
 */
class MerchandiseApi {

    static final int PAGE_SIZE = 10;

    private final ShopState state;

    MerchandiseApi(ShopState state) {
        this.state = state;
    }

    void install(ShopServer s) {
        s.route("GET", "/merchandise/jsondetail", this::detail);
        s.route("GET", "/merchandise/commentTab", this::commentTab);
        s.route("GET", "/merchandise/commentlist", this::commentList);
        s.route("GET", "/merchandise/spec", c -> ShopServer.Reply.ok(goods(c.need("id", "缺少商品")).get("specs"), "成功"));
        s.route("GET", "/merchandise/browselog", this::browseLog);
        s.route("GET", "/h5/merchandise", this::sharePage);
    }

    /** Points usable per item of a spec: a tenth of its price, in whole points. */
    static BigDecimal score(BigDecimal price) {
        return price.divide(BigDecimal.TEN, 0, RoundingMode.DOWN);
    }

    private JsonObject goods(String id) {
        JsonObject g = state.goods(id);
        if (g == null) {
            throw new ShopServer.Fail("商品不存在");
        }
        return g;
    }

    private ShopServer.Reply detail(ShopServer.Call c) {
        JsonObject g = goods(c.need("merchandiseId", "缺少商品"));
        ShopState.User user = state.session(c.cookie(ShopServer.SESSION_COOKIE));
        if (user != null) {
            String id = g.get("merchandiseId").getAsString();
            user.browsed.remove(id);
            user.browsed.add(id);
        }
        return ShopServer.Reply.ok(entity(c, g, user), "成功");
    }

    /**
     * The goods as MerchandiseSearchVoEntity has them; follow states are the user's (none for a
     * guest) and the follower count is that of all users.
     */
    private Map<String, Object> entity(ShopServer.Call c, JsonObject g, ShopState.User user) {
        String id = g.get("merchandiseId").getAsString();
        JsonObject store = state.store(g.get("storeId").getAsString());
        String storeId = store.get("id").getAsString();
        BigDecimal min = ShopState.minPrice(g);
        BigDecimal max = min;
        for (JsonElement s : g.getAsJsonArray("specs")) {
            max = max.max(s.getAsJsonObject().get("price").getAsBigDecimal());
        }
        List<String> images = new ArrayList<>();
        for (String img : g.get("imageUrl").getAsString().split(",")) {
            images.add(c.url(img));
        }
        int followers = 0;
        for (ShopState.User u : state.users.values()) {
            followers += u.followedStores.contains(storeId) ? 1 : 0;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("merchandiseId", g.get("merchandiseId").getAsLong());
        m.put("merchandiseName", g.get("merchandiseName").getAsString());
        m.put("majorImageUrl", c.url(g.get("majorImageUrl").getAsString()));
        m.put("imageUrl", String.join(",", images));
        m.put("merchandiseShareUrl", c.base() + "/h5/merchandise?merchandiseId=" + id);
        m.put("minPrice", min);
        m.put("maxPrice", max);
        m.put("minScore", score(min));
        m.put("maxScore", score(max));
        m.put("tradeNum", g.get("tradeNum").getAsInt());
        m.put("purchaseLimitation", g.get("purchaseLimitation").getAsInt());
        m.put("attent", user != null && user.followedGoods.contains(id));
        m.put("storeId", store.get("id").getAsLong());
        m.put("storeName", store.get("storeName").getAsString());
        m.put("logoUrl", c.url(store.get("logoUrl").getAsString()));
        m.put("servicePhone", store.get("servicePhone").getAsString());
        m.put("userAttentionNum", followers);
        m.put("attentStore", user != null && user.followedStores.contains(storeId));
        return m;
    }

    /** "excellent", "good" or "poor" for a star rating. */
    private static String rank(JsonObject review) {
        int stars = review.get("commentRank").getAsInt();
        return stars >= 4 ? "excellent" : stars == 3 ? "good" : "poor";
    }

    private List<JsonObject> reviews(String merchandiseId) {
        String id = goods(merchandiseId).get("merchandiseId").getAsString();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.seedList("reviews")) {
            if (e.getAsJsonObject().get("merchandiseId").getAsString().equals(id)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** The review counts per rank, as CommentTabEntity's display texts. */
    private ShopServer.Reply commentTab(ShopServer.Call c) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        counts.put("excellent", 0);
        counts.put("good", 0);
        counts.put("poor", 0);
        List<JsonObject> reviews = reviews(c.need("merchandiseId", "缺少商品"));
        for (JsonObject r : reviews) {
            counts.merge(rank(r), 1, Integer::sum);
        }
        Map<String, String> m = new LinkedHashMap<>();
        m.put("allComment", String.valueOf(reviews.size()));
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            m.put(e.getKey() + "Comment", String.valueOf(e.getValue()));
        }
        return ShopServer.Reply.ok(m, "成功");
    }

    /** A page (_current, from 1) of the goods' reviews of one rank (rankParam); "" for all. */
    private ShopServer.Reply commentList(ShopServer.Call c) {
        String wanted = c.param("rankParam");
        if (wanted == null || !wanted.matches("|excellent|good|poor")) {
            throw new ShopServer.Fail("评价类型错误");
        }
        List<Map<String, Object>> records = new ArrayList<>();
        for (JsonObject r : reviews(c.need("merchandiseId", "缺少商品"))) {
            if (wanted.isEmpty() || wanted.equals(rank(r))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("commentRank", r.get("commentRank").getAsInt());
                m.put("commentTime", r.get("commentTime").getAsString());
                m.put("commentContent", r.get("commentContent").getAsString());
                List<String> images = new ArrayList<>();
                for (String img : r.get("commentImages").getAsString().split(",")) {
                    images.add(c.url(img));
                }
                m.put("commentImages", String.join(",", images));
                m.put("userNickName", r.get("userNickName").getAsString());
                m.put("userHeadPortrait", c.url(r.get("userHeadPortrait").getAsString()));
                records.add(m);
            }
        }
        return ShopServer.Reply.ok(page(records, pageNumber(c, "_current")), "成功");
    }

    /** A page (page, from 1) of the goods the user opened, the latest first. */
    private ShopServer.Reply browseLog(ShopServer.Call c) {
        ShopState.User user = c.user();
        List<Map<String, Object>> records = new ArrayList<>();
        for (int i = user.browsed.size() - 1; i >= 0; i--) {
            records.add(entity(c, state.goods(user.browsed.get(i)), user));
        }
        return ShopServer.Reply.ok(page(records, pageNumber(c, "page")), "成功");
    }

    private static int pageNumber(ShopServer.Call c, String name) {
        String p = c.param(name);
        try {
            return p == null || p.isEmpty() ? 1 : Math.max(1, Integer.parseInt(p));
        } catch (NumberFormatException e) {
            throw new ShopServer.Fail("页码错误");
        }
    }

    /** Page n (from 1) of the list as ResponseList has it. */
    static Map<String, Object> page(List<?> all, int n) {
        int from = Math.min(all.size(), (n - 1) * PAGE_SIZE);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("records", all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
        return m;
    }

    /** The page a shared goods link opens: picture, name and price. */
    private ShopServer.Reply sharePage(ShopServer.Call c) {
        JsonObject g = goods(c.need("merchandiseId", "缺少商品"));
        String name = g.get("merchandiseName").getAsString();
        return ShopServer.Reply.html(name, "<img src=\"" + c.url(g.get("majorImageUrl").getAsString())
                + "\" width=\"100%\"><h3>" + name + "</h3><p>￥" + ShopState.minPrice(g) + " 起</p>");
    }
}
