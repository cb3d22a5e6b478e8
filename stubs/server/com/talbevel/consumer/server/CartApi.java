// The shop server stand-in for tests and local runs: the shopping cart.
package com.talbevel.consumer.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The logged-in user's cart (User.cart). A line has ShoppingCartEntity's line fields
 * (shoppingcartid, merchandiseid, merchandisename, merchandisepic as the seed's path,
 * merchandiseprice, merchandisenum) and its storeid and specid.
 */
class CartApi {

    private final ShopState state;

    CartApi(ShopState state) {
        this.state = state;
    }

    void install(ShopServer s) {
        s.route("POST", "/shoppingcart/add", this::add);
        s.route("GET", "/shoppingcart/shoppingcartlistbystore", this::list);
        s.route("POST", "/shoppingcart/updatenum", this::updateNum);
        s.route("POST", "/shoppingcart/delete", c -> {
            c.user().cart.remove(line(c.user(), c.need("deleteId", "请选择商品")));
            return ShopServer.Reply.ok(null, "删除成功");
        });
    }

    /** The cart as ShoppingCartEntity has it: one entry per store, its lines in the order added. */
    private ShopServer.Reply list(ShopServer.Call c) {
        Map<String, JsonObject> stores = new LinkedHashMap<>();
        for (JsonObject l : c.user().cart) {
            JsonObject store = stores.computeIfAbsent(l.get("storeid").getAsString(), id -> {
                JsonObject s = new JsonObject();
                s.addProperty("storeid", id);
                s.addProperty("storename", state.store(id).get("storeName").getAsString());
                s.add("merchandiseList", new JsonArray());
                return s;
            });
            JsonObject shown = l.deepCopy();
            shown.addProperty("merchandisepic", c.url(l.get("merchandisepic").getAsString()));
            store.getAsJsonArray("merchandiseList").add(shown);
        }
        return ShopServer.Reply.ok(stores.values(), "成功");
    }

    /** Sets the quantities of "updatejson", [{"updateid":12,"updatenum":3}, ...], all or none. */
    private ShopServer.Reply updateNum(ShopServer.Call c) {
        ShopState.User user = c.user();
        JsonArray updates;
        try {
            updates = ShopServer.GSON.fromJson(c.need("updatejson", "缺少修改内容"), JsonArray.class);
        } catch (JsonParseException | IllegalStateException e) {
            throw new ShopServer.Fail("修改内容错误");
        }
        Map<JsonObject, Integer> changes = new LinkedHashMap<>();
        for (JsonElement e : updates) {
            JsonObject line = line(user, e.getAsJsonObject().get("updateid").getAsString());
            int num = e.getAsJsonObject().get("updatenum").getAsInt();
            JsonObject goods = state.goods(line.get("merchandiseid").getAsString());
            OrderApi.checkQuantity(goods, ShopState.spec(goods, line.get("specid").getAsString()), num);
            changes.put(line, num);
        }
        changes.forEach((line, num) -> line.addProperty("merchandisenum", num));
        return ShopServer.Reply.ok(null, "修改成功");
    }

    /** The user's cart line of this id. */
    static JsonObject line(ShopState.User user, String id) {
        for (JsonObject l : user.cart) {
            if (l.get("shoppingcartid").getAsString().equals(id)) {
                return l;
            }
        }
        throw new ShopServer.Fail("购物车中没有该商品");
    }

    /** Puts a quantity of a spec in the cart; a spec already there gets its line's quantity raised. */
    private ShopServer.Reply add(ShopServer.Call c) {
        ShopState.User user = c.user();
        JsonObject goods = state.goods(c.need("merchandiseId", "缺少商品"));
        String specId = c.need("merchandiseSpecId", "请选择规格");
        JsonObject spec = goods == null ? null : ShopState.spec(goods, specId);
        if (spec == null) {
            throw new ShopServer.Fail("商品规格不存在");
        }
        JsonObject line = null;
        for (JsonObject l : user.cart) {
            line = l.get("specid").getAsString().equals(specId) ? l : line;
        }
        int num = OrderApi.number(c.need("merchandiseNum", "请输入购买数量"))
                + (line == null ? 0 : line.get("merchandisenum").getAsInt());
        OrderApi.checkQuantity(goods, spec, num);
        if (line == null) {
            line = new JsonObject();
            line.addProperty("shoppingcartid", state.nextId());
            line.addProperty("storeid", goods.get("storeId").getAsString());
            line.addProperty("merchandiseid", goods.get("merchandiseId").getAsString());
            line.addProperty("specid", specId);
            line.addProperty("merchandisename", goods.get("merchandiseName").getAsString());
            line.addProperty("merchandisepic", goods.get("majorImageUrl").getAsString());
            line.addProperty("merchandiseprice", spec.get("price").getAsBigDecimal());
            user.cart.add(line);
        }
        line.addProperty("merchandisenum", num);
        return ShopServer.Reply.ok(null, "已加入购物车");
    }
}
