/*
 * Account-purchase models. Only the pay bean and the pay-result bean hold fields, each a single
 * nullable string; the other classes are empty.
 */
package com.dalsalor.zero.bean.buy_account

class BuyAccountBean

class BuyAccountOrderBean

class BuyAccountOrderDetailBean

class BuyAccountPayBean {
    /** 支付宝加密字符串 */
    var payInfo: String? = null
}

class BuyAccountPayResultBean {
    /** ON:已完成  WAIT_PAY: 等待付款  ORDER_CLOSED: 订单关闭 */
    var status: String? = null
}

class BuyAccountRecordBean

class BuyAccountSectionBean

class ProtocolBean
