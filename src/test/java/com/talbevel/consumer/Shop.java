package com.talbevel.consumer;

import android.os.Looper;

import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.entity.UserEntity;
import com.talbevel.consumer.util.MD5;
import com.talbevel.consumer.util.SpUtil;
import com.talbevel.consumer.constants.URL;
import com.talbevel.consumer.server.ShopServer;

import java.io.InputStream;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import rx.Observable;

import static org.robolectric.Shadows.shadowOf;

/**
 * The shop server stand-in for the tests: one per test JVM on a free port, with the app's URL
 * setting pointed at it; and waiting for answers, which arrive through the main looper.
 */
public final class Shop {

    private static ShopServer server;
    private static final AtomicInteger phones = new AtomicInteger();
    private static AtomicInteger requests = new AtomicInteger();

    public static synchronized ShopServer server() throws Exception {
        // ButterKnife's click debounce is static and is lifted by a message on the main looper;
        // a test that ended before its looper ran would leave it on for the next test.
        java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        // For settle: counts the requests on their way from here on, each a task on RxJava 2's io
        // scheduler; a new count each time, so none left over from an earlier test is waited for.
        AtomicInteger count = requests = new AtomicInteger();
        RxJavaPlugins.setScheduleHandler(run -> {
            count.incrementAndGet();
            return () -> {
                try {
                    run.run();
                } finally {
                    count.decrementAndGet();
                }
            };
        });
        if (server == null) {
            server = new ShopServer();
            URL.base = "http://127.0.0.1:" + server.start(0);
            URL.captchaUrl = URL.base + "/user/captcha?key=";
        }
        return server;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /**
     * Like await, once every request since server() has been answered: a screen whose first show
     * asks twice (as the cart tab does, from lazyLoad and onStart) has then both answers in.
     */
    public static void settle(BooleanSupplier condition) throws InterruptedException {
        await(() -> requests.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle() && condition.getAsBoolean());
    }

    /** Subscribes to a request and waits for its answer; a failure is thrown as it arrived. */
    public static <T> T call(Observable<T> request) throws Exception {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        request.subscribe(value::set, error::set);
        await(() -> value.get() != null || error.get() != null);
        if (error.get() != null) {
            throw (Exception) error.get();
        }
        return value.get();
    }

    /** A new phone number for each call. */
    public static String phone() {
        return String.format("139%08d", phones.incrementAndGet());
    }

    /** Fetches the captcha image for a key, as the register screen shows it, and returns its code. */
    public static String captcha(String key) throws Exception {
        try (InputStream in = new java.net.URL(URL.captchaUrl + key).openStream()) {
            while (in.read() != -1) {
                // the image itself is not read here
            }
        }
        return server().state().captchaCode(key);
    }

    /** Registers a new user through the app's calls (captcha, SMS code, register); returns the phone. */
    public static String newUser(String password) throws Exception {
        server();
        String phone = phone();
        call(ApiFactory.sendsms(phone, "k" + phone, captcha("k" + phone), 3, "1"));
        call(ApiFactory.register(phone, password, server.state().smsCode(phone, 3), "android", ""));
        return phone;
    }

    /** A new user, logged in as the login screen leaves it: session cookie set, user stored. */
    public static UserEntity loggedIn(String password) throws Exception {
        UserEntity user = call(ApiFactory.login(newUser(password), MD5.encode(password))).getData();
        SpUtil.setUserEntity(user);
        return user;
    }
}
