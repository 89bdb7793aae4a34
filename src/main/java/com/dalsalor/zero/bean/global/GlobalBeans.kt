/*
 * Declares SpreadChannelBean as an empty class with no fields.
 */
package com.dalsalor.zero.bean.global

class SpreadChannelBean
