/*
 * Draws an animated scan effect across the whole of its own bounds in one of four styles: grid,
 * radar fill, both, or a single line. The first onLayout records the bounds and builds the corner
 * path and an endlessly repeating animator, which starts at once. Each animator tick moves one
 * shared Matrix vertically, applies it to every gradient shader and calls invalidate. onDraw then
 * picks the style and lazily builds the grid path and gradients it needs. Because paths, gradients
 * and the animator are built only once, later color, density or speed changes reach only the
 * pieces not yet built.
 */
package com.qcloud.qzxing.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * ══════════════════════════════════════════════════════════
 *  扫描条（动画条）视图
 * ══════════════════════════════════════════════════════════
 */

class ScanBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ScanBarCallBack {

    /**
     * Latest animator value, running from minus the view height up to 0; used both as the shader
     * offset and by the line style's y position.
     */
    private var animatedValue = 0f          // 动画值
    private var mScanStyle = 0              // 扫描条样式
    private var frameLeft = 0f              // left
    private var frameRight = 0f             // right
    private var frameBottom = 0f            // bottom
    private var frameTop = 0f               // top

    private var mValueAnimator: ValueAnimator? = null   // 动画
    private var mScanMatrix: Matrix? = null             // 渐变色矩阵类

    private var mBoundaryLinePath: Path? = null         // 边框Path
    private var mGridPath: Path? = null                 // 网格Path

    private var mLinearGradientRadar: LinearGradient? = null    // 雷达样式

    private var mLinearGradientLine: LinearGradient? = null     // 无拖影直线样式

    private var mLinearGradientGrid: LinearGradient? = null     // 网格样式

    private val mScanPaintGriding = Paint(Paint.ANTI_ALIAS_FLAG)        // 网格画笔
    private val mScanPaintRadio = Paint(Paint.ANTI_ALIAS_FLAG)          // 填充画笔
    private val mScanPaintLine = Paint()                                // 无拖影直线画笔

    private var mGridLineWidth = 2f                     // 网格线宽
    /**
     * Cells per side; the grid path draws density + 1 lines in each direction, including both
     * edges.
     */
    private var mGridDensity = 40                       // 网格密度 -其实就是网格个数
    private val mCornerLineLen = 50f                    // 边角线长

    /**
     * Duration in milliseconds of one sweep; it is read only when the animator is created.
     */
    private var mScanSpeed = 1800                       // 动画时间，实为动画速度，值越小越快
    private var mScanColor = Color.RED                  // 扫描线颜色

    /**
     * Values for mScanStyle; onDraw's else branch draws any other value the same as STYLE_HYBRID.
     */
    companion object {
        /**
         * 网格
         */
        const val STYLE_GRID = 0

        /**
         * 雷达，纵向渐变填充
         */
        const val STYLE_RADAR = 1

        /**
         * 网格+雷达混合
         */
        const val STYLE_HYBRID = 2

        /**
         * 带透明渐变的横线
         */
        const val STYLE_LINE = 3
    }

    init {
        initView()
    }

    private fun initView() {
        // 网格画笔样式
        mScanPaintGriding.apply {
            style = Paint.Style.STROKE
            strokeWidth = mGridLineWidth
        }

        // 填充画笔样式
        mScanPaintRadio.apply {
            style = Paint.Style.FILL
        }

        mScanPaintLine.apply {
            style = Paint.Style.FILL
            strokeWidth = 10f // 线的宽度
            isAntiAlias = true
        }

        // One matrix is shared by all three gradients; this initial offset holds only until the
        // first animator update overwrites it.
        mScanMatrix = Matrix()
        mScanMatrix!!.setTranslate(0f, 30f)
    }

    /**
     * The frame uses local coordinates, so left and top are always 0 and right/bottom are the
     * view's width and height.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        frameLeft = 0f
        frameTop = 0f
        frameRight = (right - left).toFloat()
        frameBottom = (bottom - top).toFloat()

        initBoundaryAndAnimator()
    }

    /**
     * Both null checks make this run its body only on the first layout, so a later size change
     * keeps the old path and sweep distance.
     */
    private  fun initBoundaryAndAnimator(){
        if (mBoundaryLinePath == null) {
            mBoundaryLinePath =
                Path().apply { moveTo(frameLeft, frameTop + mCornerLineLen) }
            mBoundaryLinePath?.apply {
                lineTo(frameLeft, frameTop) // left Top
                lineTo(frameLeft + mCornerLineLen, frameTop)
                moveTo(frameRight - mCornerLineLen, frameTop) // right Top
                lineTo(frameRight, frameTop)
                lineTo(frameRight, frameTop + mCornerLineLen)
                moveTo(frameRight, frameBottom - mCornerLineLen) // right Bottom
                lineTo(frameRight, frameBottom)
                lineTo(frameRight - mCornerLineLen, frameBottom)
                moveTo(frameLeft + mCornerLineLen, frameBottom) // left Bottom
                lineTo(frameLeft, frameBottom)
                lineTo(frameLeft, frameBottom - mCornerLineLen)
            }
        }
        // 初始化动画
        if (mValueAnimator == null) {
            // The sweep distance equals the view height, so the effect travels the full height
            // once per cycle.
            initScanValueAnim(frameBottom - frameTop)
        }
    }


