/*
 * Tests for the launch path and the main screen. The splash screen must start main whether the
 * phone-state permission is granted or denied. On launch, main's home tab lists as many floors as
 * the seed "floors" list holds. Clicking a tab switches the view pager to that page and colours
 * only that tab's label with colorPrimary. The back key shows a confirmation dialog, and the
 * activity finishes only after its positive button is pressed.
 */
package com.talbevel.consumer.ui.main;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.TextView;

import com.talbevel.consumer.R;
import com.talbevel.consumer.Shop;
import com.talbevel.consumer.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void server() throws Exception {
        Shop.server();
    }

    @Test
    public void theLauncherOpensMainWhoseHomeTabShowsTheServersFloors() throws Exception {
        // The permission is granted before the splash is built, so the splash goes straight to
        // main. The denial test leaves it ungranted to exercise the request path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // Main is built from the splash's own intent, so any extras the splash set are carried
        // over.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        RecyclerView floors = activity.findViewById(R.id.recyclerview);
        Shop.await(() -> floors.getAdapter().getItemCount() > 0);
        // The expected count comes from the seed list itself, so the test follows the seed data
        // instead of a fixed number.
        assertEquals(Shop.server().state().seedList("floors").size(), floors.getAdapter().getItemCount());
    }

    @Test
    public void withThePhonePermissionDeniedTheAppStillReachesMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);

        // The denial is delivered through onRequestPermissionsResult with the request's own code,
        // so the splash handles it as it would a user's answer.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachTabShowsItsPageWithThatTabHighlighted() {
        // The "item" extra 4 opens the last tab. This makes the loop's first click, on home at
        // index 0, a real change of page.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("item", 4)).setup().get();
        int active = activity.getResources().getColor(R.color.colorPrimary);
        // tabs and texts are parallel arrays, and index i matches view pager page i. Reordering
        // one without the other breaks the checks below.
        int[] tabs = {R.id.ll_home, R.id.ll_merchant, R.id.ll_active, R.id.ll_shop_cart, R.id.ll_mine};
        int[] texts = {R.id.text_home, R.id.text_merchant, R.id.text_active, R.id.text_shop_cart, R.id.text_mine};
        assertEquals(active, ((TextView) activity.findViewById(R.id.text_mine)).getCurrentTextColor());

        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // Idling lets the page switch and the colour updates run before they are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, activity.viewpager.getCurrentItem());
            for (int j = 0; j < texts.length; j++) {
                int color = ((TextView) activity.findViewById(texts[j])).getCurrentTextColor();
                // Comparing the two booleans checks both directions: the clicked tab's label has
                // the primary colour, and every other label does not.
                assertEquals(i == j, color == active);
            }
        }
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // onKeyDown is called directly with a back key-down event, so the activity's own handling
        // is what runs.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the dialog is up, the activity must not be finishing; only the positive button
        // below finishes it.
        assertFalse(activity.isFinishing());

        dialog.findViewById(R.id.positive).performClick();
        assertTrue(activity.isFinishing());
    }
}
