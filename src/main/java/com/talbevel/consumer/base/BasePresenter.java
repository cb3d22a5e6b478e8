package com.talbevel.consumer.base;

import android.content.Context;

import rx.subscriptions.CompositeSubscription;

/**
 * A presenter is made by its screen, gets the view and a Context, then onAttached runs. Its
 * requests are added to mCompositeSubscription and are dropped together when the screen goes.
 */
public abstract class BasePresenter<V> {

    protected V mView;
    protected Context mContext;
    protected CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public void attach(V view, Context context) {
        mView = view;
        mContext = context;
        onAttached();
    }

    public void detach() {
        mCompositeSubscription.unsubscribe();
    }

    public abstract void onAttached();

    /**
     * Makes the presenter named by the type argument that a screen class gives its base class
     * (for example BaseActivity&lt;LoginPresenter&gt;); null when the screen names none.
     */
    @SuppressWarnings("unchecked")
    static <P extends BasePresenter> P create(Class<?> screen, Class<?> base) {
        for (Class<?> c = screen; c != null && c != base; c = c.getSuperclass()) {
            java.lang.reflect.Type type = c.getGenericSuperclass();
            if (type instanceof java.lang.reflect.ParameterizedType) {
                java.lang.reflect.Type arg = ((java.lang.reflect.ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class && BasePresenter.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return (P) ((Class<?>) arg).newInstance();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return null;
    }
}
