/*
 * Robolectric tests for the industry screen, which has a left list of top categories and a right
 * list whose rows each hold a nested grid. The first test waits for three top entries and checks
 * that the first entry starts selected with its children shown on the right. It then clicks the
 * second entry and compares text colours to confirm that the selection moved and the right side
 * changed. The second test empties the shared "industries" seed list in place and checks that both
 * lists stay empty with no toast. It restores that list afterwards so later tests still see the
 * seed data.
 */
package com.talbevel.consumer.ui.industry;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.talbevel.consumer.R;
import com.talbevel.consumer.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IndustryActivityTest {

    /**
     * getChildAt counts the children that are laid out, not adapter positions, so row only points
     * at the expected item while that item is on screen.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Advances the main looper by 100 ms, which runs posted and delayed tasks due in that
        // window, so that layout and adapter updates settle before views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void theLeftListPicksATopCategoryWhoseChildrenAndTheirGridsShowOnTheRight() throws Exception {
        Shop.server();
        IndustryActivity activity = Robolectric.buildActivity(IndustryActivity.class).setup().get();
        RecyclerView left = activity.findViewById(R.id.recyclerview_left);
        RecyclerView right = activity.findViewById(R.id.recyclerview_right);
        // The count is awaited because the list fills after setup. The idle that follows is still
        // needed, because a non-zero item count does not mean the child views are laid out yet.
        Shop.await(() -> left.getAdapter().getItemCount() == 3);
        idle();
        assertEquals("生鲜水果", text(left, 0, R.id.name));
        // The first entry starts selected, so its name colour becomes the reference for "selected"
        // instead of a fixed colour value.
        int selected = ((TextView) left.getChildAt(0).findViewById(R.id.name)).getCurrentTextColor();
        assertEquals("水果", text(right, 0, R.id.description));
        RecyclerView grid = right.getChildAt(0).findViewById(R.id.recyclerview);
        assertEquals(2, grid.getChildCount());
        assertEquals("柑橘", text(grid, 1, R.id.name));

        left.getChildAt(1).performClick();
        idle();
        // After the click, row 1 takes the selected colour and row 0 loses it, so the highlight
        // moved rather than spread.
        assertEquals(selected, ((TextView) left.getChildAt(1).findViewById(R.id.name)).getCurrentTextColor());
        assertNotEquals(selected, ((TextView) left.getChildAt(0).findViewById(R.id.name)).getCurrentTextColor());
        assertEquals(2, right.getChildCount());
        assertEquals("餐厨", text(right, 1, R.id.description));
        assertEquals("杯具", text(right.getChildAt(1).findViewById(R.id.recyclerview), 0, R.id.name));
    }

    @Test
    public void anEmptyTreeShowsAnEmptyScreen() throws Exception {
        // The list is emptied in place so that the screen receives an empty tree. The deep copy is
        // what the finally block puts back.
        JsonArray tree = Shop.server().state().seedList("industries");
        JsonArray kept = tree.deepCopy();
        while (tree.size() > 0) {
            tree.remove(0);
        }
        try {
            IndustryActivity activity = Robolectric.buildActivity(IndustryActivity.class).setup().get();
            // There is no condition to wait on when nothing should arrive, so the loop allows
            // about 500 ms of real time (20 × 25 ms) and 2 s of looper time (20 × 100 ms) for a
            // late response to land before asserting emptiness.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(25);
                idle();
            }
            assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerview_left)).getChildCount());
            assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerview_right)).getChildCount());
            // With no toast, an empty answer is not treated as an error.
            assertNull(ShadowToast.getTextOfLatestToast());
        } finally {
            // The array is empty at this point, so addAll restores the original entries in their
            // original order.
            tree.addAll(kept);
        }
    }
}
