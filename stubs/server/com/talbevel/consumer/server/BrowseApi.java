// The shop server stand-in for tests and local runs: the goods list (search, a store's goods), the
// industry tree and the city list.
package com.talbevel.consumer.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Browsing the shop: goods by name or store, sorted and paged; categories; cities. */
class BrowseApi {

    static final int PAGE_SIZE = 10;

    private final ShopState state;

    BrowseApi(ShopState state) {
        this.state = state;
    }

    void install(ShopServer s) {
        s.route("GET", "/merchandise/page", this::goodsPage);
        s.route("GET", "/industry/tree", c -> ShopServer.Reply.ok(tree(c, state.seedList("industries")), "成功"));
        s.route("GET", "/area/getcitiesbyletter", this::cities);
    }

    /**
     * Goods whose name contains "name" and/or of the store "storeId", in seed order or by "sort"
     * (1/2 sales up/down, 3/4 lowest price up/down), page "_current" of {@link #PAGE_SIZE}.
     */
    private ShopServer.Reply goodsPage(ShopServer.Call c) {
        String name = c.param("name");
        String storeId = c.param("storeId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : state.goods) {
            if ((name == null || g.get("merchandiseName").getAsString().toLowerCase().contains(name.trim().toLowerCase()))
                    && (storeId == null || g.get("storeId").getAsString().equals(storeId))) {
                found.add(g);
            }
        }
        String sort = c.param("sort") == null ? "0" : c.param("sort");
        Comparator<JsonObject> by = "1".equals(sort) || "2".equals(sort)
                ? Comparator.comparingInt(g -> g.get("tradeNum").getAsInt())
                : Comparator.comparing(ShopState::minPrice);
        if (!"0".equals(sort)) {
            found.sort("2".equals(sort) || "4".equals(sort) ? by.reversed() : by);
        }
        List<Map<String, Object>> records = new ArrayList<>();
        for (JsonObject g : page(found, c)) {
            records.add(listItem(c, state, g));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("records", records);
        return ShopServer.Reply.ok(data, "成功");
    }

    /** The page "_current" (1-based, default 1) of the list; past the end it is empty. */
    static <T> List<T> page(List<T> all, ShopServer.Call c) {
        int current = c.param("_current") == null ? 1 : Integer.parseInt(c.param("_current"));
        int from = Math.min(all.size(), Math.max(0, (current - 1) * PAGE_SIZE));
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    /** Goods as a list row (MerchandiseSearchVoEntity's list fields), with its store's name. */
    static Map<String, Object> listItem(ShopServer.Call c, ShopState state, JsonObject g) {
        BigDecimal max = ShopState.minPrice(g);
        for (JsonElement s : g.getAsJsonArray("specs")) {
            max = max.max(s.getAsJsonObject().get("price").getAsBigDecimal());
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("merchandiseId", g.get("merchandiseId").getAsLong());
        m.put("merchandiseName", g.get("merchandiseName").getAsString());
        m.put("majorImageUrl", c.url(g.get("majorImageUrl").getAsString()));
        m.put("minPrice", ShopState.minPrice(g));
        m.put("maxPrice", max);
        m.put("tradeNum", g.get("tradeNum").getAsInt());
        m.put("storeId", g.get("storeId").getAsLong());
        m.put("storeName", state.store(g.get("storeId").getAsString()).get("storeName").getAsString());
        return m;
    }

    /** The industry tree as IndustryEntity has it, pictures as addresses on this server. */
    private static JsonElement tree(ShopServer.Call c, JsonElement nodes) {
        JsonElement copy = nodes.deepCopy();
        for (JsonElement e : copy.getAsJsonArray()) {
            JsonObject node = e.getAsJsonObject();
            node.addProperty("imgUrl", c.url(node.get("imgUrl").getAsString()));
            node.add("extra", tree(c, node.get("extra")));
        }
        return copy;
    }

    /** Every city of the seed's provinces as CityListEntity has it; the app groups them by letter. */
    private ShopServer.Reply cities(ShopServer.Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement p : state.seedList("provinces")) {
            for (JsonElement e : p.getAsJsonObject().getAsJsonArray("cities")) {
                Map<String, Object> city = new LinkedHashMap<>();
                city.put("cityId", e.getAsJsonObject().get("cityId").getAsString());
                city.put("city", e.getAsJsonObject().get("name").getAsString());
                list.add(city);
            }
        }
        return ShopServer.Reply.ok(list, "成功");
    }
}
