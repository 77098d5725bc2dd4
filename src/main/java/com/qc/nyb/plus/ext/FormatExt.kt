/*
 * Conversion helpers for the app's data: number and date strings, map point lists, stock items and
 * calendar events. Point lists move between a "longitude:latitude" text form and Baidu LatLng
 * objects. The two Stock converters copy fields into a new ItemDto1. Events become a date-keyed
 * map of marked calendar days for the calendar view.
 */
package com.qc.nyb.plus.ext

import com.baidu.mapapi.model.LatLng
import com.haibin.calendarview.Calendar
import com.qc.nyb.plus.data.CalEventDto
import com.qc.nyb.plus.data.Stock
import com.qc.support.ext.valid
import com.qcloud.qclib.utils.StringUtil

/**
 * Null stays null, any value equal to zero gives "0", and others lose trailing zeros, so "12.500"
 * gives "12.5"; text that is not a number gives "" after the stack trace is printed.
 */
fun String?.removeTrailingZeros(): String? {
    return try {
        this?.let {
            val bigDecimal = it.toBigDecimal()
            if (0.0 == bigDecimal.toDouble()) "0" else bigDecimal.stripTrailingZeros()
                .toPlainString()
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * Keeps at most the first ten characters of the string from valid(), so "yyyy-MM-dd HH:mm:ss"
 * becomes "yyyy-MM-dd".
 */
fun String?.getFormatDate1(): String = buildString {
    append(valid().let {
        if (it.length > 10) it.substring(0, 10)
        else it
    })
}

/**
 * Property form of getFormatDate1, with a fixed JVM name so Java code can call formatDate1.
 */
val String?.formatDate1: String @JvmName("formatDate1") get() = getFormatDate1()


/**
 * Expects "lng:lat" pairs separated by commas; LatLng takes latitude first, so the fields are
 * swapped. The first malformed pair stops parsing, and the points read before it are still
 * returned.
 */
fun String.toLatLngList(): List<LatLng> {
    val res: MutableList<LatLng> = mutableListOf()
    try {
        val rawList = this.split(",")
        for (raw in rawList) {
            val param = raw.split(":")
            val latlng = LatLng(param[1].toBigDecimal().toDouble(), param[0].toBigDecimal().toDouble())
            res.add(latlng)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return res
}

/**
 * Writes each point in the same longitude:latitude order that toLatLngList reads, and joins the
 * pairs with ";".
 */
fun List<LatLng>.toStr(): String {
    val resultList = mutableListOf<String>()
    for (latLng in this) {
        // 获取经纬度并构建新的字符串
        val result = "${latLng.longitude}:${latLng.latitude}"
        resultList.add(result)
    }
    // 将结果字符串列表用 ";" 连接成单个字符串并返回
    return StringUtil.combineList(resultList, ";")
}

/**
 * mUnit becomes standard and sourceId becomes id in the new ItemDto1; fields not listed keep
 * ItemDto1's defaults.
 */
fun Stock.ItemDto4.change2() = Stock.ItemDto1().apply {
    sourceCategoryStr = this@change2.sourceCategory
    farmName = this@change2.farmName
    sourceName = this@change2.sourceName
    manufacturer = this@change2.manufacturer
    standard = this@change2.mUnit
    id = this@change2.sourceId
    farmId = this@change2.farmId
    netContent = this@change2.netContent
    sourceUnit = this@change2.sourceUnit
}

/**
 * Copies fields with matching names; unlike change2, farmId is not set.
 */
fun Stock.ItemDto3.change1() = Stock.ItemDto1().apply {
    sourceCategoryStr = this@change1.sourceCategoryStr
    farmName = this@change1.farmName
    sourceName = this@change1.sourceName
    manufacturer = this@change1.manufacturer
    standard = this@change1.standard
    id = this@change1.id
    netContent = this@change1.netContent
    sourceUnit = this@change1.sourceUnit
}

/**
 * Returns null if the calendar or any of its parts is null; otherwise it zero-pads month and day,
 * so month 5, day 3 gives "-05-03".
 */
fun Calendar?.getValidDate(): String? {
    val y = this?.year
    val m = this?.month
    val d = this?.day
    return if (y == null || m == null || d == null) null
    else String.format("%d-%02d-%02d", y, m, d)
}
/**
 * An empty list gives null, not an empty map. Only events with p2, p3 or p4 true are kept. Each p1
 * date is parsed into a marked Calendar, and entries whose dates fail to parse are dropped.
 */
fun List<CalEventDto>.toSchemeDateMap(): HashMap<String, Calendar>? {
    if (isEmpty()) return null
    val schemeMap = HashMap<String, Calendar>()
    this.filter { it.p2 == true || it.p3 == true || it.p4 == true }
        .map {
            var year = 0
            var month = 0
            var day = 0
            try {
                val raw: List<String> = it.p1.valid().split("-")
                year = raw[0].toInt()
                month = raw[1].toInt()
                day = raw[2].toInt()
            } catch (e: Exception) {
            }
            // A zero part means parsing failed or the input had a zero, and that entry is skipped.
            if (year == 0 || month == 0 || day == 0) null
            else {
                val cal = Calendar().apply {
                    this.year = year
                    this.month = month
                    this.day = day
                    this.addScheme(Calendar.Scheme().apply {
                        // The flag order is p2, p4, p3, so p2 and p3 true with p4 false gives [1,
                        // 0, 1].
                        this.obj = listOf(
                            if (it.p2 == true) 1 else 0,
                            if (it.p4 == true) 1 else 0,
                            if (it.p3 == true) 1 else 0
                        )
                    })
                }
                cal
            }
        }
        .filter { it != null }
        .map{ it as Calendar}
        .forEach {
            // Events on the same date get the same key, so the later one replaces the earlier one.
            val key = it.toString()
            schemeMap[key] = it
        }
    return schemeMap
}
