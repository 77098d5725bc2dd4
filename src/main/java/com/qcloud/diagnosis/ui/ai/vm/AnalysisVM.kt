/*
 * View model for AnalysisActivity; it adds nothing beyond BaseViewModel.
 */
package com.qcloud.diagnosis.ui.ai.vm

import com.qcloud.qclib.base.vm.BaseViewModel

class AnalysisVM : BaseViewModel()
