/*
 * Full-screen pager over the image paths passed by ImagePreview. Each page is a fit-center
 * ImageView filled through GlideUtil, and tapping a page closes the activity. When drag-close is
 * enabled, a touch listener lets the page be pulled down. The indicator is refreshed by the
 * page-change callback and once more after the start page is set. mEnableDragClose is read from
 * the intent before the adapter is attached, because onCreateViewHolder checks it when pages are
 * created.
 */
package com.qcloud.qclib.bigimage

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.qcloud.qclib.R
import com.qcloud.qclib.image.GlideUtil
import kotlin.math.abs

/**
 * [ImagePreview] 打开的全屏预览：左右翻页，点按图片关闭，可下拉关闭
 */
class ImagePreviewActivity : AppCompatActivity() {

    private var mEnableDragClose = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        supportActionBar?.hide()
        setContentView(R.layout.qc_act_image_preview)

        // A missing list gives an empty pager, and the indicator is then formatted with 1 and 0.
        val images = intent.getStringArrayListExtra(ImagePreview.EXTRA_IMAGE_LIST) ?: ArrayList()
        mEnableDragClose = intent.getBooleanExtra(ImagePreview.EXTRA_ENABLE_DRAG_CLOSE, false)

        findViewById<View>(R.id.btn_close)?.apply {
            visibility = if (intent.getBooleanExtra(ImagePreview.EXTRA_SHOW_CLOSE_BUTTON, false)) View.VISIBLE else View.GONE
            setOnClickListener { finish() }
        }
        val tvIndicator = findViewById<TextView>(R.id.tv_indicator)!!
        tvIndicator.visibility = if (intent.getBooleanExtra(ImagePreview.EXTRA_SHOW_INDICATOR, true)) View.VISIBLE else View.GONE

        val viewPager = findViewById<ViewPager2>(R.id.view_pager)!!
        viewPager.adapter = PageAdapter(images)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tvIndicator.text = getString(R.string.qc_preview_indicator, position + 1, images.size)
            }
        })
        // The jump to the start page is not animated; the indicator is also set directly below, so
        // it shows the start page even if no page-selected callback has run yet.
        viewPager.setCurrentItem(intent.getIntExtra(ImagePreview.EXTRA_INDEX, 0), false)
        tvIndicator.text = getString(R.string.qc_preview_indicator, viewPager.currentItem + 1, images.size)
    }

    /** 往下拖过视图高的四分之一松手即关闭，否则回位；几乎没动时算点按 **/
    @SuppressLint("ClickableViewAccessibility")
    private fun bindDragClose(view: View) {
        val touchSlop = ViewConfiguration.get(this).scaledTouchSlop
        var downY = 0f
        // Returning true consumes every event, so the view's own click listener never fires from
        // touch; a near-motionless release calls performClick instead.
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> downY = event.rawY
                // The page follows the finger downward only; upward movement is clamped to 0.
                MotionEvent.ACTION_MOVE -> v.translationY = (event.rawY - downY).coerceAtLeast(0f)
                MotionEvent.ACTION_UP -> when {
                    abs(event.rawY - downY) < touchSlop -> { v.translationY = 0f; v.performClick() }
                    // Example: on a view 2000 px tall the threshold is 500, so releasing at 600 px
                    // finishes, while releasing at 300 px animates back to 0.
                    v.translationY > v.height / 4f -> finish()
                    else -> v.animate().translationY(0f).start()
                }
                // A cancelled gesture always springs back to its resting place.
                MotionEvent.ACTION_CANCEL -> v.animate().translationY(0f).start()
            }
            true
        }
    }

    private inner class PageAdapter(private val images: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val imageView = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
                setOnClickListener { finish() }
            }
            if (mEnableDragClose) bindDragClose(imageView)
            return object : RecyclerView.ViewHolder(imageView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            GlideUtil.loadImage(this@ImagePreviewActivity, holder.itemView as ImageView, images[position], R.mipmap.icon_ps_holder_dark)
        }

        override fun getItemCount(): Int = images.size
    }
}
