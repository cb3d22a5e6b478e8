package com.talbevel.consumer.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talbevel.consumer.R;
import com.talbevel.consumer.Shop;
import com.talbevel.consumer.base.net.cookie.CookieManger;
import com.talbevel.consumer.server.ShopState;
import com.talbevel.consumer.ui.main.MainActivity;
import com.talbevel.consumer.ui.main.mine.MineFragment;
import com.talbevel.consumer.util.SpUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What a user does on the account screens: type, tap, follow to the next screen, read toasts. */
public final class Steps {

    /** No stored user and no session cookie in memory. */
    public static void guest() {
        CookieManger.getCookieManger().removeAll();
        SpUtil.setUserEntity(null);
    }

    /** The main screen opened on its Mine tab. */
    public static ActivityController<MainActivity> mineTabShown() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("item", 4)).setup();
    }

    /** The Mine tab's view in the main screen. */
    public static View mineTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no Mine tab");
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Taps row i of a list once it is laid out. */
    public static void tapRow(RecyclerView list, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        tap(list.findViewHolderForAdapterPosition(i).itemView);
    }

    /** The dialog shown last says the message, and the user taps 是 (yes) or 否 on it. */
    public static void answer(String message, boolean yes) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, text(dialog.getWindow().getDecorView(), R.id.message));
        tap(dialog.findViewById(yes ? R.id.positive : R.id.negative));
    }

    /** The call dialog shows the number, and its confirm dials it. */
    public static void confirmsAndDials(Activity from, String number) {
        answer(number, true);
        Intent call = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + number, call.getDataString());
    }

    /** The screen the activity started last, checked to be of that class. */
    public static Intent started(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    /** Opens the screen the activity started last, as the system would. */
    public static <A extends Activity> A follow(Activity from, Class<A> screen) {
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }

    /** Waits for a toast with this text, then forgets the toasts shown so far. */
    public static void toast(String text) throws InterruptedException {
        Shop.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** The code of the captcha the screen shows, once its image has been fetched from the stand-in. */
    public static String captcha(Activity a) throws Exception {
        String key = ReflectionHelpers.getField(a, "captchaKey");
        ShopState state = Shop.server().state();
        Shop.await(() -> state.captchaCode(key) != null);
        return state.captchaCode(key);
    }
}
