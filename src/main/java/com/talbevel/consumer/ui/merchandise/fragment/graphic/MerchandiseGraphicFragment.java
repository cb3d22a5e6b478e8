/*
 * Keeps the last entity passed to upDateMerchandiseGraphic and draws from it in showGraphic, which
 * both initView and each update call. Whichever of the view and the data comes second does the
 * drawing. Each draw starts from an empty container, so a new entity replaces the old pictures
 * rather than adding to them.
 */
package com.talbevel.consumer.ui.merchandise.fragment.graphic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseFragment;
import com.talbevel.consumer.entity.MerchandiseSearchVoEntity;
import com.talbevel.consumer.util.ImageUtil;
import com.talbevel.consumer.util.TextUtil;

/**
 * The product's graphic detail: its detail pictures (the entity's comma-separated imageUrl), one
 * under another at full width. The entity may come before the view exists (the page is built off
 * screen or as a child fragment); it is kept and shown once the view is there.
 */
public class MerchandiseGraphicFragment extends BaseFragment<MerchandiseGraphicPresenter>
        implements MerchandiseGraphicContact.View {

    @BindView(R.id.container)
    LinearLayout container;

    Unbinder unbinder;
    private MerchandiseSearchVoEntity entity;

    @Override
    public int setLayout() {
        return R.layout.fragment_graphic;
    }

    @Override
    public void initView() {
        showGraphic();
    }

    /**
     * Nothing is fetched here; the data is pushed in through upDateMerchandiseGraphic.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    public void upDateMerchandiseGraphic(MerchandiseSearchVoEntity entity) {
        // Stored even while the view is absent, so that initView can draw it later.
        this.entity = entity;
        showGraphic();
    }

    private void showGraphic() {
        // container is null before binding and after unbinding, and entity is null before the
        // first update; either way drawing waits for the other call.
        if (container == null || entity == null) {
            return;
        }
        // Cleared before the empty check, so an entity with no pictures also removes the earlier
        // ones.
        container.removeAllViews();
        if (TextUtil.isEmpty(entity.getImageUrl())) {
            return;
        }
        // For "a.jpg, ,b.jpg" the split gives three parts: the blank middle one is skipped, and
        // the others are trimmed to "a.jpg" and "b.jpg" and get one ImageView each.
        for (String url : entity.getImageUrl().split(",")) {
            if (TextUtil.isEmpty(url.trim())) {
                continue;
            }
            ImageView image = new ImageView(getContext());
            // With full width and wrapped height, this lets each picture take the height that its
            // aspect ratio needs.
            image.setAdjustViewBounds(true);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(image, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ImageUtil.load(getContext(), url.trim(), image);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void throwable(Throwable throwable) {
        showThrowable(throwable);
    }
}
