/*
 * Watches an activity's window for the soft keyboard opening or closing by tracking the visible
 * display height on each global layout pass. The instance must be built through setListener, which
 * registers the layout listener in init and only afterwards stores the callback. The first pass
 * records a baseline height and fires nothing. Later passes compare against that baseline and
 * report whether the height shrank or grew, with the difference.
 */
package com.qc.nyb.plus.subclass

import android.app.Activity
import android.graphics.Rect
import java.lang.ref.WeakReference

class SoftKeyboardListener(activity: Activity) {
    interface OnChangeListener {
        fun onShow(height: Int)
        fun onHide(height: Int)
    }

    /**
     * Held weakly so this listener does not keep a finished activity's view tree alive.
     */
    private val rootView = WeakReference(activity.window.decorView)

    /**
     * Zero means no baseline has been recorded yet.
     */
    private var rootViewVisibleHeight = 0

    init {
        rootView.get()?.apply {
            viewTreeObserver?.addOnGlobalLayoutListener {

                val r = Rect()

                // If the decor view has been collected, the pass is ignored.
                val view = this@SoftKeyboardListener.rootView.get() ?: return@addOnGlobalLayoutListener
                view.getWindowVisibleDisplayFrame(r)

                val visibleHeight = r.height()

                System.out.println("" + visibleHeight)

                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight
                    return@addOnGlobalLayoutListener
                }

                if (rootViewVisibleHeight == visibleHeight) {
                    return@addOnGlobalLayoutListener
                }

                // Changes of 200 px or less are ignored and leave the baseline as it was. For
                // example, a baseline of 2000 and a visible height of 1200 fires (true, 800), and
                // the baseline becomes 1200.
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    // A shrinking visible area is reported as the keyboard opening. The height
                    // passed is how much it shrank.
                    onSoftKeyBoardChangeListener?.invoke(true, rootViewVisibleHeight - visibleHeight)
                    rootViewVisibleHeight = visibleHeight
                    return@addOnGlobalLayoutListener

                }

                if (visibleHeight - rootViewVisibleHeight > 200) {
                    // A growing area is reported as closing. For example, a baseline of 1200 and a
                    // visible height of 2000 fires (false, 800).
                    onSoftKeyBoardChangeListener?.invoke(false, visibleHeight - rootViewVisibleHeight)
                    rootViewVisibleHeight = visibleHeight
                    return@addOnGlobalLayoutListener

                }

            }
        }
    }


    private var onSoftKeyBoardChangeListener: ((isOpen: Boolean, height: Int) -> Unit)? = null

    private fun setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener: ((isOpen: Boolean, height: Int) -> Unit)?) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener
    }

    companion object {
        /**
         * The callback is invoked through a safe call, so passing null just suppresses the events.
         */
        fun setListener(activity: Activity, onSoftKeyBoardChangeListener: ((isOpen: Boolean, height: Int) -> Unit)?) {
            SoftKeyboardListener(activity).setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener)
        }
    }
}
