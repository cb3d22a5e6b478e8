// The shop server stand-in for tests and local runs: account endpoints (captcha, SMS code,
// register, login, profile, passwords, real-name authentication, feedback).
package com.talbevel.consumer.server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Account endpoints. SMS types, as the app sends them: 3 registration, 1 login password,
 * 2 payment password. There is no SMS gateway: the code is printed to System.out.
 */
class AccountApi {

    private static final String CAPTCHA_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final ShopState state;

    AccountApi(ShopState state) {
        this.state = state;
    }

    void install(ShopServer s) {
        s.route("GET", "/user/captcha", this::captcha);
        s.route("GET", "/user/sendSMS", this::sendSms);
        s.route("POST", "/user/register", this::register);
        s.route("POST", "/user/login", this::login);
        s.route("GET", "/usercenter/loadmine", c -> ShopServer.Reply.ok(userEntity(c.user()), "成功"));
        s.route("POST", "/user/changepassWord", this::changePassword);
        s.route("POST", "/usercenter/applyauth", this::applyAuth);
        s.route("POST", "/user/feedback", this::feedback);
    }

    /** GET /user/captcha?key=K: a new code for the key, drawn in a PNG (each fetch replaces it). */
    private ShopServer.Reply captcha(ShopServer.Call c) throws IOException {
        String key = c.need("key", "缺少验证码标识");
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(CAPTCHA_CHARS.charAt(ShopServer.RANDOM.nextInt(CAPTCHA_CHARS.length())));
        }
        state.captchas.put(key, code.toString());
        System.out.println("Captcha code for key " + key + ": " + code);
        return ShopServer.Reply.png(code.toString(), 100, 40);
    }

    private ShopServer.Reply sendSms(ShopServer.Call c) {
        String phone = phone(c);
        String issued = state.captchas.get(c.need("captchaKey", "请刷新图形验证码"));
        if (issued == null) {
            throw new ShopServer.Fail("图形验证码已失效，请刷新");
        }
        if (!issued.equalsIgnoreCase(c.need("captchaCode", "输入图形验证码"))) {
            throw new ShopServer.Fail("图形验证码错误");
        }
        String type = c.need("type", "缺少验证码类型");
        if (!type.matches("[123]")) {
            throw new ShopServer.Fail("验证码类型错误");
        }
        if (type.equals("3") == state.users.containsKey(phone)) {
            throw new ShopServer.Fail(type.equals("3") ? "该手机号已注册" : "该手机号未注册");
        }
        String code = String.format("%06d", ShopServer.RANDOM.nextInt(1000000));
        state.smsCodes.put(phone + "/" + type, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return ShopServer.Reply.ok(null, "验证码已发送");
    }

    /** Registration; the password comes plain. extendCode, when given, is a store's extension code. */
    private ShopServer.Reply register(ShopServer.Call c) {
        String phone = phone(c);
        if (state.users.containsKey(phone)) {
            throw new ShopServer.Fail("该手机号已注册");
        }
        String password = c.param("password");
        if (password == null || password.isEmpty()) {
            throw new ShopServer.Fail("请输入密码");
        }
        long extendCode = 0;
        String extend = c.param("extendCode");
        if (extend != null && !extend.trim().isEmpty()) {
            for (JsonObject store : state.stores) {
                if (store.get("extendCode").getAsString().equals(extend.trim())) {
                    extendCode = store.get("extendCode").getAsLong();
                }
            }
            if (extendCode == 0) {
                throw new ShopServer.Fail("推广码无效");
            }
        }
        useSmsCode(phone, "3", c);
        ShopState.User user = new ShopState.User(phone, ShopState.md5(password));
        user.storeExtendCode = extendCode;
        JsonObject fresh = state.seed.getAsJsonObject("newUser");
        user.currentMoney = fresh.get("currentMoney").getAsBigDecimal();
        user.currentIntegral = fresh.get("currentIntegral").getAsBigDecimal();
        state.users.put(phone, user);
        return ShopServer.Reply.ok(null, "注册成功");
    }

    /** Login with the password as MD5 hex; starts a session (cookie JSESSIONID). */
    private ShopServer.Reply login(ShopServer.Call c) {
        String phone = c.need("phone", "输入电话号码");
        String password = c.need("password", "请输入密码");
        ShopState.User user = state.users.get(phone);
        if (user == null) {
            throw new ShopServer.Fail("该手机号未注册");
        }
        if (!user.password.equalsIgnoreCase(password)) {
            throw new ShopServer.Fail("密码错误");
        }
        c.setCookie(ShopServer.SESSION_COOKIE, state.login(user));
        return ShopServer.Reply.ok(userEntity(user), "登录成功");
    }

    /** Sets the login (type 1) or payment (type 2) password, sent Base64-encoded. */
    private ShopServer.Reply changePassword(ShopServer.Call c) {
        String phone = phone(c);
        ShopState.User user = state.users.get(phone);
        if (user == null) {
            throw new ShopServer.Fail("该手机号未注册");
        }
        String type = c.need("type", "缺少密码类型");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new ShopServer.Fail("密码类型错误");
        }
        String password;
        try {
            password = new String(Base64.getMimeDecoder().decode(c.need("password", "请输入密码")), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new ShopServer.Fail("密码格式错误");
        }
        if (password.isEmpty()) {
            throw new ShopServer.Fail("请输入密码");
        }
        useSmsCode(phone, type, c);
        if ("1".equals(type)) {
            user.password = ShopState.md5(password);
            return ShopServer.Reply.ok(null, "登录密码设置成功");
        }
        user.payPassword = ShopState.md5(password);
        return ShopServer.Reply.ok(null, "支付密码设置成功");
    }

    private ShopServer.Reply applyAuth(ShopServer.Call c) {
        ShopState.User user = c.user();
        String name = c.need("realName", "请输入姓名");
        String number = c.need("certificateNum", "请输入身份证号").toUpperCase();
        if (!number.matches("\\d{17}[\\dX]")) {
            throw new ShopServer.Fail("身份证号格式错误");
        }
        user.realName = name;
        user.certificateNum = number;
        return ShopServer.Reply.ok(null, "实名认证成功");
    }

    private ShopServer.Reply feedback(ShopServer.Call c) {
        ShopState.User user = c.user();
        String content = c.need("content", "请输入反馈内容");
        state.feedback.add(user.phone + ": " + content);
        System.out.println("Feedback from " + user.phone + ": " + content);
        return ShopServer.Reply.ok(null, "感谢您的反馈");
    }

    private static String phone(ShopServer.Call c) {
        String phone = c.need("phone", "输入电话号码");
        if (!phone.matches("1\\d{10}")) {
            throw new ShopServer.Fail("手机号格式错误");
        }
        return phone;
    }

    /** Checks the SMS code sent to the phone for this type and uses it up. */
    private void useSmsCode(String phone, String type, ShopServer.Call c) {
        String code = c.need("verificationCode", "输入短信验证码");
        String sent = state.smsCodes.get(phone + "/" + type);
        if (sent == null) {
            throw new ShopServer.Fail("请先获取短信验证码");
        }
        if (!sent.equals(code)) {
            throw new ShopServer.Fail("短信验证码错误");
        }
        state.smsCodes.remove(phone + "/" + type);
    }

    /** The user as UserEntity has it; order counts come from the user's orders. */
    static Map<String, Object> userEntity(ShopState.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("nickName", u.nickName);
        m.put("headPortrait", u.headPortrait);
        m.put("orderPayingCnt", u.countOrders("paying"));
        m.put("orderSendingCnt", u.countOrders("delivery", "takeDelivery"));
        m.put("orderEvaluateCnt", u.countOrders("sevaluate"));
        long refunds = 0;
        for (JsonObject o : u.orders) {
            refunds += o.has("returnReason") ? 1 : 0;
        }
        m.put("orderRefundCnt", refunds);
        m.put("storeExtendCode", u.storeExtendCode);
        m.put("currentIntegral", u.currentIntegral);
        m.put("currentMoney", u.currentMoney);
        return m;
    }
}
