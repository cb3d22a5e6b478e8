/*
 * Checks that the notices screen lists exactly the notices the test server was seeded with. The
 * first row must show the first seeded notice's type name, content and creation time, and neither
 * a pull-to-refresh nor a load-more may change the row count.
 */
package com.talbevel.consumer.ui.notification;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talbevel.consumer.R;
import com.talbevel.consumer.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.talbevel.consumer.ui.WalletLists.loadMore;
import static com.talbevel.consumer.ui.WalletLists.pullDown;
import static com.talbevel.consumer.ui.WalletLists.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    @Test
    public void showsTheSeedsNoticesAndKeepsThemOnRefreshAndPastTheLastPage() throws Exception {
        int seeded = Shop.server().state().seedList("notices").size();
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The list loads asynchronously, so the test waits until its count matches the seed before
        // reading any row.
        Shop.await(() -> list.getAdapter().getItemCount() == seeded);
        JsonObject first = Shop.server().state().seedList("notices").get(0).getAsJsonObject();
        assertEquals(first.get("typeName").getAsString(), text(list, 0, R.id.title));
        assertEquals(first.get("noticeContent").getAsString(), text(list, 0, R.id.content));
        assertEquals(first.get("create_time").getAsString(), text(list, 0, R.id.time));

        // Equal counts after both gestures mean a refresh does not duplicate the rows and no page
        // exists past the seeded notices.
        pullDown(list);
        assertEquals(seeded, list.getAdapter().getItemCount());
        loadMore(list);
        assertEquals(seeded, list.getAdapter().getItemCount());
    }
}
