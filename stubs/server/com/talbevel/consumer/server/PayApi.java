// The shop server stand-in for tests and local runs: formal orders, their payment flows and paying.
package com.talbevel.consumer.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * /order/genFormalOrder makes one order per line, "paying", in User.orders (OrderEntity's fields),
 * takes the points the lines use and the ordered goods out of the cart, and opens one payment
 * flow for those orders (TempPayEntity's fields). The balance and the payment password pay a
 * flow (/pay/balancepay) and move its orders to "delivery"; points and balance spent go to the
 * user's balance log. Alipay and WeChat Pay get their prepay answer (/pay/prepay), and their SDK
 * stand-ins never pay.
 */
class PayApi {

    private final ShopState state;

    /** A payment flow: its TempPayEntity fields, its user and the orders it pays. */
    static class Flow {
        ShopState.User user;
        JsonObject entity = new JsonObject();
        List<JsonObject> orders = new ArrayList<>();
    }

    PayApi(ShopState state) {
        this.state = state;
    }

    void install(ShopServer s) {
        s.route("POST", "/order/genFormalOrder", this::formalOrder);
        s.route("GET", "/pay/getpayway", this::payWays);
        s.route("POST", "/pay/balancepay", this::balancePay);
        s.route("POST", "/pay/prepay", this::prepay);
    }

    private ShopServer.Reply formalOrder(ShopServer.Call c) {
        ShopState.User user = c.user();
        String deliveryId = c.param("deliveryid");
        JsonObject address = null;
        for (JsonObject a : user.addresses) {
            address = a.get("id").getAsString().equals(deliveryId) ? a : address;
        }
        if (address == null) {
            throw new ShopServer.Fail("请选择收货地址");
        }
        JsonArray lines;
        try {
            lines = ShopServer.GSON.fromJson(c.need("orderMapListStr", "订单信息错误"), JsonArray.class);
        } catch (JsonParseException | IllegalStateException e) {
            throw new ShopServer.Fail("订单信息错误");
        }
        BigDecimal points = BigDecimal.ZERO;
        Set<String> ordered = new HashSet<>();
        Flow flow = new Flow();
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            String specId = line.get("specid").getAsString();
            JsonObject goods = state.goodsOfSpec(specId);
            JsonObject spec = ShopState.spec(goods, specId);
            int num = line.get("merchandisenum").getAsInt();
            OrderApi.checkQuantity(goods, spec, num);
            BigDecimal price = spec.get("price").getAsBigDecimal();
            BigDecimal freight = goods.get("freight").getAsBigDecimal();
            BigDecimal total = price.multiply(BigDecimal.valueOf(num)).add(freight);
            // The points a line uses, up to what its temporary order offered (MerchandiseApi.score).
            BigDecimal max = MerchandiseApi.score(price).multiply(BigDecimal.valueOf(num));
            BigDecimal integral = line.has("integral") ? line.get("integral").getAsBigDecimal().max(BigDecimal.ZERO).min(max) : BigDecimal.ZERO;
            points = points.add(integral);
            ordered.add(specId);
            JsonObject store = state.store(goods.get("storeId").getAsString());
            JsonObject o = new JsonObject();
            String id = state.nextId();
            o.addProperty("orderid", id);
            o.addProperty("ordernum", time.replaceAll("\\D", "") + id);
            o.addProperty("ordertime", time);
            status(o, "paying", "待支付");
            o.addProperty("storename", store.get("storeName").getAsString());
            o.addProperty("storephone", store.get("servicePhone").getAsString());
            o.addProperty("merchandiseid", goods.get("merchandiseId").getAsString());
            OrderApi.describe(o, c, goods, spec, num);
            o.addProperty("total", total);
            o.addProperty("couponmoney", integral);
            o.addProperty("finalprice", total.subtract(integral));
            o.addProperty("totalprice", total.subtract(integral).toPlainString());
            o.addProperty("buyermessage", line.has("message") ? line.get("message").getAsString() : "");
            o.addProperty("deliveryname", address.get("deliveryName").getAsString());
            o.addProperty("deliverytelephone", address.get("telephone").getAsString());
            o.addProperty("deliveryaddress", address.get("area").getAsString() + address.get("address").getAsString());
            flow.orders.add(o);
        }
        if (flow.orders.isEmpty()) {
            throw new ShopServer.Fail("订单信息错误");
        }
        if (points.compareTo(user.currentIntegral) > 0) {
            throw new ShopServer.Fail("积分不足");
        }
        user.currentIntegral = user.currentIntegral.subtract(points);
        if (points.signum() > 0) {
            user.logBalance("积分抵扣", "expenditureOnlineIntegral", points);
        }
        user.orders.addAll(flow.orders);
        user.cart.removeIf(l -> ordered.contains(l.get("specid").getAsString()));
        return ShopServer.Reply.ok(open(state, user, flow.orders), "下单成功");
    }

    /** Opens a payment flow (kept in ShopState.payFlows) for the user's orders; its TempPayEntity fields. */
    static JsonObject open(ShopState state, ShopState.User user, List<JsonObject> orders) {
        Flow flow = new Flow();
        flow.user = user;
        flow.orders.addAll(orders);
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            amount = amount.add(o.get("finalprice").getAsBigDecimal());
        }
        flow.entity.addProperty("flowId", Long.parseLong(state.nextId()));
        flow.entity.addProperty("outTradeNo", "T" + flow.entity.get("flowId"));
        flow.entity.addProperty("totalMoney", amount);
        state.payFlows.put(flow.entity.get("outTradeNo").getAsString(), flow);
        return flow.entity;
    }

    /** The ways of paying, with PayType's fields. */
    private ShopServer.Reply payWays(ShopServer.Call c) {
        JsonArray ways = new JsonArray();
        String[][] all = {{"余额支付", "BALANCEPAYMENT", "balance"}, {"支付宝", "ALIPAY", "alipay"}, {"微信支付", "MICROPAYMENT", "wechat"}};
        for (String[] w : all) {
            JsonObject way = new JsonObject();
            way.addProperty("payName", w[0]);
            way.addProperty("payWay", w[1]);
            way.addProperty("imgUrl", c.url("/img/pay-" + w[2] + ".png"));
            ways.add(way);
        }
        return ShopServer.Reply.ok(ways, "成功");
    }

    /** The logged-in user's unpaid flow named by flowId and outTradeNo. */
    private Flow flow(ShopServer.Call c) {
        ShopState.User user = c.user();
        Flow flow = state.payFlows.get(c.need("outTradeNo", "支付流水不存在"));
        if (flow == null || flow.user != user || !flow.entity.get("flowId").getAsString().equals(c.param("flowId"))) {
            throw new ShopServer.Fail("支付流水不存在");
        }
        for (JsonObject o : flow.orders) {
            if (!o.get("orderstatus").getAsString().equals("paying")) {
                throw new ShopServer.Fail("订单" + o.get("orderstatusstr").getAsString() + "，不能支付");
            }
        }
        return flow;
    }

    private ShopServer.Reply balancePay(ShopServer.Call c) {
        Flow flow = flow(c);
        ShopState.User user = flow.user;
        if (user.payPassword == null) {
            throw new ShopServer.Fail("请先设置支付密码");
        }
        if (!user.payPassword.equalsIgnoreCase(c.need("paypwd", "请输入支付密码"))) {
            throw new ShopServer.Fail("支付密码错误");
        }
        BigDecimal amount = flow.entity.get("totalMoney").getAsBigDecimal();
        if (user.currentMoney.compareTo(amount) < 0) {
            throw new ShopServer.Fail("余额不足");
        }
        user.currentMoney = user.currentMoney.subtract(amount);
        user.logBalance("订单支付", "expenditureThirdMoney", amount);
        for (JsonObject o : flow.orders) {
            status(o, "delivery", "待发货");
        }
        return ShopServer.Reply.ok(null, "支付成功");
    }

    /** What the app hands to the Alipay SDK (an order string) or to WeChat's PayReq. */
    private ShopServer.Reply prepay(ShopServer.Call c) {
        Flow flow = flow(c);
        String no = flow.entity.get("outTradeNo").getAsString();
        String payWay = c.need("payWay", "请选择支付方式");
        if (payWay.equals("ALIPAY")) {
            String order = "out_trade_no=" + no + "&total_amount=" + flow.entity.get("totalMoney").getAsString() + "&subject=订单支付";
            // In this stub the order string carries only three fields and its sign is an MD5 hex
            // of that text, whereas a real Alipay app-pay order string also carries fields such as
            // app_id, method and biz_content and is signed with the merchant's RSA key. The real
            // Alipay SDK would therefore not accept this string.
            return ShopServer.Reply.ok(order + "&sign=" + ShopState.md5(order), "成功");
        }
        if (!payWay.equals("MICROPAYMENT")) {
            throw new ShopServer.Fail("不支持的支付方式");
        }
        JsonObject req = new JsonObject();
        req.addProperty("appid", "wx-stand-in");
        req.addProperty("partnerid", "stand-in");
        req.addProperty("prepayid", "wx" + no);
        req.addProperty("package", "Sign=WXPay");
        req.addProperty("noncestr", ShopState.md5(no).substring(0, 16));
        req.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // In this stub the sign is the MD5 of this JSON text, whereas WeChat Pay signs the sorted
        // key=value fields joined with the merchant's API key (or uses an RSA signature in its
        // newer API). A real PayReq built from this reply would therefore fail its check.
        req.addProperty("sign", ShopState.md5(req.toString()));
        return ShopServer.Reply.ok(req, "成功");
    }

    private static void status(JsonObject order, String status, String text) {
        order.addProperty("orderstatus", status);
        order.addProperty("orderstatusstr", text);
    }
}
