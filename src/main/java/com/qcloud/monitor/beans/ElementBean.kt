package com.qcloud.monitor.beans

import com.qcloud.monitor.beans.element.IElement

/**
 * @Description        :实时数据列表元素子项
 */
class ElementBean {
    //元素id
    var elementId: String? = null

    //元素名称(气温、气压....)
    var elementName: String? = null
        get() = field ?: ""

    //元素单位
    var unit: String? = null
        get() = field ?: ""

    //元素最新数据
    var newData: String? = null
        get() = field ?: ""


    /**
     * 界面上显示需要，将json中的数据(elementId、elementValue类型转换)
     */
    var realElement: IElement? = null
}
