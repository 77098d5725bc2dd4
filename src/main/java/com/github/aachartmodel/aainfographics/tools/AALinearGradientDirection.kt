/*
 * Eight directions in which a linear gradient can run.
 */
package com.github.aachartmodel.aainfographics.tools

enum class AALinearGradientDirection {
    ToTop,
    ToBottom,
    ToLeft,
    ToRight,
    ToTopLeft,
    ToTopRight,
    ToBottomLeft,
    ToBottomRight
}
