/*
 * Declares nine empty classes, none with fields or members.
 */
package com.dalsalor.zero.bean.im

class EnterTeamBean

class GameTeamMessageBean

class NoticeBean

class RecommendGroupBean

class RedPacketPagBean

class RedPacketRecordBean

class RedPacketRecordTotalBean

class TeamDetailBean

class ToolBean
