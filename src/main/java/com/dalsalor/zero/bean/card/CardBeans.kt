/*
 * Declares MoneyCardBean, SuperCardListBean, UserCardBean and ZeroCardListBean as empty classes.
 */
package com.dalsalor.zero.bean.card

class MoneyCardBean

class SuperCardListBean

class UserCardBean

class ZeroCardListBean
