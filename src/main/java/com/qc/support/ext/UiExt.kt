/*
 * Fragment helpers: a typed call into the host activity, and a switch that hides one fragment and
 * shows or adds another in a single transaction. The Fragment and FragmentActivity variants only
 * pick childFragmentManager or supportFragmentManager and pass every argument to the
 * FragmentManager version.
 */
package com.qc.support.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.qcloud.qclib.R
import timber.log.Timber

/**
 * Fragment 和 Activity 交互
 */
inline fun <reified T : AppCompatActivity> Fragment.doWithAttachedAty(block: T.() -> Unit) {
    val obj = activity

    // block runs only when the fragment is attached to an activity of type T; otherwise the call
    // does nothing.
    if (obj is T) {
        obj.block()
    }
}

/**
 * loadFragment 转场动画
 */
fun FragmentManager.replaceFragment(
    idContainer: Int,
    from: Fragment? = null,
    to: Fragment? = null,
    withAnim: Boolean = false,
    inAnim: Int = R.anim.left_right_in,
    outAnim: Int = R.anim.left_right_out,
    onCommitted: (() -> Unit)? = null
) {
    // A null target returns before any transaction begins, so from stays visible and onCommitted
    // is not called.
    if (to == null) {
        Timber.w("待加载的 Fragment 不存在")
        return
    }

    val trans = beginTransaction()
    // The animations apply only to operations added after this call, so it has to come before
    // hide, show and add.
    if (withAnim) {
        trans.setCustomAnimations(inAnim, outAnim)
    }
    from?.let(trans::hide)

    // The tag is the class's simple name, so two instances of the same class get the same tag.
    val toTag = to.javaClass.simpleName
    // A fragment that is already added is shown again instead of added, which keeps its state;
    // adding it a second time would throw.
    if (to.isAdded) {
        trans.show(to)
    } else {
        trans.add(
            idContainer,
            to,
            toTag
        )
    }
    trans.setMaxLifecycle(to, Lifecycle.State.RESUMED)
    // Allowing state loss avoids an exception after onSaveInstanceState. The commit is
    // asynchronous, so onCommitted runs before the transaction has executed.
    trans.commitAllowingStateLoss()
    onCommitted?.invoke()
}

/**
 * loadFragment 转场动画
 */
fun Fragment.replaceFragment(
    idContainer: Int,
    from: Fragment? = null,
    to: Fragment? = null,
    withAnim: Boolean = false,
    inAnim: Int = R.anim.left_right_in,
    outAnim: Int = R.anim.left_right_out,
    onCommitted: (() -> Unit)? = null
) {
    childFragmentManager.replaceFragment(
        idContainer,
        from,
        to,
        withAnim,
        inAnim,
        outAnim,
        onCommitted
    )
}

/**
 * loadFragment 转场动画
 */
fun FragmentActivity.replaceFragment(
    idContainer: Int,
    from: Fragment? = null,
    to: Fragment? = null,
    withAnim: Boolean = false,
    inAnim: Int = R.anim.left_right_in,
    outAnim: Int = R.anim.left_right_out,
    onCommitted: (() -> Unit)? = null
) {
    supportFragmentManager.replaceFragment(
        idContainer,
        from,
        to,
        withAnim,
        inAnim,
        outAnim,
        onCommitted
    )
}
