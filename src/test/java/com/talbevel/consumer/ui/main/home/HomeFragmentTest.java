/*
 * Tests for the home tab of main. openHome builds main and waits until the floors list has items.
 * floor() scrolls one position into view and returns its row, and tap() clicks a view and checks
 * which screen the click started. The first test walks floors 0 to 6, checking the product ids,
 * store id and store name carried by the intents. It also checks that the row at position 7 binds
 * to an empty view. The second test checks that a city picked for a result shows in the top bar
 * and that the search button opens the search screen.
 */
package com.talbevel.consumer.ui.main.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbevel.consumer.R;
import com.talbevel.consumer.Shop;
import com.talbevel.consumer.ui.cityselect.CitySelectActivity;
import com.talbevel.consumer.ui.cityselect.sort.SortModel;
import com.talbevel.consumer.ui.industry.IndustryActivity;
import com.talbevel.consumer.ui.main.MainActivity;
import com.talbevel.consumer.ui.merchandise.activity.MerchandiseActivity;
import com.talbevel.consumer.ui.search.SearchActivity;
import com.talbevel.consumer.ui.store.activity.StoreHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * These fields are set by openHome, so each test must call it before using them.
     */
    private MainActivity activity;
    private RecyclerView floors;

    private void openHome() throws Exception {
        Shop.server();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        floors = activity.findViewById(R.id.recyclerview);
        Shop.await(() -> floors.getAdapter().getItemCount() > 0);
    }

    /** The row of the floor at this position, scrolled into view. */
    private View floor(int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out. The
        // scroll is therefore followed by an idle so the row exists before it is looked up.
        floors.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return floors.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the entry, checks that it started the screen and returns its intent. */
    private Intent tap(View entry, Class<?> screen) {
        entry.performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each tap checks only
        // the activity it started itself.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static View child(View parent, int position) {
        // The cast throws if parent is not a ViewGroup, and position counts the laid-out children.
        return ((ViewGroup) parent).getChildAt(position);
    }

    private String goods(View entry) {
        // Returns the product id that an entry passes to the merchandise screen, so each floor
        // check reduces to comparing one string.
        return tap(entry, MerchandiseActivity.class).getStringExtra("merchandiseId");
    }

    @Test
    public void eachFloorIsDrawnAndItsEntriesOpenWhatTheyName() throws Exception {
        openHome();
        // On the floor 0 banner, the product image is nested one level inside the banner's first
        // child, hence the two child calls.
        assertEquals("103", goods(child(child(floor(0).findViewById(R.id.banner), 0), 0)));
        // The type entry on floor 1 only has to open the industry screen; it carries no extra that
        // is checked.
        tap(child(floor(1).findViewById(R.id.recyclerview_hometype), 0), IndustryActivity.class);
        assertEquals("102", goods(child(floor(2).findViewById(R.id.recyclerview_homesecond), 1)));
        assertEquals("303", goods(child(floor(3).findViewById(R.id.recyclerview_homebrand), 3)));
        // The second banner item on floor 4 opens a store, and its id and name travel as two
        // separate string extras.
        Intent store = tap(child(child(floor(4).findViewById(R.id.banner), 0), 1), StoreHomeActivity.class);
        assertEquals("3", store.getStringExtra("storeId"));
        assertEquals("数码优选", store.getStringExtra("storeName"));
        assertEquals("303", goods(floor(5).findViewById(R.id.image_bottom_right)));
        assertEquals("302", goods(child(floor(6).findViewById(R.id.recyclerview_enjoyshopping1), 1)));
        // type 8 is not one HomeAdapter draws: the empty default row
        RecyclerView.Adapter adapter = floors.getAdapter();
        // The holder is created and bound through the adapter directly, using the type it reports
        // for position 7, so the check does not depend on scrolling that row into view.
        RecyclerView.ViewHolder row = adapter.createViewHolder(floors, adapter.getItemViewType(7));
        adapter.bindViewHolder(row, 7);
        assertEquals(0, ((ViewGroup) row.itemView).getChildCount());
    }

    @Test
    public void theTopBarShowsTheCityPickedAndOpensSearch() throws Exception {
        openHome();
        activity.findViewById(R.id.city).performClick();
        // The city is picked for a result, so the intent is taken from the for-result queue
        // instead of the plain one.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CitySelectActivity.class.getName(), pick.intent.getComponent().getClassName());
        SortModel city = new SortModel();
        city.setName("杭州市");
        // receiveResult feeds the picked city back as if the picker had returned RESULT_OK with it
        // under "sortModel".
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("sortModel", city));
        assertEquals("杭州市", ((TextView) activity.findViewById(R.id.city)).getText().toString());

        // The looper is idled after the result so that any work it posted runs before the search
        // tap.
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity.findViewById(R.id.search), SearchActivity.class);
    }
}
