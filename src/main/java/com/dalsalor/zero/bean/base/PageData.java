/*
 * One page of results: the items in list plus an int total.
 */
package com.dalsalor.zero.bean.base;

import java.util.List;

/**
 * 一页数据
 */
public class PageData<T> {
    public List<T> list;
    public int total;
}
