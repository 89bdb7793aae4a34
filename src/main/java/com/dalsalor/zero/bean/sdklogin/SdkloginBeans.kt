/*
 * Declares TokenData as an empty class with no fields.
 */
package com.dalsalor.zero.bean.sdklogin

class TokenData
