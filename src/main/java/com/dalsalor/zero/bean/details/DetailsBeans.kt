/*
 * Game detail types. Only OpenServerBean extends BaseModel and gains code, message and isSuccess;
 * the rest are empty.
 */
package com.dalsalor.zero.bean.details

import com.dalsalor.zero.base.BaseModel

class GameCommentBean

class GameInfoResult

class GameRelateResult

class GameTopicBean

class OpenServerBean : BaseModel()

class RelaSubjectBean

class TopicLikeBean
