package com.qc.nyb.plus.data

/**
 * 执行人下拉项：与农事执行人选项（getStaffs）同为 name/value 的 [Opt]。
 */
typealias ExecutorOpt = Opt
