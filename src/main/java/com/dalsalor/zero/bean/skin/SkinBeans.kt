/*
 * Declares SkinBean as an empty class with no fields.
 */
package com.dalsalor.zero.bean.skin

class SkinBean
