package com.talbevel.consumer.entity.merchant;

import java.io.Serializable;

/**
 * 商家
 */
public class MerchantEntity implements Serializable {
}
