/*
 * Declares MessageBean, MessageDetailBean and MessageGroupBean as empty classes.
 */
package com.dalsalor.zero.bean.message

class MessageBean

class MessageDetailBean

class MessageGroupBean
