/*
 * One Robolectric test walks LocationActivity's map picker from start to end. It waits for the map
 * to settle on the first location at zoom 18 and checks that a search with no result only shows a
 * toast and leaves the map where it was. It then moves the map, confirms and reads the result
 * intent. Last, it destroys the activity while a search is pending and checks that nothing answers
 * afterwards.
 */
package com.talbevel.consumer.ui.maplocation;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.talbevel.consumer.R;
import com.talbevel.consumer.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {

    @Test
    public void thePickerFollowsTheFixAndConfirmReturnsThePlaceAndAFailedSearchSaysSo() throws Exception {
        ActivityController<LocationActivity> controller = Robolectric.buildActivity(LocationActivity.class).setup();
        LocationActivity activity = controller.get();
        MapView map = activity.findViewById(R.id.map_view);
        Shop.await(() -> map.getMap().getMapStatus().zoom == 18f);
        MapStatus status = map.getMap().getMapStatus();
        assertEquals(39.915119, status.target.latitude, 1e-9);
        assertEquals(116.403963, status.target.longitude, 1e-9);

        EditText search = activity.findViewById(R.id.search);
        search.setText("无此地址");
        Shop.await(() -> "抱歉，未能找到结果".equals(ShadowToast.getTextOfLatestToast()));
        // A failed search leaves the map target where the first location put it.
        assertEquals(status.target, map.getMap().getMapStatus().target);

        // The user drags the map; the next fix, a second later, leaves the chosen point.
        map.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(new LatLng(39.92, 116.41)).zoom(18f).build()));
        // Idling one second of main-looper time lets the map animation run; the fourth child of
        // the search field's parent, clicked next, is the control that confirms the point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ViewGroup) search.getParent()).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(39.92, result.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(116.41, result.getDoubleExtra("lng", 0), 1e-9);
        // The result carries an adcode of 0 and an address formatted from the coordinates with six
        // decimals each.
        assertEquals(0L, result.getLongExtra("adcode", -1));
        assertEquals("39.920000,116.410000", result.getStringExtra("address"));

        // Leaving stops the fixes, and a search still under way answers no more.
        ShadowToast.reset();
        search.setText("又一个地址");
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        // After destroy, the main looper reports a zero next scheduled task time.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
