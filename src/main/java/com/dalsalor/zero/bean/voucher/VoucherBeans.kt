/*
 * Declares InvestCard, OrderStatusBean, VoucherBase and VoucherDetailBean as empty classes.
 */
package com.dalsalor.zero.bean.voucher

class InvestCard

class OrderStatusBean

class VoucherBase

class VoucherDetailBean
