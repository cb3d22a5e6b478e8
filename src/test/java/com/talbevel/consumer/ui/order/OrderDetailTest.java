/*
 * Drives the order detail screen against the test server's orders. Each test logs in a user,
 * creates orders through Orders in a chosen status, opens their detail by order id and waits for
 * the status text before touching it. Visible actions are compared as one 0/1 string in the order
 * of ACTIONS. The effects of taps are checked on the started screen's extras, on toasts and
 * dialogs, and on the order object the server keeps. They are also checked on order list tabs
 * opened with OrderListTest's helpers before the change, which must show the new state.
 */
package com.talbevel.consumer.ui.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talbevel.consumer.R;
import com.talbevel.consumer.Shop;
import com.talbevel.consumer.entity.OrderEntity;
import com.talbevel.consumer.entity.TempPayEntity;
import com.talbevel.consumer.server.Orders;
import com.talbevel.consumer.ui.order.aftersale.AfterSaleActivity;
import com.talbevel.consumer.ui.order.applayaftersale.ApplayAfterSaleActivity;
import com.talbevel.consumer.ui.order.detail.OrderDetailActivity;
import com.talbevel.consumer.ui.orderoffline.OffLineOrderActivity;
import com.talbevel.consumer.ui.pay.PayActivity;
import com.talbevel.consumer.ui.webview.WebViewTitleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.talbevel.consumer.ui.Steps.*;
import static com.talbevel.consumer.ui.order.OrderListTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    /**
     * The order of this array fixes the meaning of each digit from shown: for a paying order
     * cancel, pay and the delivery block are visible, giving 11000010.
     */
    private static final int[] ACTIONS = {R.id.cancel, R.id.pay, R.id.refund, R.id.buyagain, R.id.delete,
            R.id.confirmReceipt, R.id.layoutDelivery, R.id.layoutLogsticinfo};

    /** The order's detail, opened as a list row opens it, once loaded. */
    private static OrderDetailActivity detail(JsonObject order) throws Exception {
        OrderDetailActivity d = Robolectric.buildActivity(OrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderDetailActivity.class).putExtra("orderid", order.get("orderid").getAsString())).setup().get();
        // The status text turns non-empty only once the detail has loaded, so it serves as the
        // readiness signal.
        Shop.await(() -> !text(d.getWindow().getDecorView(), R.id.status).isEmpty());
        return d;
    }

    /** Which of ACTIONS the screen shows, as 0/1 digits. */
    private static String shown(Activity a) {
        StringBuilder s = new StringBuilder();
        for (int id : ACTIONS) {
            s.append(a.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0);
        }
        return s.toString();
    }

    /**
     * Orders awaiting receipt are built by adding a delivery order and then shipping it through
     * Orders, as the status loop does for index 2.
     */
    private static JsonObject shipped() throws Exception {
        JsonObject o = Orders.add("delivery");
        Orders.ship(o.get("orderid").getAsString());
        return o;
    }

    /** Types the password on the payment password popup's keypad. */
    private static void typePassword(String digits) {
        // Reads the keypad from the most recently shown popup window, so the password popup must
        // be open when this runs.
        View pad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.virtualKeyboardView);
        for (char c : digits.toCharArray()) {
            key(pad, String.valueOf(c));
        }
    }

    /**
     * Depth-first search from v that taps the first TextView whose text equals the digit and
     * returns true, which stops the search. The loop condition ends it at once for a view that is
     * not a ViewGroup. A digit that is not found taps nothing and returns false.
     */
    private static boolean key(View v, String digit) {
        if (v instanceof TextView && digit.equals(((TextView) v).getText().toString())) {
            tap(v);
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (key(((ViewGroup) v).getChildAt(i), digit)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void eachStatusShowsTheOrderWithItsActionsPayOpensThePayScreenAndTheLogisticsItsPage() throws Exception {
        Shop.loggedIn("secret4");
        String[] statuses = {"paying", "delivery", "takeDelivery", "sevaluate", "completed", "canceled"};
        // Digits follow ACTIONS. For example, delivery (00010010) shows only buy-again and the
        // delivery block. takeDelivery (00100101) shows refund, confirm receipt and the logistics
        // row instead.
        String[] shown = {"11000010", "00010010", "00100101", "00110001", "00111001", "00011001"};
        for (int i = 0; i < statuses.length; i++) {
            // Index 2 is takeDelivery, which is reached by shipping a new delivery order.
            OrderDetailActivity d = detail(i == 2 ? shipped() : Orders.add(statuses[i]));
            assertEquals(statuses[i], shown[i], shown(d));
        }
        OrderDetailActivity shipped = detail(shipped());
        assertEquals("顺丰速运", text(shipped.getWindow().getDecorView(), R.id.logsticinfo));
        tap(shipped, R.id.layoutLogsticinfo);
        // The logistics page is fetched from the url handed to the started web screen and must
        // name the same carrier the detail shows.
        assertTrue(page(started(shipped, WebViewTitleActivity.class).getStringExtra("url")).contains("顺丰速运"));

        OrderDetailActivity paying = detail(Orders.add("paying"));
        View root = paying.getWindow().getDecorView();
        assertEquals("数量：2 规格：5斤装", text(root, R.id.spec));
        // Two items at 29.9 each make the 59.8 real payment, which the pay flow handed to
        // PayActivity must carry as its total.
        assertEquals("￥59.8", text(root, R.id.real_pay));
        tap(paying, R.id.pay);
        Shop.await(paying::isFinishing);
        TempPayEntity flow = (TempPayEntity) started(paying, PayActivity.class).getSerializableExtra("tempPayEntity");
        assertEquals(59.8, flow.getTotalMoney(), 0);
    }

    @Test
    public void cancelAndDeleteAskFirstAndTheListShowsTheNewStateOnReturn() throws Exception {
        Shop.loggedIn("secret5");
        JsonObject order = Orders.add("paying");
        // The all tab is opened before the change, so the later wait shows it picks up the
        // cancellation rather than keeping what it loaded first.
        RecyclerView list = tab(0, 1);
        OrderDetailActivity d = detail(order);
        tap(d, R.id.cancel);
        answer("是否要取消订单", true);
        Shop.await(() -> "已取消".equals(text(d.getWindow().getDecorView(), R.id.status)));
        // After cancelling, only buy-again, delete and the logistics row stay visible, the same
        // digits as for an order created canceled.
        assertEquals("00011001", shown(d));
        Shop.await(() -> "已取消".equals(text(row(list, 0), R.id.status)));

        tap(d, R.id.delete);
        answer("是否要删除订单", true);
        toast("删除成功");
        assertTrue(d.isFinishing());
        // Deleting from the detail finishes it and removes the order from the list opened earlier,
        // which must drop to zero rows.
        rows(list, 0);
    }

    @Test
    public void confirmingReceiptTakesThePaymentPasswordAndMovesTheOrderToBeReviewed() throws Exception {
        Shop.loggedIn("secret6");
        JsonObject order = shipped();
        RecyclerView toReceive = tab(2, 1);
        // toReceive is opened while the order is still awaiting receipt, with its one row.
        OrderDetailActivity d = detail(order);
        tap(d, R.id.confirmReceipt);
        // This first attempt comes before the user has any payment password, so the server refuses
        // it with a prompt to set one.
        typePassword("123456");
        toast("请先设置支付密码");
        Orders.payPassword("123456");
        tap(d, R.id.confirmReceipt);
        typePassword("654321");
        toast("支付密码错误");
        tap(d, R.id.confirmReceipt);
        typePassword("123456");
        Shop.await(d::isFinishing);
        // The status is read from the object Orders.add returned, which the confirmation moved on
        // to sevaluate.
        assertEquals("sevaluate", order.get("orderstatus").getAsString());
        // The order leaves the to-receive tab opened earlier and appears on a freshly opened tab 3
        // as awaiting review.
        rows(toReceive, 0);
        assertEquals("待评价", text(row(tab(3, 1), 0), R.id.status));
    }

    @Test
    public void callingTheStoreAsksForThePermissionThenConfirmsTheNumber() throws Exception {
        Shop.loggedIn("secret7");
        OrderDetailActivity d = detail(Orders.add("paying"));
        tap(d, R.id.call);
        // The first tap only asks for CALL_PHONE. Answering that request (code 4) with a denial
        // must not open the confirmation dialog.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(d).getLastRequestedPermission().requestedPermissions[0]);
        d.onRequestPermissionsResult(4, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(ShadowDialog.getLatestDialog());

        // With the permission granted, the second tap goes on to confirm and dial the store's
        // number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(d, R.id.call);
        confirmsAndDials(d, "010-85550001");
    }

    @Test
    public void anAfterSaleApplicationOverThePaidAmountIsRefusedAValidOneIsListedUnderRefundsAndCanBeDeleted() throws Exception {
        Shop.loggedIn("secret8");
        JsonObject order = Orders.add("sevaluate");
        order.addProperty("couponmoney", 10); // paid 49.8 with 10 points
        // A refund of 50 exceeds the 49.8 actually paid and is refused, with that amount named in
        // the toast, while 30 passes.
        order.addProperty("finalprice", 49.8);
        OrderDetailActivity d = detail(order);
        tap(d, R.id.refund);
        ApplayAfterSaleActivity apply = follow(d, ApplayAfterSaleActivity.class);
        // The form shows the per-item price, 29.9, not the order total.
        assertEquals("价格：￥29.9", text(apply, R.id.goodsPrice));
        // The refunds tab is opened empty before applying, so a row appearing there later comes
        // from this application.
        RecyclerView refunds = tab(4, 0);

        tap(apply, R.id.consultRefund);
        type(apply, R.id.backMoney, "50");
        type(apply, R.id.backScore, "10");
        type(apply, R.id.questionDetail, "不新鲜");
        tap(apply, R.id.apply);
        toast("退款金额不能超过实付金额49.8");
        assertFalse(apply.isFinishing());
        // A refused application writes nothing to the order: no returnReason appears on it.
        assertFalse(order.has("returnReason"));

        type(apply, R.id.backMoney, "30");
        tap(apply, R.id.apply);
        toast("申请成功");
        assertTrue(apply.isFinishing());
        // The new refund row opens the refund's own screen, started from the list's activity,
        // which shows amount 30, points 10 and the reason as typed.
        tap(row(rows(refunds, 1), 0));
        AfterSaleActivity refund = follow((Activity) refunds.getContext(), AfterSaleActivity.class);
        View root = refund.getWindow().getDecorView();
        Shop.await(() -> "退款金额：30.0".equals(text(root, R.id.refund_money)));
        assertEquals("退还积分：10.0", text(root, R.id.refund_integral));
        assertEquals("不新鲜", text(root, R.id.reason));
        tap(refund, R.id.delete);
        toast("删除成功");
        assertTrue(refund.isFinishing());
        // Deleting the refund finishes its screen and empties the refunds tab again.
        rows(refunds, 0);

        // Back from 协商退款 to 全额退款: the typed amount is not sent, the order's full amount is asked.
        JsonObject full = Orders.add("sevaluate");
        OrderDetailActivity fullDetail = detail(full);
        tap(fullDetail, R.id.refund);
        ApplayAfterSaleActivity form = follow(fullDetail, ApplayAfterSaleActivity.class);
        tap(form, R.id.consultRefund);
        type(form, R.id.backMoney, "1");
        tap(form, R.id.allRefund);
        type(form, R.id.questionDetail, "少发一件");
        tap(form, R.id.apply);
        toast("申请成功");
        // 59.8 is the real payment of an order left as Orders.add made it, as the paying order in
        // the first test shows.
        assertEquals(59.8, full.get("returnMoney").getAsDouble(), 0);
    }

    @Test
    public void offlineOrdersAreListed() throws Exception {
        Shop.loggedIn("secret9");
        Activity a = Robolectric.buildActivity(OffLineOrderActivity.class).setup().get();
        // Two offline orders come back for this user. The first is checked by store name and
        // amount, the second by its order number.
        RecyclerView list = rows(a.findViewById(R.id.recyclerview), 2);
        assertEquals("家居生活馆", text(row(list, 0), R.id.storename));
        assertEquals("￥128.0", text(row(list, 0), R.id.money));
        assertEquals("订单号：X201805200001", text(row(list, 1), R.id.order_no));
    }
}
