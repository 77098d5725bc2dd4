/*
 * Starts an activity for its result through RxActivityResult, as extensions for Kotlin and as
 * top-level functions for Java. Both top-level functions carry the Java name startAtyForResultFrom
 * and are told apart by the type of their first parameter.
 */
package com.qc.support.ext

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.qc.support.ext.rx_aty_result2.RxActivityResult

/** Starts [intent]; [onResult] gets the result data when the started screen ends with RESULT_OK. */
fun AppCompatActivity.startAtyForResult(intent: Intent, onResult: (Intent) -> Unit) =
    RxActivityResult.start(this, intent, onResult)

/**
 * Uses the fragment's child manager, so the result holder is added inside this fragment.
 */
fun Fragment.startAtyForResult(intent: Intent, onResult: (Intent) -> Unit) =
    RxActivityResult.start(this, intent, onResult)

@JvmName("startAtyForResultFrom")
fun startAtyForResult(activity: AppCompatActivity, intent: Intent, onResult: (Intent) -> Unit) =
    activity.startAtyForResult(intent, onResult)

@JvmName("startAtyForResultFrom")
fun startAtyForResult(fragment: Fragment, intent: Intent, onResult: (Intent) -> Unit) =
    fragment.startAtyForResult(intent, onResult)
