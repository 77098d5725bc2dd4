/*
 * Lets subclasses provide only a layout resource for the content view.
 */
package com.qc.support.view.aty

/**
 * Description: 简单的页面
 */
abstract class SimpleAty : BasicAty() {
    override fun setContentView() = setContentView(getLayoutRes())
    protected abstract fun getLayoutRes(): Int
}
