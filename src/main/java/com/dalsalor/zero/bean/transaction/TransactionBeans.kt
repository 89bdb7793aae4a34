package com.dalsalor.zero.bean.transaction

import com.dalsalor.zero.base.BaseModel

class GameAccountBean

class SaleAccountBean

class TransactionBean

class TransactionBuyBean

class TransactionGameBean

class TransactionListBean : BaseModel()

class TransactionOrderBean

class TransactionOrderDetailBean

class TransactionPayBean

class TransactionPayResultBean

class TransactionSellBean
