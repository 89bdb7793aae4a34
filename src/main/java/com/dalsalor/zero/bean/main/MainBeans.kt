/*
 * MessageStatusBean, RankListBean and RankTagBean extend BaseModel; the other five types here are
 * empty classes.
 */
package com.dalsalor.zero.bean.main

import com.dalsalor.zero.base.BaseModel

class CheckVerData

class InitBean

class MessageStatusBean : BaseModel()

class PopV3Bean

class PopupAppBean

class RankListBean : BaseModel()

class RankTagBean : BaseModel()

class RedPacketPopupBean
