package com.dalsalor.zero.bean.welfare

import com.dalsalor.zero.base.BaseModel

class CheckApplyInfoResult

class CheckOpenServerTimeResult : BaseModel()

class CheckPriceResult

class GameWelfareResult

class GetAccountResult

class JoinRebateInfoResult {
    /** 0-已有预约 1-有预约但已过期 2-已经领取奖励 3-领取了奖励但未提交信息 4-可提交 5-审核失败 6-审核中 */
    var status: Int? = null
}

class RebateInfoResult {
    /** 0-还没达到 1-达到未领取 2-已领取 */
    var status: Int? = null
}

class RebateListResult {
    /** 2-审核成功 3-审核失败 */
    var status: Int? = null
}