    override fun onDraw(canvas: Canvas) {
        // The path is null until the first layout, so this skips drawing before the frame size is
        // known.
        if (mBoundaryLinePath == null) return

        when (mScanStyle) {
            STYLE_GRID -> {
                initGridPathAndStyle()
                // 绘制网格路径到画布上
                canvas.drawPath(mGridPath!!, mScanPaintGriding)
            }

            STYLE_HYBRID -> {
                initGridPathAndStyle()
                initRadarStyle()
                // 绘制网格路径到画布上
                canvas.drawPath(mGridPath!!, mScanPaintGriding)
                // 绘制填充矩形
                canvas.drawRect(frameLeft, frameTop, frameRight, frameBottom, mScanPaintRadio)
            }

            STYLE_RADAR -> {
                initRadarStyle()
                // 绘制填充矩形
                canvas.drawRect(frameLeft, frameTop, frameRight, frameBottom, mScanPaintRadio)
            }

            STYLE_LINE -> {
                // y = height - |animatedValue|; for a height of 600, a value of -600 gives y 0
                // (top) and 0 gives y 600 (bottom), so the line moves downward.
                initLineStyle()
                // 绘制扫描线
                canvas.drawLine(
                    0f,
                    (frameBottom - frameTop) - Math.abs(animatedValue),
                    getMeasuredWidth().toFloat(),
                    (frameBottom - frameTop) - Math.abs(animatedValue),
                    mScanPaintLine
                )
            }



            else -> {
                // Unknown style values fall back to the grid-plus-radar drawing.
                initGridPathAndStyle()
                initRadarStyle()
                // 绘制网格路径到画布上
                canvas.drawPath(mGridPath!!, mScanPaintGriding)
                // 绘制填充矩形
                canvas.drawRect(frameLeft, frameTop, frameRight, frameBottom, mScanPaintRadio)
            }
        }
    }

