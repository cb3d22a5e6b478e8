package com.talbevel.consumer.eventbus;

/**
 * 订单变化时刷新购物车
 */
public class OrderEvent {
}
