/*
 * Provides business helpers for screens and view models: map filling, password rule checks, option
 * loading into caches the caller owns, and observers that turn result events into callbacks or
 * toasts. The loaders report their outcome by posting a SimpleResp to an EventLiveData. The
 * easyObserve overloads consume these events on the owner's lifecycle. Caches are cleared and
 * refilled only on success, so a failed load keeps the previous options. The password check tests
 * the rules in a fixed order and returns the first failure message.
 */
package com.qc.nyb.plus.ext

import androidx.lifecycle.LifecycleOwner
import com.qc.nyb.plus.data.FarmOpt
import com.qc.nyb.plus.data.PwRuleDto
import com.qc.nyb.plus.module.IModule3
import com.qc.support.data.ListDto
import com.qc.support.data.option.StringOption
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.delay
import com.qc.support.ext.isLoginTimeout
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.aty.BasicAty
import com.qc.support.view.frag.BasicFrag
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX
import java.math.BigDecimal
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.random.Random

/**
 * 只有非空且非null才放入hashMap
 */
fun <T : HashMap<String, Any>> T.putValue(key: String, value: String?) {
    // A null or empty value leaves any entry already under this key unchanged rather than removing
    // it.
    if (value != null && value.isNotEmpty()) {
        put(key, value)
    }
}

/**
 * 验证字符中是否包含大写字母
 */
fun String.hasCapital(): Boolean {
    return Pattern.compile("[A-Z]").matcher(this).find()
}

/**
 * 验证字符中是否包含小写字母
 */
fun String.hasLowercase(): Boolean {
    return Pattern.compile("[a-z]").matcher(this).find()
}

/**
 * 验证字符中是否包含数字
 */
fun String.hasNumber(): Boolean {
    return Pattern.compile("[0-9]").matcher(this).find()
}

/**
 * 验证字符中是否包含字母和数字以外的字符
 */
fun String.hasOther(): Boolean {
    // Spaces, punctuation and any non-ASCII character, such as a Chinese character, count as other
    // characters here.
    return Pattern.compile("[^0-9A-Za-z]").matcher(this).find()
}

/**
 * 检查密码规则是否正确
 */
