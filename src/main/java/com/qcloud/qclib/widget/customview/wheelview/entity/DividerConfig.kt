/*
 * Holds two wheel divider flags that are read-only from outside; each setter returns the same
 * config so calls chain, e.g. setVisible_2(false).setShadowVisible_2(true).
 */
package com.qcloud.qclib.widget.customview.wheelview.entity

/**
 * 滚轮分割线配置: 是否显示选中项上下的分割线, 是否显示选中项的底色
 */
class DividerConfig {
    var isVisible = true
        private set
    var isShadowVisible = false
        private set

    fun setVisible_2(visible: Boolean): DividerConfig {
        isVisible = visible
        return this
    }

    fun setShadowVisible_2(shadowVisible: Boolean): DividerConfig {
        isShadowVisible = shadowVisible
        return this
    }
}
