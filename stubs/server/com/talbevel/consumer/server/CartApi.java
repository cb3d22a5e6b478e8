// The shop server stand-in for tests and local runs: the shopping cart.
package com.talbevel.consumer.server;

import com.google.gson.JsonObject;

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
