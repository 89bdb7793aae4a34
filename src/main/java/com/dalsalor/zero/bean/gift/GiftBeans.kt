/*
 * Gift types. GetGiftBean alone extends BaseModel for code, message and isSuccess; the rest are
 * empty.
 */
package com.dalsalor.zero.bean.gift

import com.dalsalor.zero.base.BaseModel

class GetGiftBean : BaseModel()

class GiftBean

class GiftDetailBean

class MyGiftBean

class ReceivableSubAccountBean

class ReceiveGiftResultBean

class SubAccountReceiveBean
