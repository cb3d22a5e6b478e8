/*
 * Collects an after-sale application for one order. It shows the order passed in the intent as
 * orderDetailBean, lets the user pick a full or a negotiated refund, counts the length of the
 * problem description, and sends the form through the presenter. The radio group keeps type in
 * step with the choice and swaps which panel is shown; apply reads type to decide what to send.
 * The server's answer reaches applied, which shows the message and closes the screen, and errors
 * reach throwable.
 */
package com.talbevel.consumer.ui.order.applayaftersale;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.entity.OrderEntity;
import com.talbevel.consumer.util.ImageUtil;

public class ApplayAfterSaleActivity extends BaseActivity<ApplayAfterSalePresenter> implements ApplayAfterSaleContact.View {


    @BindView(R.id.goodsImage)
    ImageView goodsImage;
    @BindView(R.id.goodsDescription)
    TextView goodsDescription;
    @BindView(R.id.goodsPrice)
    TextView goodsPrice;
    @BindView(R.id.goodsNum)
    TextView goodsNum;
    @BindView(R.id.allRefund)
    RadioButton allRefund;
    @BindView(R.id.consultRefund)
    RadioButton consultRefund;
    @BindView(R.id.refund)
    RadioGroup refund;
    @BindView(R.id.backMoney)
    EditText backMoney;
    @BindView(R.id.backScore)
    EditText backScore;
    @BindView(R.id.ll_for_consultRefund)
    LinearLayout llForConsultRefund;
    @BindView(R.id.tv_for_allRefund)
    TextView tvForAllRefund;
    @BindView(R.id.questionDetail)
    EditText questionDetail;
    @BindView(R.id.wordsNum)
    TextView wordsNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.apply)
    Button apply;


    /**
     * Starts as all, so until the radio group reports a change the form counts as a full refund
     * and apply sends no amount or points.
     */
    private String type = "all";
    /**
     * Set only in getData; it is null when the intent carries no orderDetailBean, and the goods
     * fields then keep their layout values.
     */
    private OrderEntity orderEntity;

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
        return R.layout.activity_applay_after_sales;
    }

    @Override
    public void initView() {
        refund.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Each branch shows one panel and hides the other: the shown one slides in from
                // the left and the hidden one slides out to the right. Ids other than the two
                // buttons change nothing.
                switch (checkedId) {
                    case R.id.allRefund:
                        type = "all";
                        llForConsultRefund.setVisibility(View.GONE);
                        tvForAllRefund.setVisibility(View.VISIBLE);
                        tvForAllRefund.setAnimation(AnimationUtils.makeInAnimation(getApplicationContext(), true));
                        llForConsultRefund.setAnimation(AnimationUtils.makeOutAnimation(getApplicationContext(), true));
                        break;
                    case R.id.consultRefund:
                        type = "consult";
                        llForConsultRefund.setVisibility(View.VISIBLE);
                        tvForAllRefund.setVisibility(View.GONE);
                        llForConsultRefund.setAnimation(AnimationUtils.makeInAnimation(getApplicationContext(), true));
                        tvForAllRefund.setAnimation(AnimationUtils.makeOutAnimation(getApplicationContext(), true));
                        break;
                }
            }
        });

        questionDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over 500, so typing 12 characters shows
                // 12/500; the watcher itself limits nothing.
                if (questionDetail.getText() != null && questionDetail.getText().toString() != null) {
                    String allWords = questionDetail.getText().toString();
                    int length = allWords.length();
                    wordsNum.setText(length + "/500");
                }

            }
        });
        getData();
    }

    protected void getData() {
        // The entity must be Serializable to travel in the intent; a missing extra gives null, and
        // upData is skipped.
        orderEntity = (OrderEntity) getIntent().getSerializableExtra("orderDetailBean");
        if (orderEntity!=null){
            upData(orderEntity);
        }
    }

    private void upData(OrderEntity orderEntity) {
        ImageUtil.load(this, orderEntity.getMerchandisepic(),goodsImage);
        goodsDescription .setText(orderEntity.getMerchandisename());
        goodsPrice.setText("价格：￥"+orderEntity.getMerchandiseprice());
        goodsNum.setText("数量："+orderEntity.getMerchandisenum());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The amount and points typed go only with a negotiated refund; a full refund asks back what
     * the order was paid.
     */
    public void apply(View view) {
        // For example, with consult chosen and 30 typed as money and 100 as points, the presenter
        // gets type consult, "30", "100" and the description. With all, it gets null for both
        // amounts, whatever the boxes hold.
        boolean consult = "consult".equals(type);
        mPresenter.applyAfterSale(orderEntity.getOrderid(), type, consult ? backMoney.getText().toString() : null,
                consult ? backScore.getText().toString() : null, questionDetail.getText().toString());
    }

    @Override
    public void applied(String message) {
        // The screen closes only on success; after an error it stays, so the form can be sent
        // again.
        showMsg(message);
        finish();
    }


}
