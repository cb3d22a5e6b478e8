/*
 * Binds each floor of the home screen's multi-type list to its own layout. Most floors carry a
 * header image URL and a list of child entries from getList(), and convert picks the layout's
 * binding by view type. Banner floors feed the child list into a rotating banner, and the special
 * floor fills up to six fixed image slots. The category, flash-sale, brand and enjoy-shopping
 * floors build a nested RecyclerView with one of the small child adapters. Every tap on a child
 * entry, through any of these paths, is passed to the single listener held in onItemClickListener.
 */
package com.talbevel.consumer.ui.main.home.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.talbevel.adapterhelper.BaseMultiItemQuickAdapter;
import com.talbevel.adapterhelper.BaseQuickAdapter;
import com.talbevel.adapterhelper.BaseViewHolder;
import com.talbevel.consumer.R;
import com.talbevel.consumer.entity.home.HomeEntity;
import com.talbevel.consumer.entity.home.HomeMultipleType;
import com.talbevel.consumer.util.DispalyUtil;
import com.talbevel.consumer.util.ImageUtil;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class HomeAdapter extends BaseMultiItemQuickAdapter<HomeEntity, BaseViewHolder> {


    /**
     * The one outward callback that every nested click path reports to with the tapped
     * HomeFloorEntity. The click handlers read this field when the tap happens, so it can be set
     * after binding; while it is null, taps do nothing.
     */
    private OnItemClickListener onItemClickListener;
    int position = 0;

    /**
     * Each floor type is registered with its layout here, and the view type that convert switches
     * on comes from this mapping. An unregistered type gets item_defatlt and falls into convert's
     * default branch, which binds nothing.
     */
    public HomeAdapter(Context context, List<HomeEntity> data) {
        super(data);
        setDefaultViewTypeLayout(R.layout.item_defatlt);
        addItemType(HomeMultipleType.TOP_BANNER, R.layout.fragment_home_banner_top);
        addItemType(HomeMultipleType.BANNER, R.layout.fragment_home_banner);
        addItemType(HomeMultipleType.TYPE, R.layout.fragment_home_type);
        addItemType(HomeMultipleType.BRAND, R.layout.fragment_home_brand);
        addItemType(HomeMultipleType.SPECIAL, R.layout.fragment_home_special);
        addItemType(HomeMultipleType.ENJOY_SHOPPING, R.layout.fragment_home_enjoyshopping);
        addItemType(HomeMultipleType.SEC_KILL, R.layout.fragment_home_second);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity item) {
        switch (helper.getItemViewType()) {
            // TOP_BANNER and BANNER are bound the same way and differ only in the layout they
            // inflate.
            case HomeMultipleType.TOP_BANNER:
                Banner banner = helper.getView(R.id.banner);
                setBanner(banner, item.getList());
                break;
            case HomeMultipleType.BANNER:
                Banner banner2 = helper.getView(R.id.banner);
                setBanner(banner2, item.getList());
                break;
            case HomeMultipleType.TYPE:
                RecyclerView recyclerview_hometype = helper.getView(R.id.recyclerview_hometype);
                setHomeType(recyclerview_hometype, item.getList());
                break;
            // SEC_KILL, BRAND and ENJOY_SHOPPING share a pattern: load the floor's header image
            // into R.id.image, then pass the child list to a helper that sets up the nested
            // RecyclerView.
            case HomeMultipleType.SEC_KILL:
                ImageView imageView_secKill = helper.getView(R.id.image);
                ImageUtil.load(mContext, item.getImgUrl(), imageView_secKill);
                RecyclerView recyclerview_secKill = helper.getView(R.id.recyclerview_homesecond);
                setHomeSecKill(recyclerview_secKill, item.getList());
                break;
            case HomeMultipleType.BRAND:
                ImageView imageView_brand = helper.getView(R.id.image);
                ImageUtil.load(mContext, item.getImgUrl(), imageView_brand);
                RecyclerView recyclerview_brand = helper.getView(R.id.recyclerview_homebrand);
                setHomeBrand(recyclerview_brand, item.getList());
                break;
            case HomeMultipleType.SPECIAL:
                 ImageView imageView_special = helper.getView(R.id.image);
                ImageUtil.load(mContext, item.getImgUrl(), imageView_special);
                // The header image is already loaded at this point, so a floor with no children
                // still shows its header.
                List<HomeEntity.HomeFloorEntity> datas = item.getList();
                // With a null or empty list the switch exits here, and the six slots keep whatever
                // visibility the layout or an earlier bind of this holder gave them.
                if (datas == null || datas.size() == 0) {
                    break;
                }
                ImageView image_left = helper.getView(R.id.image_left);
                final ImageView image_right_top = helper.getView(R.id.image_right_top);
                ImageView image_right_below = helper.getView(R.id.image_right_below);
                ImageView image_bottom_left = helper.getView(R.id.image_bottom_left);
                ImageView image_bottom_middle = helper.getView(R.id.image_bottom_middle);
                ImageView image_bottom_right = helper.getView(R.id.image_bottom_right);
                int windowWidth = DispalyUtil.getWindowWidth(mContext);
                // realsize ends up as the smaller of the entry count and the six slots. For
                // example, 4 entries give 4, and 9 entries give 6, so entries past the sixth are
                // never shown.
                int realsize=6;
                final ImageView[] imageViews = {image_left, image_right_top, image_right_below, image_bottom_left, image_bottom_middle, image_bottom_right};
                int datasize = datas.size();
                int imageviewsize = imageViews.length;
                if (datasize < imageviewsize) {
                    realsize = datasize;
                }else{
                    realsize=imageviewsize;
                }

                for (int i = 0; i < realsize; i++) {
                    // Each used slot is made visible again because the holder may be recycled from
                    // a bind that hid some slots.
                    imageViews[i].setVisibility(View.VISIBLE);
                    position=i;
                    // each image opens its own entry
                    final int index = i;
                    ImageUtil.load(mContext, datas.get(i).getImgUrl(), imageViews[i]);
                    imageViews[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClick(datas.get(index));
                            }
                        }
                    });
                }
                // Unused slots, from index datasize up to 5, are set INVISIBLE so they keep their
                // space in the layout. With 4 entries, slots 4 and 5 are hidden.
                if (datasize < imageviewsize) {
                    for (int i = imageviewsize-1; i >=datasize; i--) {
                        imageViews[i].setVisibility(View.INVISIBLE);
                    }
                }
                break;
            case HomeMultipleType.ENJOY_SHOPPING:
                ImageView imageView_exjoyshopping = helper.getView(R.id.image);
                ImageUtil.load(mContext, item.getImgUrl(), imageView_exjoyshopping);
                RecyclerView recyclerview_enjoyshopping = helper.getView(R.id.recyclerview_enjoyshopping);
                RecyclerView recyclerview_enjoyshopping_bottom = helper.getView(R.id.recyclerview_enjoyshopping1);
                setHomeEnjoyShopping(recyclerview_enjoyshopping, recyclerview_enjoyshopping_bottom, item.getList());
                break;
            default:
                break;
        }

    }

    /**
     * The floor entities themselves are passed to setImages, so the loader casts each path back to
     * HomeFloorEntity to get its URL. The banner's click position indexes the same list.
     */
    private void setBanner(Banner banner, final List<HomeEntity.HomeFloorEntity> datas) {
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                HomeEntity.HomeFloorEntity homeFloorEntity = (HomeEntity.HomeFloorEntity) path;
                ImageUtil.load(context, homeFloorEntity.getImgUrl(), imageView);
            }
        });
        banner.setOnBannerListener(position -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(datas.get(position));
            }
        });
        // Pages rotate every 5000 ms. start() comes last, after the loader, listener and images
        // are set.
        banner.setDelayTime(5000);
        banner.setImages(datas);
        banner.start();

    }

    /**
     * Child entries are laid out in a five-column grid. Because the adapter shows the same list, a
     * click position maps directly into datas.
     */
    private void setHomeType(RecyclerView recyclerView, final List<HomeEntity.HomeFloorEntity> datas) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        recyclerView.setLayoutManager(gridLayoutManager);
        HomeTypeAdapter adapter = new HomeTypeAdapter(datas);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(datas.get(position));
                }
            }
        });
    }

    /**
     * Shows the children as one horizontally scrolling row. Click positions index datas directly.
     */
    private void setHomeSecKill(RecyclerView recyclerView, final List<HomeEntity.HomeFloorEntity> datas) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        HomeSecKillAdapter adapter = new HomeSecKillAdapter(datas);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(datas.get(position));
                }

            }
        });
    }

    /**
     * Shows at most four brands in a two-column grid, which makes a 2×2 block. Longer lists are
     * cut with subList, a view of the first four entries. A null list leaves the RecyclerView
     * untouched.
     */
    private void setHomeBrand(RecyclerView recyclerView, List<HomeEntity.HomeFloorEntity> datas) {
        if (datas != null) {
            if (datas.size() > 4) {//首页品牌专区最多显示4个
                datas = datas.subList(0, 4);
            }

            // This copy exists because the parameter may have been reassigned, and the anonymous
            // listener can only capture an effectively final variable.
            final List<HomeEntity.HomeFloorEntity> finalDatas = datas;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
            recyclerView.setLayoutManager(gridLayoutManager);
            HomeBrandAdapter adapter = new HomeBrandAdapter(datas);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(finalDatas.get(position));
                    }
                }
            });
        }
    }

    /**
     * Splits the floor between two grids. An empty or null list returns at once. A single entry
     * goes into the two-column top grid alone. Otherwise the list is capped at five, the first two
     * go on top and the rest, up to three, go into the three-column bottom grid.
     */
    private void setHomeEnjoyShopping(RecyclerView recyclerView, RecyclerView bottomRecyclerView, List<HomeEntity.HomeFloorEntity> mdatas) {
        if (mdatas == null || mdatas.size() == 0) {
            return;
        }
        // Because the empty case has already returned, this branch runs only for exactly one
        // entry, and the bottom RecyclerView is left unset.
        if(mdatas.size()<2){
            final List<HomeEntity.HomeFloorEntity> datas = mdatas;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
            recyclerView.setLayoutManager(gridLayoutManager);
            HomeEnjoyShoppingAdapter adapter = new HomeEnjoyShoppingAdapter(datas);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(datas.get(position));
                    }
                }
            });

        }else {
            final List<HomeEntity.HomeFloorEntity> datas;
            if (mdatas.size() > 5) {//最多5个
                datas = mdatas.subList(0, 5);
            } else {
                datas = mdatas;
            }
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
            recyclerView.setLayoutManager(gridLayoutManager);
            final HomeEnjoyShoppingAdapter adapter = new HomeEnjoyShoppingAdapter(datas.subList(0, 2));//取出前2个
            recyclerView.setAdapter(adapter);

            GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mContext, 3);
            bottomRecyclerView.setLayoutManager(gridLayoutManager2);
            // With exactly two entries, this subList is empty and the bottom grid shows nothing.
            final HomeEnjoyShoppingAdapter adapter2 = new HomeEnjoyShoppingAdapter(datas.subList(2, datas.size()));//取出其余的（最多3个）
            bottomRecyclerView.setAdapter(adapter2);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(datas.get(position));
                    }
                }
            });
            adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (onItemClickListener != null) {
                        // The bottom adapter starts at index 2 of datas, so its positions are
                        // shifted back by 2. With five entries, bottom position 1 maps to
                        // datas.get(3).
                        onItemClickListener.onItemClick(datas.get(position + 2));
                    }
                }
            });
        }
    }

    private void setHomeRecommend(RecyclerView recyclerView, List<HomeEntity.HomeFloorEntity> datas) {
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * This is the contract for outward clicks: it receives the child entry behind whichever banner
     * page, grid cell or image slot was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(HomeEntity.HomeFloorEntity homeFloorEntity);
    }
}
