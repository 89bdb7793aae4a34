/*
 * Declares SearchBean, SearchPopularGameBean and SearchPopularWordBean as empty classes.
 */
package com.dalsalor.zero.bean.search

class SearchBean

class SearchPopularGameBean

class SearchPopularWordBean
