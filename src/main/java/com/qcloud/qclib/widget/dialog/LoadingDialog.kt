package com.qcloud.qclib.widget.dialog

import com.qc.support.widget.dialog.BasicLoadingDialog

/**
 * The older name of the loading dialog: `LoadingDialog(context)`, `withMessage(…)`, `show()`,
 * `dismiss()` and `isShowing` are those of [BasicLoadingDialog].
 */
typealias LoadingDialog = BasicLoadingDialog
