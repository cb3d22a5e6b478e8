package com.talbevel.consumer.response;

/**
 * 首页的响应数据结构
 */
public class HomeResponse {
}
