/*
 * Creates a SuptDevFrag02 whose arguments Bundle holds a device key, a farm key and a modify flag,
 * and reads those values back, so the writer and all three readers must use the same key strings.
 */
package com.qcloud.apt.app

import android.os.Bundle
import com.qc.nyb.plus.ui.u2.frag.SuptDevFrag02

/**
 * Des : [SuptDevFrag02]的扩展方法.
 */

/**
 * [SuptDevFrag02]的实例化方法.
 */
fun Any.instanceForSuptDevFrag02(
  devKey: String?, farmKey: String?, isModify: Boolean?
): SuptDevFrag02 {
  val b = Bundle()
  b.putString("devKey", devKey)
  b.putString("farmKey", farmKey)
  b.putBoolean("isModify", isModify ?: false)
  val f = SuptDevFrag02()
  f.arguments = b
  return f
}

fun SuptDevFrag02.getDevKey(): String? {
  return arguments?.getString("devKey")
}

fun SuptDevFrag02.getFarmKey(): String? {
  return arguments?.getString("farmKey")
}

fun SuptDevFrag02.isModify(): Boolean? {
  // Returns null only when the fragment has no arguments at all; a missing flag reads as false.
  return arguments?.getBoolean("isModify", false)
}
