/*
 * Enum with a single constant, FIND_PASSWORD, whose fixed type value of 3 is returned by getType.
 */
package com.dalsalor.zero.enums;

/**
 * 短信验证码用途，getType() 为短信接口的 type 参数
 */
public enum SMSCode {
    /** 找回密码 */
    FIND_PASSWORD(3);

    private final int type;

    SMSCode(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
