/*
 * Declares RecomTopResult, an empty BaseModel subclass with no fields of its own.
 */
package com.dalsalor.zero.main.home.model

import com.dalsalor.zero.base.BaseModel

class RecomTopResult : BaseModel()
