// The shop server stand-in for tests and local runs: the user's orders after checkout (list,
// detail, cancel, delete, paying again, shipping, receipt, the logistics page, after-sale
// applications) and offline orders.
package com.talbevel.consumer.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The logged-in user's orders (User.orders, OrderEntity's fields), newest first, and the moves
 * the requests make: cancel (paying to canceled), delete (completed or canceled, or any order
 * with an after-sale application, which the after-sale screen offers to delete), receipt with
 * the payment password (takeDelivery to sevaluate). A store ships a paid order when asked:
 * {@code POST /order/ship orderid=N [expressName=...]} (no session: the store's side; N may also
 * be the order number the detail screen shows) moves it from delivery to takeDelivery and gives
 * it a logistics page, /order/logistics?orderid=N. An after-sale application (see applyRefund)
 * puts an order under the refund tab.
 * Offline orders are the seed's newUserOfflineOrders, what every new user bought in the stores.
 */
class OrderListApi {

    static final int PAGE_SIZE = 10;
    static final Map<String, String> STATUS_TEXT = new LinkedHashMap<>();

    static {
        String[] texts = {"paying", "待支付", "delivery", "待发货", "takeDelivery", "待收货",
                "sevaluate", "待评价", "completed", "已完成", "canceled", "已取消"};
        for (int i = 0; i < texts.length; i += 2) {
            STATUS_TEXT.put(texts[i], texts[i + 1]);
        }
    }

    private final ShopState state;

    OrderListApi(ShopState state) {
        this.state = state;
    }

    void install(ShopServer s) {
        s.route("GET", "/order/orderlist", this::list);
        s.route("GET", "/order/orderdetail", c -> ShopServer.Reply.ok(order(c, c.user()), "成功"));
        s.route("POST", "/order/cancel", c -> {
            move(order(c, c.user()), "paying", "canceled");
            return ShopServer.Reply.ok(null, "订单已取消");
        });
        s.route("POST", "/order/delete", this::delete);
        s.route("POST", "/order/addtemppayflow", this::payFlow);
        s.route("POST", "/order/takedelivery", this::takeDelivery);
        s.route("POST", "/order/ship", this::ship);
        s.route("GET", "/order/logistics", this::logistics);
        s.route("POST", "/order/applyrefund", this::applyRefund);
        s.route("GET", "/orderoffline/offlinelist", this::offline);
    }

