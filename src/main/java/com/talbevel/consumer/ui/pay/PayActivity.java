package com.talbevel.consumer.ui.pay;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.talbevel.consumer.R;
import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.entity.TempPayEntity;
import com.talbevel.consumer.ui.pay.adapter.PayAdapter;
import com.talbevel.consumer.ui.pay.types.UserType;
import com.talbevel.consumer.ui.paysuccess.PaySuccessActivity;

import rx.Subscription;

/**
 * Paying for an order: shows the amount of the payment flow given in the "tempPayEntity" extra
 * and the payment methods the server offers, of which the user ticks one. paysuccess is where a
 * finished payment ends up.
 */
public class PayActivity extends BaseActivity {

    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private TempPayEntity tempPayEntity;
    private PayAdapter adapter;
    private Subscription subscription;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initView() {
        tempPayEntity = (TempPayEntity) getIntent().getSerializableExtra("tempPayEntity");
        if (tempPayEntity != null) {
            totalMoney.setText("￥" + tempPayEntity.getTotalMoney());
        }
        adapter = new PayAdapter(mContext);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
        // The methods for paying an order (not a recharge).
        subscription = ApiFactory.getPayWay(UserType.type, "0")
                .subscribe(response -> {
                            if (response.getData() != null) {
                                adapter.setData(response.getData());
                            }
                        },
                        throwable -> showThrowable(throwable));
    }

    /**
     * The payment went through with payWay (a PayWay constant): the success screen opens and this
     * one closes.
     */
    public void paysuccess(String payWay) {
        startActivity(new Intent(this, PaySuccessActivity.class));
        finish();
    }

    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
