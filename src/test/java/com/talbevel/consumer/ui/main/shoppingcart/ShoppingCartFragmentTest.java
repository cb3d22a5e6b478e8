/*
 * Robolectric tests for the shopping-cart tab of MainActivity. Helpers seed a cart for a freshly
 * logged-in user through ApiFactory calls and open MainActivity with the "item" extra set to 3.
 * They then find the ShoppingCartFragment's view and lay it out at a fixed 1080x1920 size so its
 * nested RecyclerViews have rows to tap. The tests tick checkboxes, switch edit mode, delete, pull
 * for more recommendations and settle. They check the total and count labels, the activities
 * started, and the cart read back with getCartList.
 */
package com.talbevel.consumer.ui.main.shoppingcart;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.talbevel.consumer.R;
import com.talbevel.consumer.Shop;
import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.entity.ShoppingCartEntity;
import com.talbevel.consumer.entity.TempOrderEntity;
import com.talbevel.consumer.ui.Steps;
import com.talbevel.consumer.ui.login.LoginActivity;
import com.talbevel.consumer.ui.main.MainActivity;
import com.talbevel.consumer.ui.store.activity.StoreHomeActivity;
import com.talbevel.consumer.ui.temporder.TempOrderActivity;
import com.talbevel.consumer.util.MD5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static com.talbevel.consumer.ui.Steps.answer;
import static com.talbevel.consumer.ui.Steps.follow;
import static com.talbevel.consumer.ui.Steps.started;
import static com.talbevel.consumer.ui.Steps.type;
import static com.talbevel.consumer.ui.pay.PayActivityTest.find;
import static com.talbevel.consumer.ui.Steps.tap;
import static com.talbevel.consumer.ui.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShoppingCartFragmentTest {

    /** A new logged-in user whose cart holds these spec/quantity pairs, added as the spec sheet adds them. */
    public static void cart(String... specAndNum) throws Exception {
        Shop.loggedIn("secret1");
        // Each spec id is read by position: its first three characters are the goods id and its
        // first character the store id, so "3021" adds goods "302" of store "3", and the argument
        // after it is the quantity. Arguments must come in pairs, since an odd count makes
        // specAndNum[i + 1] run past the end; with none, the user is only logged in.
        for (int i = 0; i < specAndNum.length; i += 2) {
            String spec = specAndNum[i];
            String goods = spec.substring(0, 3);
            Shop.call(ApiFactory.addCart(goods, spec, spec.substring(0, 1), Integer.parseInt(specAndNum[i + 1])));
        }
    }

    /** The main screen opened on the cart tab. */
    private static ActivityController<MainActivity> opened() {
        // setup() drives the activity through create, start and resume, so the fragment's view
        // exists before this returns.
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("item", 3)).setup();
    }

    private static MainActivity main() {
        return opened().get();
    }

    private static View tab(MainActivity main) {
        // Returns the view of the first ShoppingCartFragment the activity's fragment manager
        // holds; a main screen without one fails the test rather than returning null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShoppingCartFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no cart tab");
    }

    /** The cart tab once both cart answers of its first show are in and its list shows this many stores. */
    private static View cartTab(MainActivity main, int stores) throws Exception {
        View tab = tab(main);
        RecyclerView list = tab.findViewById(R.id.recyclerview);
        // Waiting on the store count alone means cartTab(main, 0) also serves an empty cart; the
        // layout afterwards is what gives the list child rows for store and goods to read.
        Shop.settle(() -> list.getAdapter().getItemCount() == stores);
        layOut(tab);
        return tab;
    }

    private static void layOut(View tab) {
        // An exact 1080x1920 measure and layout gives the RecyclerViews a height to fill; they
        // attach only rows they have laid out, so without it getChildAt returns null.
        tab.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tab.layout(0, 0, 1080, 1920);
    }

    private static View store(View tab, int i) {
        // Rows are counted among attached children, so an index past what fits in the laid-out
        // height gives null.
        return ((RecyclerView) tab.findViewById(R.id.recyclerview)).getChildAt(i);
    }

    /** Goods row j of store row i. */
    private static View goods(View tab, int i, int j) {
        return ((RecyclerView) store(tab, i).findViewById(R.id.recyclerview_cartmerchandise)).getChildAt(j);
    }

    /** A finger pulling the layout's content up and letting go. */
    private static void pullUp(View layout) {
        long t = SystemClock.uptimeMillis();
        // Each pair is an action and a vertical offset from the view's centre: down at 0, moves to
        // -40, -200 and -400, then up at -400, so the finger ends 400 pixels above where it
        // started.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, -40}, {MotionEvent.ACTION_MOVE, -200},
                {MotionEvent.ACTION_MOVE, -400}, {MotionEvent.ACTION_UP, -400}};
        for (int[] m : moves) {
            // All five events carry the same down and event time t, and each is recycled after
            // dispatch because obtain takes it from a shared pool.
            MotionEvent e = MotionEvent.obtain(t, t, m[0], layout.getWidth() / 2f, layout.getHeight() / 2f + m[1], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    private static void tick(View tab, View row) {
        // A tick can change row state and totals, so the tab is laid out again before the next row
        // lookup.
        tap(row.findViewById(R.id.checkbox));
        layOut(tab);
    }

    private static void shows(View tab, String total, String count) {
        assertEquals(total, text(tab, R.id.total_money));
        assertEquals(count, text(tab, R.id.merchandise_num));
    }

    private static List<ShoppingCartEntity> saved() throws Exception {
        // Reads the cart back from the server for the logged-in user, apart from what the screen
        // shows.
        return Shop.call(ApiFactory.getCartList()).getData();
    }

    @Test
    public void aGuestIsAskedToLogInOnEachShowAndTheCartListsOnceLoggedInThere() throws Exception {
        // A user with one line in store 1 is made while logged in; Steps.guest() runs before the
        // screen opens, and the next lines show the cart tab then starting LoginActivity.
        String phone = Shop.newUser("secret1");
        Shop.call(ApiFactory.login(phone, MD5.encode("secret1")));
        Shop.call(ApiFactory.addCart("101", "1011", "1", 1));
        Steps.guest();
        ActivityController<MainActivity> main = opened();
        started(main.get(), LoginActivity.class);
        assertNotNull(((RecyclerView) tab(main.get()).findViewById(R.id.recyclerview)).getAdapter());
        // Coming back from the stopped state must not ask again: the adapter is already set and no
        // second LoginActivity starts on restart.
        main.pause().stop().restart().resume();
        assertNull(shadowOf(main.get()).getNextStartedActivity());

        // Switching to the home tab and back to the cart tab is what raises the login screen
        // again.
        tap(main.get(), R.id.ll_home);
        tap(main.get(), R.id.ll_shop_cart);
        LoginActivity login = follow(main.pause().stop().get(), LoginActivity.class);
        type(login, R.id.phone, phone);
        type(login, R.id.pass, "secret1");
        tap(login, R.id.login);
        // The main screen stays stopped until the login screen is finishing, and only then
        // restarts so the cart loads for the logged-in user.
        Shop.await(login::isFinishing);
        main.restart().resume();
        assertEquals("鲜果时光", text(store(cartTab(main.get(), 1), 0), R.id.shopname));
    }

    @Test
    public void theCartShowsItsGoodsByStoreAndTicksUpdateTheTotalAndCount() throws Exception {
        // This gives two stores: store 1 holds 1011 x2 and 1021 x1, and store 3 holds 3021 x1.
        // Within store 1, the 1011 line is row 0.
        cart("1011", "2", "3021", "1", "1021", "1");
        MainActivity main = main();
        View tab = cartTab(main, 2);
        assertEquals("鲜果时光", text(store(tab, 0), R.id.shopname));
        assertEquals("数码优选", text(store(tab, 1), R.id.shopname));
        assertEquals("赣南脐橙", text(goods(tab, 0, 1), R.id.name));
        assertEquals("x2", text(goods(tab, 0, 0), R.id.number));

        // The totals trace the prices: ticking the x2 line gives 59.8, so 29.9 each; ticking store
        // 3 adds 89.0 for 148.8; select-all adds the last line's 19.9 for 168.7. The count counts
        // lines, not pieces, so two pieces of one line read 1.
        tick(tab, goods(tab, 0, 0));
        shows(tab, "合计：59.8", "共1件商品");
        tick(tab, store(tab, 1));
        shows(tab, "合计：148.8", "共2件商品");
        tap(find(tab, "全选"));
        shows(tab, "合计：168.7", "共3件商品");
        // Tapping select-all a second time clears every tick, back to zero.
        tap(find(tab, "全选"));
        shows(tab, "合计：0.0", "共0件商品");

        // The shop header of store row 1 opens that store by the id taken from spec 3021.
        tap(store(tab, 1).findViewById(R.id.shop));
        assertEquals("3", started(main, StoreHomeActivity.class).getStringExtra("storeId"));
    }

    @Test
    public void anEmptyCartShowsTheEmptyView() throws Exception {
        // With no pairs, cart() only logs in, and cartTab waits for zero store rows before the
        // empty view is checked.
        cart();
        View tab = cartTab(main(), 0);
        Shop.await(() -> tab.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theRecommendationsLoadMoreAndEndTheSpinner() throws Exception {
        cart();
        // These eight goods' details are fetched before the screen opens; the recommend list is
        // then waited on until it holds exactly 8.
        for (String id : new String[]{"101", "102", "103", "201", "202", "301", "302", "303"}) {
            Shop.call(ApiFactory.getMerchandiseDetail(id));
        }
        View tab = tab(main());
        RecyclerView recommend = tab.findViewById(R.id.recyclerView_recommend);
        Shop.settle(() -> recommend.getAdapter().getItemCount() == 8);
        NestedScrollView scroll = tab.findViewById(R.id.scrollView);
        // Scrolling far past the end brings the scroll view to its bottom before the pull-up.
        scroll.scrollTo(0, 100000);
        pullUp(tab.findViewById(R.id.refreshlayout));
        // The loading footer shows during the load and goes away once it ends; the count stays 8,
        // so that load added no rows.
        assertNotNull(find(tab, "正在加载..."));
        Shop.await(() -> find(tab, "正在加载...") == null);
        assertEquals(8, recommend.getAdapter().getItemCount());
    }

    @Test
    public void aQuantityChangedInEditModeUpdatesTheTotalAndIsSaved() throws Exception {
        cart("1011", "1");
        View tab = cartTab(main(), 1);
        // The single 1011 line is ticked before edit mode, so its total already counts; the plus
        // button raises it from 1 to 2 pieces, 2 x 29.9 = 59.8, while the line count stays 1.
        tick(tab, goods(tab, 0, 0));
        tap(tab.findViewById(R.id.edit));
        layOut(tab);
        tap(goods(tab, 0, 0).findViewById(R.id.button_add));
        shows(tab, "合计：59.8", "共1件商品");

        // Leaving edit mode is what stores the new quantity. The server copy is polled until it
        // reads 2, and an exception from saved() is rethrown as an AssertionError so the check
        // stays a plain boolean condition.
        tap(tab.findViewById(R.id.edit));
        Shop.await(() -> {
            try {
                return saved().get(0).getMerchandiseList().get(0).getMerchandisenum() == 2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("编辑", text(tab, R.id.edit));
    }

    @Test
    public void deleteAsksFirstThenTheReloadedCartHasNothingTickedAndSettleSendsNothing() throws Exception {
        // Both lines belong to store 1, so the tab waits for a single store row.
        cart("1011", "1", "1021", "1");
        MainActivity main = main();
        View tab = cartTab(main, 1);
        tick(tab, goods(tab, 0, 0));
        tap(tab.findViewById(R.id.edit));
        layOut(tab);
        tap(goods(tab, 0, 0).findViewById(R.id.delete));
        // The line is removed only after the prompt is answered yes.
        answer("是否删除该商品", true);

        Shop.await(() -> {
            // Laying out inside the wait lets the reloaded inner list attach its rows before its
            // adapter count is checked.
            layOut(tab);
            return ((RecyclerView) store(tab, 0).findViewById(R.id.recyclerview_cartmerchandise)).getAdapter().getItemCount() == 1;
        });
        assertEquals("赣南脐橙", text(goods(tab, 0, 0), R.id.name));
        // The kept 1021 line comes back unticked, so the totals read zero and the server holds
        // just that line.
        shows(tab, "合计：0.0", "共0件商品");
        assertEquals(1, saved().get(0).getMerchandiseList().size());

        // With nothing ticked, settle starts no activity.
        tap(tab.findViewById(R.id.settle));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void settleOpensTheConfirmScreenWithTheTickedGoods() throws Exception {
        cart("1011", "2", "3021", "1");
        MainActivity main = main();
        View tab = cartTab(main, 2);
        // Only store 3's 3021 line is ticked, so the order carries one store and that line.
        tick(tab, store(tab, 1));
        tap(tab.findViewById(R.id.settle));
        Shop.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        TempOrderEntity order = (TempOrderEntity) started(main, TempOrderActivity.class).getSerializableExtra("tempOrderEntity");
        assertEquals(1, order.getStorelist().size());
        assertEquals("移动电源 10000mAh", order.getStorelist().get(0).getMerchandiselist().get(0).getMerchandisename());
        // The pay amount plus the max deduction add back to the line's 89.0 price, however the
        // order splits them.
        assertEquals(89.0, order.getPayAmount() + Double.parseDouble(order.getMaxDeduction()), 0.001);
    }
}
