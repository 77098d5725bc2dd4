/*
 * Shows the aty_demo layout in a plain AppCompatActivity, without the BasicAtyWithVm base.
 */
package com.qc.nyb.plus.ui.aty

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.qc.nyb.toc.R

class DemoAty  : AppCompatActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.aty_demo)
	}
}
