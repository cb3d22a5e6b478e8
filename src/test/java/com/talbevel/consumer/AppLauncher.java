/*
 * Finds the launcher activity through the package manager and builds it with Robolectric, then
 * reads the screen's texts. It goes on to the screen that one started last, and repeats. The walk
 * ends when a screen starts nothing. texts walks each view tree depth-first, children in order, so
 * the printed texts follow the layout's order.
 */
package com.talbevel.consumer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric, as the launcher does, against the shop server at the
 * setting shop.base, and prints each screen it opens with the texts it shows. Not part of the
 * test suite: the README runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // Granted before any screen is built, since a permission request in this host has no user
        // to answer it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity matching the launcher intent; an app without one makes get(0) throw.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0);
        intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        while (intent != null) {
            // setup runs the screen through create, start and resume with the started intent, so
            // its extras reach it.
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            RecyclerView list = activity.findViewById(R.id.recyclerview);
            if (list != null) {
                // Only a screen with that list waits, and only until its adapter holds an item;
                // Shop.await idles the main looper meanwhile so answers arrive.
                Shop.await(() -> list.getAdapter().getItemCount() > 0);
            }
            StringBuilder shown = new StringBuilder();
            texts(activity.getWindow().getDecorView(), shown);
            System.out.println(activity.getClass().getSimpleName() + ":" + shown);
            // Null when the screen started no activity, which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void texts(View view, StringBuilder shown) {
        // Buttons and edit fields are TextViews too, so their texts print as well, each as "
        // [text]" after the class name.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            shown.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
