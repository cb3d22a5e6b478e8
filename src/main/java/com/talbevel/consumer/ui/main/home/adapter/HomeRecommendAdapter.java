/*
 * Binds one product card in a recommendation list. It sizes the card from the window width, fills
 * in the name, price, sales count and main image, and reports taps through its own listener with
 * the product entity. The listener is read at tap time, and while it is null taps are ignored.
 */
package com.talbevel.consumer.ui.main.home.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.talbevel.adapterhelper.BaseQuickAdapter;
import com.talbevel.adapterhelper.BaseViewHolder;
import com.talbevel.consumer.R;
import com.talbevel.consumer.entity.MerchandiseSearchVoEntity;
import com.talbevel.consumer.util.DensityUtil;
import com.talbevel.consumer.util.DispalyUtil;
import com.talbevel.consumer.util.ImageUtil;

import java.util.List;

/**
 * 商品推荐适配器
 */
public class HomeRecommendAdapter extends BaseQuickAdapter<MerchandiseSearchVoEntity, BaseViewHolder> {

    private OnItemClickListener onItemClickListener;

    public HomeRecommendAdapter(@Nullable List<MerchandiseSearchVoEntity> data) {
        super(R.layout.item_merchandise,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MerchandiseSearchVoEntity item) {
        int windowWidth = DispalyUtil.getWindowWidth(mContext);
        int dp2px = DensityUtil.dip2px(1.0F);
        // The card height is half the window width times 1.5, with the integer division done
        // first. For example, 1080 gives 540 × 1.5 = 810 px.
        FrameLayout.LayoutParams layoutParams_card = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (windowWidth / 2 * 1.5));
        // A 1 dp margin on each side and 2 dp above separate neighbouring cards.
        layoutParams_card.leftMargin = dp2px;
        layoutParams_card.rightMargin = dp2px;
        layoutParams_card.topMargin = dp2px * 2;
        CardView parent= helper.getView(R.id.parent);
        parent.setLayoutParams(layoutParams_card);
        helper.setText(R.id.name, item.getMerchandiseName());
        // The price is shown with a yuan sign in front, and the sales count with a label in front.
        helper.setText(R.id.price, "￥" + item.getMinPrice());
        helper.setText(R.id.sale_num,"销量："+item.getTradeNum());
        ImageView imageView=helper.getView(R.id.image);
        ImageUtil.load(mContext,item.getMajorImageUrl(),imageView);

        // A new click listener is set on every bind and captures this item, so a recycled row
        // reports the product it currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(item);
                }

            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(MerchandiseSearchVoEntity homeEntity);
    }
}
