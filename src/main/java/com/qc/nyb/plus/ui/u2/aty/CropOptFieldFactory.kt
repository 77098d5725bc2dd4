/*
 * Each invoke builds a new ObservableField with no value set, so every caller gets its own field
 * that starts at null.
 */
package com.qc.nyb.plus.ui.u2.aty

import androidx.databinding.ObservableField
import com.qc.nyb.plus.data.CropOpt

/**
 * [SuptFarmActAty01.ViewModel.mObs] 使用：
 *
 * 提供 [ObservableField] 的初始值
 *
 */
internal object CropOptFieldFactory : () -> ObservableField<CropOpt?> {

    override fun invoke(): ObservableField<CropOpt?> {

        return ObservableField()

    }

}
