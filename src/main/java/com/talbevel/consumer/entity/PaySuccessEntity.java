package com.talbevel.consumer.entity;

import java.io.Serializable;

/**
 * Result of a finished payment; passed on to the pay-success screen, which reads nothing from it.
 */
public class PaySuccessEntity implements Serializable {
}
