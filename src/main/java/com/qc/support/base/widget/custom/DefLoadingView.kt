/*
 * Image view that plays a looping frame animation as a loading indicator, and starts or stops it
 * when the blank layout calls its loading callback.
 */
package com.qc.support.base.widget.custom

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.qc.support.widget.BlankLayout

open class DefLoadingView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attributeSet, defStyleAttr),
    BlankLayout.ILoading {
    init {
        val mAnimationDrawable = AnimationDrawable();
        // 循环创建Drawable, 并加到AnimationDrawable当中
        var count = 1;
        // Looks up mipmap resources loading1 through loading12 by name; count is incremented
        // inside the name expression, so the loop runs twelve times. Each frame lasts 50 ms, so
        // twelve frames make one 600 ms cycle.
        do {
            val mDrawable = ContextCompat.getDrawable(
                context, context.resources.getIdentifier(
                    "loading" + count++,
                    "mipmap",
                    context.packageName
                )
            );
            // A frame is added only when the lookup returns a non-null drawable.
            if (mDrawable != null) {
                mAnimationDrawable.addFrame(mDrawable, 50)
            }
        } while (count <= 12)
        mAnimationDrawable.isOneShot = false
        setImageDrawable(mAnimationDrawable)
    }

    /**
     * Does nothing when the current drawable is not an AnimationDrawable, for example after
     * another image has been set.
     */
    override fun loading(flag: Boolean) {
        (drawable as? AnimationDrawable)?.apply {
            if (flag) start() else stop()
        }
    }
}
