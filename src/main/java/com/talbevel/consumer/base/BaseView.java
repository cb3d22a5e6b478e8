package com.talbevel.consumer.base;

/**
 * What every screen's view offers its presenter: a message to show and a failed request.
 */
public interface BaseView {

    void showMsg(String msg);

    void throwable(Throwable throwable);
}
