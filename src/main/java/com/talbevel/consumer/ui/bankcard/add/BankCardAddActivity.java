/*
 * Form for adding a bank card: the user types the holder name, card number and branch, and picks
 * the bank on a separate screen. The bank choice comes back through onActivityResult, and addcard
 * sends the form to the presenter only once a bank is chosen. A successful reply shows the
 * server's message and closes the screen.
 */
package com.talbevel.consumer.ui.bankcard.add;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.entity.BankEntity;
import com.talbevel.consumer.ui.bankcard.bank.BankActivity;

public class BankCardAddActivity extends BaseActivity<BankCardAddPresenter> implements BankCardAddContact.View {


    @BindView(R.id.parent)
    CoordinatorLayout parent;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.username)
    EditText username;
    @BindView(R.id.cardnum)
    EditText cardnum;
    @BindView(R.id.bank)
    TextView bank;
    @BindView(R.id.bankbranch)
    EditText bankbranch;
    /**
     * Set from the bank picker's result and null until then, which makes addcard do nothing.
     */
    private BankEntity bankEntity;
    /**
     * Request code that onActivityResult matches to recognize the bank picker's reply.
     */
    private final int SELECT_BANK = 1;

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
    public int getLayoutId() {
        return R.layout.activity_addbankcard;
    }

    @Override
    public void initView() {
        title.setText("添加银行卡");
    }

    public void addcard(View view) {
        // Without a chosen bank the tap is ignored and no message is shown; the text fields are
        // sent as typed.
        if (bankEntity!=null){
            mPresenter.add(username.getText().toString(),cardnum.getText().toString(),bankEntity.getId(),bankbranch.getText().toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void selectBank(View view) {
        final Intent intent = new Intent(this, BankActivity.class);
        startActivityForResult(intent, SELECT_BANK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick, or one that returns no data, leaves the earlier choice unchanged.
        if(resultCode==RESULT_OK && data!=null){
            switch (requestCode) {
                case SELECT_BANK:
                    // This key must match the one BankActivity puts on its result intent.
                    BankEntity entity = (BankEntity) data.getSerializableExtra("bankEntity");
                    this.bankEntity = entity;
                    bank.setText(entity.getBankName());
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void addCardSuccess(String message) {

        showToast(message);
        finish();
    }
}
