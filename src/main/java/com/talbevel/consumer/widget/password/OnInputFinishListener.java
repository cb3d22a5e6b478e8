package com.talbevel.consumer.widget.password;

/**
 * Receives the password once all of its digits are typed.
 */
public interface OnInputFinishListener {

    void onFinish(String pass);
}
