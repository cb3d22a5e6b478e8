/*
 * Integer codes that identify kinds of events passed between screens.
 */
package com.talbevel.consumer.eventbus;

public interface EventCode {
    int ChangeStoreTitle = 0X01;
}
