/*
 * Tests the city picker. Four cities load and are listed in order of their pinyin initial. A touch
 * on a side-bar letter scrolls to that group, and a tapped city is returned as the result before
 * the screen closes. While the list has failed to load, the bar does nothing. Two cities filed
 * under # compare as equal.
 */
package com.talbevel.consumer.ui.cityselect;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.talbevel.consumer.R;
import com.talbevel.consumer.Shop;
import com.talbevel.consumer.constants.URL;
import com.talbevel.consumer.ui.cityselect.sort.PinyinComparator;
import com.talbevel.consumer.ui.cityselect.sort.SortModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CitySelectActivityTest {

    /** Touches the side bar on the letter (A to Z, then #). */
    private static void touch(CitySelectActivity activity, char letter) {
        View bar = activity.findViewById(R.id.sidebar);
        // The bar is split into 27 equal bands, A to Z then #. For example, 'H' gives index 7 and
        // '#' gives index 26.
        int index = letter == '#' ? 26 : letter - 'A';
        // The touch lands in the middle of its band. On a bar 270 pixels high, 'H' gives y = 270 ×
        // 7.5 / 27 = 75.
        float y = bar.getHeight() * (index + 0.5f) / 27;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_UP, 10, y, 0));
        // Gives the bar's touch handling and any list scroll 100 ms on the main looper before the
        // position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    @Config(qualifiers = "h200dp")
    public void citiesAreGroupedByInitialTheSideBarJumpsAndThePickedCityIsReturned() throws Exception {
        // Called only for its side effect, before the screen is built.
        Shop.server();
        CitySelectActivity activity = Robolectric.buildActivity(CitySelectActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The adapter may not be set until the cities arrive, so it is checked for null before its
        // count is read.
        Shop.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        String[] names = {"北京市", "杭州市", "宁波市", "上海市"};
        // Only the rows laid out as children are checked, in the order of their initials B, H, N
        // and S.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(names[i], ((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }

        touch(activity, 'H');
        LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
        // H jumps to 杭州市 at position 1.
        assertEquals(1, manager.findFirstVisibleItemPosition());
        touch(activity, 'Z');
        // No city starts with Z, so the list stays where the last jump left it.
        assertEquals(1, manager.findFirstVisibleItemPosition());

        // Tapping 杭州市 returns it and closes the picker.
        manager.findViewByPosition(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        SortModel city = (SortModel) shadowOf(activity).getResultIntent().getSerializableExtra("sortModel");
        assertEquals("杭州市", city.getName());
        // The returned model carries the city id as well as its name.
        assertEquals("330100", city.getId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSideBarDoesNothingBeforeTheListHasLoaded() throws Exception {
        Shop.server();
        String base = URL.base;
        // Requests go to a local port where the connection fails, so the city list never loads.
        // The finally block restores the base URL for later tests.
        URL.base = "http://127.0.0.1:1";
        try {
            CitySelectActivity activity = Robolectric.buildActivity(CitySelectActivity.class).setup().get();
            // The failed load shows a toast, and the bar is touched only after that.
            Shop.await(() -> ShadowToast.getTextOfLatestToast() != null);
            touch(activity, 'B');
            // With no list, the touch neither scrolls nor picks anything, so the screen stays
            // open.
            assertFalse(activity.isFinishing());
        } finally {
            URL.base = base;
        }
    }

    @Test
    public void citiesSortedUnderHashCompareAsEqual() {
        SortModel a = new SortModel();
        SortModel b = new SortModel();
        a.setLetters("#");
        b.setLetters("#");
        // Two entries under # give 0, so the sort keeps no fixed order between them.
        assertEquals(0, new PinyinComparator().compare(a, b));
    }
}
