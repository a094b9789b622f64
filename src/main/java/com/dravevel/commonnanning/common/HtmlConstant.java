package com.dravevel.commonnanning.common;

/**
 * class desc: 地址常量类
 */
public class HtmlConstant {
    /**
     * Each address ends in '?' so callers append query parameters directly.
     */
    public static final String HTML_MINE_ADDRESS = "http://shop.example/ucenter/address?";
    public static final String HTML_MINE_ORDER = "http://shop.example/order?";
    public static final String HTML_MINE_REFUND_LIST = "http://shop.example/refund/list?";
    public static final String HTML_MINE_TICKET = "http://shop.example/ucenter/ticket?";
}
