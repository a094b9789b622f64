/*
 * Holds the base page addresses for the user's address, order, refund list and ticket pages. Each
 * one ends with a question mark, so callers append query parameters directly.
 */
package com.dravevel.commonnanning.common;

/**
 * class desc: 地址常量类
 */
public class HtmlConstant {
    public static final String HTML_MINE_ADDRESS = "https://shop.example/ucenter/address?";
    public static final String HTML_MINE_ORDER = "https://shop.example/order?";
    public static final String HTML_MINE_REFUND_LIST = "https://shop.example/refund/list?";
    public static final String HTML_MINE_TICKET = "https://shop.example/ucenter/ticket?";
}
