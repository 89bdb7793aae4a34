/*
 * CategoryGameBean holds only nullable fields, each starting as null, while GameTagBean is an
 * empty class.
 */
package com.dalsalor.zero.bean.category

class CategoryGameBean {
    var consCount: Int? = null
    var gameName: String? = null
    var gameTypeTag: String? = null
    var id: Int? = null
    var logo: String? = null
    var service: String? = null
    /** 剩余量码 */
    var surplusCount: Int? = null
    var tagList: List<String>? = null
    /** 标签类型（1: 游戏分类标签，2：攻略分类标签，3：问答分类标签，4：公告分类标签） */
    var tagType: Int? = null
    var typeName: String? = null
}

class GameTagBean
