/*
 * Response model whose data is one PageData page of T items.
 */
package com.dalsalor.zero.bean.base;

import com.dalsalor.zero.base.BaseModel;

public class BasePageModel<T> extends BaseModel {
    public PageData<T> data;

    public PageData<T> getData() {
        return data;
    }
}
