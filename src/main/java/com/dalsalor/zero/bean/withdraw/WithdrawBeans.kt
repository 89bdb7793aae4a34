/*
 * Declares six empty classes, none with fields or members.
 */
package com.dalsalor.zero.bean.withdraw

class CheckPayPasswordBean

class CheckPayPasswordMSGBean

class ProfitWithdrawBean

class ProfitWithdrawRecordBean

class UpdatePayPasswordBean

class WithdrawResultBean
