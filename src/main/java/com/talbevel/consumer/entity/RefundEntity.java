package com.talbevel.consumer.entity;

/**
 * One refund application of the user's refund list; nothing reads its content.
 */
public class RefundEntity {
}
