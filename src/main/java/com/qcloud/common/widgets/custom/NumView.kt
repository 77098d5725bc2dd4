/*
 * Shows a number as a horizontal row of digit images. Each setNum overload turns its input into a
 * list of mipmap resource ids, one per glyph, and hands it to a NumAdapter inside the list_value
 * RecyclerView. The Int overload splits the value into decimal digits and puts a minus image first
 * for negatives. The String overload first trims trailing zeros from the fractional part, then
 * maps digits, '-' and '.' one character at a time. Both overloads work only after initViewAndData
 * has created the adapter.
 */
package com.qcloud.common.widgets.custom

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.common.R
import com.qcloud.common.adapters.NumAdapter
import com.qcloud.qclib.base.BaseLinearLayout
import kotlinx.android.synthetic.main.num_view.view.*

/**
 * 文件描述:整数显示view
 */
class NumView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseLinearLayout(context, attrs, defStyleAttr) {
    // Stays null until initViewAndData runs, so setNum calls made before that are silently
    // dropped.
    private var mAdapter: NumAdapter? = null

    override fun getViewId(): Int {
        return R.layout.num_view
    }

    override fun initViewAndData() {
        mAdapter = NumAdapter(mContext)
        list_value.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        list_value.adapter = mAdapter
    }

    fun setNum(number: Int) {
        mAdapter?.replaceList(toList(number))
    }

    // Digits are written right to left into an array sized by the decimal string, which for a
    // negative value includes a slot for the sign. For -45 the array has size 3 and fills as [0,
    // 4, 5] using absolute remainders; slot 0 is then replaced by the minus image, giving minus,
    // 4, 5. Zero yields a single 0 image.
    private fun toList(number: Int): MutableList<Int> {
        val resultList = mutableListOf<Int>()
        var curInt = number
        val arr = IntArray("$curInt".length)
        var index = arr.size - 1
        while (index >= 0) {
            arr[index] = Math.abs(curInt % 10)
            curInt /= 10
            index--
        }
        for (i in arr.indices) {
            if (i == 0 && number < 0) {
                resultList.add(R.mipmap.icon_minus)
                continue
            }
            when (arr[i]) {
                0 -> {
                    resultList.add(R.mipmap.icon_num_0)
                }
                1 -> {
                    resultList.add(R.mipmap.icon_num_1)
                }
                2 -> {
                    resultList.add(R.mipmap.icon_num_2)
                }
                3 -> {
                    resultList.add(R.mipmap.icon_num_3)
                }
                4 -> {
                    resultList.add(R.mipmap.icon_num_4)
                }
                5 -> {
                    resultList.add(R.mipmap.icon_num_5)
                }
                6 -> {
                    resultList.add(R.mipmap.icon_num_6)
                }
                7 -> {
                    resultList.add(R.mipmap.icon_num_7)
                }
                8 -> {
                    resultList.add(R.mipmap.icon_num_8)
                }
                9 -> {
                    resultList.add(R.mipmap.icon_num_9)
                }
            }
        }
        return resultList
    }

    // Trailing zeros after the last '.' are dropped, but at least one fractional digit is kept:
    // "12.500" becomes "12.5", "12.000" and "12." both become "12.0", and "120" is left alone. Any
    // exception during trimming is printed and the text is used as it stood.
    fun setNum(number: String?) {
        var curInt = number
        if (curInt != null) {
            val pointIndex = curInt.lastIndexOf(".")
            try {
                // 去掉小数部分末尾多余的0
                var end = -1
                if (pointIndex != -1 && curInt.length - 1 > pointIndex) {
                    for (i in curInt.length - 1 downTo pointIndex + 1) {
                        if ('0' != curInt[i]) {
                            end = i
                            break
                        }
                    }
                }
                if (end != -1) {
                    curInt = curInt.substring(0, end + 1)
                } else {
                    curInt = if (pointIndex != -1) {
                        curInt.substring(0, pointIndex + 1) + "0"
                    } else {
                        curInt
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val arr = curInt?.toCharArray()
        val items: ArrayList<Int?>? = arr?.mapTo(ArrayList<Int?>(arr.size)) {
            when (it) {
                '0' -> R.mipmap.icon_num_0
                '1' -> R.mipmap.icon_num_1
                '2' -> R.mipmap.icon_num_2
                '3' -> R.mipmap.icon_num_3
                '4' -> R.mipmap.icon_num_4
                '5' -> R.mipmap.icon_num_5
                '6' -> R.mipmap.icon_num_6
                '7' -> R.mipmap.icon_num_7
                '8' -> R.mipmap.icon_num_8
                '9' -> R.mipmap.icon_num_9
                '-' -> R.mipmap.icon_minus
                '.' -> R.mipmap.icon_decimal_point
                else -> null
            }
        }
        // Characters other than digits, '-' and '.' were mapped to null and are removed here. A
        // null input leaves the adapter's current list unchanged.
        items?.filterNotNull()?.let { mAdapter?.replaceList(it) }
    }

}