fun String.checkRule(pwRuleDto: PwRuleDto?): String {
    // 检查密码规则
    val passwordRule = pwRuleDto?.rule ?: return ""
    // If the minimum length cannot be parsed, the exception is swallowed and the length check is
    // skipped, while the character rules below still run.
    try {
        val minLen = BigDecimal(passwordRule.rule1.valid()).toInt()
        // For example, with rule1 "8" a seven-character password gets the length message before
        // any other rule is checked.
        if (length < minLen) {
            return "新密码长度需大于等于$minLen"
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Each flag is turned on only by the exact string "1"; any other value, including null, turns
    // that rule off. An empty return means every enabled rule passed.
    if ("1" == passwordRule.rule2 && !hasCapital()) { // 检查大写字母
        return "新密码需含有大写字母"
    }
    if ("1" == passwordRule.rule3 && !hasLowercase()) { // 检查小写字母
        return "新密码需含有小写字母"
    }
    if ("1" == passwordRule.rule4 && !hasOther()) { // 检查其它字符
        return "新密码需含有特殊字符"
    }
    if ("1" == passwordRule.rule5 && !hasNumber()) { // 检查数字
        return "新密码需含有数字"
    }
    return ""
}

/**
 * 获取农场地块选项并放入缓存，silent为true时不显示加载也不通知结果
 */
fun <T : IModule3> T.getFarmOpt(
        silent: Boolean = false,
        vm: BasicVm,
        cache: ArrayList<IOption>,
        resp: EventLiveData<SimpleResp>
) {
    // A null view model skips both startLoading and stopLoading, so silent loads show no progress.
    val viewModel = if (silent) null else vm
    val onSuccess: (BaseResp<ListDto<FarmOpt>>) -> Unit = {
        val list = ArrayList<IOption>(0)
        val optList: List<FarmOpt> = it.data?.list ?: Collections.emptyList()
        for (opt in optList) {
            // Each farm option becomes a key/value string option, and the cache is replaced only
            // after the whole list is built.
            list.add(StringOption(opt.mKey.valid(), opt.mValue.valid()))
        }
        cache.clear()
        cache.addAll(list)
        if (!silent) {
            resp.postValue(SimpleResp(true))
        }
    }
    val onError: (ErrorResp) -> Unit = {
        if (!silent) {
            resp.postValue(SimpleResp(false, it))
        }
    }
    viewModel?.startLoading()
    getFarmMassifOpt().enqueue(object : ModuleCallbackX<BaseResp<ListDto<FarmOpt>>> {
        override fun onSuccess(t: BaseResp<ListDto<FarmOpt>>) {
            viewModel?.stopLoading()
            // A response with no data is treated as a failure with code 499, so the cache is left
            // untouched.
            if (t.data == null) {
                onError(ErrorResp(499, null, "请求成功但返回数据为null"))
            } else {
                onSuccess(t)
            }
        }

        override fun onError(status: Int, message: String) {
            viewModel?.stopLoading()
            // 登录超时不回调错误
            if (isLoginTimeout(status)) {
                return
            }
            onError(ErrorResp(status, mPromptMsg = message))
        }

        override fun onComplete() {
        }
    })
}

/**
 * 延时1秒后随机模拟成功或失败，成功时用getDevOptList的结果刷新缓存
 */
fun <T : BasicVm> T.getOptList(
        resp: EventLiveData<SimpleResp>,
        cacheList: ArrayList<IOption>,
        getDevOptList: () -> List<IOption> = { Collections.emptyList() }
) {
    val onSuccess: (List<IOption>) -> Unit = {
        stopLoading()
        cacheList.clear()
        cacheList.addAll(it)
        resp.postValue(SimpleResp(true))
    }
    val onError: (ErrorResp?) -> Unit = {
        stopLoading()
        resp.postValue(SimpleResp(false, it))
    }
    startLoading()
    delay(1L, TimeUnit.SECONDS) {
        stopLoading()
        // The outcome is chosen at random. About half the calls refresh the cache from
        // getDevOptList and post success; the rest post a -500 failure and do not touch the cache.
        if (Random.nextBoolean()) {
            onSuccess(getDevOptList())
        } else {
            onError(ErrorResp(-500, mPromptMsg = "请求失败"))
        }
    }
}

/**
 * 观察结果，成功时回调数据，失败时弹出错误信息
 */
fun <E, T : EventLiveData<ValueResp<E>>> T.easyObserve(owner: LifecycleOwner, onSuccess: (E) -> Unit) {
    observe(owner) { resp ->
        if (resp.mSuccess) {
            // A successful response must carry a non-null mResp, otherwise the not-null assertion
            // throws.
            onSuccess(resp.mResp!!)
        } else {
            // Failures show a toast only for BasicAty or BasicFrag owners, and any other
            // LifecycleOwner gets no feedback. The fragment branch uses requireContext, which
            // needs the fragment to be attached.
            if (owner is BasicAty) {
                owner.toast(resp.getErrorMsg(owner))
            } else if (owner is BasicFrag) {
                owner.toast(resp.getErrorMsg(owner.requireContext()))
            }
        }
    }
}

/**
 * 观察结果，成功时回调，失败时弹出错误信息
 */
fun <T : EventLiveData<SimpleResp>> T.easyObserve(owner: LifecycleOwner, onSuccess: () -> Unit) {
    observe(owner) { resp ->
        if (resp.mSuccess) {
            onSuccess()
        } else {
            // Same toast rule as the value overload: only activity or fragment owners of the Basic
            // types show the error message.
            if (owner is BasicAty) {
                owner.toast(resp.getErrorMsg(owner))
            } else if (owner is BasicFrag) {
                owner.toast(resp.getErrorMsg(owner.requireContext()))
            }
        }
    }
}
