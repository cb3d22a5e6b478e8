/*
 * Tests the my-orders screen and supplies the list helpers that OrderDetailTest imports
 * statically. The helpers open the screen on a tab, wait until a list holds an expected number of
 * rows, bring a row into view and read the labels of its visible buttons. Each wait idles the main
 * looper afterwards so bound views exist. Tests log a user in, create orders through Orders in
 * chosen statuses, and check ordering, statuses, buttons and the screens or dialogs a tap leads
 * to.
 */
package com.talbevel.consumer.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.gson.JsonObject;
import com.talbevel.consumer.R;
import com.talbevel.consumer.Shop;
import com.talbevel.consumer.base.net.cookie.CookieManger;
import com.talbevel.consumer.constants.URL;
import com.talbevel.consumer.entity.TempPayEntity;
import com.talbevel.consumer.server.Orders;
import com.talbevel.consumer.ui.merchandise.activity.MerchandiseActivity;
import com.talbevel.consumer.ui.order.detail.OrderDetailActivity;
import com.talbevel.consumer.ui.order.list.OrderListActivity;
import com.talbevel.consumer.ui.pay.PayActivity;
import com.talbevel.consumer.ui.webview.WebViewActivity;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import static com.talbevel.consumer.ui.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    /** My orders opened on a tab (as the Mine tab's shortcuts do), with the tab's list once loaded. */
    static RecyclerView tab(int currentItem, int rows) throws Exception {
        OrderListActivity a = Robolectric.buildActivity(OrderListActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("currentItem", currentItem)).setup().get();
        // The activity keeps its tab fragments in a private field, read here by reflection. The
        // list comes from the fragment at the pager's current item, which is the tab the
        // currentItem extra selected.
        List<Fragment> tabs = ReflectionHelpers.getField(a, "fragments");
        RecyclerView list = tabs.get(((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem()).getView().findViewById(R.id.recyclerview);
        return rows(list, rows);
    }

    static RecyclerView rows(RecyclerView list, int rows) throws Exception {
        Shop.await(() -> list.getAdapter().getItemCount() == rows);
        // Idling after the count matches lets the layout pass bind rows, so row can find their
        // view holders.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    static View row(RecyclerView list, int i) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the row is scrolled to and the looper idled first.
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Scrolls the list down onto its end, which asks for the next page. */
    static void scrollDown(RecyclerView list) {
        list.scrollBy(0, 1);
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the row's shown buttons. */
    static String actions(View row) {
        StringBuilder s = new StringBuilder();
        // The button bar is found as the parent of the cancel button, and every child of it is
        // cast to Button. The leading space is trimmed off, and a row with no visible button gives
        // an empty string.
        ViewGroup bar = (ViewGroup) row.findViewById(R.id.cancel).getParent();
        for (int i = 0; i < bar.getChildCount(); i++) {
            Button b = (Button) bar.getChildAt(i);
            s.append(b.getVisibility() == View.VISIBLE ? " " + b.getText() : "");
        }
        return s.toString().trim();
    }

    static String page(String url) throws Exception {
        try (InputStream in = new java.net.URL(url).openStream()) {
            // The \A delimiter matches only at the start of input, so next returns the whole body
            // as one token.
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
    }

    @Test
    public void eachTabListsItsOrdersNewestFirstWithTheActionsTheirStatusAllows() throws Exception {
        Shop.loggedIn("secret1");
        String[] statuses = {"paying", "delivery", "takeDelivery", "sevaluate", "completed", "canceled"};
        String[] actions = {"取消订单 付款", "再次购买", "查看物流 再次购买", "再次购买", "再次购买 删除订单", "再次购买 删除订单"};
        // Added first, this order is the oldest and so lands last, at row 6, on the all tab.
        Orders.add("completed").addProperty("orderstatus", "refunding");
        for (String s : statuses) {
            // A takeDelivery order is made by adding a delivery order and shipping it.
            JsonObject o = Orders.add(s.equals("takeDelivery") ? "delivery" : s);
            if (s.equals("takeDelivery")) {
                Orders.ship(o.get("orderid").getAsString());
            }
        }
        RecyclerView all = tab(0, 7);
        for (int i = 0; i < 6; i++) {
            // The list is newest first and the refunding order sits at row 6, so the i-th status
            // added is row 5 - i. For example, paying, added first of the six, is row 5.
            View row = row(all, 5 - i);
            assertEquals(statuses[i], actions[i], actions(row));
            assertEquals("鲜果时光", text(row, R.id.shopname));
            assertEquals("共2件商品（包含邮费：0.0元）", text(row, R.id.merchandisenum));
        }
        assertEquals("a status the app does not name", "", actions(row(all, 6)));
        // The to-receive tab holds both the shipped order (row 0, newer) and the unshipped
        // delivery order (row 1).
        RecyclerView toReceive = tab(2, 2);
        assertEquals("待收货", text(row(toReceive, 0), R.id.status));
        assertEquals("待发货", text(row(toReceive, 1), R.id.status));
        assertEquals("待支付", text(row(tab(1, 1), 0), R.id.status));
        tab(4, 0);
        // The order whose status field is removed is now the newest, so it is row 0 of eight, and
        // it shows no buttons.
        Orders.add("completed").remove("orderstatus");
        assertEquals("no status", "", actions(row(tab(0, 8), 0)));
    }

    @Test
    public void loadMoreAppendsTheNextPageAndAFailedOneIsAskedForAgain() throws Exception {
        Shop.loggedIn("secret2");
        // Twelve paying orders make a first page of ten and a second page of two.
        for (int i = 0; i < 12; i++) {
            Orders.add("paying");
        }
        RecyclerView list = tab(1, 10);
        // The session cookies are saved aside and then overwritten with a dead JSESSIONID, so the
        // next page request is refused with the login prompt.
        HttpUrl server = HttpUrl.get(URL.base);
        List<Cookie> session = CookieManger.getCookieManger().loadForRequest(server);
        CookieManger.getCookieManger().saveFromResponse(server, Collections.singletonList(Cookie.parse(server, "JSESSIONID=gone; Path=/")));
        scrollDown(list);
        toast("请先登录");
        // With the saved cookies back, the list is scrolled up and then onto its end again. This
        // new scroll asks for the failed page once more, and it appends the last two rows.
        CookieManger.getCookieManger().saveFromResponse(server, session);
        list.scrollBy(0, -100000);
        scrollDown(list);
        rows(list, 12);
    }

    @Test
    public void rowsOpenTheDetailAndTheGoodsPayShowTheLogisticsAndCancelAndDeleteAfterAsking() throws Exception {
        Shop.loggedIn("secret3");
        Orders.add("paying");
        String shipped = Orders.add("delivery").get("orderid").getAsString();
        Orders.ship(shipped);
        RecyclerView list = tab(0, 2);
        // Started intents are recorded on the activity that hosts the list.
        Activity a = (Activity) list.getContext();
        // Row 0 is the shipped order, created last. Tapping the row body, the goods image and the
        // logistics button each start a different screen.
        tap(row(list, 0));
        assertEquals(shipped, started(a, OrderDetailActivity.class).getStringExtra("orderid"));
        tap(row(list, 0).findViewById(R.id.image));
        assertEquals("101", started(a, MerchandiseActivity.class).getStringExtra("merchandiseId"));
        tap(row(list, 0).findViewById(R.id.logistic));
        assertTrue(page(started(a, WebViewActivity.class).getStringExtra("url")).contains("顺丰速运"));

        tap(row(list, 1).findViewById(R.id.pay));
        // The pay screen is started only after an asynchronous step, hence the wait for a started
        // intent before reading it.
        Shop.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        TempPayEntity flow = (TempPayEntity) started(a, PayActivity.class).getSerializableExtra("tempPayEntity");
        // The flow carries the paying order's total, two items at 29.9.
        assertEquals(59.8, flow.getTotalMoney(), 0);
        tap(row(list, 1).findViewById(R.id.cancel));
        answer("是否要取消订单", true);
        Shop.await(() -> "已取消".equals(text(row(list, 1), R.id.status)));
        assertEquals("再次购买 删除订单", actions(row(list, 1)));
        tap(row(list, 1).findViewById(R.id.delete));
        // Answering no to the delete dialog keeps the row; only the second, confirmed delete
        // shrinks the list to one row.
        answer("是否要删除订单", false);
        tap(row(list, 1).findViewById(R.id.delete));
        answer("是否要删除订单", true);
        rows(list, 1);
    }
}
