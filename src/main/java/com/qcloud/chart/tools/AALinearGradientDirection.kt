package com.qcloud.chart.tools

/**
 * 线性渐变方向枚举
 */
enum class AALinearGradientDirection {
    /**
     * 线性渐变方向：朝上
     */
    ToTop,

    /**
     * 线性渐变方向：朝下
     */
    ToBottom,

    /**
     * 线性渐变方向：朝左
     */
    ToLeft,

    /**
     * 线性渐变方向：朝右
     */
    ToRight,

    /**
     * 线性渐变方向：左上
     */
    ToTopLeft,

    /**
     * 线性渐变方向：右上
     */
    ToTopRight,

    /**
     * 线性渐变方向：左下
     */
    ToBottomLeft,

    /**
     * 线性渐变方向：右下
     */
    ToBottomRight
}
