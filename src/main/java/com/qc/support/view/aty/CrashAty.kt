/*
 * Shows a crash stack trace taken from the launching intent through CustomActivityOnCrash. It has
 * one button that copies the trace to the clipboard and one that closes the app using the event
 * listener stored in that intent.
 */
package com.qc.support.view.aty

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.qcloud.qclib.R

class CrashAty: Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_crash)

        val text: String = CustomActivityOnCrash.getStackTraceFromIntent(intent)
        val textView: TextView = findViewById(R.id.text_view)
        textView.text = text

        val closeBtn: Button = findViewById(R.id.btn_left)
        val copyBtn: Button = findViewById(R.id.btn_right)

        copyBtn.setOnClickListener {
            // Reads the trace from the intent again instead of reusing the text shown above.
            copyText(this, CustomActivityOnCrash.getStackTraceFromIntent(intent))
            Toast.makeText(this, "ok", Toast.LENGTH_SHORT).show()
        }

        closeBtn.setOnClickListener {
            val listener = CustomActivityOnCrash.getEventListenerFromIntent(intent)
            // Closes the application with the listener carried in the crash intent.
            CustomActivityOnCrash.closeApplication(this, listener)
        }
    }

    // 复制文本到剪贴板
    private fun copyText(context: Context, text: CharSequence) {
        // The safe cast means that if no ClipboardManager is returned, nothing is copied, yet the
        // toast is still shown.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clip = ClipData.newPlainText("text", text)
        clipboard?.setPrimaryClip(clip)
    }
}
