/*
 * Common response fields. Any code other than 0, including the -1 that enqueue sets on failure,
 * makes isSuccess false.
 */
package com.dalsalor.zero.base;

/**
 * 接口返回基类：code 为 0 表示成功
 */
public class BaseModel {
    public int code;
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
