// The shop server stand-in for tests and local runs: delivery addresses and the area tree.
package com.talbevel.consumer.server;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * The logged-in user's delivery addresses (User.addresses, with DeliveryAddressEntity's field
 * names; exactly one is the default while there are any) and the seed's province/city/area tree.
 */
class AddressApi {

    private final ShopState state;
    private int lastId;

    AddressApi(ShopState state) {
        this.state = state;
    }

    void install(ShopServer s) {
        s.route("GET", "/area/getalltree", c -> ShopServer.Reply.ok(state.seedList("provinces"), "成功"));
        s.route("GET", "/delivery/getaddress", c -> ShopServer.Reply.ok(c.user().addresses, "成功"));
        s.route("POST", "/delivery/add", this::save);
        s.route("POST", "/delivery/setDefault", this::setDefault);
        s.route("POST", "/delivery/delete", this::delete);
    }

    /**
     * Adds an address, or with an "id" updates that one. The app names the fields differently for
     * the two: add sends area/address/telephone, edit areaAddress/detailAddress/phone. Answers the
     * user's whole list; the first address becomes the default.
     */
    private ShopServer.Reply save(ShopServer.Call c) {
        List<JsonObject> addresses = c.user().addresses;
        String id = c.param("id");
        boolean edit = id != null;
        JsonObject a = edit ? find(addresses, id) : new JsonObject();
        long areaId;
        try {
            areaId = Long.parseLong(c.need("areaId", "请选择所在地区"));
        } catch (NumberFormatException e) {
            throw new ShopServer.Fail("请选择所在地区");
        }
        a.addProperty("areaId", areaId);
        a.addProperty("area", c.need(edit ? "areaAddress" : "area", "请选择所在地区"));
        a.addProperty("address", c.need(edit ? "detailAddress" : "address", "请填写详细地址"));
        a.addProperty("deliveryName", c.need("deliveryName", "请填写收货人"));
        a.addProperty("telephone", c.need(edit ? "phone" : "telephone", "请填写手机号码"));
        a.addProperty("postCode", c.need("postCode", "请填写邮政编码"));
        if (!edit) {
            a.addProperty("id", String.valueOf(++lastId));
            a.addProperty("isDefault", addresses.isEmpty());
            addresses.add(a);
        }
        return ShopServer.Reply.ok(addresses, edit ? "修改成功" : "添加成功");
    }

    private ShopServer.Reply setDefault(ShopServer.Call c) {
        List<JsonObject> addresses = c.user().addresses;
        JsonObject chosen = find(addresses, c.need("id", "缺少地址"));
        for (JsonObject a : addresses) {
            a.addProperty("isDefault", a == chosen);
        }
        return ShopServer.Reply.ok(null, "设置成功");
    }

    /** Deletes an address; when it was the default, the first one left becomes the default. */
    private ShopServer.Reply delete(ShopServer.Call c) {
        List<JsonObject> addresses = c.user().addresses;
        JsonObject gone = find(addresses, c.need("id", "缺少地址"));
        addresses.remove(gone);
        if (gone.get("isDefault").getAsBoolean() && !addresses.isEmpty()) {
            addresses.get(0).addProperty("isDefault", true);
        }
        return ShopServer.Reply.ok(null, "删除成功");
    }

    private static JsonObject find(List<JsonObject> addresses, String id) {
        for (JsonObject a : addresses) {
            if (a.get("id").getAsString().equals(id)) {
                return a;
            }
        }
        throw new ShopServer.Fail("地址不存在");
    }
}
