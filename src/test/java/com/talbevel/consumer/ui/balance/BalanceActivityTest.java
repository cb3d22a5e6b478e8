/*
 * Checks the balance log screen opened from the Mine tab. Twelve income entries are written
 * straight into the user's server record, and they arrive newest first in pages of ten. A page
 * that fails for lack of a session is fetched again after a fresh login. A pull-down reloads from
 * page one and shows a new expense on top.
 */
package com.talbevel.consumer.ui.balance;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.talbevel.consumer.R;
import com.talbevel.consumer.Shop;
import com.talbevel.consumer.base.net.cookie.CookieManger;
import com.talbevel.consumer.base.net.cookie.PersistentCookieStore;
import com.talbevel.consumer.server.ShopState;
import com.talbevel.consumer.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import static com.talbevel.consumer.ui.WalletLists.loadMore;
import static com.talbevel.consumer.ui.WalletLists.login;
import static com.talbevel.consumer.ui.WalletLists.pullDown;
import static com.talbevel.consumer.ui.WalletLists.tapMineRow;
import static com.talbevel.consumer.ui.WalletLists.text;
import static com.talbevel.consumer.ui.WalletLists.user;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BalanceActivityTest {

    @Test
    public void theMineRowShowsTheLogNewestFirstPageByPageWithoutSkippingAFailedPage() throws Exception {
        String phone = login(null);
        ShopState.User user = user(phone);
        // Amounts 1 to 12 make each row recognisable: 退款12 must come first and 退款1 last.
        for (int i = 1; i <= 12; i++) {
            user.logBalance("退款" + i, "incomeMoney", new BigDecimal(i));
        }
        Intent intent = tapMineRow("收支明细");
        BalanceActivity activity = Robolectric.buildActivity(BalanceActivity.class, intent).setup().get();
        // The header shows the nickname from the user entity that login stored.
        assertEquals(SpUtil.getUserEntity().getNickName(), ((TextView) activity.findViewById(R.id.username)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        Shop.await(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("退款12", text(list, 0, R.id.description));
        // The income line pads its fields with leading spaces and shows the amount 12 as 12.0,
        // with the points at 0.0.
        assertEquals("    金额:12.0    积分:0.0", text(list, 0, R.id.income));

        // Without a session the next page fails; once logged in again, load-more still brings page 2.
        CookieManger.getCookieManger().removeAll();
        // The persisted cookie store is cleared as well as the in-memory manager, so neither can
        // supply the session to the next request.
        new PersistentCookieStore(activity).removeAll();
        loadMore(list);
        // The failed page shows 请先登录 as a toast instead of adding rows.
        Shop.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // Logging in again with the same phone stores a fresh user entity and session without
        // touching the list.
        login(phone);
        loadMore(list);
        Shop.await(() -> list.getAdapter().getItemCount() == 12);
        // The second load-more still brings page 2, so 退款2 and 退款1 fill positions 10 and 11.
        assertEquals("退款1", text(list, 11, R.id.description));

        user.logBalance("订单支付", "expenditureThirdMoney", new BigDecimal("5"));
        pullDown(list);
        // The pull-down replaces the twelve rows with a first page of ten, headed by the newest
        // entry, the expense of 5.
        assertEquals(10, list.getAdapter().getItemCount());
        // The expense shows up only in the third-party field; the other outgoing fields stay at
        // 0.0.
        assertEquals("    第三方支付:5.0    线下积分:0.0    线上积分:0.0    提现:0.0", text(list, 0, R.id.outcome));
    }
}
