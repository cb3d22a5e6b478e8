/*
 * Robolectric tests of the search screen's query history. Queries are typed and sent from the
 * keyboard, and each test then checks three things: the started results screen, the list kept in
 * SpUtil under "search_history", and the rows the history RecyclerView shows. The helpers send,
 * stored and row are shared by both tests. stored reads the list back through a Gson TypeToken, so
 * it comes back as a List<String>.
 */
package com.talbevel.consumer.ui.search;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.talbevel.consumer.R;
import com.talbevel.consumer.ui.searchresult.SearchResultActivity;
import com.talbevel.consumer.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Returns null once the history has been cleared, as the second test asserts.
     */
    private static List<String> stored() {
        return SpUtil.getDataList("search_history", new TypeToken<List<String>>() {
        }.getType());
    }

    /** Types the text and sends it from the keyboard; returns the screen started, if any. */
    private static Intent send(SearchActivity activity, String text) {
        EditText search = activity.findViewById(R.id.search);
        search.setText(text);
        // Acts as the keyboard's search key.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Advances 100 ms of main-looper time so posted or delayed work from the send runs before
        // the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String row(SearchActivity activity, int position) {
        RecyclerView history = activity.findViewById(R.id.recyclerview_history);
        // getChildAt counts laid-out child views, so position equals the adapter position only
        // while every row is on screen, as with the short lists here.
        return ((TextView) history.getChildAt(position).findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void aSentQueryIsKeptOnceAndOpensItsResultsAsDoesTappingItInTheHistory() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Intent results = send(activity, "苹果");
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("苹果", results.getStringExtra("searchText"));
        // Sending the same text again adds no second entry; the stored list below still holds two
        // items.
        send(activity, "苹果");
        assertEquals("耳机", send(activity, "耳机").getStringExtra("searchText"));
        // An empty query starts nothing and is not stored.
        assertNull(send(activity, ""));
        assertEquals(Arrays.asList("苹果", "耳机"), stored());
        // The later query is at row 1, so the history keeps the order in which queries were sent,
        // oldest first.
        assertEquals("耳机", row(activity, 1));

        ((RecyclerView) activity.findViewById(R.id.recyclerview_history)).getChildAt(0).performClick();
        // Tapping an entry opens its results without adding or moving it, as the next assertion
        // shows.
        assertEquals("苹果", shadowOf(activity).getNextStartedActivity().getStringExtra("searchText"));
        assertEquals(Arrays.asList("苹果", "耳机"), stored());
    }

    @Test
    public void clearingEmptiesTheHistoryAndCancelCloses() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        send(activity, "键盘");
        activity.findViewById(R.id.clearSearch).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // After clearing, SpUtil gives back null rather than an empty list.
        assertNull(stored());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerview_history)).getChildCount());
        send(activity, "耳机");
        // The first query sent after clearing lands at row 0.
        assertEquals("耳机", row(activity, 0));

        activity.findViewById(R.id.cancel).performClick();
        // isFinishing is already true once finish() has been called, before the activity is
        // destroyed.
        assertTrue(activity.isFinishing());
    }
}
