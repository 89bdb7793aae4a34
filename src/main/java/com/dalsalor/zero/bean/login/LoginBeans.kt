/*
 * LoginData carries the token and user fields. RegisterCheckBean.needCheck returns check, which is
 * false by default. VerificationEvent holds a web-check outcome, and VerifyIMGCodeBean adds mobile
 * to BaseModel.
 */
package com.dalsalor.zero.bean.login

import com.dalsalor.zero.base.BaseModel

class LoginData {
    var token: String? = null
    var userId: String? = null
    var username: String? = null
}

class RegisterCheckBean {
    /** 注册前是否要过网页验证 */
    var check: Boolean = false

    fun needCheck(): Boolean = check
}

/** 网页验证结果 */
class VerificationEvent(val isVerifySuccess: Boolean, val ticket: String?, val randStr: String?)

class VerifyIMGCodeBean : BaseModel() {
    /** 用户绑定的手机号，未绑定为空 */
    var mobile: String? = null
}
