/*
 * A loading dialog that builds itself in its constructor. It loads the layout, centers a
 * transparent window and gives the container a white rounded background. The spinner image's
 * drawable must be an AnimationDrawable, or construction throws ClassCastException. The animation
 * starts on window focus changes and stops on dismiss. Back cancels the dialog; outside touches do
 * not.
 */
package com.qc.support.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.qcloud.qclib.R

class BasicLoadingDialog(context: Context) : AbsLoadingDialog(context) {

    private val drawable: AnimationDrawable
    private val textView: AppCompatTextView

    init {
        setContentView(R.layout.dialog_def_loading)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(true)
        setCanceledOnTouchOutside(false)

        val imageView = findViewById<AppCompatImageView>(R.id.iv_loading)
        this.drawable = imageView.drawable as AnimationDrawable
        this.textView = findViewById(R.id.tv_loading)

        val mLayoutContainer = findViewById<ConstraintLayout>(R.id.layout_container)
        val backgroundColor = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = context.resources.getDimension(R.dimen.padding_2)
        }
        mLayoutContainer.background = backgroundColor
    }

    /**
     * Called on both gaining and losing focus. AnimationDrawable.start does nothing if the
     * animation is already running.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        drawable.start()
    }

    override fun withMessage(message: String?, @ColorInt textColor: Int) {
        // A null or empty message hides the text view, so withMessage() with defaults shows only
        // the spinner.
        textView.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        textView.setTextColor(textColor)
        textView.text = message ?: ""
    }

    override fun dismiss() {
        super.dismiss()
        // Stopped after dismissing so the frames do not keep cycling while hidden.
        drawable.stop()
    }
}
