/*
 * Draws a row of star icons and lets the user set a rating by touching it. The init block reads
 * the XML attributes first, so the star size is known before the full-star icon is rendered into a
 * square bitmap. That bitmap then becomes a shader on the paint, so filled stars are painted as
 * rectangles showing the icon. Touch position becomes a score through setMark, which rounds it,
 * notifies the listener and redraws. dispatchTouchEvent saves the previous mark on each press, so
 * releasing over the first star can clear a rating of 1.
 */
package com.qcloud.qclib.widget.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.qcloud.qclib.R
import kotlin.math.ceil

class StarView @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0) :View(mContext,attrs, defStyleAttr){
    private val mPaint = Paint()
    /**
     * 星星的个数
     */
    private var starNum:Int = 0

    /**
     * 星星的大小
     */
    private var starSize:Int = 0

    /**
     * 星星的间距
     */
    private var starDistance:Int = 0

    /**
     * 满星星Bitmap
     */
    private var starFullBitmap: Bitmap?=null


    /**
     * 空星星Drawable
     */
    private var starEmptyDrawable: Drawable?=null
    var onStartChangeListener: OnStarChangeListener?=null
    /**
     * 星星的评分
     */
    private var starMark:Float = 0f
    /**
     * 是否只按整颗星星评分
     */
    var isFull:Boolean = false
    /**
     * 星星是否可以评分
     */
    var isClick:Boolean = false

    /**
     * 上次评分
     */
    private var lastMark:Float = starMark

    init {
        lastMark = starMark

        // 设置可点击 默认设置五个星星
        starNum = 5
        isClick = true

        // Must run before initView, because initView builds the shader from the bitmap that
        // initAttr loads.
        initAttr(attrs)
        initView()
    }
    private fun initAttr(attrs: AttributeSet?){
        var typeArray = mContext.obtainStyledAttributes(attrs, R.styleable.StarView)
        try {
            starNum = typeArray.getInteger(R.styleable.StarView_starsNum,5)
            starSize = typeArray.getDimension(R.styleable.StarView_starSize,20.0f).toInt()
            starDistance = typeArray.getDimension(R.styleable.StarView_starDistance,0.0f).toInt()
            isClick = typeArray.getBoolean(R.styleable.StarView_starClickable,true)
            // This relies on starSize being read a line earlier, since drawableToBitmap sizes its
            // bitmap from it.
            starFullBitmap = drawableToBitmap(typeArray.getDrawable(R.styleable.StarView_starFullIcon))
            starEmptyDrawable = typeArray.getDrawable(R.styleable.StarView_starEmptyIcon)
            isFull = typeArray.getBoolean(R.styleable.StarView_starFull,false)
        }catch (e:Exception){
            e.printStackTrace()
        }finally {
            typeArray.recycle()
        }
    }

    private fun initView() {
        // 设置可点击
        isClickable = true
        mPaint.isAntiAlias = true
        // 用满星位图作为画笔的着色器
        if(starFullBitmap!=null) {
            // The shader uses local canvas coordinates, so a rectangle drawn at the origin after a
            // translate still shows the icon, and a narrower rectangle shows only its left part.
            mPaint.shader = BitmapShader(starFullBitmap!!, Shader.TileMode.CLAMP,Shader.TileMode.CLAMP)
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Padding and the incoming specs are ignored. For example, 5 stars of size 20 with spacing
        // 4 give 100 + 16 = 116.
        val width = starSize*starNum+(starNum-1)*starDistance
        setMeasuredDimension(width,starSize)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(starFullBitmap!=null&&starEmptyDrawable!=null){
            for (i:Int in 0 until starNum){
                // Star i starts at i*(starDistance+starSize).
                starEmptyDrawable?.setBounds(i*(starDistance+starSize),0,i*(starDistance+starSize)+starSize,starSize)
                starEmptyDrawable?.draw(canvas)
            }
            if(starMark>1){
                canvas.drawRect(0f,0f,starSize.toFloat(),starSize.toFloat(),mPaint)
                // 判断要画满的小数部分如果是整数
                if((starMark- starMark.toInt())==0f){
                    // Translations add up across iterations, so each rectangle lands on the next
                    // star slot.
                    for (i :Int in 1 until starMark.toInt()) {
                        canvas.translate((starDistance + starSize).toFloat(), 0f)
                        canvas.drawRect(0f,0f,starSize.toFloat(),starSize.toFloat(),mPaint)
                    }
                }else{
                    for (i :Int in 1 until starMark.toInt()) {
                        canvas.translate((starDistance + starSize).toFloat(), 0f)
                        canvas.drawRect(0f,0f,starSize.toFloat(),starSize.toFloat(),mPaint)
                    }
                    canvas.translate((starDistance + starSize).toFloat(), 0f)
                    // For a mark of 3.7, the loop fills stars 1 to 3, then this rectangle covers
                    // 0.7*starSize of the fourth.
                    canvas.drawRect(0f,0f,starSize*(Math.round((starMark-starMark.toInt())*10)*1f/10),starSize.toFloat(),mPaint)
                }
            }else{
                // A mark of exactly 1 also comes here and fills one whole star, while 0 draws
                // nothing.
                canvas.drawRect(0f,0f,starSize*starMark,starSize.toFloat(),mPaint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isClick&&event!=null) {
            var x = event.x.toInt()
            if (x < 0) {
                x = 0
            }
            if (x > measuredWidth) {
                x = measuredWidth
            }
            when (event.action) {
                // The slot width uses integer division. With a width of 116, 116/5 = 23, so x = 50
                // gives 2.17.
                MotionEvent.ACTION_DOWN -> setMark(x * 1.0 / (measuredWidth / starNum))
                MotionEvent.ACTION_MOVE -> setMark(x * 1.0 / (measuredWidth / starNum))
                // Tapping the first star again when the rating was already 1 clears it to 0.
                MotionEvent.ACTION_UP -> if (lastMark == 1f && x < starSize) {
                    setMark(0.0)
                }
            }
            invalidate()
        }
        // Because initView made the view clickable, super consumes the press, so MOVE and UP
        // events keep arriving.
        return super.onTouchEvent(event)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (isClick && event!=null && event.action == MotionEvent.ACTION_DOWN) {
            // This runs before onTouchEvent, so it captures the mark from before the press changed
            // it.
            lastMark = starMark
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * 设置星星评分
     */
    fun setMark(score:Double) {
        // For 2.17, whole-star mode gives 3, otherwise 22/10 = 2.2. The result is not clamped to
        // starNum.
        starMark = if (isFull) {
            ceil(score).toFloat()
        } else {
            Math.round(score * 10)*1.0f/10
        }
        // The listener fires on every call, including each MOVE, even when the value is unchanged.
        onStartChangeListener?.onStarChange(starMark)
        invalidate()
    }

    fun getMark():Float{
        return starMark
    }

    /**
     * Drawable转换成Bitmap
     */
    private fun drawableToBitmap(drawable:Drawable?):Bitmap?{
        return drawable?.run {
            // The drawable is scaled into a starSize by starSize square, matching the rectangles
            // drawn in onDraw.
            val bitmap = Bitmap.createBitmap(starSize,starSize,Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            this.setBounds(0,0,starSize,starSize)
            this.draw(canvas)
            bitmap
        }
    }

    interface OnStarChangeListener{
        fun onStarChange(mark:Float)
    }
}
