/*
 * Builds or starts an Intent for PolicyAty that carries a title and a url extra, and reads those
 * extras back out of an Intent. The "title" and "url" keys must stay the same in all four
 * functions.
 */
package com.qcloud.apt.qclib

import android.content.Context
import android.content.Intent
import com.qc.support.view.aty.PolicyAty

/**
 * Des : [com.qc.support.view.aty.PolicyAty]的扩展方法.
 */

fun Context.intentToPolicyAty(title: String?, url: String?): Intent {
  val intent = Intent()
  intent.setClass(this, PolicyAty::class.java)
  intent.putExtra("title", title)
  intent.putExtra("url", url)
  return intent
}

fun Context.goPolicyAty(title: String?, url: String?) {
  val intent = Intent()
  intent.setClass(this, PolicyAty::class.java)
  intent.putExtra("title", title)
  intent.putExtra("url", url)
  this.startActivity(intent)
}

/**
 * A null receiver gives null, so the Intent can be passed in without a null check.
 */
fun Intent?.getTitle(): String? {
  return this?.getStringExtra("title")
}

fun Intent?.getUrl(): String? {
  return this?.getStringExtra("url")
}
