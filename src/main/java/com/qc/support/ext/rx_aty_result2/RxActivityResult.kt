/*
 * A call to start adds a new ResultFragment that carries the intent and the callback in plain
 * fields. Its onCreate launches the intent, and its onActivityResult removes the fragment and then
 * runs the callback at most once. register must have been called, because a result is passed on
 * only while its host activity is in the live set that register's lifecycle callbacks fill.
 */
package com.qc.support.ext.rx_aty_result2

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Starts an activity for its result and hands the result to a callback instead of onActivityResult.
 * A headless fragment added to the caller's FragmentManager receives the result; [register] keeps
 * track of the live activities so that a result is dropped once its caller is gone.
 */
object RxActivityResult {

    /**
     * Only the callbacks added in register change this set; while it is empty, every result is
     * dropped.
     */
    private val mLiveActivities = HashSet<Activity>()

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                mLiveActivities.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                mLiveActivities.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /** Starts [intent] from [activity]; [onResult] gets the result data (an empty Intent when there is none) on RESULT_OK. */
    fun start(activity: FragmentActivity, intent: Intent, onResult: (Intent) -> Unit) {
        start(activity.supportFragmentManager, intent, onResult)
    }

    fun start(fragment: Fragment, intent: Intent, onResult: (Intent) -> Unit) {
        start(fragment.childFragmentManager, intent, onResult)
    }

    private fun start(manager: FragmentManager, intent: Intent, onResult: (Intent) -> Unit) {
        val holder = ResultFragment()
        holder.mIntent = intent
        holder.mOnResult = onResult
        // The time-based suffix gives each holder its own tag. commitNow adds the holder before
        // start returns instead of queueing the transaction.
        manager.beginTransaction().add(holder, ResultFragment::class.java.name + System.nanoTime()).commitNow()
    }

    class ResultFragment : Fragment() {
        internal var mIntent: Intent? = null
        internal var mOnResult: ((Intent) -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val intent = mIntent
            // The fields are not saved, so a holder the system recreates has no intent; it removes
            // itself instead of starting anything.
            if (intent == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            @Suppress("DEPRECATION")
            startActivityForResult(intent, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
            val onResult = mOnResult
            // The callback is taken and cleared first, so a second result reaching this holder
            // cannot run it again.
            mOnResult = null
            if (!isAdded) return
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            // A cancelled result, another request code or a destroyed host leads to no call;
            // missing data is passed on as an empty Intent.
            if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK
                && requireActivity() in mLiveActivities) {
                onResult?.invoke(data ?: Intent())
            }
        }

        companion object {
            private const val REQUEST_CODE = 0x5A1
        }
    }
}
