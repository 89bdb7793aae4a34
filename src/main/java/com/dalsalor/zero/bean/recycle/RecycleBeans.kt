/*
 * Declares RecycleGameBean, RecycleGameUserListBean and RecycleRecordBean as empty classes.
 */
package com.dalsalor.zero.bean.recycle

class RecycleGameBean

class RecycleGameUserListBean

class RecycleRecordBean
