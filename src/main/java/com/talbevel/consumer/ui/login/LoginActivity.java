/*
 * Signs a user in with phone and password, offers recently used credentials in a popup, and links
 * to registration and password change. login_click reads both fields and hands them to the
 * presenter. On success, login_success stores the UserEntity through SpUtil and finishes, and
 * onFinish then opens MainActivity on item 0. Unchecking the cb_pass box opens the history popup,
 * and any selection or dismissal re-checks the box so that the next uncheck can open it again.
 */
package com.talbevel.consumer.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.entity.UserEntity;
import com.talbevel.consumer.ui.changepassword.ChangePassWordActivity;
import com.talbevel.consumer.ui.login.popupwindow.PassWordPopupWindow;
import com.talbevel.consumer.ui.main.MainActivity;
import com.talbevel.consumer.ui.register.RegisterActivity;
import com.talbevel.consumer.util.SpUtil;

public class LoginActivity extends BaseActivity<LoginPresenter>
        implements LoginContract.View, Toolbar.OnMenuItemClickListener {

    @BindView(R.id.parent)
    CoordinatorLayout parent;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.pass)
    EditText password;
    @BindView(R.id.cb_pass)
    CheckBox checkBox;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }


    @Override
    public void initView() {
        toolbar.setOnMenuItemClickListener(this);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the change to unchecked opens the popup. The setChecked(true) calls from
                // the popup fire this listener again, but with isChecked true, so they do not
                // reopen it.
                if (!isChecked) {
                    showPopup();
                }
            }
        });
    }

    /**
     * 显示历史密码
     */
    private void showPopup() {
        PassWordPopupWindow popupWindow = new PassWordPopupWindow(this);
        popupWindow.setOnClickPassListener(new PassWordPopupWindow.OnClickPassListener() {
            @Override
            public void onClickPass(String username, String password) {
                checkBox.setChecked(true);
                phone.setText(username);
                LoginActivity.this.password.setText(password);
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing without choosing still restores the checked state, so the box never
                // stays unchecked after the popup closes.
                checkBox.setChecked(true);
            }
        });
        popupWindow.showAsDropDown(phone);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Field text goes to the presenter as typed, with no trimming or empty check here; hashing
     * happens in the presenter.
     */
    public void login_click(View view) {
        String _username = phone.getText().toString();
        String _password = password.getText().toString();
        mPresenter.login(_username, _password);
    }

    @Override
    public void login_success(UserEntity userEntity) {
        // The user is saved before finish, so it is already in SpUtil when onFinish starts
        // MainActivity.
        SpUtil.setUserEntity(userEntity);
        finish();
    }

    @Override
    public void show_msg(String msg) {
        // Unlike showMsg, which uses a toast, this shows a short Snackbar attached to the parent
        // CoordinatorLayout.
        Snackbar.make(parent, msg, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated here; returning true lets the options menu be displayed.
        return true;
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void throwable(Throwable throwable) {
        showThrowable(throwable);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.regist:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
        }
        // Every menu item counts as handled, including ids other than regist.
        return true;
    }

    @Override
    protected void onFinish() {
        // The extra item = 0 is set and MainActivity is started before the base onFinish runs.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("item", 0);
        startActivity(intent);
        super.onFinish();
    }

    public void forget(View view) {
        startActivity(new Intent(this, ChangePassWordActivity.class));
    }

    public void register(View view) {
        startActivity(new Intent(this, RegisterActivity.class));
    }

}
