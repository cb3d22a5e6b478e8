/*
 * String codes for three payment ways. ALIPAY is the code AliPayHandler reports on success.
 */
package com.talbevel.consumer.ui.pay.types;

public interface PayWay {
    String ALIPAY = "ALIPAY";
    String BALANCEPAYMENT = "BALANCEPAYMENT";
    String MICROPAYMENT = "MICROPAYMENT";

}
