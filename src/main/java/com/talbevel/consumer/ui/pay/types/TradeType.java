/*
 * String codes for four trade types, each constant equal to its own name.
 */
package com.talbevel.consumer.ui.pay.types;

public interface TradeType {
    String APP = "APP";
    String PC = "PC";
    String H5 = "H5";
    String WXJSAPI = "WXJSAPI";
}
