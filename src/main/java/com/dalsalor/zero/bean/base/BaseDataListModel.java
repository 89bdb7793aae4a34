/*
 * Response model whose data is a list of T, alongside the inherited code and message.
 */
package com.dalsalor.zero.bean.base;

import com.dalsalor.zero.base.BaseModel;

import java.util.List;

public class BaseDataListModel<T> extends BaseModel {
    public List<T> data;

    public List<T> getData() {
        return data;
    }
}
