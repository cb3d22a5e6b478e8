/*
 * Binds each OrderEntity to an item_orderlist row: shop, goods picture, name, count with freight,
 * unit price, spec, total paid and status text. It then shows the action buttons that fit the
 * order's status. Clicks on the row, the goods picture and each button are handed, with that row's
 * order, to a single OnItemClickListener set from outside; the adapter only reports clicks and
 * changes no order itself. The listener may be set before or after rows are bound, since each
 * click reads the field at the moment it happens.
 */
package com.talbevel.consumer.ui.order.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.talbevel.adapterhelper.BaseQuickAdapter;
import com.talbevel.adapterhelper.BaseViewHolder;
import com.talbevel.consumer.R;
import com.talbevel.consumer.entity.OrderEntity;
import com.talbevel.consumer.util.ImageUtil;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderEntity, BaseViewHolder> {

    /**
     * Optional; while it is null, every click on a row or a button does nothing.
     */
    private OnItemClickListener onItemClickListener;

    public OrderAdapter(@Nullable List<OrderEntity> data) {
        super(R.layout.item_orderlist, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final OrderEntity item) {
        helper.setText(R.id.shopname, item.getStorename());
        final ImageView imageView = helper.getView(R.id.image);
        ImageUtil.load(mContext, item.getMerchandisepic(), imageView, 5);

        helper.setText(R.id.merchandisename, item.getMerchandisename());
        // For an order of 2 items with a freight of 10, the line reads 共2件商品（包含邮费：10元）.
        helper.setText(R.id.merchandisenum, "共" + item.getMerchandisenum() + "件商品（包含邮费：" + item.getFreight() + "元）");
        helper.setText(R.id.merchandise_price, "￥" + item.getMerchandiseprice());
        helper.setText(R.id.spec, "规格：" + item.getMerchandisespec());

        helper.setText(R.id.realpay, item.getTotalprice());
        helper.setText(R.id.status, item.getOrderstatusstr());

        final Button cancel = helper.getView(R.id.cancel);
        final Button pay = helper.getView(R.id.pay);
        final Button logistic = helper.getView(R.id.logistic);
        final Button buyagain = helper.getView(R.id.buyagain);
        final Button delete = helper.getView(R.id.delete);

        // Each case sets all five buttons, not only the ones it shows, because rows are reused: a
        // view bound earlier to a paying order would otherwise keep its cancel and pay buttons
        // when it is rebound to a completed one. For example, completed shows buy again and delete
        // and hides the other three.
        String status = item.getOrderstatus();
        // A null status, or one matching no case, shows none of the buttons.
        switch (status == null ? "" : status) {
            // Only the paying status shows cancel and pay.
            case "paying":
                cancel.setVisibility(View.VISIBLE);
                pay.setVisibility(View.VISIBLE);
                logistic.setVisibility(View.GONE);
                buyagain.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);
                break;
            case "delivery":
                cancel.setVisibility(View.GONE);
                pay.setVisibility(View.GONE);
                logistic.setVisibility(View.GONE);
                buyagain.setVisibility(View.VISIBLE);
                delete.setVisibility(View.GONE);
                break;
            // takeDelivery is the only status that shows the logistic button.
            case "takeDelivery":
                cancel.setVisibility(View.GONE);
                pay.setVisibility(View.GONE);
                logistic.setVisibility(View.VISIBLE);
                buyagain.setVisibility(View.VISIBLE);
                delete.setVisibility(View.GONE);
                break;
            case "sevaluate":
                cancel.setVisibility(View.GONE);
                pay.setVisibility(View.GONE);
                logistic.setVisibility(View.GONE);
                buyagain.setVisibility(View.VISIBLE);
                delete.setVisibility(View.GONE);
                break;
            case "completed":
                cancel.setVisibility(View.GONE);
                pay.setVisibility(View.GONE);
                logistic.setVisibility(View.GONE);
                buyagain.setVisibility(View.VISIBLE);
                delete.setVisibility(View.VISIBLE);
                break;
            // Shows the same two buttons as completed.
            case "canceled":
                //已关闭
                cancel.setVisibility(View.GONE);
                pay.setVisibility(View.GONE);
                logistic.setVisibility(View.GONE);
                buyagain.setVisibility(View.VISIBLE);
                delete.setVisibility(View.VISIBLE);
                break;
            default:
                cancel.setVisibility(View.GONE);
                pay.setVisibility(View.GONE);
                logistic.setVisibility(View.GONE);
                buyagain.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);
                break;
        }

        // Listeners are set anew on every bind so that each one captures this row's item. A
        // listener from an earlier bind of the reused view is replaced, not stacked, since a view
        // holds one click listener.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onCancel(item);
                }
            }
        });
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onPay(item);
                }
            }
        });
        logistic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onLogistic(item);
                }
            }
        });
        buyagain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onBuyAgain(item);
                }
            }
        });
        // The goods picture opens the goods, as buy again does.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onBuyAgain(item);
                }
            }
        });
        // Delete is visible only for completed and canceled orders, so only those rows can raise
        // onDelete.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onDelete(item);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null turns all row and button clicks off.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks for row actions, each given the OrderEntity of the row that was clicked;
     * onBuyAgain is raised both by the buy again button and by the goods picture.
     */
    public interface OnItemClickListener {
        void onItemClick(OrderEntity entity);

        void onCancel(OrderEntity entity);

        void onPay(OrderEntity entity);

        void onLogistic(OrderEntity entity);

        void onBuyAgain(OrderEntity entity);

        void onDelete(OrderEntity entity);
    }
}
