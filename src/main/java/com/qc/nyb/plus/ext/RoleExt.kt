/*
 * Lets any object ask UserManager's singleton whether the current user is an executor or a
 * manager.
 */
package com.qc.nyb.plus.ext

import com.qc.nyb.plus.manager.UserManager

fun Any.isExecutorUser(): Boolean {
    return UserManager.getInstance().isExecutorUser
}

fun Any.isManagerUser(): Boolean {
    return UserManager.getInstance().isManagerUser
}
