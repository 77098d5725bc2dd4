/*
 * Maps the fully qualified class names of basic widgets and dialogs to the themed subclasses that
 * stand for them. Lookups are by exact name string, so the compiler cannot check a key: if a
 * listed class is renamed or moved, its entry silently stops matching.
 */
package com.qcloud.apt.app

import com.qc.nyb.plus.widget.ThemeBlankLayout
import com.qc.nyb.plus.widget.ThemeConstraintLayout
import com.qc.nyb.plus.widget.ThemeDatePicker
import com.qc.nyb.plus.widget.ThemeDateTimePicker
import com.qcloud.common.widgets.custom.ThemeMaterialHeader
import com.qc.nyb.plus.widget.ThemeToolbar
import com.qc.nyb.plus.widget.dialog.ThemeOptionDialog

object ProxyMap {

  fun get(): HashMap<String, Class<*>> {
    // A capacity of 0 is only the starting size, and the map grows as its seven entries go in. A
    // new map is built on every call, so a caller may change it without affecting any other
    // caller.
    val map = HashMap<String, Class<*>>(0)

    map["com.qc.support.widget.dialog.BasicOptionDialog"] =
        ThemeOptionDialog::class.java
    map["com.qc.support.widget.BlankLayout"] = ThemeBlankLayout::class.java
    map["com.qc.support.widget.BasicConstraintLayout"] =
        ThemeConstraintLayout::class.java

    map["com.qcloud.qclib.widget.customview.wheelview.DatePicker"] =
        ThemeDatePicker::class.java
    map["com.qcloud.qclib.widget.customview.wheelview.DateTimePicker"] =
        ThemeDateTimePicker::class.java

    map["com.qc.support.widget.refresh_layout.headers.MaterialHeader"] =
        ThemeMaterialHeader::class.java
    map["com.qc.support.widget.BasicToolbar"] = ThemeToolbar::class.java
    return map
  }
}
