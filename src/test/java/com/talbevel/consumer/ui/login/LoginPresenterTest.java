package com.talbevel.consumer.ui.login;

import com.talbevel.consumer.Shop;
import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.base.net.cookie.CookieManger;
import com.talbevel.consumer.entity.UserEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {

    private final LoginPresenter presenter = new LoginPresenter();
    private UserEntity user;
    private Throwable error;

    @Before
    public void attach() throws Exception {
        Shop.server();
        CookieManger.getCookieManger().removeAll();
        presenter.attach(new LoginContract.View() {
            @Override
            public void login_success(UserEntity userEntity) {
                user = userEntity;
            }

            @Override
            public void show_msg(String msg) {
            }

            @Override
            public void showMsg(String msg) {
            }

            @Override
            public void throwable(Throwable throwable) {
                error = throwable;
            }
        }, RuntimeEnvironment.getApplication());
    }

    @Test
    public void aRegisteredUserLogsInAndTheSessionCarriesLoadMine() throws Exception {
        String phone = Shop.newUser("secret1");
        try {
            Shop.call(ApiFactory.loadMine());
            fail("loadmine answered without a session");
        } catch (ApiFactory.ApiException e) {
            assertEquals("请先登录", e.getMessage());
        }

        presenter.login(phone, "secret1");
        Shop.await(() -> user != null || error != null);

        assertNull(error);
        assertNotNull(user.getNickName());
        assertEquals(user.getNickName(), Shop.call(ApiFactory.loadMine()).getData().getNickName());
    }

    @Test
    public void aWrongPasswordGivesTheServersMessage() throws Exception {
        String phone = Shop.newUser("secret1");

        presenter.login(phone, "wrong");
        Shop.await(() -> user != null || error != null);

        assertNull(user);
        assertEquals("密码错误", error.getMessage());
    }
}
