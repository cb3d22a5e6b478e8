/*
 * Checks that the cart tab's recommendations list the goods the user opened, latest first and each
 * only once, in a two-column grid. The test opens goods through MerchandiseActivityTest and
 * follows the cart tab's more link to RecommendActivity. It then pulls on the refresh layout to
 * show that load-more adds nothing and that a refresh picks up goods opened since. Finally it taps
 * a row through to its goods screen.
 */
package com.talbevel.consumer.ui.recommendmerchandise;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.adapterhelper.BaseQuickAdapter;
import com.talbevel.consumer.R;
import com.talbevel.consumer.Shop;
import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.entity.MerchandiseSearchVoEntity;
import com.talbevel.consumer.ui.main.MainActivity;
import com.talbevel.consumer.ui.merchandise.activity.MerchandiseActivity;
import com.talbevel.consumer.ui.merchandise.activity.MerchandiseActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecommendActivityTest {

    @SuppressWarnings("unchecked")
    private static List<MerchandiseSearchVoEntity> shown(RecyclerView list) {
        // Reads the adapter's backing data rather than bound views, so the counts can be checked
        // before layout.
        return ((BaseQuickAdapter<MerchandiseSearchVoEntity, ?>) list.getAdapter()).getData();
    }

    @Test
    public void theCartsRecommendationsAreTheGoodsTheUserOpenedLatestFirst() throws Exception {
        Shop.server();
        Shop.loggedIn("secret1");
        // Opening 202 twice around 101 leaves two entries with 202 first, since its later opening
        // counts.
        for (String id : new String[]{"202", "101", "202"}) {
            MerchandiseActivityTest.open(id);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MainActivity.class).putExtra("item", 3)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.mFragments.get(3).getView().findViewById(R.id.more).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RecommendActivity.class.getName(), next.getComponent().getClassName());

        RecommendActivity activity = Robolectric.buildActivity(RecommendActivity.class, next).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        Shop.await(() -> shown(list).size() == 2);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(202, shown(list).get(0).getMerchandiseId());
        assertEquals(101, shown(list).get(1).getMerchandiseId());

        // load-more finds no second page; a refresh then shows the goods opened since, first
        ViewGroup refresh = activity.findViewById(R.id.refreshlayout);
        MerchandiseActivityTest.pull(refresh, -400);
        // a pull starts nothing while the load-more runs: wait until its footer's spinner is gone
        View footerSpinner = ((ViewGroup) refresh.getChildAt(1)).getChildAt(0);
        Shop.await(() -> footerSpinner.getVisibility() == View.GONE);
        // 301 is opened through the API call alone, without a screen. The list keeps its two rows
        // until the downward pull of 600 refreshes it.
        Shop.call(ApiFactory.getMerchandiseDetail("301"));
        assertEquals(2, shown(list).size());
        MerchandiseActivityTest.pull(refresh, 600);
        Shop.await(() -> shown(list).size() == 3);
        assertEquals(301, shown(list).get(0).getMerchandiseId());

        // Idling lets the refreshed rows bind, so a view holder exists for position 0.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MerchandiseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("301", next.getStringExtra("merchandiseId"));
    }
}
