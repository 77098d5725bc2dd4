/*
 * Hook that sends the user back to log in from a context.
 */
package com.qc.support.interfaces

import android.content.Context

interface IReLogin {
    fun reLogin(context: Context)
}
