package com.qc.support.interfaces

/**
 * 地区选择
 */
interface IRegionOption : IOption
