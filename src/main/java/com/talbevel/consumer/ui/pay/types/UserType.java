/*
 * Holds one string constant, type, readable through the interface name.
 */
package com.talbevel.consumer.ui.pay.types;

public interface UserType {
    String type = "";
}
