/*
 * Declares ConsumeBean as an empty class with no fields.
 */
package com.dalsalor.zero.bean.coin

class ConsumeBean
