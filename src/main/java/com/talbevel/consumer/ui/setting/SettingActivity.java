/*
 * Settings screen with a fixed list of five entries, each of which opens a screen or starts an
 * update check, plus an exit action. Clicks come back through onItemClick, which picks the action
 * by the entry's name text, so the labels added in initAdapter and the switch cases must stay
 * identical. The update check runs in the presenter, which calls back showNewVersion or showMsg.
 */
package com.talbevel.consumer.ui.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.base.net.cookie.CookieManger;
import com.talbevel.consumer.base.net.cookie.PersistentCookieStore;
import com.talbevel.consumer.entity.SettingEntity;
import com.talbevel.consumer.entity.VersionEntity;
import com.talbevel.consumer.ui.changepassword.ChangePassWordActivity;
import com.talbevel.consumer.ui.feedback.FeedBackAcivity;
import com.talbevel.consumer.ui.main.MainActivity;
import com.talbevel.consumer.ui.realname.RealNameAuthenticationActivity;
import com.talbevel.consumer.ui.setting.adapter.SettingAdapter;
import com.talbevel.consumer.util.SpUtil;
import com.talbevel.consumer.widget.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContact.View , SettingAdapter.OnItemClickListener, Toolbar.OnMenuItemClickListener {

    @BindView(R.id.parent)
    CoordinatorLayout parent;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Filled only in initAdapter, which is called only from initView. A second call would append
     * the five entries again.
     */
    private List<SettingEntity> datas = new ArrayList<>();
    private SettingAdapter adapter;

    @Override
    protected void onResume() {
        super.onResume();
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
    public void showNewVersion(VersionEntity version) {
        // Asks before updating. "是" opens the version's download URL with ACTION_VIEW, so the
        // download is left to whatever app handles that link. "否" only closes the dialog.
        CustomDialog customDialog = new CustomDialog(mContext);
        customDialog.setTextMessage("发现新版本 " + version.getVersionName() + "，是否更新");
        customDialog.setNegativeListener("否", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.setPositiveListener("是", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getDownloadUrl())));
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        initAdapter();
    }


    private void initAdapter() {
        // The second SettingEntity argument is empty for every entry. These names are also the
        // keys that onItemClick switches on.
        datas.add(new SettingEntity("设置登录密码",""));
        datas.add(new SettingEntity("设置支付密码",""));
        datas.add(new SettingEntity("实名认证",""));
        datas.add(new SettingEntity("意见反馈",""));
        datas.add(new SettingEntity("检查更新",""));
        adapter = new SettingAdapter(datas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onItemClick(SettingEntity entity) {
        // A name with no matching case does nothing. The login and payment passwords use the same
        // screen, told apart by the type extra: 1 for login and 2 for payment.
        switch (entity.getName()) {
            case "检查更新":
                mPresenter.checkupdate();
                break;
            case "实名认证":
                startActivity(new Intent(this, RealNameAuthenticationActivity.class));
                break;
            case "设置登录密码":
                changePassWord(1);
                break;
            case "意见反馈":
                startActivity(new Intent(this, FeedBackAcivity.class));
                break;
            case "设置支付密码":
                changePassWord(2);
                break;
        }

    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The id is read, but no item has an action, and every click is reported as handled by
        // returning true.
        item.getItemId();
        return true;
    }

    /**
     * Clears the stored user and the cookies, both in the persistent store and in the CookieManger
     * instance, then opens MainActivity. This screen is not finished here.
     */
    public void exit(View view){
        SpUtil.setUserEntity(null);
        PersistentCookieStore cookieStore = new PersistentCookieStore(this);
        cookieStore.removeAll();
        CookieManger cookieManger = CookieManger.getCookieManger();
        cookieManger.removeAll();
        startActivity(new Intent(this, MainActivity.class));
    }

    //修改密码
    private void changePassWord(int type) {
        Intent intent = new Intent(this, ChangePassWordActivity.class);
        intent.putExtra("type",type);
        startActivity(intent);
    }
}
