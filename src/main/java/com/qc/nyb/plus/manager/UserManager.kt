/*
 * Holds the current user's info, role and login token in one shared, lazily created instance. User
 * info is kept in an ObservableField that is restored from a stored JSON string on first access. A
 * change callback writes it back whenever it changes and removes the stored copy when it is set to
 * null. The role is cached in memory and persisted, and reads fall back to the stored value. Login
 * saves a token through TokenUtil, and logout clears both the token and the user info.
 */
package com.qc.nyb.plus.manager

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.qc.nyb.plus.data.TokenDto
import com.qc.nyb.plus.data.UserDto
import com.qc.support.ext.decodeString
import com.qc.support.ext.encode
import com.qc.support.ext.remove
import com.qc.support.ext.valid
import com.qcloud.qclib.utils.GsonUtil
import com.qcloud.qclib.utils.TokenUtil
import kotlin.LazyThreadSafetyMode

typealias UserRole = String

class UserManager private constructor() {
    companion object {
        const val ROLE_EXECUTOR = "ROLE_EXECUTOR"
        const val ROLE_MANAGER = "ROLE_MANAGER"

        /**
         * Built on first access under a lock, so concurrent callers all get the same instance.
         */
        val instance: UserManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserManager() }

        /**
         * Renamed for the JVM so it doesn't clash with the getInstance() getter that the instance
         * property generates.
         */
        @JvmName("instanceOf")
        fun getInstance(): UserManager = instance

        private const val KEY_USER_INFO = "KEY_USER_INFO"
        private const val KEY_ROLE = "KEY_ROLE"
    }

    val userDtoObs: ObservableField<UserDto>
        get() = mUserDtoObs

    private val mUserDtoObs by lazy {
        ObservableField<UserDto>().apply {
            val obj =
                    try {
                        GsonUtil.getGson().fromJson(decodeString(KEY_USER_INFO), UserDto::class.java)
                    } catch (e: Exception) {
                        null
                    }
            // The restored value is set before the callback is registered, so restoring does not
            // trigger a write back.
            obj?.let {
                set(it)
            }

            // Persist every change of the user info, or drop it when cleared
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // Reads through the userDto getter, so the value that gets stored is the
                    // result of copy().
                    val dto = userDto
                    if (dto != null) {
                        encode(KEY_USER_INFO, GsonUtil.getGson().toJson(dto))
                    } else {
                        remove(KEY_USER_INFO)
                    }
                }
            })
        }
    }

    /**
     * Reads return copy(), so edits to the returned object reach storage only when they are
     * assigned back through this setter.
     */
    var userDto: UserDto?
        get() = mUserDtoObs.get()?.copy()
        set(value) {
            // ObservableField notifies, and so persists, only when the reference differs from the
            // current value.
            mUserDtoObs.set(value)
        }

    val isLoginValid: Boolean
        get() = TokenUtil.token.valid().isNotEmpty()

    /**
     * Null until setRole is called in this process; the role getters then read the stored value
     * instead.
     */
    private var mRole: UserRole? = null

    fun setRole(role: UserRole) {
        mRole = role
        encode(KEY_ROLE, role)
    }

    val isExecutorUser: Boolean
        get() = (mRole ?: decodeString(KEY_ROLE))?.run {
            this == ROLE_EXECUTOR
        } ?: run {
            false
        }

    val isManagerUser: Boolean
        get() = (mRole ?: decodeString(KEY_ROLE))?.run {
            this == ROLE_MANAGER
        } ?: run {
            false
        }

    fun onLoginSuccess(tokenDto: TokenDto?) {
        // A null dto is ignored, and any existing token is kept.
        tokenDto?.let {
            TokenUtil.saveToken(it.token.valid())
        }
    }

    fun onLogout() {
        // Only the token and user info are reset here; the role remains cached and stored.
        TokenUtil.clearToken()
        // Assigning null fires the change callback, which removes the stored user info.
        userDto = null
    }
}
