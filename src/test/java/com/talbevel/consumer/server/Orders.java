package com.talbevel.consumer.server;

import com.google.gson.JsonObject;
import com.talbevel.consumer.Shop;
import com.talbevel.consumer.constants.URL;

import java.io.OutputStream;
import java.util.List;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

/** Test side: a user's orders (OrderEntity's fields), and orders put straight into the newest user's User.orders, as checkout leaves them. */
public final class Orders {

    private static int lastId = 900000;

    public static List<JsonObject> of(String phone) throws Exception {
        return Shop.server().state().user(phone).orders;
    }

    /** The user registered last (Shop.loggedIn's). */
    private static ShopState.User user() throws Exception {
        ShopState.User last = null;
        for (ShopState.User u : Shop.server().state().users.values()) {
            last = u;
        }
        return last;
    }

    /** Adds two 5斤装 红富士苹果 (59.8) from 鲜果时光 in that status; returns the order. */
    public static JsonObject add(String status) throws Exception {
        JsonObject o = ShopServer.GSON.fromJson("{ordernum:'N" + ++lastId + "',ordertime:'2018-07-01 10:00:00',"
                + "storename:'鲜果时光',storephone:'010-85550001',merchandiseid:'101',merchandisename:'红富士苹果',"
                + "merchandisepic:'" + URL.base + "/img/goods-101.png',merchandisespec:'5斤装',merchandiseprice:29.9,"
                + "merchandisenum:2,freight:0,total:59.8,couponmoney:0,finalprice:59.8,totalprice:'59.8',buyermessage:'',"
                + "deliveryname:'张三',deliverytelephone:'13800138000',deliveryaddress:'浙江省杭州市西湖区文三路1号'}", JsonObject.class);
        o.addProperty("orderid", String.valueOf(lastId));
        o.addProperty("orderstatus", status);
        o.addProperty("orderstatusstr", OrderListApi.STATUS_TEXT.get(status));
        user().orders.add(o);
        return o;
    }

    public static void payPassword(String plain) throws Exception {
        user().payPassword = ShopState.md5(plain);
    }

    /** The store ships the paid order, as a request to the stand-in asks. */
    public static void ship(String orderid) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new java.net.URL(URL.base + "/order/ship").openConnection();
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(("orderid=" + orderid).getBytes(StandardCharsets.UTF_8));
        }
        if (!new String(ShopServer.readAll(http.getInputStream()), StandardCharsets.UTF_8).contains("\"code\":200")) {
            throw new AssertionError("not shipped");
        }
    }
}
