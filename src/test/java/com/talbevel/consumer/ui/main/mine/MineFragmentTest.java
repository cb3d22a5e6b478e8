package com.talbevel.consumer.ui.main.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talbevel.consumer.R;
import com.talbevel.consumer.Shop;
import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.entity.UserEntity;
import com.talbevel.consumer.ui.about.AboutActivity;
import com.talbevel.consumer.ui.attentionmerchandise.AttentionMerchandiseActivity;
import com.talbevel.consumer.ui.attentionstore.AttentionStoreActivity;
import com.talbevel.consumer.ui.balance.BalanceActivity;
import com.talbevel.consumer.ui.bankcard.cardlist.BankCardListActivity;
import com.talbevel.consumer.ui.deliveryaddress.show.DeliveryAddressActivity;
import com.talbevel.consumer.ui.extendcode.ExtendCodeActivity;
import com.talbevel.consumer.ui.login.LoginActivity;
import com.talbevel.consumer.ui.main.MainActivity;
import com.talbevel.consumer.ui.order.list.OrderListActivity;
import com.talbevel.consumer.ui.orderoffline.OffLineOrderActivity;
import com.talbevel.consumer.ui.setting.SettingActivity;
import com.talbevel.consumer.util.MD5;
import com.talbevel.consumer.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.talbevel.consumer.ui.Steps.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private static final int[] ENTRIES = {R.id.setting, R.id.needpay, R.id.needreceive, R.id.needcomment,
            R.id.needrefund, R.id.myorder, R.id.offlineorder, R.id.ex_code, R.id.login, R.id.discountpay, R.id.merchantdiscount};

    @Before
    public void server() throws Exception {
        Shop.server();
    }

    @Test
    public void aGuestIsSentToLoginFromEveryEntry() throws Exception {
        guest();
        MainActivity main = mineTabShown().get();
        started(main, LoginActivity.class);
        View mine = mineTab(main);

        for (int id : ENTRIES) {
            tap(mine.findViewById(id));
            started(main, LoginActivity.class);
        }
        RecyclerView sections = mine.findViewById(R.id.recyclerview_section);
        for (int i = 0; i < sections.getAdapter().getItemCount(); i++) {
            tapRow(sections, i);
            started(main, LoginActivity.class);
        }
    }

    @Test
    public void theTabShowsWhatItLoadedAlsoWhenItComesBackPullingDownReloadsAndEachEntryOpensItsScreen() throws Exception {
        UserEntity user = Shop.loggedIn("secret6");
        UserEntity stale = new Gson().fromJson("{\"nickName\":\"old\",\"orderPayingCnt\":3}", UserEntity.class);
        SpUtil.setUserEntity(stale);
        ActivityController<MainActivity> main = mineTabShown();
        View mine = mineTab(main.get());
        Shop.await(() -> user.getNickName().equals(text(mine, R.id.name)));
        main.pause().resume();
        assertEquals(user.getNickName() + "积分：" + user.getCurrentIntegral() + "余额：" + user.getCurrentMoney(),
                text(mine, R.id.name) + text(mine, R.id.intergral) + text(mine, R.id.money));
        assertEquals(View.GONE, mine.findViewById(R.id.needpay).findViewById(R.id.number).getVisibility());

        SpUtil.setUserEntity(stale);
        main.pause().resume();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.needpay).findViewById(R.id.number).getVisibility());
        ((SmartRefreshLayout) mine.findViewById(R.id.refreshlayout)).autoRefresh();
        Shop.await(() -> user.getNickName().equals(text(mine, R.id.name)));
        assertEquals(View.GONE, mine.findViewById(R.id.needpay).findViewById(R.id.number).getVisibility());

        Class<?>[] screens = {SettingActivity.class, OrderListActivity.class, OrderListActivity.class, OrderListActivity.class,
                OrderListActivity.class, OrderListActivity.class, OffLineOrderActivity.class, ExtendCodeActivity.class};
        for (int i = 0; i < screens.length; i++) {
            tap(mine.findViewById(ENTRIES[i]));
            Intent next = started(main.get(), screens[i]);
            assertEquals(i >= 1 && i <= 4 ? i : 0, next.getIntExtra("currentItem", 0));
        }
        Class<?>[] sectionScreens = {OrderListActivity.class, AttentionMerchandiseActivity.class, AttentionStoreActivity.class,
                BalanceActivity.class, BankCardListActivity.class, DeliveryAddressActivity.class, SettingActivity.class, AboutActivity.class};
        RecyclerView sections = mine.findViewById(R.id.recyclerview_section);
        assertEquals(sectionScreens.length, sections.getAdapter().getItemCount());
        for (int i = 0; i < sectionScreens.length; i++) {
            tapRow(sections, i);
            started(main.get(), sectionScreens[i]);
        }
    }

    @Test
    public void thePromotionCodeIsTheQrCodeOfTheUsersOwnExtendCode() throws Exception {
        String code = Shop.server().state().seedList("stores").get(1).getAsJsonObject().get("extendCode").getAsString();
        String phone = Shop.phone();
        Shop.call(ApiFactory.sendsms(phone, "x" + phone, Shop.captcha("x" + phone), 3, "1"));
        Shop.call(ApiFactory.register(phone, "secret7", Shop.server().state().smsCode(phone, 3), "android", code));
        SpUtil.setUserEntity(Shop.call(ApiFactory.login(phone, MD5.encode("secret7"))).getData());
        MainActivity main = mineTabShown().get();

        tap(mineTab(main).findViewById(R.id.ex_code));
        ExtendCodeActivity screen = follow(main, ExtendCodeActivity.class);

        Bitmap qr = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.image)).getDrawable()).getBitmap();
        int w = qr.getWidth(), h = qr.getHeight();
        int[] pixels = new int[w * h];
        qr.getPixels(pixels, 0, w, 0, 0, w, h);
        assertEquals(code, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText());
    }
}
