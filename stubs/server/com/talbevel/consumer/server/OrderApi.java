// The shop server stand-in for tests and local runs: orders, starting with the temporary order.
package com.talbevel.consumer.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Orders of the logged-in user. A temporary order is made of lines naming a specid and a
 * merchandisenum: the spec form of /order/gentemporder makes one such line; cart lines have the
 * same two fields, so the cart form (shoppingcartids) can pass the user's chosen cart lines.
 */
class OrderApi {

    private final ShopState state;

    OrderApi(ShopState state) {
        this.state = state;
    }

    void install(ShopServer s) {
        s.route("POST", "/order/gentemporder", this::genTempOrder);
    }

    private ShopServer.Reply genTempOrder(ShopServer.Call c) {
        ShopState.User user = c.user();
        List<JsonObject> lines = new ArrayList<>();
        String cartIds = c.param("shoppingcartids");
        if (cartIds != null) {
            // The cart form: "5,9," names the user's chosen cart lines.
            for (String id : cartIds.split(",")) {
                if (!id.trim().isEmpty()) {
                    lines.add(CartApi.line(user, id.trim()));
                }
            }
            if (lines.isEmpty()) {
                throw new ShopServer.Fail("请选择商品");
            }
        } else {
            JsonObject line = new JsonObject();
            line.addProperty("specid", c.need("specid", "请选择规格"));
            line.addProperty("merchandisenum", number(c.need("merchandisenum", "请输入购买数量")));
            lines.add(line);
        }
        JsonObject order = tempOrder(c, user, lines);
        state.tempOrders.put(state.nextId(), order);
        return ShopServer.Reply.ok(order, "成功");
    }

    /**
     * The temporary order of the lines, with TempOrderEntity's fields: the goods by store, the
     * user's default address (none if the user has no default), the points each line may use
     * (up to MerchandiseApi.score per item, while the user's points last) as maxDeduction, and
     * payAmount, the goods and freight less that deduction.
     */
    private JsonObject tempOrder(ShopServer.Call c, ShopState.User user, List<JsonObject> lines) {
        Map<String, JsonArray> byStore = new LinkedHashMap<>();
        BigDecimal points = user.currentIntegral;
        BigDecimal deduction = BigDecimal.ZERO;
        BigDecimal pay = BigDecimal.ZERO;
        for (JsonObject line : lines) {
            String specId = line.get("specid").getAsString();
            JsonObject goods = state.goodsOfSpec(specId);
            JsonObject spec = ShopState.spec(goods, specId);
            int num = line.get("merchandisenum").getAsInt();
            checkQuantity(goods, spec, num);
            BigDecimal price = spec.get("price").getAsBigDecimal();
            BigDecimal freight = goods.get("freight").getAsBigDecimal();
            BigDecimal max = MerchandiseApi.score(price).multiply(BigDecimal.valueOf(num));
            BigDecimal integral = max.min(points);
            points = points.subtract(integral);
            deduction = deduction.add(integral);
            pay = pay.add(price.multiply(BigDecimal.valueOf(num))).add(freight);
            JsonObject m = new JsonObject();
            m.addProperty("specid", specId);
            describe(m, c, goods, spec, num);
            m.addProperty("integral", integral);
            m.addProperty("maxintegral", max);
            byStore.computeIfAbsent(goods.get("storeId").getAsString(), k -> new JsonArray()).add(m);
        }
        JsonArray storelist = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byStore.entrySet()) {
            JsonObject store = new JsonObject();
            store.addProperty("storename", state.store(e.getKey()).get("storeName").getAsString());
            store.add("merchandiselist", e.getValue());
            storelist.add(store);
        }
        JsonObject order = new JsonObject();
        order.add("storelist", storelist);
        for (JsonObject a : user.addresses) {
            if (a.has("isDefault") && a.get("isDefault").getAsBoolean()) {
                order.addProperty("deliveryid", a.get("id").getAsString());
                order.addProperty("deliveryname", a.get("deliveryName").getAsString());
                order.addProperty("deliverytelephone", a.get("telephone").getAsString());
                order.addProperty("deliveryaddress", a.get("address").getAsString());
            }
        }
        order.addProperty("payAmount", pay.subtract(deduction));
        order.addProperty("maxDeduction", deduction.toPlainString());
        return order;
    }

    static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new ShopServer.Fail("购买数量错误");
        }
    }

    /** Adds the goods of an order line: name, picture, spec, price, quantity and freight. */
    static void describe(JsonObject o, ShopServer.Call c, JsonObject goods, JsonObject spec, int num) {
        o.addProperty("merchandisename", goods.get("merchandiseName").getAsString());
        o.addProperty("merchandisepic", c.url(goods.get("majorImageUrl").getAsString()));
        o.addProperty("merchandisespec", spec.get("names").getAsString());
        o.addProperty("merchandiseprice", spec.get("price").getAsBigDecimal());
        o.addProperty("merchandisenum", num);
        o.addProperty("freight", goods.get("freight").getAsBigDecimal());
    }

    /** A quantity of at least 1, within the spec's stock and the goods' purchase limit (0: none). */
    static void checkQuantity(JsonObject goods, JsonObject spec, int num) {
        int limit = goods.get("purchaseLimitation").getAsInt();
        if (num < 1) {
            throw new ShopServer.Fail("购买数量至少为1");
        } else if (num > spec.get("stock").getAsInt()) {
            throw new ShopServer.Fail("库存不足");
        } else if (limit > 0 && num > limit) {
            throw new ShopServer.Fail("每人限购" + limit + "件");
        }
    }
}
