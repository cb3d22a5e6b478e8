package com.talbevel.consumer.server;

import com.google.gson.JsonObject;
import com.talbevel.consumer.Shop;

import java.util.ArrayList;
import java.util.List;

/** Test side: stores beyond the seed's, copies of its first named 店铺1, 店铺2, ..., for lists longer than a page. */
public final class Stores {

    private static int lastId = 5000;

    /** Adds n stores; returns their ids in the order added. */
    public static List<String> add(int n) throws Exception {
        List<JsonObject> stores = Shop.server().state().stores;
        List<String> ids = new ArrayList<>();
        for (int i = 1; i <= n; i++) {
            JsonObject s = stores.get(0).deepCopy();
            s.addProperty("id", String.valueOf(++lastId));
            s.addProperty("storeName", "店铺" + i);
            stores.add(s);
            ids.add(String.valueOf(lastId));
        }
        return ids;
    }

    public static void remove(List<String> ids) throws Exception {
        Shop.server().state().stores.removeIf(s -> ids.contains(s.get("id").getAsString()));
    }
}
