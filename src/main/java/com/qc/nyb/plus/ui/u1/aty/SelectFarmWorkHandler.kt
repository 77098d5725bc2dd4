/*
 * Copies the FarmWorkOpt extra keyed "opt" from a received intent into the form's option field.
 */
package com.qc.nyb.plus.ui.u1.aty

import android.content.Intent
import com.qc.nyb.plus.data.FarmWork
import com.qc.nyb.plus.data.FarmWorkOpt

class SelectFarmWorkHandler(private val workForm: FarmWork.Dto5) :
    (Intent) -> Unit {
    override fun invoke(it: Intent) {
        // An absent extra leaves the current option untouched.
        it.getParcelableExtra<FarmWorkOpt>("opt")?.let {
            workForm.mFarmWorkOpt.set(it)
        }
    }
}
