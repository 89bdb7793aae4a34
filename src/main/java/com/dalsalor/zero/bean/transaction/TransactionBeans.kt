package com.dalsalor.zero.bean.transaction

import com.dalsalor.zero.base.BaseModel

class GameAccountBean

/** 转售账号协议的返回 */
class SaleAccountBean {
    /** 游戏账号的ID */
    var account: String? = null
    var gameId: Int? = null
    /** 游戏角色ID */
    var gameUserId: String? = null
    /** 换购币(已弃用) */
    var hblBalance: Double? = null
    /** 选角简述 */
    var summary: String? = null
    var serverId: String? = null
    var serverName: String? = null
    /** 投资券(已弃用) */
    var ttbBalance: Double? = null
    /** 出售方手机号码 */
    var sellUserPhone: String? = null
    /** 出售方用户名 */
    var sellUserName: String? = null
}

class TransactionBean

class TransactionBuyBean

class TransactionGameBean

class TransactionListBean : BaseModel()

class TransactionOrderBean {
    var orderId: String? = null
    /** 支付信息 */
    var payInfo: String? = null
    /** 支付方式 (1-支付宝 2-微信 3-银行卡) */
    var type: Int? = null
}

class TransactionOrderDetailBean

class TransactionPayBean {
    /** 支付宝加密字符串 */
    var payInfo: String? = null
    /** 支付结果 (以最后回调的结果为准) */
    var payResult: String? = null
    /** 支付状态 0-待支付 1-已支付 */
    var status: Int? = null
}

class TransactionPayResultBean {
    /** ON:已完成  WAIT_PAY: 等待付款  ORDER_CLOSED: 订单关闭 */
    var status: String? = null
}

class TransactionSellBean
