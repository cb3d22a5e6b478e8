package com.talbevel.consumer.entity;

/**
 * One offline (in-store) order; the offline order screen does not show its content yet.
 */
public class OffLineOrderEntity {
}
