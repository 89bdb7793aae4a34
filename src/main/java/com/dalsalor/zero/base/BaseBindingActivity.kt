/*
 * Activity base that asks the subclass's createBinding for a ViewBinding and sets its root as the
 * content view. Subclasses can read binding, but only this class assigns it.
 */
package com.dalsalor.zero.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding

/**
 * 带 ViewBinding 的页面基类：onCreate 中由 createBinding() 生成绑定并设为内容视图
 */
abstract class BaseBindingActivity<B : ViewBinding> : BaseActivity() {

    lateinit var binding: B
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        setContentView(binding.root)
    }

    abstract fun createBinding(): B
}