    private fun initRadarStyle() {
        // The gradient ends 1% below the bottom, so the color peak at 0.99 lands near the bottom
        // edge. For a height of 600 it peaks at about 600; a matrix offset of -600 moves it to
        // about 0, so the band sweeps top to bottom as the animator runs.
        if (mLinearGradientRadar == null) {
            // 渐变色：0-0.85之间透明，0.99处为扫描色
            mLinearGradientRadar = LinearGradient(
                0f,
                frameTop,
                0f,
                frameBottom + 0.01f * (frameBottom - frameTop),
                intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT, mScanColor, Color.TRANSPARENT),
                floatArrayOf(0f, 0.85f, 0.99f, 1f),
                Shader.TileMode.CLAMP
            )

            // 应用变换矩阵
            mLinearGradientRadar!!.setLocalMatrix(mScanMatrix)
            mScanPaintRadio.setShader(mLinearGradientRadar)
        }
    }



    private fun initLineStyle() {
        // Builds a fully transparent version of the scan color by keeping its last six hex digits
        // with alpha 00. For Color.RED, "ffff0000" becomes "#00ff0000", so the line fades to clear
        // at both ends of the measured width.
        if (mLinearGradientLine == null) {
            // 获取原始颜色的字符串表示
            val originalColorStr = Integer.toHexString(mScanColor)
            // 提取后6位（去掉可能的透明度前缀）
            val alphaPrefix = originalColorStr.substring(originalColorStr.length - 6, originalColorStr.length - 0)
            // 构建透明色（00 + 后6位）
            val transparentColor = Color.parseColor("#00$alphaPrefix")

            // 创建线性渐变，让两侧渐变为透明色
            mLinearGradientLine = LinearGradient(
                0f, 0f, getMeasuredWidth().toFloat(), 0f,
                intArrayOf(transparentColor, mScanColor, transparentColor),
                null,
                Shader.TileMode.CLAMP
            )

            mLinearGradientLine!!.setLocalMatrix(mScanMatrix)
            mScanPaintLine.setShader(mLinearGradientLine)
        }
    }


    private fun initGridPathAndStyle() {
        // 如果网格路径还未创建
        if (mGridPath == null) {
            // 创建一个新的网格路径对象
            mGridPath = Path()
            // Example: a width of 400 with density 40 gives cells 10 px wide.
            val cellWidth: Float = (frameRight - frameLeft) / (mGridDensity + 0f)
            val cellHeight: Float = ((frameBottom - frameTop) / (mGridDensity + 0f))

            // The inclusive range 0..density draws density + 1 vertical lines, the first and last
            // on the frame edges.
            for (i in 0..mGridDensity) {
                mGridPath!!.moveTo(frameLeft + i * cellWidth, frameTop)
                mGridPath!!.lineTo(frameLeft + i * cellWidth, frameBottom)
            }
            for (i in 0..mGridDensity) {
                mGridPath!!.moveTo(frameLeft, frameTop + i * cellHeight)
                mGridPath!!.lineTo(frameRight, frameTop + i * cellHeight)
            }
        }

        // 如果渐变还未创建
        if (mLinearGradientGrid == null) {
            // The transparent stretch ends at 0.5 rather than radar's 0.85, so the grid fades in
            // over half the height, a longer trail than the radar fill.
            mLinearGradientGrid = LinearGradient(
                0f,
                frameTop,
                0f,
                frameBottom + 0.01f * (frameBottom - frameTop),
                intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT, mScanColor, Color.TRANSPARENT),
                floatArrayOf(0f, 0.5f, 0.99f, 1f),
                Shader.TileMode.CLAMP
            )

            // 应用变换矩阵
            mLinearGradientGrid!!.setLocalMatrix(mScanMatrix)
            mScanPaintGriding.setShader(mLinearGradientGrid)
        }
    }

    private fun initScanValueAnim(height: Float) {
        mValueAnimator =  ValueAnimator().setDuration(mScanSpeed.toLong())

        // The value starts at -height and ends at 0; the DecelerateInterpolator makes the sweep
        // slow down near the bottom.
        mValueAnimator?.setFloatValues(-height, 0.0f)

        mValueAnimator?.repeatMode = ValueAnimator.RESTART
        mValueAnimator?.interpolator = DecelerateInterpolator()
        mValueAnimator?.repeatCount = ValueAnimator.INFINITE
        // Creates all three gradients on the first tick whatever the style, so every shader exists
        // to receive the updated matrix.
        mValueAnimator?.addUpdateListener { animation: ValueAnimator ->
            //以防万一
            if (mLinearGradientGrid == null)
                initGridPathAndStyle()


            if (mLinearGradientRadar == null)
                initRadarStyle()

            if (mLinearGradientLine == null)
                initLineStyle()
            // 更新当前动画进度
            if (mScanMatrix != null) {
                animatedValue = animation.animatedValue as Float
                mScanMatrix?.setTranslate(0f, animatedValue)
                mLinearGradientGrid?.setLocalMatrix(mScanMatrix)
                mLinearGradientRadar?.setLocalMatrix(mScanMatrix)
                mLinearGradientLine?.setLocalMatrix(mScanMatrix)
                invalidate()
            }
        }

        // The animator starts as soon as the first layout builds it, without waiting for
        // startScanAnimator.
        mValueAnimator!!.start()
    }
    /**
     * Cancels a running sweep so the update listener stops calling invalidate after the view
     * leaves the window.
     */
    override fun onDetachedFromWindow() {
        if (mValueAnimator != null && mValueAnimator!!.isRunning) {
            mValueAnimator!!.cancel()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Only affects gradients created after this call.
     */
    fun setScanColor(colorValue: Int) {
        this.mScanColor = colorValue
    }

    fun setScanSpeed(duration: Int) {
        this.mScanSpeed = duration
    }

    fun setScanStyle(scanStyle: Int) {
        this.mScanStyle = scanStyle
    }

    /**
     * The stroke width applies to the paint immediately; the density only affects a grid path not
     * yet built.
     */
    fun setScanGridStyle(strokeWidth: Float, density: Int) {
        this.mGridLineWidth = strokeWidth
        mScanPaintGriding.strokeWidth = strokeWidth
        this.mGridDensity = density
    }

    /**
     * Does nothing before the first layout, because the animator does not exist yet; calling start
     * on an existing animator restarts it from the beginning.
     */
    override fun startScanAnimator() {
        if (mValueAnimator != null) {
            mValueAnimator!!.start()
        }
    }

    override fun stopScanAnimator() {
        if (mValueAnimator != null && mValueAnimator!!.isRunning) {
            mValueAnimator!!.cancel()
        }
    }

    /**
     * The new style applies on the next draw, but the color and speed only reach gradients and the
     * animator that have not been created yet.
     */
    override fun setScanConfig(lineColor: Int, lineStyle: Int, lineSpeed: Int) {
        this.mScanColor = lineColor
        this.mScanStyle = lineStyle
        this.mScanSpeed = lineSpeed
        invalidate()
    }

    override fun cameraStartLaterInit() {}
}
