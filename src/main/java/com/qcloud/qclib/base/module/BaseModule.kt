package com.qcloud.qclib.base.module

/**
 * Marks a module interface. Its implementation is named by [ProxyTarget] and reached through
 * [ModuleDelegate.getModule].
 */
interface BaseModule
