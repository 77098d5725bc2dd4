/*
 * Keeps every open Activity in one process-wide stack. Callers register each Activity with addAty
 * and unregister it with removeAty, and lookups and kill calls then work on that stack. The kill
 * methods finish an Activity and drop it from the stack. appExit finishes everything and then
 * stops the process. The class also stores the login Activity class for other code to read.
 */
package com.qcloud.qclib

import android.app.Activity
import android.content.Context
import androidx.core.app.ActivityCompat
import java.util.Stack
import timber.log.Timber

class ActivityManager private constructor() {
  object AppHolder {
    var instance = ActivityManager()
  }

  companion object {

    /**
     * Lives in the companion object, so it is one stack for the whole process whichever instance
     * is used; the newest Activity is the last element.
     */
    private val mActivityStack = Stack<Activity>()

    val instance: ActivityManager
      get() = AppHolder.instance

    @JvmName("instanceOf")
    fun getInstance(): ActivityManager = instance
  }

  /** 登录页面  */
  private var mLoginAty: Class<out Activity>? = null

  fun setLoginAty(aty: Class<out Activity>) {
    mLoginAty = aty
  }

  fun getLoginAty(): Class<out Activity>? {
    return mLoginAty
  }

  /**
   * 添加启动的Activity
   */
  fun addAty(activity: Activity) {
    Timber.d("in $activity")
    mActivityStack.add(activity)
  }

  /**
   * 移除activity
   */
  fun removeAty(activity: Activity) {
    Timber.d("out $activity")
    mActivityStack.remove(activity)
  }

  /**
   * 获取最后一个添加的Activity
   */
  fun getTopAty(): Activity {
    // lastElement throws NoSuchElementException on an empty stack, and killTopAty has the same
    // precondition.
    return mActivityStack.lastElement()
  }

  /**
   * 获取指定类的Activity
   *
   * @param cls 指定的类
   */
  fun getAty(cls: Class<*>): Activity? {
    for (aty in mActivityStack) {
      // Only an exact class match counts, so subclasses are skipped; the oldest match is returned.
      if (aty.javaClass == cls) {
        return aty
      }
    }
    return null
  }

  /**
   * 关闭最后一个添加的Activity
   */
  fun killTopAty() {
    killAty(mActivityStack.lastElement())
  }

  /**
   * 关闭指定Activity
   *
   * @param activity 指定Activity
   */
  fun killAty(activity: Activity?) {
    if (activity == null) return
    mActivityStack.remove(activity)
    activity.finish()
  }

  /**
   * 关闭指定类的Activity
   *
   * @param cls 指定的类
   */
  fun killAty(cls: Class<*>) {
    // Matches are collected first because killAty removes from the stack, and removing while
    // iterating over it would make the iterator fail.
    val list = mutableListOf<Activity>()
    for (aty in mActivityStack) {
      if (aty.javaClass == cls) {
        list.add(aty)
      }
    }
    list.forEach { killAty(it) }
  }

  /**
   * 关闭所有Activity
   */
  fun killAllAty() {
    mActivityStack.asSequence().filterNotNull().forEach { it.finish() }
    mActivityStack.clear()
  }

  /**
   * 除MainActivity外其他所有Activity
   */
  fun killAllAtyWithoutMain(cls: Class<*>) {
    // Iterates a copy because the loop removes from the stack; every Activity of class cls stays,
    // even if there are several.
    for (aty in mActivityStack.toList()) {
      if (aty.javaClass == cls) continue

      ActivityCompat.finishAfterTransition(aty)//finish animation
      mActivityStack.remove(aty)
    }
  }

  /**
   * 退出应用程序
   */
  fun appExit(context: Context) {
    // If any step throws, the trace is printed and the process keeps running.
    try {
      killAllAty()
      val activityMgr =
        context.getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager
      activityMgr.killBackgroundProcesses(context.packageName)
      System.exit(0)
    }
    catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * 获取Activity数量
   */
  val count: Int
    get() = mActivityStack.size

  /**
   * 获取所有Activity
   */
  val allAty: Stack<Activity>
    get() = mActivityStack
}
