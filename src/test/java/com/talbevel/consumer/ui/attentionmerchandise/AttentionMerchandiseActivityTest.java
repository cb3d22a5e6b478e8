/*
 * Drives the followed-goods screen reached from the Mine tab. A new user starts with the empty
 * view showing. Two goods followed through the API appear after a pull-down, and a tap on a row
 * opens that goods page. Each delete, once confirmed, shrinks the list until the empty view
 * returns.
 */
package com.talbevel.consumer.ui.attentionmerchandise;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talbevel.consumer.R;
import com.talbevel.consumer.Shop;
import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.ui.merchandise.activity.MerchandiseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.talbevel.consumer.ui.Steps.answer;
import static com.talbevel.consumer.ui.WalletLists.login;
import static com.talbevel.consumer.ui.WalletLists.pullDown;
import static com.talbevel.consumer.ui.WalletLists.row;
import static com.talbevel.consumer.ui.WalletLists.tapMineRow;
import static com.talbevel.consumer.ui.WalletLists.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AttentionMerchandiseActivityTest {

    @Test
    public void theMineRowListsTheFollowedGoodsOpensOneAndUnfollowsUntilEmpty() throws Exception {
        login(null);
        AttentionMerchandiseActivity activity = Robolectric.buildActivity(AttentionMerchandiseActivity.class,
                tapMineRow("我的收藏")).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        View empty = activity.findViewById(R.id.empty_view);
        // The new user follows nothing yet, so the first load ends on the empty view. Waiting for
        // it here keeps that load apart from the follows made next.
        Shop.await(() -> empty.getVisibility() == View.VISIBLE);

        Shop.call(ApiFactory.addAttentionMerchandise("101"));
        Shop.call(ApiFactory.addAttentionMerchandise("102"));
        // The follows are made through the API, not on this screen, so a pull-down is what brings
        // them into the list.
        pullDown(list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, empty.getVisibility());
        // Position 1 holds goods 101, the first one followed, as the click below shows, so the
        // list puts the later follow on top.
        assertEquals("红富士苹果", text(list, 1, R.id.description));
        assertEquals("￥55.0", text(list, 1, R.id.price));

        row(list, 1).performClick();
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(MerchandiseActivity.class.getName(), goods.getComponent().getClassName());
        // The goods id travels to the goods page as the merchandiseId extra.
        assertEquals("101", goods.getStringExtra("merchandiseId"));

        // Deletes the top row twice. left is the count expected after each confirm, 1 then 0,
        // copied into the effectively final expected so the lambda can use it.
        for (int left = 1; left >= 0; left--) {
            row(list, 0).findViewById(R.id.delete).performClick();
            answer("是否取消收藏", true);
            int expected = left;
            Shop.await(() -> list.getAdapter().getItemCount() == expected);
            assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        }
        // Once the last follow is gone, the empty view shows again.
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
