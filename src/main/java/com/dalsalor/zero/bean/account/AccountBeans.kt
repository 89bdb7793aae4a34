/*
 * Declares LogoutAccountBean as an empty class with no fields or members.
 */
package com.dalsalor.zero.bean.account

class LogoutAccountBean
