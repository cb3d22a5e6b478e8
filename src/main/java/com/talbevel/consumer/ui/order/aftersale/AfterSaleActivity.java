/*
 * Shows the after-sale details of one order and lets the user delete it. initView takes the id
 * from the intent extra orderid and asks the presenter for the order. The presenter answers
 * through upDateOrderDetail, which fills the picture, name, price and count, refund money,
 * returned points and reason. Delete sends the same id; success reaches deleted, and failures
 * reach throwable.
 */
package com.talbevel.consumer.ui.order.aftersale;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.entity.OrderEntity;
import com.talbevel.consumer.util.ImageUtil;

public class AfterSaleActivity extends BaseActivity<AfterSalePresenter> implements AfterSaleContact.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private String orderid;
    private OrderEntity entity;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.merchandisename)
    TextView merchandisename;
    @BindView(R.id.price_and_num)
    TextView priceAndNum;
    @BindView(R.id.refund_money)
    TextView refundMoney;
    @BindView(R.id.refund_integral)
    TextView refundIntegral;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.delete)
    Button delete;

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void throwable(Throwable throwable) {
        showThrowable(throwable);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale;
    }

    @Override
    public void initView() {
        // A missing extra leaves orderid null, and that null is passed on to both the detail
        // request and any delete.
        orderid = getIntent().getStringExtra("orderid");
        mPresenter.getOrderDetai(orderid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void upDateOrderDetail(OrderEntity entity) {
        ImageUtil.load(this, entity.getMerchandisepic(), image);
        merchandisename.setText(entity.getMerchandisename());
        // For a price of 99 and a count of 2, this reads 价格： ￥99, then a tab, then 数量： x2.
        priceAndNum.setText("价格： ￥" + entity.getMerchandiseprice() + "\t" + "  数量： x" + entity.getMerchandisenum());
        refundMoney.setText("退款金额：" + entity.getReturnMoney());
        refundIntegral.setText("退还积分：" + entity.getReturnIntegral());
        reason.setText(entity.getReturnReason());
    }

    @OnClick(R.id.delete)
    void delete() {
        mPresenter.deleteOrder(orderid);
    }

    @Override
    public void deleted(String message) {
        showMsg(message);
        // The screen closes only on success; after a failed delete it stays open.
        finish();
    }
}
