/*
 * Stores strings and Gson JSON in the default SharedPreferences under string keys and reads them
 * back as typed objects through Gson. init must run first, because every other method uses the
 * static prefs field it sets. Writes use apply, which updates memory at once and writes to disk in
 * the background.
 */
package com.talbevel.consumer.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.talbevel.consumer.entity.UserEntity;

import java.lang.reflect.Type;

public class SpUtil {
    static SharedPreferences prefs;
    static Gson gson = new Gson();

    public static void init(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getData(String key) {
        return prefs.getString(key, "");
    }

    public static void setData(String key, String data) {
        prefs.edit().putString(key, data).apply();
    }

    public static void setUserEntity(UserEntity userEntity) {
        if (userEntity == null) {
            // The null literal selects the String overload, so a null string is stored for the
            // user key.
            setData("user", null);
        } else {
            setData("user", gson.toJson(userEntity));
        }
    }


    public static UserEntity getUserEntity() {
        return gson.fromJson(getData("user"), UserEntity.class);
    }

    public static <T> T getData(String key, Class<T> classType) {
        return gson.fromJson(getData(key), classType);
    }

    public static void setData(String key, Object object) {
        if (object == null) {
            // The null literal selects the more specific String overload, so this call does not
            // recurse.
            setData(key, null);
        } else {
            setData(key, gson.toJson(object));
        }
    }

    /**
     * type can carry generic arguments, such as a list of entities, that a Class object cannot
     * express.
     */
    public static <T> T getDataList(String key, Type type) {
        return gson.fromJson(getData(key), type);
    }
}
