/*
 * Click actions that load second-level options: the outer one sends the batch key and the first
 * selector's picked key, the nested ones a farm key fixed at construction.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.ext.stringKey
import com.qc.support.ext.valid

internal class OnClick2Action(
        private val aty: SuptAty006
) : () -> Unit {
    override fun invoke() {
        // With no first-level pick the safe call gives null, and that null is what valid()
        // receives.
        aty.viewModel.getOptList2(
                aty.batchKey,
                aty.mSelector1.selectOption?.stringKey.valid()
        )
    }

    private class FarmActAty05(private val aty: SuptFarmActAty05, val farmKey: String) : () -> Unit {

        override fun invoke() {
            aty.viewModel.getOptList2(farmKey.valid())
        }

    }

    /**
     * The farm key is captured once, so each click sends the same key.
     */
    internal class FarmActAty06(private val aty: SuptFarmActAty06, private val farmKey: String) :
        Function0<Unit> {
        override fun invoke() {
            aty.viewModel.getOptList2(farmKey.valid())
        }
    }
}
