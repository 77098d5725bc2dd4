/*
 * Adds no members; all behaviour comes from BaseMonitorVM.
 */
package com.qcloud.monitor.ui.vm

class EnvironmentVM : BaseMonitorVM()
