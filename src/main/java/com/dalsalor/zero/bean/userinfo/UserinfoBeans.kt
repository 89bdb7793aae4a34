/*
 * UserData holds nullable id, name and mobile strings and is the data UserViewModel receives.
 * CheckBean extends BaseModel; the rest are empty.
 */
package com.dalsalor.zero.bean.userinfo

import com.dalsalor.zero.base.BaseModel

class CheckBean : BaseModel()

class DemandSwitchBean

class OpenOnLineTimeResult

class UserData {
    var userId: String? = null
    var username: String? = null
    var mobile: String? = null
}

class UserExperienceBean
