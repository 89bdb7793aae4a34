/*
 * Declares MyGameResult as an empty class with no fields.
 */
package com.dalsalor.zero.bean.game

class MyGameResult
