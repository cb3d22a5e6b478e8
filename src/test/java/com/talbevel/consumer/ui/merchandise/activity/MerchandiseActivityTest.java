/*
 * Robolectric tests for the goods page MerchandiseActivity, each run after Shop.server() in the
 * @Before method. open() builds the page for a goods id and waits until the name label fills, and
 * fragment() picks a tab's fragment by class. pull() drags a finger over a view, and sheet() opens
 * the spec sheet, a DialogFragment tagged "buy", and waits for its tags. The tests check the info
 * and detail tabs, paging and ranking of the comment list, following and collecting, the sheet's
 * stock cap and spec rule, and the temporary order made by buying. They also check the menu and
 * share sheet, calling the shop and the store links.
 */
package com.talbevel.consumer.ui.merchandise.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.talbevel.consumer.R;
import com.talbevel.consumer.Shop;
import com.talbevel.consumer.constants.URL;
import com.talbevel.consumer.entity.TempOrderEntity;
import com.talbevel.consumer.ui.main.MainActivity;
import com.talbevel.consumer.ui.merchandise.fragment.comment.MerchandiseCommentFragment;
import com.talbevel.consumer.ui.merchandise.fragment.graphic.MerchandiseGraphicFragment;
import com.talbevel.consumer.ui.merchandise.fragment.info.MerchandiseInfoFragment;
import com.talbevel.consumer.ui.notification.NotificationActivity;
import com.talbevel.consumer.ui.store.activity.StoreHomeActivity;
import com.talbevel.consumer.ui.temporder.TempOrderActivity;
import com.talbevel.consumer.widget.NumberButton;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.talbevel.consumer.ui.Steps.confirmsAndDials;
import static com.talbevel.consumer.ui.Steps.tap;
import static com.talbevel.consumer.ui.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MerchandiseActivityTest {

    @Before
    public void server() throws Exception {
        Shop.server();
    }

    /** Opens the goods page and waits for its info tab to fill. */
    public static MerchandiseActivity open(String id) throws Exception {
        // The goods id travels as the merchandiseId extra; callers read the page only after the
        // name label is filled.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchandiseActivity.class);
        MerchandiseActivity activity = Robolectric.buildActivity(MerchandiseActivity.class,
                intent.putExtra("merchandiseId", id)).setup().get();
        Shop.await(() -> text(activity, R.id.name).length() > 0);
        return activity;
    }

    static <T extends Fragment> T fragment(MerchandiseActivity activity, Class<T> type) {
        // Returns the first fragment of the requested class among the activity's top-level
        // fragments; child fragments are not searched, so the info tab's nested detail is reached
        // through its own child manager.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** Drags a finger dy pixels (negative: up) over the middle of the view and lets go. */
    public static void pull(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 10 ms apart, reach dy in equal steps, so pull(view, 600) passes 60, 120 … 600
        // pixels below the centre before the up at t + 120.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Idling the main looper runs work the gesture posted before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theGoodsPageShowsItsInfoAndDetailPictures() throws Exception {
        MerchandiseActivity activity = open("101");

        // Price and points are shown as ranges, low to high.
        assertEquals("￥29.9 - 55.0", text(activity, R.id.price));
        assertEquals("可用积分：2.0 - 5.0", text(activity, R.id.integral));
        assertEquals("销量：320", text(activity, R.id.sale_num));
        assertEquals("鲜果时光", text(activity, R.id.store_name));
        // the detail tab and the detail under the info tab each show the two pictures
        MerchandiseInfoFragment info = fragment(activity, MerchandiseInfoFragment.class);
        // The detail is checked in two places: the separate detail tab and the first child
        // fragment nested under the info tab; each container must hold exactly two pictures.
        for (Fragment f : new Fragment[]{fragment(activity, MerchandiseGraphicFragment.class),
                info.getChildFragmentManager().getFragments().get(0)}) {
            assertEquals(2, ((ViewGroup) f.getView().findViewById(R.id.container)).getChildCount());
        }
    }

    @Test
    public void reviewsComeByRankWithTheirPicturesAndPage() throws Exception {
        MerchandiseActivity activity = open("101");
        // The first child of activity.tabs holds the tab views, and child 2 among them opens the
        // comment tab.
        tap(((ViewGroup) activity.tabs.getChildAt(0)).getChildAt(2));
        View page = fragment(activity, MerchandiseCommentFragment.class).getView();
        TabLayout tabs = page.findViewById(R.id.tabs);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The first page holds 10 entries; the four rank tabs carry the counts 12, 10, 2 and 0, so
        // the full list has 12 and paging needs a second load.
        Shop.await(() -> list.getAdapter().getItemCount() == 10);
        String[] counts = {"(12)", "(10)", "(2)", "(0)"};
        for (int i = 0; i < 4; i++) {
            assertEquals(counts[i], ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.number)).getText());
        }
        RecyclerView pictures = list.getChildAt(0).findViewById(R.id.recyclerView);
        assertEquals(2, pictures.getAdapter().getItemCount());

        // a load-more that fails is asked for again on the next one
        String working = URL.base;
        // Pointing URL.base at port 1 on the local host makes the next request fail; it is a
        // static field, so it is put back before the retry. Scrolling to row 9, the last of the
        // first page, starts the load-more, and the failure shows a toast.
        URL.base = "http://127.0.0.1:1";
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        Shop.await(() -> ShadowToast.getTextOfLatestToast() != null);
        URL.base = working;
        // Scrolling away and back to row 9 asks for the second page again, which now brings the
        // list to 12.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        Shop.await(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Pulling down 600 pixels at the top refreshes the list back to its first page of 10.
        pull(page.findViewById(R.id.refreshLayout), 600);
        Shop.await(() -> list.getAdapter().getItemCount() == 10);

        // Tabs are tapped through the custom view's parent, the tab view itself; tab 2 lists its 2
        // entries and tab 3 none.
        tap((View) tabs.getTabAt(2).getCustomView().getParent());
        Shop.await(() -> list.getAdapter().getItemCount() == 2);
        tap((View) tabs.getTabAt(3).getCustomView().getParent());
        Shop.await(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void followingTheGoodsAndItsStoreShowsAndKeepsTheNewState() throws Exception {
        Shop.loggedIn("secret1");
        MerchandiseActivity activity = open("102");
        // The follower count is read before any tap so each state can be checked against it.
        int followers = Integer.parseInt(text(activity, R.id.follownum));

        tap(activity.findViewById(R.id.ll_collection));
        Shop.await(() -> text(activity, R.id.tv_collect).equals("已收藏"));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // Taps alternate the store follow: i = 1 and 3 turn it on (count + 1) and i = 2 turns it
        // off (count back to the start), so it ends on.
        for (int i = 1; i <= 3; i++) {
            tap(activity.findViewById(R.id.ll_follow));
            boolean on = i % 2 == 1;
            Shop.await(() -> text(activity, R.id.tv_follow).equals(on ? "已关注" : "关注"));
            assertEquals(String.valueOf(followers + (on ? 1 : 0)), text(activity, R.id.follownum));
        }

        // A freshly opened page for the same goods must show both states loaded from the server,
        // and a tap on collect then undoes the collect.
        MerchandiseActivity again = open("102");
        assertTrue(((CheckBox) again.findViewById(R.id.checkbox_collect)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.checkbox)).isChecked());
        assertEquals(String.valueOf(followers + 1), text(again, R.id.follownum));
        tap(again.findViewById(R.id.ll_collection));
        Shop.await(() -> text(again, R.id.tv_collect).equals("收藏"));
    }

    /** Taps the button and waits for the spec sheet's tags, the first one picked. */
    static Dialog sheet(MerchandiseActivity activity, int button) throws Exception {
        // The wait ends once the tags are laid out and the first is selected, which callers rely
        // on when they tap a tag by index.
        tap(activity.findViewById(button));
        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("buy")).getDialog();
        TagFlowLayout tags = dialog.findViewById(R.id.tagflowlayout);
        Shop.await(() -> tags.getChildCount() > 0 && tags.getChildAt(0).isSelected());
        return dialog;
    }

    @Test
    public void theSpecSheetPutsThePickedSpecInTheCartUpToItsStock() throws Exception {
        Shop.loggedIn("secret1");
        MerchandiseActivity activity = open("301");
        Dialog dialog = sheet(activity, R.id.addshopcart);
        // Goods 301's first spec has 30 in stock and its second 12.
        assertEquals("库存：30", ((TextView) dialog.findViewById(R.id.stock)).getText());

        tap(((ViewGroup) dialog.findViewById(R.id.tagflowlayout)).getChildAt(1));
        assertEquals("库存：12", ((TextView) dialog.findViewById(R.id.stock)).getText());
        ((EditText) dialog.findViewById(R.id.text_count)).setText("99");
        // Typing 99 is capped at the picked spec's stock, so the number button holds 12.
        assertEquals(12, ((NumberButton) dialog.findViewById(R.id.numberbtn)).getNumber());
        tap(dialog.findViewById(R.id.confirm));
        Shop.await(() -> !dialog.isShowing());
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());

        // the cart holds those 12 of the 12 in stock, so one more of the same spec is refused
        Dialog second = sheet(activity, R.id.addshopcart);
        // The same second spec is picked again with no quantity change; the server refuses it and
        // the sheet stays open.
        tap(((ViewGroup) second.findViewById(R.id.tagflowlayout)).getChildAt(1));
        tap(second.findViewById(R.id.confirm));
        Shop.await(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(second.isShowing());
    }

    @Test
    public void confirmingWithoutASpecOrBeforeTheGoodsLoadedDoesNothing() throws Exception {
        // Goods 999 has no data, so after its toast neither the cart nor the buy button opens a
        // sheet, and no fragment tagged buy exists.
        MerchandiseActivity missing = Robolectric.buildActivity(MerchandiseActivity.class,
                new Intent().putExtra("merchandiseId", "999")).setup().get();
        Shop.await(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        tap(missing.findViewById(R.id.addshopcart));
        tap(missing.findViewById(R.id.buydirect));
        assertNull(missing.getSupportFragmentManager().findFragmentByTag("buy"));

        MerchandiseActivity activity = open("101");
        Dialog dialog = sheet(activity, R.id.buydirect);
        // Tapping the already-picked first tag unpicks it, so confirm finds no spec, shows a toast
        // and keeps the sheet open.
        tap(((ViewGroup) dialog.findViewById(R.id.tagflowlayout)).getChildAt(0));
        tap(dialog.findViewById(R.id.confirm));
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void buyingMakesATemporaryOrderAndOpensTheConfirmScreen() throws Exception {
        Shop.loggedIn("secret1");
        MerchandiseActivity activity = open("103");
        Dialog dialog = sheet(activity, R.id.buydirect);
        // The third tag of goods 103 is spec 1033, and one tap on plus makes the quantity 2.
        tap(((ViewGroup) dialog.findViewById(R.id.tagflowlayout)).getChildAt(2));
        tap(dialog.findViewById(R.id.button_add));
        tap(dialog.findViewById(R.id.confirm));
        Shop.await(() -> !dialog.isShowing());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TempOrderActivity.class.getName(), next.getComponent().getClassName());
        TempOrderEntity order = (TempOrderEntity) next.getSerializableExtra("tempOrderEntity");
        TempOrderEntity.TempOrderMerchandiseEntity line = order.getStorelist().get(0).getMerchandiselist().get(0);
        assertEquals("鲜果时光", order.getStorelist().get(0).getStorename());
        assertEquals("1033", line.getSpecid());
        assertEquals(2, line.getMerchandisenum());
        // 2 x 159 + 10 freight, less 2 x 15 points
        assertEquals("30", order.getMaxDeduction());
        // 318 + 10 = 328, less the 30 deduction, leaves 298.
        assertEquals(298, order.getPayAmount(), 0.001);
    }

    @Test
    public void theMenuOpensItsScreensAndSharingGoesToTheShareSheet() throws Exception {
        MerchandiseActivity activity = open("101");
        // Menu rows 0 to 3 open, in order, notifications, the main screen on tab 0, the main
        // screen on tab 4 and a chooser; -1 means no item extra. A chooser intent has no
        // component, so its action is compared instead.
        String[] opens = {NotificationActivity.class.getName(), MainActivity.class.getName(),
                MainActivity.class.getName(), Intent.ACTION_CHOOSER};
        int[] tabs = {-1, 0, 4, -1};
        for (int i = 0; i < opens.length; i++) {
            tap(activity.findViewById(R.id.more));
            assertTrue(activity.menuView.isShowing());
            // Each pick must also dismiss the popup before the next pass opens it again.
            tap(((ViewGroup) activity.menuView.getContentView()).getChildAt(i));
            assertFalse(activity.menuView.isShowing());
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(opens[i], next.getComponent() != null ? next.getComponent().getClassName() : next.getAction());
            assertEquals(tabs[i], next.getIntExtra("item", -1));
        }

        // Share is fired through the toolbar menu; the wx row of the dialog it shows starts a
        // chooser whose EXTRA_INTENT is the send intent, with a subject and a link ending in this
        // goods' id.
        activity.toolbar.getMenu().performIdentifierAction(R.id.share, 0);
        shadowOf(Looper.getMainLooper()).idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.wx));
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("分享商品", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/h5/merchandise?merchandiseId=101"));
    }

    @Test
    public void callingTheShopConfirmsTheNumberThenDials() throws Exception {
        MerchandiseActivity activity = open("101");
        tap(activity.findViewById(R.id.ll_call));
        // The call button asks for CALL_PHONE; the test answers that request with a grant under
        // its own code and also grants it in the shadow application, so later permission checks
        // pass.
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(code, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Pass 0 taps nothing and checks the prompt the call button already raised; the second
        // pass reaches the same number from the store contact row.
        for (int from : new int[]{0, R.id.store_contact}) {
            if (from != 0) {
                tap(activity.findViewById(from));
            }
            confirmsAndDials(activity, "010-85550001");
        }
    }

    @Test
    public void storeLinksOpenTheStoreOnTheirTab() throws Exception {
        MerchandiseActivity activity = open("201");
        // Each link must open store 2 by id and name, on the tab given by currentItem; because
        // getIntExtra defaults to 0 here, a link that sends no currentItem also passes for tab 0.
        int[] links = {R.id.store_detail, R.id.store_in, R.id.store_all_merchandise, R.id.store_hot, R.id.ll_tostore};
        int[] tabs = {0, 0, 1, 2, 0};
        for (int i = 0; i < links.length; i++) {
            tap(activity.findViewById(links[i]));
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(StoreHomeActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("2", next.getStringExtra("storeId"));
            assertEquals("家居生活馆", next.getStringExtra("storeName"));
            assertEquals(tabs[i], next.getIntExtra("currentItem", 0));
        }
    }
}
