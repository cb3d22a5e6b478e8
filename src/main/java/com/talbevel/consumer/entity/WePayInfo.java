package com.talbevel.consumer.entity;

/**
 * Answer of the WeChat prepay request (/pay/prepay); nothing reads its content.
 */
public class WePayInfo {
}
