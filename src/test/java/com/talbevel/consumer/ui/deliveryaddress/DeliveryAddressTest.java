/*
 * Tests the delivery address screens for a user logged in before each test. The manage list marks
 * the default address, and a pull reloads it. The edit screen covers the area picker, the check
 * for missing fields, saving and editing. Contacts are picked through the test's own provider,
 * including the case of a denied permission. The remaining tests set and delete the default and
 * use the choose screen to return a tapped address. Addresses are added straight through the API,
 * and the helpers wait for a list to reach a count and lay out its rows before reading them.
 */
package com.talbevel.consumer.ui.deliveryaddress;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talbevel.consumer.R;
import com.talbevel.consumer.Shop;
import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.constants.URL;
import com.talbevel.consumer.entity.DeliveryAddressEntity;
import com.talbevel.consumer.ui.deliveryaddress.edit.DeliveryAddressEditActivity;
import com.talbevel.consumer.ui.deliveryaddress.select.DeliveryAddressSelectActivity;
import com.talbevel.consumer.ui.deliveryaddress.show.DeliveryAddressActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static com.talbevel.consumer.ui.Steps.answer;
import static com.talbevel.consumer.ui.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeliveryAddressTest {

    /**
     * The application context, used to build intents and to reach the shadow application and
     * package manager for permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void user() throws Exception {
        // Each test starts with a newly logged-in user, so the address list begins empty.
        Shop.loggedIn("secret1");
    }

    /** Saves an address for the logged-in user with the call the edit screen makes. */
    private static void add(String name, String detail) throws Exception {
        // Every added address carries area 330106 with the text 浙江省杭州市西湖区. The edit test reads
        // both back unchanged.
        Shop.call(ApiFactory.addDeliveryAddress(330106, "浙江省杭州市西湖区", detail, name, "13800138000", "310000"));
    }

    private static List<DeliveryAddressEntity> saved() throws Exception {
        // Reads the user's addresses from the server, in the same order the screens list them.
        return Shop.call(ApiFactory.getDeliveryAddressList()).getData();
    }

    /**
     * Waits for the adapter to reach the expected count, then runs the main looper so the rows are
     * laid out before row() looks them up.
     */
    private static RecyclerView list(Activity a, int count) throws Exception {
        RecyclerView list = a.findViewById(R.id.recyclerview);
        Shop.await(() -> list.getAdapter().getItemCount() == count);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static View row(RecyclerView list, int i) {
        // Does not scroll or lay out on its own, so callers reach it through list() first.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static boolean isDefault(View row) {
        ImageView mark = row.findViewById(R.id.check_image);
        // A row counts as default when its check image was created from the shopcart_selected
        // drawable.
        return shadowOf(mark.getDrawable()).getCreatedFromResId() == R.drawable.shopcart_selected;
    }

    /** The first view under root showing the text, or else every view of the given type. */
    private static <T extends View> List<T> find(View root, String text, Class<T> type, List<T> found) {
        // Matches views of the type and, when a text is given, only those showing that text; the
        // cast then assumes a TextView. Every match is collected in depth-first order, and callers
        // take get(0) for the first one.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            found.add(type.cast(root));
        }
        // The loop tests for a ViewGroup before each cast, so leaf views end the recursion.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            find(((ViewGroup) root).getChildAt(i), text, type, found);
        }
        return found;
    }

    private static void click(Activity a, String text) {
        // Clicks the first view showing the text. If no view shows it, get(0) throws.
        find(a.getWindow().getDecorView(), text, TextView.class, new ArrayList<>()).get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Builds and fully sets up the edit screen for the given intent, either new or edit.
     */
    private static DeliveryAddressEditActivity edit(Intent intent) {
        return Robolectric.buildActivity(DeliveryAddressEditActivity.class, intent).setup().get();
    }

    @Test
    public void manageListsTheAddressesWithTheDefaultMarkedAndPullReloads() throws Exception {
        add("张三", "文三路1号");
        add("李四", "文三路2号");
        DeliveryAddressActivity manage = Robolectric.buildActivity(DeliveryAddressActivity.class).setup().get();
        RecyclerView list = list(manage, 2);
        // Rows keep the order in which the addresses were added.
        assertEquals("张三", text(row(list, 0), R.id.name));
        assertEquals("文三路2号", text(row(list, 1), R.id.address));
        // The first address added becomes the default; the second does not.
        assertTrue(isDefault(row(list, 0)));
        assertFalse(isDefault(row(list, 1)));

        // The third address reaches the list through the refresh layout's autoRefresh, which
        // reloads it the way a pull would.
        add("王五", "文三路3号");
        ((SmartRefreshLayout) manage.findViewById(R.id.refreshLayout)).autoRefresh();
        list(manage, 3);
    }

    @Test
    public void newAddressIsPickedInTheAreaPickerCheckedAndSavedIntoTheManageList() throws Exception {
        DeliveryAddressActivity manage = Robolectric.buildActivity(DeliveryAddressActivity.class).setup().get();
        // Opens the edit screen in new-address mode.
        click(manage, "新建收货地址");
        // the area list fails to load, says so, and is asked for again by two taps on the area
        String working = URL.base;
        // The edit screen is built while requests fail, so its area list fails to load and a toast
        // appears.
        URL.base = "http://127.0.0.1:1";
        DeliveryAddressEditActivity edit = edit(shadowOf(manage).getNextStartedActivity());
        assertEquals("新建收货地址", text(edit.getWindow().getDecorView(), R.id.title));
        Shop.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The base URL is restored before the taps, so asking for the areas again succeeds.
        URL.base = working;
        edit.findViewById(R.id.address).performClick();
        edit.findViewById(R.id.address).performClick();
        // options1Items is the screen's private province list, read by reflection; the wait ends
        // once it holds entries.
        Shop.settle(() -> !((List<?>) ReflectionHelpers.getField(edit, "options1Items")).isEmpty());
        // After the areas load, the failure message is still the latest toast.
        assertEquals("没有获取到省市数据", ShadowToast.getTextOfLatestToast());

        edit.findViewById(R.id.address).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The picker's ListViews are its columns, provinces first and cities second.
        List<ListView> columns = find(picker.getWindow().getDecorView(), null, ListView.class, new ArrayList<>());
        assertEquals(4, columns.get(0).getAdapter().getCount());
        columns.get(0).performItemClick(null, 3, 3); // 海南省 has no cities: nothing to confirm
        assertFalse(picker.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        // Province 2 and then city 1 make up the area 浙江省宁波市海曙区, as the next assertion shows.
        columns.get(0).performItemClick(null, 2, 2);
        columns.get(1).performItemClick(null, 1, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("浙江省宁波市海曙区", text(edit.getWindow().getDecorView(), R.id.address));

        type(edit, R.id.deliveryname, "赵六");
        type(edit, R.id.phone, "13700137000");
        type(edit, R.id.addressdetail, "解放南路5号");
        click(edit, "保存");
        // The postcode is still empty, so the save is refused and the server holds no address.
        assertEquals("请将信息补充完整", ShadowToast.getTextOfLatestToast());
        assertTrue(saved().isEmpty());

        type(edit, R.id.postcode, "315000");
        click(edit, "保存");
        // With every field filled, the save succeeds and the edit screen finishes.
        Shop.await(edit::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The manage list shows the new address on return. Being the only address, it is the
        // default.
        RecyclerView list = list(manage, 1);
        assertEquals("赵六", text(row(list, 0), R.id.name));
        assertTrue(isDefault(row(list, 0)));
        // 330203 is the area id that comes with the district picked above.
        assertEquals(330203, saved().get(0).getAreaId());
    }

    @Test
    public void editingARowUpdatesThatAddress() throws Exception {
        add("张三", "文三路1号");
        DeliveryAddressActivity manage = Robolectric.buildActivity(DeliveryAddressActivity.class).setup().get();
        // Edit on the single row opens the edit screen filled with that address's fields.
        row(list(manage, 1), 0).findViewById(R.id.edit).performClick();
        DeliveryAddressEditActivity edit = edit(shadowOf(manage).getNextStartedActivity());
        assertEquals("编辑收货地址", text(edit.getWindow().getDecorView(), R.id.title));
        assertEquals("张三", text(edit.getWindow().getDecorView(), R.id.deliveryname));
        assertEquals("浙江省杭州市西湖区", text(edit.getWindow().getDecorView(), R.id.address));

        type(edit, R.id.addressdetail, "文三路99号");
        type(edit, R.id.phone, "13900139000");
        click(edit, "保存");
        Shop.await(edit::isFinishing);
        // Back on the manage list, the row shows the new detail.
        assertEquals("文三路99号", text(row(list(manage, 1), 0), R.id.address));
        DeliveryAddressEntity saved = saved().get(0);
        assertEquals("13900139000", saved.getTelephone());
        // The area text and id stay as they were, since the area was not touched.
        assertEquals("浙江省杭州市西湖区", saved.getArea());
        assertEquals(330106, saved.getAreaId());
    }

    /** The contacts the picker returns: 7 has a number, 8 has none. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports that the provider is ready to serve queries.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Phone queries are told apart by their path, and the contact id arrives as the first
            // selection argument. The number is stored with spaces, and the edit screen shows it
            // as 13800138000.
            if (uri.getPath().startsWith("/data/phones")) {
                MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                if (args[0].equals("7")) {
                    c.addRow(new Object[]{"138 0013 8000"});
                }
                return c;
            }
            // Any other query is treated as a contact lookup. It returns one row with the name,
            // then the id, under the columns the caller asked for, so the caller's projection must
            // list them in that order.
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{uri.getLastPathSegment().equals("7") ? "王小明" : "无号码", uri.getLastPathSegment()});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aPickedContactFillsNameAndPhoneAndOneWithoutAPhoneAsksAgain() {
        // Registers the provider under the contacts authority so the edit screen's queries reach
        // it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // The permission is granted up front, so no request dialog comes between the tap and the
        // picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        DeliveryAddressEditActivity edit = edit(new Intent(app, DeliveryAddressEditActivity.class));

        // Contact 7 fills the fields first. Picking 8 afterwards only shows the toast and leaves
        // the fields as they were.
        for (long id : new long[]{7, 8}) {
            click(edit, "选择联系人");
            Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            // Each pick's result comes back as a contacts URI that ends in the contact id.
            shadowOf(edit).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id)));
        }
        assertEquals("choose contact again", ShadowToast.getTextOfLatestToast());
        assertEquals("王小明", text(edit.getWindow().getDecorView(), R.id.deliveryname));
        assertEquals("13800138000", text(edit.getWindow().getDecorView(), R.id.phone));
    }

    @Test
    public void contactsDeniedAfterTheRationaleOpensNoPicker() {
        // With a rationale required, the screen shows its own dialog before asking for the
        // permission.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true);
        DeliveryAddressEditActivity edit = edit(new Intent(app, DeliveryAddressEditActivity.class));
        click(edit, "选择联系人");
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("需要获取通讯录权限", shadowOf(rationale).getMessage().toString());
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog makes the screen request READ_CONTACTS.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.PermissionsRequest request = shadowOf(edit).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, request.requestedPermissions[0]);
        // The permission request also shows up as a started activity, so it is cleared before
        // checking that no picker follows.
        shadowOf(edit).clearNextStartedActivities(); // the system's permission dialog
        // The denial is delivered by calling the callback directly with the recorded request code
        // and permission.
        edit.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(edit).getNextStartedActivityForResult());
    }

    @Test
    public void confirmingTheMarkOfAnotherRowMakesItTheDefault() throws Exception {
        add("张三", "文三路1号");
        add("李四", "文三路2号");
        DeliveryAddressActivity manage = Robolectric.buildActivity(DeliveryAddressActivity.class).setup().get();
        // Tapping the mark on the non-default row asks first whether to make it the default.
        row(list(manage, 2), 1).findViewById(R.id.checkbox).performClick();
        answer("是否设置为默认", true);
        RecyclerView list = list(manage, 2);
        // Waits for row 1 to show the mark, then checks that row 0 lost it and that the server
        // agrees.
        Shop.await(() -> isDefault(row(list, 1)));
        assertFalse(isDefault(row(list, 0)));
        assertTrue(saved().get(1).isDefault());
    }

    @Test
    public void deletingTheDefaultLeavesTheNextAsDefault() throws Exception {
        add("张三", "文三路1号");
        add("李四", "文三路2号");
        DeliveryAddressActivity manage = Robolectric.buildActivity(DeliveryAddressActivity.class).setup().get();
        // The default is the first address, at row 0, and it is the one deleted.
        row(list(manage, 2), 0).findViewById(R.id.delete).performClick();
        answer("是否删除", true);
        RecyclerView list = list(manage, 1);
        assertEquals("李四", text(row(list, 0), R.id.name));
        // The remaining address becomes the default.
        assertTrue(isDefault(row(list, 0)));
    }

    @Test
    public void chooseReloadsWhenShownAndOnPullAndReturnsTheTappedRow() throws Exception {
        add("张三", "文三路1号");
        // The choose screen is kept as a controller so it can be stopped and restarted later.
        ActivityController<DeliveryAddressSelectActivity> controller = Robolectric.buildActivity(
                DeliveryAddressSelectActivity.class, new Intent(app, DeliveryAddressSelectActivity.class)).setup();
        DeliveryAddressSelectActivity select = controller.get();
        list(select, 1);
        add("李四", "文三路2号");
        // Coming back to the screen reloads it, so the address added in between shows up.
        controller.pause().stop().restart().start().resume();
        list(select, 2);
        // The third address arrives through an automatic refresh instead of a restart.
        add("王五", "文三路3号");
        ((SmartRefreshLayout) select.findViewById(R.id.refreshLayout)).autoRefresh();

        // Row 1 is 李四, the second address added. Tapping it finishes the screen with RESULT_OK and
        // the address as the extra.
        row(list(select, 3), 1).performClick();
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        DeliveryAddressEntity chosen = (DeliveryAddressEntity) shadowOf(select).getResultIntent().getSerializableExtra("address");
        assertEquals("李四", chosen.getDeliveryName());
    }
}
