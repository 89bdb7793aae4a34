/*
 * Declares MessageReplayBean as an empty class with no fields.
 */
package com.dalsalor.zero.bean.messagereplay

class MessageReplayBean
