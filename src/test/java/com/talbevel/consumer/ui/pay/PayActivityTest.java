/*
 * Covers paying an order on the pay screen against the test server. buyer builds a logged-in user
 * entirely through API calls, with a payment password set through an SMS code and one delivery
 * address. order submits an order the way the confirm screen does and returns its payment flow,
 * which pay opens on PayActivity. A payment is made by tapping a way, tapping pay and typing on
 * the password popup's keypad. Results are read from toasts, from whether the screen finishes, and
 * from the user's counters and balance returned by loadMine.
 */
package com.talbevel.consumer.ui.pay;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talbevel.consumer.R;
import com.talbevel.consumer.Shop;
import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.entity.TempOrderJson;
import com.talbevel.consumer.entity.TempPayEntity;
import com.talbevel.consumer.entity.UserEntity;
import com.talbevel.consumer.ui.paysuccess.PaySuccessActivity;
import com.talbevel.consumer.util.MD5;
import com.talbevel.consumer.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static com.talbevel.consumer.ui.Steps.follow;
import static com.talbevel.consumer.ui.Steps.tap;
import static com.talbevel.consumer.ui.Steps.tapRow;
import static com.talbevel.consumer.ui.Steps.text;
import static com.talbevel.consumer.ui.Steps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    static final String PAY_PASSWORD = "135790";

    /**
     * A new logged-in user with the payment password set and one (default) address, all through
     * the app's calls; returns the phone.
     */
    public static String buyer() throws Exception {
        String phone = Shop.newUser("secret1");
        // The type 2 SMS request needs a captcha for the same key. The code it produces is read
        // back from the server state for the password change of the same type.
        Shop.call(ApiFactory.sendsms(phone, "p" + phone, Shop.captcha("p" + phone), 2, "1"));
        // The payment password is sent Base64-encoded, while the login below sends the login
        // password as its MD5.
        Shop.call(ApiFactory.changePassWord(phone, Base64.encodeToString(PAY_PASSWORD.getBytes(), Base64.DEFAULT),
                Shop.server().state().smsCode(phone, 2), 2));
        SpUtil.setUserEntity(Shop.call(ApiFactory.login(phone, MD5.encode("secret1"))).getData());
        Shop.call(ApiFactory.addDeliveryAddress(330106, "浙江省杭州市西湖区", "文三路1号", "张三", "13800138000", "310000"));
        return phone;
    }

    /** The payment flow of an order of num items of a spec, as the confirm screen submits it. */
    private static TempPayEntity order(String specId, int num) throws Exception {
        TempOrderJson line = new TempOrderJson();
        line.setSpecid(specId);
        line.setMerchandisenum(num);
        // Uses the first listed address, which for a user made by buyer is the only one.
        String address = Shop.call(ApiFactory.getDeliveryAddressList()).getData().get(0).getId();
        // The order body is a JSON array with a single line holding the spec id and the count.
        return Shop.call(ApiFactory.submitOrder(address, "0", new Gson().toJson(Collections.singletonList(line)))).getData();
    }

    static UserEntity mine() throws Exception {
        return Shop.call(ApiFactory.loadMine()).getData();
    }

    /** The pay screen of the flow, once it lists the ways of paying. */
    private static PayActivity pay(TempPayEntity flow) throws Exception {
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PayActivity.class).putExtra("tempPayEntity", flow)).setup().get();
        RecyclerView ways = pay.findViewById(R.id.recyclerview);
        // Three ways of paying are expected. Tests address them by row index, with 0 being the
        // balance.
        Shop.await(() -> ways.getAdapter().getItemCount() == 3);
        return pay;
    }

    /** Taps the way of paying, then the pay button. */
    private static void payWith(PayActivity pay, int way) {
        tapRow(pay.findViewById(R.id.recyclerview), way);
        tap(pay, R.id.pay);
    }

    /** Types the digits on the keypad of the payment password popup that is showing. */
    public static void password(String digits) {
        // Fails at once unless the latest popup window is still showing, then taps each digit's
        // key in turn.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        for (char d : digits.toCharArray()) {
            tap(find(popup.getContentView().findViewById(R.id.virtualKeyboardView), String.valueOf(d)));
        }
    }

    /** The first TextView under v showing the text, or null. */
    public static View find(View v, String text) {
        // Searches depth-first, children in index order. The non-ViewGroup check in the loop
        // condition ends the search at leaves.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View k = find(((ViewGroup) v).getChildAt(i), text);
            if (k != null) {
                return k;
            }
        }
        return null;
    }

    @Test
    public void theBalancePaysWithThePaymentPasswordAndTheOrderIsToBeShipped() throws Exception {
        buyer();
        TempPayEntity flow = order("1011", 2); // 2 x 29.90, no freight
        PayActivity pay = pay(flow);
        assertEquals("￥59.8", text(pay.getWindow().getDecorView(), R.id.total_money));
        RecyclerView ways = pay.findViewById(R.id.recyclerview);
        // Lays the list out in a phone-sized frame so getChildAt returns the rows' views.
        ways.layout(0, 0, 1080, 1920);
        for (int i = 0; i < 3; i++) {
            assertFalse(((CheckBox) ways.getChildAt(i).findViewById(R.id.pay_checked)).isChecked());
        }
        assertEquals("余额支付", text(ways.getChildAt(0), R.id.pay_type));

        // Tapping pay with no way checked only gets a toast asking for one.
        tap(pay, R.id.pay);
        toast("请选择支付方式");

        payWith(pay, 0);
        password("000000");
        toast("支付密码错误");
        // A wrong password leaves the order unpaid, still counted among the paying orders.
        assertEquals(1, mine().getOrderPayingCnt());

        tap(pay, R.id.pay);
        password(PAY_PASSWORD);
        Shop.await(pay::isFinishing);
        PaySuccessActivity success = follow(pay, PaySuccessActivity.class);
        assertNotNull(find(success.getWindow().getDecorView(), "支付成功"));
        UserEntity user = mine();
        assertEquals(0, user.getOrderPayingCnt());
        assertEquals(1, user.getOrderSendingCnt());
        // The balance starts at 1000, so paying 59.8 leaves 940.2, and the order moves from paying
        // to sending.
        assertEquals(940.2, user.getCurrentMoney(), 0.001);
    }

    @Test
    public void aBalanceTooSmallPaysNothingAlsoForTheOrderListsFlow() throws Exception {
        buyer();
        // The flow paid here comes from buyOrder on the newest paying order, not from the submit
        // call's own flow.
        order("3011", 4); // 4 x 299.00 > 1000.00, paid from the order list's flow
        String orderId = Shop.call(ApiFactory.getOrderList("paying", 1)).getData().getRecords().get(0).getOrderid();
        PayActivity pay = pay(Shop.call(ApiFactory.buyOrder(orderId)).getData());
        payWith(pay, 0);
        password(PAY_PASSWORD);
        toast("余额不足");
        // 4 x 299.00 is 1196, more than the 1000 balance, so nothing is taken and the screen stays
        // open.
        assertEquals(1000.0, mine().getCurrentMoney(), 0.001);
        assertFalse(pay.isFinishing());
    }

    @Test
    public void alipayAndWeChatPayEndUnpaid() throws Exception {
        buyer();
        PayActivity pay = pay(order("1021", 1));
        payWith(pay, 1);
        // Ways 1 and 2 both end in the failure toast without starting any screen, and the order
        // stays unpaid.
        toast("支付失败");
        payWith(pay, 2);
        toast("支付失败");
        assertEquals(1, mine().getOrderPayingCnt());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }
}
