/*
 * Declares ADData as an empty class with no fields.
 */
package com.dalsalor.zero.bean.splash

class ADData
