// The shop server stand-in for tests and local runs: its state in memory, seeded from seed.json.
package com.talbevel.consumer.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Everything the stand-in knows: the seed (stores, goods with specs and stock, industries, the
 * area tree, banks, home floors, notices) as JSON objects with the app's field names, and what
 * requests added since the start (users, sessions, captchas, SMS codes, feedback).
 */
public class ShopState {

    /** Default seed file, relative to the working directory (the project root under Maven). */
    public static final String SEED_FILE = "stubs/server/seed.json";

    public final JsonObject seed;
    final List<JsonObject> stores = new ArrayList<>();
    final List<JsonObject> goods = new ArrayList<>();

    /** Users by phone. */
    final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    /** Captcha code by captcha key. */
    final Map<String, String> captchas = new HashMap<>();
    /** SMS code by phone + "/" + SMS type. */
    final Map<String, String> smsCodes = new HashMap<>();
    final List<String> feedback = new ArrayList<>();
    /** Temporary orders (TempOrderEntity's fields) by id. */
    final Map<String, JsonObject> tempOrders = new HashMap<>();
    /** Payment flows by outTradeNo (see PayApi.open). */
    final Map<String, PayApi.Flow> payFlows = new HashMap<>();
    private long lastId;

    ShopState(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("stores")) {
            stores.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            goods.add(e.getAsJsonObject());
        }
    }

    /**
     * Reads the seed from the file named by the system property shop.seed, or else from
     * {@link #SEED_FILE} under the working directory.
     */
    public static ShopState load() {
        Path file = Paths.get(System.getProperty("shop.seed", SEED_FILE));
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new ShopState(ShopServer.GSON.fromJson(in, JsonObject.class));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the seed " + file.toAbsolutePath()
                    + " (run from the project root or set -Dshop.seed=<file>)", e);
        }
    }

    public JsonArray seedList(String name) {
        return seed.getAsJsonArray(name);
    }

    JsonObject goods(String merchandiseId) {
        for (JsonObject g : goods) {
            if (g.get("merchandiseId").getAsString().equals(merchandiseId)) {
                return g;
            }
        }
        return null;
    }

    JsonObject store(String id) {
        for (JsonObject s : stores) {
            if (s.get("id").getAsString().equals(id)) {
                return s;
            }
        }
        return null;
    }

    /** The goods having a spec of this id; fails with "商品规格不存在" when none has. */
    JsonObject goodsOfSpec(String specId) {
        for (JsonObject g : goods) {
            if (spec(g, specId) != null) {
                return g;
            }
        }
        throw new ShopServer.Fail("商品规格不存在");
    }

    /** The goods' spec of this id, or null. */
    static JsonObject spec(JsonObject goods, String specId) {
        for (JsonElement s : goods.getAsJsonArray("specs")) {
            if (s.getAsJsonObject().get("id").getAsString().equals(specId)) {
                return s.getAsJsonObject();
            }
        }
        return null;
    }

    /** A new id for a cart line, an order and the like, unique in this state. */
    String nextId() {
        return String.valueOf(++lastId);
    }

    /** The lowest price among the goods' specs. */
    static BigDecimal minPrice(JsonObject goods) {
        BigDecimal min = null;
        for (JsonElement s : goods.getAsJsonArray("specs")) {
            BigDecimal p = s.getAsJsonObject().get("price").getAsBigDecimal();
            min = min == null || p.compareTo(min) < 0 ? p : min;
        }
        return min;
    }

    /** The code a captcha image or an SMS to this phone carried last (null if none), for tests. */
    public String captchaCode(String key) {
        return captchas.get(key);
    }

    public String smsCode(String phone, int type) {
        return smsCodes.get(phone + "/" + type);
    }

    /** Starts a session for the user and returns its id (the cookie value). */
    String login(User user) {
        String id = UUID.randomUUID().toString().replace("-", "");
        sessions.put(id, user);
        return id;
    }

    /** The registered user of this phone, or null. */
    public User user(String phone) {
        return users.get(phone);
    }

    User session(String id) {
        return id == null ? null : sessions.get(id);
    }

    /** MD5 of the text's UTF-8 bytes as 32 lower-case hex digits, the one stored password form. */
    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A registered user. Passwords are kept as MD5 hex only. */
    public static class User {
        final String phone;
        String password;
        /** Null until set through /user/changepassWord with type 2. */
        String payPassword;
        String nickName;
        String headPortrait = "";
        long storeExtendCode;
        BigDecimal currentMoney;
        BigDecimal currentIntegral;
        String realName;
        String certificateNum;
        /** The user's orders, with OrderEntity's field names (orderstatus: paying, delivery, ...). */
        final List<JsonObject> orders = new ArrayList<>();
        /** Cart lines, delivery addresses, bank cards and balance log lines, with the entities' field names. */
        final List<JsonObject> cart = new ArrayList<>();
        final List<JsonObject> addresses = new ArrayList<>();
        final List<JsonObject> bankCards = new ArrayList<>();
        final List<JsonObject> balanceLog = new ArrayList<>();
        /** Ids of the followed goods and stores, and of the goods opened, the latest last. */
        final List<String> followedGoods = new ArrayList<>();
        final List<String> followedStores = new ArrayList<>();
        final List<String> browsed = new ArrayList<>();

        User(String phone, String password) {
            this.phone = phone;
            this.password = password;
            nickName = phone.substring(0, 3) + "****" + phone.substring(7);
        }

        /**
         * Appends a balance log line with ExpenseEntity's field names: the source, the amount
         * under its field (e.g. incomeMoney for a refund), the other amounts 0, and the time now.
         */
        public void logBalance(String sourceName, String amountField, BigDecimal amount) {
            JsonObject line = new JsonObject();
            line.addProperty("sourceName", sourceName);
            for (String f : new String[]{"incomeMoney", "incomeIntegral", "expenditureThirdMoney",
                    "expenditureOfflineIntegral", "expenditureOnlineIntegral", "expenditureIntegralQuota"}) {
                line.addProperty(f, f.equals(amountField) ? amount : BigDecimal.ZERO);
            }
            line.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            balanceLog.add(line);
        }

        long countOrders(String... statuses) {
            long n = 0;
            for (JsonObject o : orders) {
                for (String s : statuses) {
                    n += s.equals(o.get("orderstatus").getAsString()) ? 1 : 0;
                }
            }
            return n;
        }
    }
}
