package com.talbevel.consumer.ui;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbevel.consumer.R;
import com.talbevel.consumer.Shop;
import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.server.ShopState;
import com.talbevel.consumer.ui.main.MainActivity;
import com.talbevel.consumer.util.MD5;
import com.talbevel.consumer.util.SpUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** What the wallet and list tests do as a user: log in, tap a Mine row, pull a list. */
public final class WalletLists {

    /** Logs a new user in (or this phone again) as the login screen does; returns the phone. */
    public static String login(String phone) throws Exception {
        phone = phone != null ? phone : Shop.newUser("secret1");
        SpUtil.setUserEntity(Shop.call(ApiFactory.login(phone, MD5.encode("secret1"))).getData());
        return phone;
    }

    /** The stand-in's record of the user. */
    public static ShopState.User user(String phone) throws Exception {
        return Shop.server().state().user(phone);
    }

    /** Opens the Mine tab, taps the section row of that name and returns the screen it starts. */
    public static Intent tapMineRow(String name) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("item", 4)).setup().get();
        RecyclerView sections = main.findViewById(R.id.recyclerview_section);
        for (int i = 0; i < sections.getChildCount(); i++) {
            View row = sections.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.name)).getText().toString())) {
                row.performClick();
                return shadowOf(main).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** The list's row at that position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the view with that id in the list's row at that position. */
    public static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * Scrolls the list onto its end, or, when it is there already, pulls it up: either asks for the
     * next page. Returns when the refresh layout has finished.
     */
    public static void loadMore(RecyclerView list) throws InterruptedException {
        if (list.canScrollVertically(1)) {
            list.scrollBy(0, 100000);
            shadowOf(Looper.getMainLooper()).idle();
        } else {
            drag((View) list.getParent(), -400);
        }
        settle(list);
    }

    /** Pulls the list down from its top and waits until the refresh layout has finished. */
    public static void pullDown(RecyclerView list) throws InterruptedException {
        list.scrollBy(0, -100000);
        shadowOf(Looper.getMainLooper()).idle();
        drag((View) list.getParent(), 400);
        settle(list);
    }

    /** Waits until the refresh layout no longer shows it loading and has slid back. */
    private static void settle(RecyclerView list) throws InterruptedException {
        Shop.await(() -> !busy((View) list.getParent()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Whether the view shows "正在刷新..." or "正在加载..." somewhere. */
    private static boolean busy(View view) {
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            return text.equals("正在刷新...") || text.equals("正在加载...");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (busy(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void drag(View layout, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        float[][] moves = {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, dy / 10},
                {MotionEvent.ACTION_MOVE, dy / 2}, {MotionEvent.ACTION_MOVE, dy}, {MotionEvent.ACTION_UP, dy}};
        for (float[] m : moves) {
            MotionEvent e = MotionEvent.obtain(t, t, (int) m[0], x, y + m[1], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
