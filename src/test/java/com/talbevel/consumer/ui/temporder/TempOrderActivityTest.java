/*
 * Robolectric tests of the order confirm screen for a temporary order. confirm builds that order
 * over the API from every cart line and passes it in the intent as tempOrderEntity. It then lays
 * the window out at 1080×1920 so the nested store and goods RecyclerViews create their rows before
 * goods reads them. The first test checks the shown address and prices, switches the address
 * through the picker's result, submits, and reads the server's orders to see that each buyer
 * message is stored with its own goods. The second test checks that submitting without an address
 * is refused.
 */
package com.talbevel.consumer.ui.temporder;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.talbevel.consumer.R;
import com.talbevel.consumer.Shop;
import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.entity.DeliveryAddressEntity;
import com.talbevel.consumer.entity.ShoppingCartEntity;
import com.talbevel.consumer.entity.TempOrderEntity;
import com.talbevel.consumer.entity.TempPayEntity;
import com.talbevel.consumer.server.Orders;
import com.talbevel.consumer.ui.deliveryaddress.select.DeliveryAddressSelectActivity;
import com.talbevel.consumer.ui.pay.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.talbevel.consumer.ui.Steps.started;
import static com.talbevel.consumer.ui.Steps.tap;
import static com.talbevel.consumer.ui.Steps.text;
import static com.talbevel.consumer.ui.Steps.toast;
import static com.talbevel.consumer.ui.main.shoppingcart.ShoppingCartFragmentTest.cart;
import static com.talbevel.consumer.ui.pay.PayActivityTest.buyer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TempOrderActivityTest {

    /** The confirm screen of the temporary order that settling the whole cart makes. */
    private static TempOrderActivity confirm() throws Exception {
        StringBuilder ids = new StringBuilder();
        // Joins every cart line id across all stores, each followed by a comma; two lines give
        // "a,b," and that string goes to createTempOrder as is.
        for (ShoppingCartEntity store : Shop.call(ApiFactory.getCartList()).getData()) {
            for (ShoppingCartEntity.ShoppingCartMerchandiseEntity line : store.getMerchandiseList()) {
                ids.append(line.getShoppingcartid()).append(",");
            }
        }
        TempOrderEntity order = Shop.call(ApiFactory.createTempOrder(ids.toString())).getData();
        TempOrderActivity confirm = Robolectric.buildActivity(TempOrderActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), TempOrderActivity.class).putExtra("tempOrderEntity", order)).setup().get();
        // Without this measure and layout the RecyclerViews have no child rows, and goods would
        // get null.
        View root = confirm.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return confirm;
    }

    /** The goods row of the confirm screen's store row i. */
    private static View goods(Activity confirm, int i) {
        // Outer row i is a store with its own inner list; row 0 of that list is enough here
        // because each store holds one item.
        View store = ((RecyclerView) confirm.findViewById(R.id.recyclerview)).getChildAt(i);
        return ((RecyclerView) store.findViewById(R.id.recyclerview)).getChildAt(0);
    }

    @Test
    public void theOrderIsConfirmedWithAnotherAddressAndEachMessageGoesWithItsGoods() throws Exception {
        // The returned phone is used later with Orders.of to read this buyer's orders.
        String phone = buyer();
        // The added address is second in the returned list, while the confirm screen first shows
        // the buyer's existing default.
        List<DeliveryAddressEntity> addresses = Shop.call(ApiFactory.addDeliveryAddress(330106, "浙江省杭州市西湖区",
                "文三路2号", "李四", "13900139000", "310000")).getData();
        // Adds one item from each of two stores, so the confirm screen has two store rows and
        // submitting makes two orders.
        Shop.call(ApiFactory.addCart("101", "1011", "1", 1));
        Shop.call(ApiFactory.addCart("302", "3021", "3", 1));
        TempOrderActivity confirm = confirm();
        View root = confirm.getWindow().getDecorView();
        assertEquals("张三", text(root, R.id.deliveryname));
        assertEquals("文三路1号", text(root, R.id.deliveryaddress));
        assertEquals("红富士苹果", text(goods(confirm, 0), R.id.name));
        assertEquals("￥29.9", text(goods(confirm, 0), R.id.price));
        assertEquals("移动电源 10000mAh", text(goods(confirm, 1), R.id.name));
        assertEquals("108.9", text(root, R.id.totalMoney)); // 29.90 + 89.00, less 2 + 8 points

        ((EditText) goods(confirm, 0).findViewById(R.id.buyerMessage)).setText("挑大的");
        ((EditText) goods(confirm, 1).findViewById(R.id.buyerMessage)).setText("要发票");

        tap(confirm, R.id.delivery);
        // The address row starts the picker for a result; receiveResult then hands back the second
        // address as the picker would.
        Intent pick = shadowOf(confirm).getNextStartedActivityForResult().intent;
        assertEquals(DeliveryAddressSelectActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(confirm).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("address", addresses.get(1)));
        assertEquals("李四", text(root, R.id.deliveryname));

        tap(confirm, R.id.submit);
        // The screen finishes only after the server answers, so the order checks below wait for
        // it.
        Shop.await(confirm::isFinishing);
        TempPayEntity flow = (TempPayEntity) started(confirm, PayActivity.class).getSerializableExtra("tempPayEntity");
        // The pay flow carries the same 108.9 total; the 0.001 tolerance absorbs double rounding.
        assertEquals(108.9, flow.getTotalMoney(), 0.001);
        List<JsonObject> orders = Orders.of(phone);
        assertEquals(2, orders.size());
        for (JsonObject o : orders) {
            assertEquals("paying", o.get("orderstatus").getAsString());
            assertEquals("李四", o.get("deliveryname").getAsString());
            // Item 101 must carry the message typed in the first goods row, and the other order
            // the message from the second.
            assertEquals(o.get("merchandiseid").getAsString().equals("101") ? "挑大的" : "要发票",
                    o.get("buyermessage").getAsString());
        }
        // Ordered lines are removed from the cart.
        assertTrue(Shop.call(ApiFactory.getCartList()).getData().isEmpty());
    }

    @Test
    public void submitWithoutAnAddressAsksForOne() throws Exception {
        // Only one item and no delivery address are set up in this test.
        cart("1011", "1");
        TempOrderActivity confirm = confirm();
        tap(confirm, R.id.submit);
        toast("请选择收货地址");
        // The screen stays open after refusing to submit.
        assertFalse(confirm.isFinishing());
    }
}
