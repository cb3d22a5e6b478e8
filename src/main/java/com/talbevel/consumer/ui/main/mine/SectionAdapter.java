/*
 * Binds each SectionModel to an item_mine_section2 row with its name and icon, and passes row
 * clicks to an optional listener with the clicked model.
 */
package com.talbevel.consumer.ui.main.mine;

import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.talbevel.adapterhelper.BaseQuickAdapter;
import com.talbevel.adapterhelper.BaseViewHolder;
import com.talbevel.consumer.R;

import java.util.List;

public class SectionAdapter extends BaseQuickAdapter<SectionModel, BaseViewHolder> {

    /**
     * Only set by the two-argument constructor; the one-argument form leaves it null.
     */
    private AppCompatActivity activity;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;


    public interface OnItemClickListener{
        void onItemClick(SectionModel item);

    }

    public SectionAdapter(AppCompatActivity activity, @Nullable List<SectionModel> images) {
        super(R.layout.item_mine_section2, images);
        this.activity=activity;
    }

    /**
     * The constructor MineFragment uses; activity stays null.
     */
    public SectionAdapter(@Nullable List<SectionModel> images) {
        super(R.layout.item_mine_section2, images);

    }

    @Override
    protected void convert(BaseViewHolder helper, SectionModel item) {
        LinearLayout view = helper.getView(R.id.parent);
        helper.setText(R.id.name,item.getName());
        // getIcon must return a drawable resource id, such as the R.drawable values MinePresenter
        // supplies.
        helper.setImageResource(R.id.image,item.getIcon());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked when the click happens, so one set after the adapter is
                // attached still receives clicks.
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(item);
                }
            }
        });
    }


}
