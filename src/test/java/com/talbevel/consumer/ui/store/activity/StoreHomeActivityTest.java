/*
 * Robolectric tests of a store's home screen: header, tabs, goods list, VR page, follow toggle,
 * phone call, map navigation and the overflow menu. open builds the screen for a store id and a
 * starting tab and waits until the store name is filled in. It is public so that other tests, such
 * as the scanner test, reach a store the same way. clickGranting answers the permission request
 * itself: it reads the last request code and reports every permission as granted, then idles so
 * that whatever follows the grant is in place.
 */
package com.talbevel.consumer.ui.store.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talbevel.consumer.R;
import com.talbevel.consumer.Shop;
import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.ui.main.MainActivity;
import com.talbevel.consumer.ui.merchandise.activity.MerchandiseActivity;
import com.talbevel.consumer.ui.notification.NotificationActivity;
import com.talbevel.consumer.ui.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.talbevel.consumer.ui.Steps.confirmsAndDials;
import static com.talbevel.consumer.ui.Steps.tap;
import static com.talbevel.consumer.ui.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreHomeActivityTest {

    @Before
    public void server() throws Exception {
        Shop.server();
    }

    /** Opens a store's home on a tab and waits for its header to fill. */
    public static StoreHomeActivity open(String storeId, int tab) throws Exception {
        // currentItem picks the tab that is selected at start.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreHomeActivity.class)
                .putExtra("storeId", storeId).putExtra("currentItem", tab);
        StoreHomeActivity activity = Robolectric.buildActivity(StoreHomeActivity.class, intent).setup().get();
        // The header fills only after the store request returns; waiting on store_name keeps
        // callers from reading empty fields.
        Shop.await(() -> text(activity, R.id.store_name).length() > 0);
        return activity;
    }

    /** Taps a control of the info tab that asks for permissions and grants them. */
    static void clickGranting(StoreHomeActivity activity, int id, String... permissions) {
        tap(activity.findViewById(id));
        // The code is taken from the activity's own last request, so the answer reaches the branch
        // that asked.
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        // A new int array is all 0, which equals PackageManager.PERMISSION_GRANTED, so every
        // permission counts as granted.
        int[] granted = new int[permissions.length];
        activity.onRequestPermissionsResult(code, permissions, granted);
        // Lets the dialog, popup or started screen that follows the grant appear before the caller
        // checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String started(StoreHomeActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Explicit intents report their target class, while implicit ones such as a dial or
        // chooser report their action.
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    @Test
    public void theStoreHomeShowsTheStoreOnTheTabAskedForItsGoodsAndItsVrPage() throws Exception {
        StoreHomeActivity activity = open("2", 2);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Tab 2 is selected because open passed currentItem 2.
        assertEquals(2, tabs.getSelectedTabPosition());
        assertEquals("店铺动态", tabs.getTabAt(2).getText());
        assertEquals("家居生活馆", text(activity, R.id.title));
        assertEquals("家居生活馆", text(activity, R.id.store_name));
        assertEquals("简约家居，舒适生活", text(activity, R.id.storedescription));
        assertEquals("北京市海淀区中关村大街27号", text(activity, R.id.storeaddress));
        assertEquals("2018-05-20", text(activity, R.id.stroeopentime));
        assertEquals("010-62550002", text(activity, R.id.storephone));

        tabs.getTabAt(1).select();
        // Fragment index 1 matches the goods tab selected just above.
        RecyclerView goods = activity.getSupportFragmentManager().getFragments().get(1)
                .getView().findViewById(R.id.recyclerview);
        Shop.await(() -> goods.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        // Measures the list at 1080 px wide and up to 4000 px high, then lays it out, so the
        // RecyclerView creates its rows; without a layout, findViewHolderForAdapterPosition
        // returns null.
        goods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        goods.layout(0, 0, 1080, goods.getMeasuredHeight());
        View row = goods.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("陶瓷马克杯", ((TextView) row.findViewById(R.id.name)).getText().toString());
        tap(row);
        Intent product = shadowOf(activity).getNextStartedActivity();
        assertEquals(MerchandiseActivity.class.getName(), product.getComponent().getClassName());
        // Row 1 is the second of the store's two goods, whose id is 202.
        assertEquals("202", product.getStringExtra("merchandiseId"));

        tabs.getTabAt(0).select();
        tap(activity.findViewById(R.id.toStorevr));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The VR link carries the store id as a query parameter.
        assertTrue(web.getStringExtra("url").endsWith("/h5/vr?storeId=2"));

        // Store 3 has no VR page, so the tap only shows a toast and starts nothing.
        StoreHomeActivity noVr = open("3", 0);
        tap(noVr.findViewById(R.id.toStorevr));
        assertEquals("该店铺没有Vr", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(noVr).getNextStartedActivity());
    }

    @Test
    public void followingAndUnfollowingShowTheStateAndTheRightCount() throws Exception {
        Shop.loggedIn("abc123");
        Shop.call(ApiFactory.addAttentionStore("3")); // another user's follow
        Shop.loggedIn("abc123");
        StoreHomeActivity activity = open("3", 0);
        CheckBox box = activity.findViewById(R.id.checkbox);
        // Because a follow already exists, the count checks below move by exactly one from this
        // value rather than going to 1 or 0.
        int before = Integer.parseInt(text(activity, R.id.follownum));
        assertFalse(box.isChecked());

        // The tap goes to the checkbox's parent, the follow control, not to the checkbox itself.
        View follow = (View) box.getParent();
        tap(follow);
        Shop.await(box::isChecked);
        assertEquals("已关注", text(activity, R.id.tv_follow));
        assertEquals(String.valueOf(before + 1), text(activity, R.id.follownum));
        // A fresh screen reloads from the server, so matching values show the follow was saved and
        // not only drawn.
        StoreHomeActivity again = open("3", 0);
        assertTrue(((CheckBox) again.findViewById(R.id.checkbox)).isChecked());
        assertEquals(String.valueOf(before + 1), text(again, R.id.follownum));

        tap(follow);
        Shop.await(() -> !box.isChecked());
        assertEquals("关注", text(activity, R.id.tv_follow));
        assertEquals(String.valueOf(before), text(activity, R.id.follownum));
        // After unfollowing, a fresh screen also shows the count back at its starting value.
        assertEquals(String.valueOf(before), text(open("3", 0), R.id.follownum));
    }

    @Test
    public void callingTheStoreConfirmsTheNumberThenDials() throws Exception {
        StoreHomeActivity activity = open("1", 0);
        // The call control asks for CALL_PHONE; confirmsAndDials then checks the confirmation with
        // the store's number and the dial that follows.
        clickGranting(activity, R.id.call, Manifest.permission.CALL_PHONE);
        confirmsAndDials(activity, "010-85550001");
    }

    @Test
    public void navigationListsTheInstalledMapAppsOrSaysThereIsNone() throws Exception {
        // Navigation asks for storage and fine location together.
        String[] navi = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};
        StoreHomeActivity none = open("1", 0);
        // With no map app installed, the popup shows the no row and hides the map rows.
        clickGranting(none, R.id.toStoreLocation, navi);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.VISIBLE, popup.findViewById(R.id.no).getVisibility());
        assertEquals(View.GONE, popup.findViewById(R.id.gao_de).getVisibility());

        // Installs three map app packages in the shadow package manager, so the popup lists one
        // row per app.
        String[] apps = {"com.autonavi.minimap", "com.baidu.BaiduMap", "com.tencent.map"};
        for (String app : apps) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        StoreHomeActivity activity = open("1", 0);
        clickGranting(activity, R.id.toStoreLocation, navi);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        assertEquals(View.GONE, window.getContentView().findViewById(R.id.no).getVisibility());
        int[] rows = {R.id.gao_de, R.id.bai_du, R.id.teng_xun};
        // Each row's intent data must start with its prefix; the coordinates and the encoded store
        // name come from store 1's data.
        String[] uris = {"androidamap://navi?sourceApplication=", "baidumap://map/navi?location=39.9087,116.4737",
                "qqmap://map/routeplan?type=drive&from=&fromcoord=&to=" + Uri.encode("鲜果时光") + "&tocoord=39.9087,116.4737"};
        for (int i = 0; i < rows.length; i++) {
            tap(window.getContentView().findViewById(rows[i]));
            Intent map = shadowOf(activity).getNextStartedActivity();
            assertTrue(map.getDataString(), map.getDataString().startsWith(uris[i]));
            // Only the first app's intent is checked for its package, and its data must also carry
            // the encoded store name and the coordinates.
            if (i == 0) {
                assertEquals(apps[0], map.getPackage());
                assertTrue(map.getDataString().contains("&poiname=" + Uri.encode("鲜果时光") + "&lat=39.9087&lon=116.4737"));
            }
        }
    }

    @Test
    public void theMenuOpensItsScreensAndSharesTheStore() throws Exception {
        StoreHomeActivity activity = open("1", 0);
        // Menu item i must start opens[i]: notifications, the main screen twice, then a share
        // chooser.
        String[] opens = {NotificationActivity.class.getName(), MainActivity.class.getName(),
                MainActivity.class.getName(), Intent.ACTION_CHOOSER};
        for (int i = 0; i < opens.length; i++) {
            tap(activity.findViewById(R.id.menu));
            assertTrue(activity.menuView.isShowing());
            // Menu items are reached by child index in the popup's content view, so they must stay
            // in this order.
            tap(((ViewGroup) activity.menuView.getContentView()).getChildAt(i));
            assertFalse(activity.menuView.isShowing());
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(opens[i], next.getComponent() != null ? next.getComponent().getClassName() : next.getAction());
            if (i == 1 || i == 2) {
                // The main screen opens with item 0 from the second menu entry and item 4 from the
                // third; -1 would mean the extra is missing.
                assertEquals(i == 1 ? 0 : 4, next.getIntExtra("item", -1));
            } else if (i == 3) {
                // The chooser wraps the send intent in EXTRA_INTENT; its subject is the store name
                // and its text ends with the store page link for storeId 1.
                Intent send = next.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals("鲜果时光", send.getStringExtra(Intent.EXTRA_SUBJECT));
                assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/h5/store?storeId=1"));
            }
        }
    }
}
