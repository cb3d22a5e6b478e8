// The shop server stand-in for tests and local runs: the balance log, banks and bank cards, the
// followed goods list and the notices.
package com.talbevel.consumer.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The user's balance log (User.balanceLog), bank cards (User.bankCards), followed goods, and the notices. */
class WalletListApi {

    static final int PAGE_SIZE = 10;

    private final ShopState state;
    private long lastCardId;

    WalletListApi(ShopState state) {
        this.state = state;
    }

    void install(ShopServer s) {
        // The app asks only for income 2, the whole log; the newest line comes first.
        s.route("GET", "/usercenter/userbalancelog", c -> ShopServer.Reply.ok(page(newestFirst(c.user().balanceLog), c), "成功"));
        s.route("GET", "/bankcard/list", c -> ShopServer.Reply.ok(page(banks(c), c), "成功"));
        s.route("GET", "/bankcard/mylist", c -> ShopServer.Reply.ok(withUrls(c.user().bankCards, c), "成功"));
        s.route("POST", "/bankcard/add", this::addCard);
        s.route("POST", "/bankcard/delete", this::deleteCard);
        s.route("GET", "/merchandise/attentionlist", this::followedGoods);
        s.route("GET", "/notice/list", c -> ShopServer.Reply.ok(page(state.seedList("notices"), c), "成功"));
    }

    /** The page `_current` (1-based, default 1) of the list, PAGE_SIZE a page, as ResponseList has it. */
    static Map<String, Object> page(Iterable<?> all, ShopServer.Call c) {
        List<Object> list = new ArrayList<>();
        all.forEach(list::add);
        int current;
        try {
            current = Math.max(1, Integer.parseInt(c.param("_current")));
        } catch (NumberFormatException e) {
            current = 1;
        }
        int from = Math.min(list.size(), (current - 1) * PAGE_SIZE);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("records", list.subList(from, Math.min(list.size(), from + PAGE_SIZE)));
        return m;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> lines) {
        List<JsonObject> list = new ArrayList<>(lines);
        Collections.reverse(list);
        return list;
    }

    private List<JsonObject> banks(ShopServer.Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.seedList("banks")) {
            list.add(e.getAsJsonObject());
        }
        return withUrls(list, c);
    }

    /** Copies with bankUrl as an address on this server. */
    private static List<JsonObject> withUrls(List<JsonObject> items, ShopServer.Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : items) {
            JsonObject copy = item.deepCopy();
            copy.addProperty("bankUrl", c.url(item.get("bankUrl").getAsString()));
            list.add(copy);
        }
        return list;
    }

    private ShopServer.Reply addCard(ShopServer.Call c) {
        ShopState.User user = c.user();
        String holder = c.need("holderName", "请输入持卡人姓名");
        String number = c.need("cardNumber", "请输入银行卡号").replace(" ", "");
        if (!number.matches("\\d{12,19}")) {
            throw new ShopServer.Fail("银行卡号格式错误");
        }
        String bankId = c.need("bankId", "请选择银行");
        JsonObject bank = null;
        for (JsonElement e : state.seedList("banks")) {
            bank = e.getAsJsonObject().get("id").getAsString().equals(bankId) ? e.getAsJsonObject() : bank;
        }
        if (bank == null) {
            throw new ShopServer.Fail("银行不存在");
        }
        for (JsonObject card : user.bankCards) {
            if (card.get("cardNumber").getAsString().equals(number)) {
                throw new ShopServer.Fail("该银行卡已添加");
            }
        }
        JsonObject card = new JsonObject();
        card.addProperty("id", String.valueOf(++lastCardId));
        card.addProperty("bankId", bankId);
        card.addProperty("bankName", bank.get("bankName").getAsString());
        card.addProperty("bankUrl", bank.get("bankUrl").getAsString());
        card.addProperty("cardNumber", number);
        card.addProperty("holderName", holder);
        card.addProperty("bankAddress", c.param("bankAddress"));
        user.bankCards.add(card);
        return ShopServer.Reply.ok(null, "添加成功");
    }

    private ShopServer.Reply deleteCard(ShopServer.Call c) {
        String id = c.need("id", "缺少银行卡");
        if (!c.user().bankCards.removeIf(card -> card.get("id").getAsString().equals(id))) {
            throw new ShopServer.Fail("银行卡不存在");
        }
        return ShopServer.Reply.ok(null, "删除成功");
    }

    /** The followed goods, the latest followed first, as MerchandiseSearchVoEntity has them. */
    private ShopServer.Reply followedGoods(ShopServer.Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : c.user().followedGoods) {
            JsonObject goods = state.goods(id);
            BigDecimal max = BigDecimal.ZERO;
            for (JsonElement s : goods.getAsJsonArray("specs")) {
                max = max.max(s.getAsJsonObject().get("price").getAsBigDecimal());
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("merchandiseId", goods.get("merchandiseId").getAsLong());
            m.put("merchandiseName", goods.get("merchandiseName").getAsString());
            m.put("majorImageUrl", c.url(goods.get("majorImageUrl").getAsString()));
            m.put("minPrice", ShopState.minPrice(goods));
            m.put("maxPrice", max);
            m.put("attent", true);
            list.add(0, m);
        }
        return ShopServer.Reply.ok(page(list, c), "成功");
    }
}
