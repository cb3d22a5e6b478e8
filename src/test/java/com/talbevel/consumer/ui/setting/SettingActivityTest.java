/*
 * Robolectric tests of the settings screen and the screens its rows open, each run with a user
 * logged in through Shop.loggedIn. Most steps come from the shared Steps helpers (tap, follow,
 * started, type, toast, answer), so each test reads as user actions followed by the expected toast
 * or screen. Rows of the settings RecyclerView are reached by position, so reordering those rows
 * changes which screen each test opens.
 */
package com.talbevel.consumer.ui.setting;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talbevel.consumer.R;
import com.talbevel.consumer.Shop;
import com.talbevel.consumer.constants.URL;
import com.talbevel.consumer.entity.UserEntity;
import com.talbevel.consumer.ui.feedback.FeedBackAcivity;
import com.talbevel.consumer.ui.main.MainActivity;
import com.talbevel.consumer.ui.realname.RealNameAuthenticationActivity;
import com.talbevel.consumer.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.talbevel.consumer.ui.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * The logged-in user, kept so its nickname can be compared on the mine tab.
     */
    private UserEntity user;

    @Before
    public void loggedIn() throws Exception {
        Shop.server();
        user = Shop.loggedIn("secret5");
    }

    private static SettingActivity settings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void loggingOutClearsTheUserAndTheSessionAndTheMineTabShowsNoUser() throws Exception {
        ActivityController<MainActivity> main = mineTabShown();
        View mine = mineTab(main.get());
        assertEquals(user.getNickName(), text(mine, R.id.name));
        tap(mine.findViewById(R.id.setting));
        // The main activity is paused before following, as it would be while settings covers it.
        SettingActivity settings = follow(main.pause().get(), SettingActivity.class);

        tap(settings, R.id.exit);
        // Logging out removes the stored user, so SpUtil.getUserEntity returns null afterwards.
        assertNull(SpUtil.getUserEntity());
        // Hands the intent that settings starts back to the existing main activity and resumes it,
        // so the mine tab redraws from the cleared state.
        main.newIntent(started(settings, MainActivity.class)).resume();
        // Joining the three fields checks in one assertion that each one is an empty string.
        assertEquals("", text(mine, R.id.name) + text(mine, R.id.intergral) + text(mine, R.id.money));
        ((SmartRefreshLayout) mine.findViewById(R.id.refreshlayout)).autoRefresh();
        // Refreshing the mine tab with no user ends in the asserted log-in toast.
        toast("请先登录");
    }

    @Test
    public void realNameVerificationChecksBothFieldsThenSendsThem() throws Exception {
        SettingActivity settings = settings();
        // Row 2 opens real-name verification, row 3 feedback and row 4 the update check.
        tapRow(settings.findViewById(R.id.recyclerview), 2);
        RealNameAuthenticationActivity screen = follow(settings, RealNameAuthenticationActivity.class);

        // With both fields empty the toast names the name field; once a name is typed, the next
        // toast names the ID number field.
        tap(screen, R.id.confirm);
        toast("请输入姓名");
        type(screen, R.id.real_name, "张三");
        tap(screen, R.id.confirm);
        toast("请输入身份证号");
        type(screen, R.id.id_card_no, "11010519491231002X");
        tap(screen, R.id.confirm);
        toast("实名认证成功");
        // A successful verification finishes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() throws Exception {
        SettingActivity settings = settings();
        tapRow(settings.findViewById(R.id.recyclerview), 3);
        FeedBackAcivity screen = follow(settings, FeedBackAcivity.class);

        type(screen, R.id.content, "送货很快");
        tap(screen, R.id.confirm);
        toast("感谢您的反馈");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void checkingForUpdatesSaysUpToDateOrOffersTheNewerVersionsDownload() throws Exception {
        SettingActivity settings = settings();
        RecyclerView list = settings.findViewById(R.id.recyclerview);
        tapRow(list, 4);
        toast("已是最新版本");

        // Changes the published version in the shared seed in place; the finally block puts back
        // versionCode 1 and name 1.0 so later tests see the earlier values.
        JsonObject published = Shop.server().state().seed.getAsJsonObject("appVersion");
        published.addProperty("versionCode", 2);
        published.addProperty("versionName", "1.1");
        try {
            tapRow(list, 4);
            // The dialog appears only after the version request returns, hence the wait.
            Shop.await(() -> ShadowDialog.getLatestDialog() != null);
            // Accepting the dialog starts a VIEW intent whose data is a download address under
            // URL.base.
            answer("发现新版本 1.1，是否更新", true);
            Intent browser = shadowOf(settings).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(URL.base + "/download/consumer-1.0.apk", browser.getDataString());
        } finally {
            published.addProperty("versionCode", 1);
            published.addProperty("versionName", "1.0");
        }
    }
}
