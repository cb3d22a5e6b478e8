/*
 * One test opens main on tab 1 through the "item" extra and waits until the web view has loaded a
 * page, which must be URL.base + "/h5/merchant". The test then fetches that same URL itself and
 * checks that every seeded store's name appears in the returned HTML. This ties the page's content
 * to the seed "stores" list rather than to fixed names.
 */
package com.talbevel.consumer.ui.main.merchant;

import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.talbevel.consumer.R;
import com.talbevel.consumer.Shop;
import com.talbevel.consumer.constants.URL;
import com.talbevel.consumer.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MerchantFragmentTest {

    @Test
    public void theMerchantTabShowsTheServersPageOfItsStores() throws Exception {
        Shop.server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MainActivity.class).putExtra("item", 1)).setup().get();
        WebView page = activity.findViewById(R.id.webview);
        // The load happens after setup, so the URL is awaited rather than read at once.
        Shop.await(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals(URL.base + "/h5/merchant", shadowOf(page).getLastLoadedUrl());

        String html;
        try (InputStream in = new java.net.URL(shadowOf(page).getLastLoadedUrl()).openStream()) {
            // The "\\A" delimiter matches only at the start of input, so next() returns the whole
            // stream as one token. It throws if the page is empty.
            html = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
        for (JsonElement store : Shop.server().state().seedList("stores")) {
            assertTrue(html.contains(store.getAsJsonObject().get("storeName").getAsString()));
        }
    }
}
