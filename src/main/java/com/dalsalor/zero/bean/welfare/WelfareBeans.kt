package com.dalsalor.zero.bean.welfare

import com.dalsalor.zero.base.BaseModel

class CheckApplyInfoResult

class CheckOpenServerTimeResult : BaseModel()

class CheckPriceResult

class GameWelfareResult

class GetAccountResult

class JoinRebateInfoResult

class RebateInfoResult

class RebateListResult
