/*
 * Function object that writes the picked date string into ly16v1's right-hand text.
 */
package com.qc.nyb.plus.ui.u2.aty

/**
 * 日期选择结果回调：把选中的日期文本设置到 ly16v1 的右侧文本
 */
internal class MDatePickerListener(
  private val aty: SuptCropAty03
) : (String) -> Unit {

  override fun invoke(value: String) {
    aty.mDataBinding.v3.ly16v1.setRightText(value)
  }
}
