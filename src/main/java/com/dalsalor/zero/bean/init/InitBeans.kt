/*
 * Declares AppDeviceInitBean and GDTChannelBean as empty classes.
 */
package com.dalsalor.zero.bean.init

class AppDeviceInitBean

class GDTChannelBean
