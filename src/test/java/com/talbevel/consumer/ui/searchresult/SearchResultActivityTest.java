/*
 * Robolectric tests of the search results screen. Each test runs against its own ShopServer, built
 * from an enlarged seed so that there are enough matches for three pages. Before each test, the
 * setup reads the seed file, appends 23 goods, writes the result to a temp file, sets the
 * shop.seed property only while the server is constructed, and switches URL.base to that server's
 * port. After each test, URL.base is put back and the server is stopped. The helpers read the
 * adapter's data, tap sort controls and scroll to the end to ask for more, waiting through
 * Shop.await until the list or the loading footer changes.
 */
package com.talbevel.consumer.ui.searchresult;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talbevel.adapterhelper.BaseQuickAdapter;
import com.talbevel.consumer.R;
import com.talbevel.consumer.Shop;
import com.talbevel.consumer.constants.URL;
import com.talbevel.consumer.entity.MerchandiseSearchVoEntity;
import com.talbevel.consumer.server.ShopServer;
import com.talbevel.consumer.server.ShopState;
import com.talbevel.consumer.ui.main.home.adapter.HomeRecommendAdapter;
import com.talbevel.consumer.ui.merchandise.activity.MerchandiseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Search results from a stand-in whose seed has 23 more goods "好物1".."好物23" (prices 10 to 32
 * and sales 0 to 22, all different), three pages of them.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    /**
     * Server for the current test only: created and started in bigShop, stopped in sharedShop.
     */
    private ShopServer bigShop;
    /**
     * URL.base as it was before the switch, restored after each test.
     */
    private String sharedBase;

    @Before
    public void bigShop() throws Exception {
        Shop.server();
        Gson gson = new Gson();
        // Reads the seed at ShopState.SEED_FILE as UTF-8; the goods array is extended in memory
        // only, so the file itself is left unchanged.
        JsonObject seed = gson.fromJson(new String(Files.readAllBytes(Paths.get(ShopState.SEED_FILE)), StandardCharsets.UTF_8), JsonObject.class);
        for (int i = 1; i <= 23; i++) {
            // Gson's fromJson reads this lenient JSON with unquoted keys and single quotes, and
            // %1$d reuses the merchandise id as the spec id. For i=1 this gives id 901, storeId 2,
            // tradeNum 5 and price 17; for i=23 it gives id 923, storeId 3, tradeNum 0 and price
            // 10. Because 5 and 7 share no factor with 23, i*5%23 and i*7%23 each take every value
            // from 0 to 22 exactly once.
            seed.getAsJsonArray("goods").add(gson.fromJson(String.format("{merchandiseId:%d,merchandiseName:'好物%d',storeId:%d,tradeNum:%d,"
                    + "majorImageUrl:'/img/g.png',specs:[{id:'%1$d',names:'标准',price:%d,stock:9}]}",
                    900 + i, i, 1 + i % 3, i * 5 % 23, 10 + i * 7 % 23), JsonObject.class));
        }
        // The enlarged seed goes to a temp file so the shared seed file is not touched.
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("shop.seed", file.toString());
        bigShop = new ShopServer();
        // Cleared right after the constructor, so the property is set only while this server is
        // being built.
        System.clearProperty("shop.seed");
        sharedBase = URL.base;
        // The port returned by start(0) is used to build the base URL for this test.
        URL.base = "http://127.0.0.1:" + bigShop.start(0);
    }

    @After
    public void sharedShop() {
        // Restored before stop(), so the earlier base is back even if stop throws.
        URL.base = sharedBase;
        bigShop.stop();
    }

    private static SearchResultActivity open(String text) {
        return Robolectric.buildActivity(SearchResultActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SearchResultActivity.class).putExtra("searchText", text)).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static List<MerchandiseSearchVoEntity> shown(SearchResultActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // getData returns the adapter's current list; tap and the refresh check compare it by
        // reference to tell when a new first page has replaced it.
        return ((BaseQuickAdapter<MerchandiseSearchVoEntity, ?>) list.getAdapter()).getData();
    }

    /** Taps a sort control and waits for the first page it asks for. */
    private static MerchandiseSearchVoEntity tap(SearchResultActivity activity, int id) throws Exception {
        List<MerchandiseSearchVoEntity> before = shown(activity);
        activity.findViewById(id).performClick();
        // The wait ends only when the adapter holds a different list object, which is how a
        // freshly loaded first page is detected.
        Shop.await(() -> shown(activity) != before);
        // Lets the new rows bind before the first item is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the new page is empty, as in the no-match test.
        return shown(activity).isEmpty() ? null : shown(activity).get(0);
    }

    /** Scrolls up a bit and down to the end, which asks for the next page; waits for it. */
    private static void loadMore(SearchResultActivity activity) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Scrolls 50 px up and then 100000 px down, far past the length of any list here, so the
        // list reaches its end.
        list.scrollBy(0, -50);
        list.scrollBy(0, 100000);
        View layout = activity.findViewById(R.id.refreshLayout);
        // Done once no TextView under the refresh layout shows the loading text.
        Shop.await(() -> !shows(layout, "正在加载..."));
    }

    private static boolean shows(View view, String text) {
        // Searches the view tree depth first; the loop body runs only when view is a ViewGroup, so
        // plain views fall through to the TextView check.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return view instanceof TextView && text.equals(((TextView) view).getText().toString());
    }

    @Test
    public void theStandInFiltersAndSortsAndATapOpensTheGoods() throws Exception {
        SearchResultActivity activity = open("好物");
        // The first page holds 10 of the 23 matches.
        Shop.await(() -> shown(activity).size() == 10);
        // The first price tap puts the highest price (32) first and the second tap the lowest
        // (10). Sales works the same way, with 22 and then 0. The all control brings back the
        // default order, headed by the first seeded match.
        assertEquals(32.0, tap(activity, R.id.ll_price).getMinPrice(), 0);
        assertEquals(10.0, tap(activity, R.id.ll_price).getMinPrice(), 0);
        assertEquals(22, tap(activity, R.id.ll_sale).getTradeNum());
        assertEquals(0, tap(activity, R.id.ll_sale).getTradeNum());
        assertEquals("好物1", tap(activity, R.id.all).getMerchandiseName());

        List<MerchandiseSearchVoEntity> rows = shown(activity);
        // Switching between list and grid swaps in a HomeRecommendAdapter but keeps the same rows.
        activity.findViewById(R.id.cb_lv_gv).performClick();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(list.getAdapter() instanceof HomeRecommendAdapter);
        assertEquals(rows, shown(activity));
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 in default order is the second added good, whose id is 902.
        list.getLayoutManager().findViewByPosition(1).performClick();
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(MerchandiseActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("902", goods.getStringExtra("merchandiseId"));
    }

    @Test
    public void loadMoreAppendsPagesUntilTheLastAndAFailedOneSkipsNone() throws Exception {
        SearchResultActivity activity = open("好物");
        Shop.await(() -> shown(activity).size() == 10);
        String working = URL.base;
        // Nothing listens on port 1, so the next page request fails; the toast and the unchanged
        // 10 rows show that the failed page added nothing.
        URL.base = "http://127.0.0.1:1";
        loadMore(activity);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        URL.base = working;
        assertEquals(10, shown(activity).size());

        loadMore(activity);
        assertEquals(20, shown(activity).size());
        // Row 10 is the 11th match, so the failed request did not advance the page count.
        assertEquals("好物11", shown(activity).get(10).getMerchandiseName());
        loadMore(activity);
        // 23 = 10 + 10 + 3, so the third page is partial.
        assertEquals(23, shown(activity).size());
        loadMore(activity);
        // A load past the last page adds nothing.
        assertEquals(23, shown(activity).size());

        List<MerchandiseSearchVoEntity> before = shown(activity);
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoRefresh();
        Shop.await(() -> shown(activity) != before);
        assertEquals(10, shown(activity).size());
    }

    @Test
    public void aSearchWithoutMatchesShowsAnEmptyList() throws Exception {
        // No match leaves an empty data list, so tap returns null.
        assertEquals(null, tap(open("没有这种东西"), R.id.ll_price));
    }
}
