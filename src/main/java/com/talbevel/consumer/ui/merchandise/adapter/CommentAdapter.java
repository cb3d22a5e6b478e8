/*
 * Binds each comment record to one list row: star rating, time, text, author name and avatar, plus
 * a horizontal strip of the comment's pictures. The pictures arrive as one comma-separated string.
 * That string is split into URLs and handed to a private nested adapter, which loads each URL into
 * an image cell. A fresh inner adapter is built on every bind, so a recycled row never shows
 * another comment's pictures.
 */
package com.talbevel.consumer.ui.merchandise.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.talbevel.adapterhelper.BaseQuickAdapter;
import com.talbevel.adapterhelper.BaseViewHolder;
import com.talbevel.consumer.R;
import com.talbevel.consumer.entity.CommentEntity;
import com.talbevel.consumer.util.ImageUtil;
import com.talbevel.consumer.util.TextUtil;

import java.util.Arrays;
import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {

    public CommentAdapter(@Nullable List<CommentEntity> data) {
        super(R.layout.itrm_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentEntity item) {

        RatingBar ratingBar = helper.getView(R.id.ratting);
        // The rank is cast to float for the rating bar, so a rank of 4 becomes 4.0f.
        ratingBar.setRating((float) item.getCommentRank());
        helper.setText(R.id.time, item.getCommentTime());
        helper.setText(R.id.content, item.getCommentContent());
        helper.setText(R.id.name, item.getUserNickName());
        ImageUtil.load(mContext,item.getUserHeadPortrait(),helper.getView(R.id.head));
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new horizontal layout manager is set on every bind, replacing the one left from the
        // row's previous use.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        String images = item.getCommentImages();
        if (!TextUtil.isEmpty(images)) {
            // For "a.jpg,b.jpg" the split gives two URLs, so the strip shows two pictures. The
            // list from Arrays.asList is fixed-size and backed by the split array.
            ImageAdapter imageAdapter = new ImageAdapter(Arrays.asList(images.split(",")));
            recyclerView.setAdapter(imageAdapter);
        } else {
            // recycled holders must not keep the previous comment's images
            recyclerView.setAdapter(null);
        }
    }

    private class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ImageAdapter(@Nullable List<String> data) {
            super(R.layout.item_comment_image, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageUtil.load(mContext,item,helper.getView(R.id.image));

        }
    }

}
