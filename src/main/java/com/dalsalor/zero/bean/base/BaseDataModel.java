/*
 * Response model carrying a single data value of type T, alongside code and message.
 */
package com.dalsalor.zero.bean.base;

import com.dalsalor.zero.base.BaseModel;

public class BaseDataModel<T> extends BaseModel {
    public T data;

    public T getData() {
        return data;
    }
}
