/*
 * Binds each expense record to a row with its source name, an income line, a spending line and its
 * creation time.
 */
package com.talbevel.consumer.ui.balance.adapter;

import android.support.annotation.Nullable;

import com.talbevel.adapterhelper.BaseQuickAdapter;
import com.talbevel.adapterhelper.BaseViewHolder;
import com.talbevel.consumer.R;
import com.talbevel.consumer.entity.ExpenseEntity;

import java.util.List;

public class BalanceAdapter extends BaseQuickAdapter<ExpenseEntity, BaseViewHolder>  {
    public BalanceAdapter(@Nullable List<ExpenseEntity> data) {
        super(R.layout.item_balance, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpenseEntity item) {

        helper.setText(R.id.description, item.getSourceName());
        // The income text combines money and points into one line.
        helper.setText(R.id.income,getIncome(item.getIncomeMoney(), item.getIncomeIntegral()));
        // The four spending amounts are passed in the fixed order that getOutCome labels them.
        helper.setText(R.id.outcome, getOutCome(item.getExpenditureThirdMoney(),item.getExpenditureOfflineIntegral(),
                item.getExpenditureOnlineIntegral(),
                item.getExpenditureIntegralQuota()));
        helper.setText(R.id.time,item.getCreate_time());
    }

    /**
     * Each part starts with four spaces and a label. The doubles use Java's default text, so money
     * 12.5 and points 3 give "    金额:12.5    积分:3.0".
     */
    String getIncome(double incomeMoney,double incomeIntegral){

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("    金额:").append(incomeMoney);
        stringBuilder.append("    积分:").append(incomeIntegral);
        return stringBuilder.toString();
    }

    /**
     * Four labelled parts in fixed order: third-party payment, offline points, online points and
     * withdrawal. For example (10, 0, 2.5, 0) gives "    第三方支付:10.0    线下积分:0.0    线上积分:2.5
     * 提现:0.0".
     */
    String getOutCome(double expenditureThirdMoney,double expenditureOfflineIntegral,
                      double expenditureOnlineIntegral,
                      double expenditureIntegralQuota){
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("    第三方支付:").append(expenditureThirdMoney);
        stringBuilder.append("    线下积分:").append(expenditureOfflineIntegral);
        stringBuilder.append("    线上积分:").append(expenditureOnlineIntegral);
        stringBuilder.append("    提现:").append(expenditureIntegralQuota);
        return stringBuilder.toString();
    }


}
