/*
 * Login screen tests that use the shared Steps helpers to type, tap and check toasts. Before each
 * test, Shop.server() runs and the app is put into the guest state. The first test reaches login
 * from the mine tab. A wrong password only raises a toast, while the right one finishes the
 * screen, and the mine tab then shows the stored user after resuming. The second test checks the
 * remembered-logins popup behind the checkbox: it is empty before any login, and after one
 * successful login it holds one entry whose pick fills both fields.
 */
package com.talbevel.consumer.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talbevel.consumer.R;
import com.talbevel.consumer.Shop;
import com.talbevel.consumer.entity.UserEntity;
import com.talbevel.consumer.ui.main.MainActivity;
import com.talbevel.consumer.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.talbevel.consumer.ui.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void asGuest() throws Exception {
        Shop.server();
        guest();
    }

    /**
     * Types the phone and password and taps login. It returns the same activity so a caller can
     * chain on it, as the second test does with isFinishing.
     */
    private static LoginActivity logIn(LoginActivity login, String phone, String password) {
        type(login, R.id.phone, phone);
        type(login, R.id.pass, password);
        tap(login, R.id.login);
        return login;
    }

    @Test
    public void aGuestLogsInFromTheMineTabWhichThenShowsTheUser() throws Exception {
        String phone = Shop.newUser("secret1");
        ActivityController<MainActivity> main = mineTabShown();
        // Main is paused to mirror leaving it for the login screen. It is resumed once login has
        // finished.
        LoginActivity login = follow(main.pause().get(), LoginActivity.class);

        logIn(login, phone, "wrong");
        toast("密码错误");
        // A wrong password keeps the login screen open so the user can retry.
        assertFalse(login.isFinishing());

        logIn(login, phone, "secret1");
        // Finishing is awaited because the login answer arrives after the tap.
        Shop.await(login::isFinishing);
        // The expected values are read from what the app stored at login, not hard-coded, so they
        // follow the seed data.
        UserEntity user = SpUtil.getUserEntity();
        main.resume();
        View mine = mineTab(main.get());
        assertEquals(user.getNickName(), text(mine, R.id.name));
        // Each label is the fixed prefix followed by the value, which is how the mine tab formats
        // it.
        assertEquals("积分：" + user.getCurrentIntegral(), text(mine, R.id.intergral));
        assertEquals("余额：" + user.getCurrentMoney(), text(mine, R.id.money));
    }

    @Test
    public void theRememberedLoginsPopupOpensEmptyAtFirstThenFillsBothFieldsFromAPick() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CheckBox remembered = login.findViewById(R.id.cb_pass);
        tap(remembered);
        // The popup is not reachable through the activity's views, so it is fetched as the latest
        // one the application showed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(0, ((ListView) popup.getContentView().findViewById(R.id.listView)).getCount());
        popup.dismiss();
        // Opening the popup does not undo the tap, so the box stays checked after dismissing it.
        assertTrue(remembered.isChecked());

        String phone = Shop.newUser("secret2");
        // This login runs with the box checked, which is what should put the credentials into the
        // remembered list.
        Shop.await(logIn(login, phone, "secret2")::isFinishing);

        // A fresh activity is built so the popup is filled from what the previous login saved.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.cb_pass));
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        assertEquals(1, list.getCount());
        shadowOf(list).performItemClick(0);
        assertEquals(phone, ((TextView) login.findViewById(R.id.phone)).getText().toString());
        // The password field receives the plain password as typed, and the checkbox stays checked
        // after the pick.
        assertEquals("secret2", ((TextView) login.findViewById(R.id.pass)).getText().toString());
        assertTrue(((CheckBox) login.findViewById(R.id.cb_pass)).isChecked());
    }
}
