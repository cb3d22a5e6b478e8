package com.talbevel.consumer.base.net.cookie;

import com.talbevel.consumer.app.App;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The HTTP client's cookie jar: it carries the session cookie that login sets. Cookies are held in
 * memory and written to the PersistentCookieStore; the memory is filled from that store when it
 * is empty. removeAll clears the memory only.
 */
public class CookieManger implements CookieJar {

    private static CookieManger cookieManger;
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public static synchronized CookieManger getCookieManger() {
        if (cookieManger == null) {
            cookieManger = new CookieManger();
        }
        return cookieManger;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        PersistentCookieStore store = new PersistentCookieStore(App.getAppContext());
        for (Cookie cookie : list) {
            cookies.put(cookie.domain() + "|" + cookie.name(), cookie);
            store.add(url, cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        if (cookies.isEmpty()) {
            for (Cookie cookie : new PersistentCookieStore(App.getAppContext()).getAll()) {
                cookies.put(cookie.domain() + "|" + cookie.name(), cookie);
            }
        }
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : cookies.values()) {
            if (cookie.matches(url) && cookie.expiresAt() > System.currentTimeMillis()) {
                matching.add(cookie);
            }
        }
        return matching;
    }

    public synchronized void removeAll() {
        cookies.clear();
    }
}
