// The shop server stand-in for tests and local runs: the home floors, the H5 pages it serves
// itself (merchant page, user agreement), the pictures named in the seed and the app's newest version.
package com.talbevel.consumer.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Home page data, H5 pages and seed pictures. */
class HomeApi {

    private final ShopState state;

    HomeApi(ShopState state) {
        this.state = state;
    }

    void install(ShopServer s) {
        s.route("GET", "/getindexdata", c -> ShopServer.Reply.ok(floors(c), "成功"));
        s.route("GET", "/h5base/getUrl", this::h5Url);
        s.route("GET", "/h5/merchant", this::merchantPage);
        s.route("GET", "/agreement/getagreement", this::agreement);
        s.route("GET", "/img/*", this::picture);
        s.route("GET", "/appversion/newest", this::newestVersion);
    }

    /**
     * The seed's floors as HomeEntity has them. An entry naming a merchandiseId takes the goods'
     * name, lowest spec price and main picture, one naming a storeId the store's name and logo
     * (unless the entry gives its own imgUrl).
     */
    private List<Map<String, Object>> floors(ShopServer.Call c) {
        List<Map<String, Object>> floors = new ArrayList<>();
        for (JsonElement f : state.seedList("floors")) {
            JsonObject floor = f.getAsJsonObject();
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : floor.getAsJsonArray("list")) {
                JsonObject entry = e.getAsJsonObject();
                Map<String, Object> item = new LinkedHashMap<>();
                String img = entry.has("imgUrl") ? entry.get("imgUrl").getAsString() : null;
                if (entry.has("merchandiseId")) {
                    String id = entry.get("merchandiseId").getAsString();
                    JsonObject goods = state.goods(id);
                    item.put("name", goods.get("merchandiseName").getAsString());
                    item.put("minPrice", ShopState.minPrice(goods));
                    item.put("merchandiseId", id);
                    img = img != null ? img : goods.get("majorImageUrl").getAsString();
                } else if (entry.has("storeId")) {
                    JsonObject store = state.store(entry.get("storeId").getAsString());
                    item.put("name", store.get("storeName").getAsString());
                    item.put("storeId", entry.get("storeId").getAsString());
                    img = img != null ? img : store.get("logoUrl").getAsString();
                } else {
                    item.put("name", entry.get("name").getAsString());
                }
                item.put("imgUrl", c.url(img));
                list.add(item);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("floorType", floor.get("floorType").getAsInt());
            if (floor.has("imgUrl")) {
                m.put("imgUrl", c.url(floor.get("imgUrl").getAsString()));
            }
            m.put("list", list);
            floors.add(m);
        }
        return floors;
    }

    /** The seed's appVersion, the version the shop publishes, with its download address on this server. */
    private ShopServer.Reply newestVersion(ShopServer.Call c) {
        JsonObject version = state.seed.getAsJsonObject("appVersion").deepCopy();
        version.addProperty("downloadUrl", c.url(version.get("downloadUrl").getAsString()));
        return ShopServer.Reply.ok(version, "成功");
    }

    /** The address of the H5 page of a type: 2 is the merchant page. */
    private ShopServer.Reply h5Url(ShopServer.Call c) {
        if (!"2".equals(c.need("type", "缺少页面类型"))) {
            throw new ShopServer.Fail("页面不存在");
        }
        return ShopServer.Reply.ok(c.base() + "/h5/merchant", "成功");
    }

    private ShopServer.Reply merchantPage(ShopServer.Call c) {
        StringBuilder body = new StringBuilder("<h3>商家</h3>");
        for (JsonObject s : state.stores) {
            body.append("<div class=\"store\"><img src=\"").append(c.url(s.get("logoUrl").getAsString()))
                    .append("\" width=\"48\" height=\"48\"><b>").append(s.get("storeName").getAsString())
                    .append("</b><p>").append(s.get("descrtion").getAsString())
                    .append("</p><p>地址：").append(s.get("detailAddress").getAsString())
                    .append("</p><p>电话：").append(s.get("servicePhone").getAsString()).append("</p></div>");
        }
        return ShopServer.Reply.html("商家", body.toString());
    }

    private ShopServer.Reply agreement(ShopServer.Call c) {
        if (!"user_server_agreement".equals(c.param("type"))) {
            return new ShopServer.Reply(404, "text/plain; charset=UTF-8", "协议不存在".getBytes(StandardCharsets.UTF_8));
        }
        return ShopServer.Reply.html("用户服务协议", "<h3>用户服务协议</h3>"
                + "<p>1. 用户注册时应提供真实的手机号码，并妥善保管登录密码和支付密码。</p>"
                + "<p>2. 用户在平台下单即表示同意按页面所示价格购买商品，订单支付后由商家发货。</p>"
                + "<p>3. 平台依法保护用户的个人信息，未经用户同意不向第三方提供。</p>"
                + "<p>4. 对商品或服务有异议的，用户可通过“意见反馈”联系平台。</p>");
    }

    /** GET /img/NAME.png: a picture showing NAME; banners, floor headers and signs are wide. */
    private ShopServer.Reply picture(ShopServer.Call c) throws IOException {
        String path = c.exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1).replaceFirst("\\.png$", "");
        boolean wide = name.startsWith("banner") || name.startsWith("floor") || name.endsWith("sign");
        return ShopServer.Reply.png(name, wide ? 600 : 200, 200);
    }
}
