package com.talbevel.consumer.server;

import com.google.gson.JsonObject;
import com.talbevel.consumer.Shop;

import java.util.List;

/** The stand-in's orders of a user (OrderEntity's fields), for tests to check what was ordered. */
public final class Orders {

    public static List<JsonObject> of(String phone) throws Exception {
        return Shop.server().state().user(phone).orders;
    }
}
