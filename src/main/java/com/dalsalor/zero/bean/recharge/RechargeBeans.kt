/*
 * RechargeData only inherits code, message and isSuccess from BaseModel.
 */
package com.dalsalor.zero.bean.recharge

import com.dalsalor.zero.base.BaseModel

class RechargeData : BaseModel()
