/*
 * Lets the user view and change the stored host. The text field starts with the current
 * HostExt.host, cancel closes the dialog unchanged, and confirm writes the typed text back to
 * HostExt.host before closing.
 */
package com.qc.nyb.plus.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.qc.nyb.plus.ext.HostExt
import com.qc.nyb.plus.widget.ThemeEditText
import com.qc.nyb.toc.R
import com.qc.support.widget.dialog.BasicDialog

class Dialog008(context: Context) : BasicDialog(context){
    private var mView: View? = null

    override fun initView(): View {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val view = LayoutInflater.from(context).inflate(R.layout.app_dialog011, null)
        view.findViewById<ThemeEditText>(R.id.dy11v1)?.apply {
            setText(HostExt.host)
        }
        view.findViewById<View>(R.id.dy11v3)?.apply {
            setOnClickListener {
                dismiss()
            }
        }
        view.findViewById<View>(R.id.dy11v4)?.apply {
            setOnClickListener {
                // Whatever is typed, including an empty string, is stored without checks.
                val host = view.findViewById<ThemeEditText>(R.id.dy11v1).text.toString()
                HostExt.host = host
                dismiss()
            }
        }
        mView = view
        return view
    }
}
