/*
 * Saves each cookie in the private "cookies" preferences file under its domain|name key, as the
 * request URL and the cookie text on two lines, and rebuilds cookies from those pairs; a later
 * cookie with the same domain and name overwrites the earlier entry.
 */
package com.talbevel.consumer.base.net.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * The cookies kept in SharedPreferences, so that the session outlives the process.
 */
public class PersistentCookieStore {

    private final SharedPreferences prefs;

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences("cookies", Context.MODE_PRIVATE);
    }

    void add(HttpUrl url, Cookie cookie) {
        prefs.edit().putString(cookie.domain() + "|" + cookie.name(), url + "\n" + cookie).apply();
    }

    List<Cookie> getAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Object value : prefs.getAll().values()) {
            // The limit of 2 splits at the first newline only, so the URL is part one and all the
            // rest is the cookie text.
            String[] parts = ((String) value).split("\n", 2);
            Cookie cookie = Cookie.parse(HttpUrl.parse(parts[0]), parts[1]);
            // Unreadable entries (Cookie.parse gives null) and expired ones are skipped but stay
            // in the file.
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis()) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    public void removeAll() {
        prefs.edit().clear().apply();
    }
}
