/*
 * HomeTemplateBean extends BaseModel; the other two home types are empty classes.
 */
package com.dalsalor.zero.bean.home

import com.dalsalor.zero.base.BaseModel

class HomePageContentBean

class HomeTemplateBean : BaseModel()

class HomeTopBean
