/*
 * Store dynamic tab page: it inflates fragment_store_dynamic and routes messages and errors to the
 * BaseFragment toast helpers. Its view setup and lazy load do nothing.
 */
package com.talbevel.consumer.ui.store.fragment.storedynamic;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseFragment;

public class StoreDynamicFragment extends BaseFragment<StoreDynamicPresenter> implements StoreDynamicContact.View {

    private String storeId;

    /**
     * Returns this so the owner can create and configure the fragment in one expression, as
     * StoreHomeActivity does.
     */
    public StoreDynamicFragment setStoreId(String storeId) {
        this.storeId = storeId;
        return this;
    }


    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void throwable(Throwable throwable) {
        showThrowable(throwable);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_store_dynamic;
    }

    @Override
    public void initView() {
    }

    @Override
    protected void lazyLoad() {

    }
}
