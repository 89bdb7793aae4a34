/*
 * Declares RookieBean as an empty class with no fields.
 */
package com.dalsalor.zero.bean.rookie

class RookieBean
