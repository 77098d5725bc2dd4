/*
 * Base for clickable text spans whose underline can be switched off; subclasses supply onClick.
 */
package com.qc.nyb.plus.subclass

import android.text.TextPaint

abstract class ClickableSpan : android.text.style.ClickableSpan {

    private val withUnderline: Boolean

    constructor(withUnderline: Boolean) : super() {
        this.withUnderline = withUnderline
    }

    constructor() : super() {
        this.withUnderline = true
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Set after the super call so this flag wins over the underline the base span sets.
        ds.isUnderlineText = withUnderline
    }

}
