/*
 * Generic envelope for server replies: a status code and message, a single item in data or a list
 * in datas, and paging counters in page. Only getters exist, so values come from whatever fills
 * the private fields.
 */
package com.example.tomasyb.baselib.base.net.entity;

import java.util.List;

/**
 * 接口返回的统一格式: code 0 成功, 2 未登录; data 单个对象, datas 列表, page 分页信息
 */
public class BaseResponse<T> {

    /**
     * Stays 0 when never assigned, and DefaultObserver reads 0 as success.
     */
    private int code;
    private String message;
    private T data;
    private List<T> datas;
    private PageBean page;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public List<T> getDatas() {
        return datas;
    }

    public PageBean getPage() {
        return page;
    }

    /**
     * Paging counters. Each one reads 0 if it is never assigned.
     */
    public static class PageBean {
        private int currPage;
        private int totalPage;
        private int total;

        public int getCurrPage() {
            return currPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotal() {
            return total;
        }
    }
}
