package com.talbevel.consumer.ui.main.mine;

import com.talbevel.consumer.R;
import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the fixed section menu as soon as the view is attached, and loads user data on request.
 */
public class MinePresenter extends MineContact.Presenter {
    @Override
    public void onAttached() {
        initSection();
    }

    /**
     * The names here are the keys MineFragment switches on, so renaming one breaks its click.
     */
    private void initSection() {
        List<SectionModel> sectionModelList = new ArrayList<>();
        sectionModelList.add(new SectionModel("全部订单", R.drawable.mine_order));
        sectionModelList.add(new SectionModel("我的收藏", R.drawable.mine_evalute));
        sectionModelList.add(new SectionModel("收支明细", R.drawable.mine_jifen));
        sectionModelList.add(new SectionModel("我的银行卡", R.drawable.mine_yinhangka));
        sectionModelList.add(new SectionModel("地址管理", R.drawable.mine_address));
        sectionModelList.add(new SectionModel("设置", R.drawable.mine_password));
        sectionModelList.add(new SectionModel("优品规则", R.drawable.mine_kefu));
        mView.initSection(sectionModelList);
    }


    /**
     * Both paths end the refresh, so the spinner never stays running after a failed request. The
     * loaded user replaces the stored one, so the tab shows it again when it resumes.
     */
    @Override
    void loadMine() {
        // Added to the composite subscription so the request is dropped along with the presenter's
        // other requests.
        mCompositeSubscription.add(ApiFactory.loadMine()
                .subscribe(response -> {
                            mView.finishRefresh();
                            SpUtil.setUserEntity(response.getData());
                            mView.upDateUserEntity(response.getData());
                        },
                        throwable -> {
                            mView.finishRefresh();
                            mView.throwable(throwable); }
                ));
    }
}