    /** orderstatus: "" for all, else a comma list; "refund" matches orders with a refund. */
    private ShopServer.Reply list(ShopServer.Call c) {
        String param = c.param("orderstatus");
        List<String> wanted = Arrays.asList((param == null ? "" : param.trim()).split(","));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : c.user().orders) {
            if (wanted.contains("") || wanted.contains(o.get("orderstatus").getAsString())
                    || wanted.contains("refund") && o.has("returnReason")) {
                found.add(0, o);
            }
        }
        return page(c, found);
    }

    private ShopServer.Reply offline(ShopServer.Call c) {
        c.user();
        List<JsonElement> all = new ArrayList<>();
        state.seedList("newUserOfflineOrders").forEach(all::add);
        return page(c, all);
    }

    /** The page "_current" (from 1) of PAGE_SIZE records, as ResponseList has it. */
    static ShopServer.Reply page(ShopServer.Call c, List<?> all) {
        int current;
        try {
            current = Math.max(1, Integer.parseInt(c.need("_current", "缺少页码")));
        } catch (NumberFormatException e) {
            throw new ShopServer.Fail("页码错误");
        }
        int from = Math.min(all.size(), (current - 1) * PAGE_SIZE);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
        return ShopServer.Reply.ok(page, "成功");
    }

    /**
     * The order named by "orderid" (its id, or the number the detail screen shows) among the
     * user's orders (any user's when user is null).
     */
    private JsonObject order(ShopServer.Call c, ShopState.User user) {
        String id = c.need("orderid", "缺少订单");
        for (ShopState.User u : user != null ? Collections.singletonList(user) : state.users.values()) {
            for (JsonObject o : u.orders) {
                if (o.get("orderid").getAsString().equals(id) || id.equals(o.get("ordernum").getAsString())) {
                    return o;
                }
            }
        }
        throw new ShopServer.Fail("订单不存在");
    }

    /** Moves the order from one status to the next; from any other status the request fails. */
    static void move(JsonObject order, String from, String to) {
        if (!order.get("orderstatus").getAsString().equals(from)) {
            throw new ShopServer.Fail("订单" + order.get("orderstatusstr").getAsString() + "，不能操作");
        }
        order.addProperty("orderstatus", to);
        order.addProperty("orderstatusstr", STATUS_TEXT.get(to));
    }

    private ShopServer.Reply delete(ShopServer.Call c) {
        ShopState.User user = c.user();
        JsonObject o = order(c, user);
        String status = o.get("orderstatus").getAsString();
        if (!o.has("returnReason") && !status.equals("completed") && !status.equals("canceled")) {
            throw new ShopServer.Fail("订单" + o.get("orderstatusstr").getAsString() + "，不能删除");
        }
        user.orders.remove(o);
        return ShopServer.Reply.ok(null, "删除成功");
    }

    /** A payment flow (TempPayEntity's fields) for an unpaid order. */
    private ShopServer.Reply payFlow(ShopServer.Call c) {
        JsonObject o = order(c, c.user());
        if (!o.get("orderstatus").getAsString().equals("paying")) {
            throw new ShopServer.Fail("订单" + o.get("orderstatusstr").getAsString() + "，不能支付");
        }
        return ShopServer.Reply.ok(PayApi.open(state, c.user(), Collections.singletonList(o)), "成功");
    }

    /** Receipt: the payment password (MD5 hex) must be the user's; the order is then to be reviewed. */
    private ShopServer.Reply takeDelivery(ShopServer.Call c) {
        ShopState.User user = c.user();
        JsonObject o = order(c, user);
        if (user.payPassword == null) {
            throw new ShopServer.Fail("请先设置支付密码");
        }
        if (!user.payPassword.equalsIgnoreCase(c.need("paypwd", "请输入支付密码"))) {
            throw new ShopServer.Fail("支付密码错误");
        }
        move(o, "takeDelivery", "sevaluate");
        return ShopServer.Reply.ok(null, "确认收货成功");
    }

    private ShopServer.Reply ship(ShopServer.Call c) {
        JsonObject o = order(c, null);
        move(o, "delivery", "takeDelivery");
        String express = c.param("expressName");
        o.addProperty("expressName", express == null || express.trim().isEmpty() ? "顺丰速运" : express.trim());
        o.addProperty("logsticdate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        o.addProperty("logsticinfo", c.base() + "/order/logistics?orderid=" + o.get("orderid").getAsString());
        return ShopServer.Reply.ok(null, "已发货");
    }

    private ShopServer.Reply logistics(ShopServer.Call c) {
        JsonObject o = order(c, null);
        if (!o.has("expressName")) {
            throw new ShopServer.Fail("订单未发货");
        }
        return ShopServer.Reply.html("物流信息", "<h3>" + o.get("expressName").getAsString() + "</h3>"
                + "<p>运单号：SF" + o.get("orderid").getAsString() + "</p>"
                + "<p>" + o.get("logsticdate").getAsString() + " 商家已发货</p>"
                + "<p>收货人：" + o.get("deliveryname").getAsString() + " " + o.get("deliveryaddress").getAsString() + "</p>"
                + "<p>" + o.get("orderstatusstr").getAsString() + "</p>");
    }

    /**
     * Once per order, for an order whose detail offers 申请售后 (takeDelivery, sevaluate,
     * completed): type "all" asks back what the order was paid (finalprice) and the points it used
     * (couponmoney), "consult" the typed backMoney and backScore, up to those. Recorded as
     * returnMoney, returnIntegral and returnReason; no money or points move, the store decides later.
     */
    private ShopServer.Reply applyRefund(ShopServer.Call c) {
        JsonObject o = order(c, c.user());
        if (!Arrays.asList("takeDelivery", "sevaluate", "completed").contains(o.get("orderstatus").getAsString())) {
            throw new ShopServer.Fail("订单" + o.get("orderstatusstr").getAsString() + "，不能申请售后");
        }
        if (o.has("returnReason")) {
            throw new ShopServer.Fail("该订单已申请售后");
        }
        String reason = c.need("questionDetail", "请填写问题描述");
        BigDecimal paid = o.get("finalprice").getAsBigDecimal();
        BigDecimal used = o.get("couponmoney").getAsBigDecimal();
        BigDecimal money = paid;
        BigDecimal points = used;
        if ("consult".equals(c.param("type"))) {
            String score = c.param("backScore");
            try {
                money = new BigDecimal(c.need("backMoney", "请输入退款金额"));
                points = score == null || score.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(score.trim());
            } catch (NumberFormatException e) {
                throw new ShopServer.Fail("退款金额或积分错误");
            }
        }
        if (money.signum() < 0 || money.compareTo(paid) > 0) {
            throw new ShopServer.Fail("退款金额不能超过实付金额" + paid.toPlainString());
        }
        if (points.signum() < 0 || points.compareTo(used) > 0) {
            throw new ShopServer.Fail("退还积分不能超过使用积分" + used.toPlainString());
        }
        o.addProperty("returnMoney", money);
        o.addProperty("returnIntegral", points);
        o.addProperty("returnReason", reason);
        return ShopServer.Reply.ok(null, "申请成功");
    }
}
