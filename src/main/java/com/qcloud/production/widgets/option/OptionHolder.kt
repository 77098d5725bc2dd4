/*
 * Holds one OptionLayout's loaded option list and its currently chosen option.
 */
package com.qcloud.production.widgets.option

import com.qcloud.common.interfaces.IOption

class OptionHolder {
    var list: List<IOption>? = null
    var present: IOption? = null
}
