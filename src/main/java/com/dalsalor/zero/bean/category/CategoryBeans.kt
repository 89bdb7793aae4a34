package com.dalsalor.zero.bean.category

class CategoryGameBean

class GameTagBean
