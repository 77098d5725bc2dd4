/*
 * Limits numeric input in an EditText as the user types. After each change it edits the text in
 * place. It cuts decimals beyond mDecimalDigits, turns a lone "." into "0.", and collapses a
 * leading zero not followed by "." to just "0". The watcher detaches itself while editing and
 * attaches again afterwards.
 */
package com.qc.nyb.plus.subclass

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import java.lang.ref.WeakReference

class TextWatcher1(private val mDecimalDigits: Int, mView: AppCompatEditText) : TextWatcher {

    private val mWeakReference: WeakReference<AppCompatEditText> = WeakReference(mView)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Removing itself first stops editable.replace from calling back into this method recursively.
     */
    override fun afterTextChanged(editable: Editable?) {
        try {
            var string = editable.toString()
            mWeakReference.get()?.removeTextChangedListener(this)
            // A value of zero or below is treated as 1 decimal place.
            val decimalDigits = mDecimalDigits.coerceAtLeast(1)
            if (string.contains(".")) {
                val indexOf = string.indexOf(".")
                // For example, with 2 digits "3.14159" has 5 digits after the point at index 1, so
                // it is cut to substring(0, 4), "3.14".
                if (string.length - 1 - indexOf > decimalDigits) {
                    string = string.substring(0, (indexOf + 1) + decimalDigits)
                    editable?.replace(0, editable.length, string.trim())
                }
            }
            //如果.在起始位置,则起始位置自动补0
            if (string.trim() == ".") {
                string = "0."
                editable?.replace(0, editable.length, string.trim())
            }

            //如果起始位置为0,且第二位跟的不是".",则无法后续输入
            if (string.startsWith("0")) {
                if (string.trim().length > 1) {
                    val substring = string.substring(1, 2)
                    if (substring != ".") {
                        // For example, "05" becomes "0", so no digit can follow a leading zero.
                        editable?.replace(0, editable.length, "0")
                    }
                }
            }
            mWeakReference.get()?.addTextChangedListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
