/*
 * Covers the followed-stores screen, which is reached through a Mine section row. A row opens a
 * store, and a confirmed delete unfollows it. A load-more that fails against an unreachable base
 * URL is asked for again. The local row helper does not scroll: it measures and lays the list out
 * by hand at a fixed width, so only rows that fit in the measured height can be looked up.
 */
package com.talbevel.consumer.ui.attentionstore;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talbevel.consumer.R;
import com.talbevel.consumer.Shop;
import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.constants.URL;
import com.talbevel.consumer.server.Stores;
import com.talbevel.consumer.ui.main.MainActivity;
import com.talbevel.consumer.ui.store.activity.StoreHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.talbevel.consumer.ui.Steps.answer;
import static com.talbevel.consumer.ui.WalletLists.loadMore;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AttentionStoreActivityTest {

    /**
     * Runs the main looper's pending work after the click, so that whatever the click posted has
     * happened before the next step reads the screen.
     */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Row i of a list, laid out. */
    static View row(RecyclerView list, int i) {
        // Pending main-thread work runs first so adapter changes are applied. The list is then
        // measured 1080 pixels wide and up to 4000 high and laid out, so view holders exist for
        // lookup without any scrolling.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Reads the store name shown in row i.
     */
    static String name(RecyclerView list, int i) {
        return ((TextView) row(list, i).findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void theMineTabListsTheFollowedStoresWhichOpenOrAreUnfollowedOnConfirm() throws Exception {
        Shop.loggedIn("abc123");
        Shop.call(ApiFactory.addAttentionStore("1"));
        Shop.call(ApiFactory.addAttentionStore("3"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("item", 4)).setup().get();
        // Row 2 of the Mine sections starts the followed-stores screen, as the class-name
        // assertion on the next intent checks.
        tap(row(main.findViewById(R.id.recyclerview_section), 2));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AttentionStoreActivity.class.getName(), next.getComponent().getClassName());
        AttentionStoreActivity activity = Robolectric.buildActivity(AttentionStoreActivity.class, next).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        Shop.await(() -> list.getAdapter().getItemCount() == 2);
        // Store 3 sits above store 1 although it was followed second, so the newest follow comes
        // first.
        assertEquals("数码优选", name(list, 0));
        assertEquals("鲜果时光", name(list, 1));

        tap(row(list, 0));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreHomeActivity.class.getName(), store.getComponent().getClassName());
        // The store home gets both the id and the name of the tapped row as extras.
        assertEquals("3", store.getStringExtra("storeId"));
        assertEquals("数码优选", store.getStringExtra("storeName"));

        // Row 1 is store 1. Unfollowing it after the confirm leaves only store 3, now at row 0.
        tap(row(list, 1).findViewById(R.id.delete));
        answer("是否取消关注", true);
        Shop.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertEquals("数码优选", name(list, 0));
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgain() throws Exception {
        Shop.loggedIn("abc123");
        // Eleven extra stores are one more than a first page of ten, so exactly one row is left
        // for load-more. The finally block removes them again so they do not carry over into other
        // tests.
        List<String> ids = Stores.add(11);
        try {
            for (String id : ids) {
                Shop.call(ApiFactory.addAttentionStore(id));
            }
            AttentionStoreActivity activity = Robolectric.buildActivity(AttentionStoreActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.recyclerview);
            // The first page stops at ten rows.
            Shop.await(() -> list.getAdapter().getItemCount() == 10);
            String working = URL.base;
            // Points requests at a local port where the connection fails, so the next-page request
            // errors out.
            URL.base = "http://127.0.0.1:1";
            loadMore(list);
            // The base URL is restored right after the failed attempt, so the retry below reaches
            // the server.
            URL.base = working;
            // The failed page adds no rows.
            assertEquals(10, list.getAdapter().getItemCount());
            loadMore(list);
            // The failed page was not counted as loaded: the second load-more asks for it again
            // and brings the eleventh row.
            assertEquals(11, list.getAdapter().getItemCount());
            // The row that load-more brought in is 店铺1.
            assertEquals("店铺1", name(list, 10));
        } finally {
            Stores.remove(ids);
        }
    }
}
