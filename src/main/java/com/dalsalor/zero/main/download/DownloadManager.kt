/*
 * Creates one DownloadManager lazily on the first getInstance call and hands every caller its
 * single default OkHttpClient.
 */
package com.dalsalor.zero.main.download

import okhttp3.OkHttpClient

/**
 * 下载用的 OkHttpClient，全应用一个
 */
class DownloadManager private constructor() {

    val okHttpClient: OkHttpClient = OkHttpClient()

    companion object {
        private val manager by lazy { DownloadManager() }

        fun getInstance(): DownloadManager = manager
    }
}
