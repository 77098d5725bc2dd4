/*
 * Fixed description of the oxygen content factor; its ID matches ElementFactory's
 * KEY_OXYGEN_CONTENT key.
 */
package com.qcloud.monitor.beans.element

class OxygenContentElement:IElement {
    override fun getID(): String {
        return "12"
    }

    override fun getName(): String {
        return "氧气含量"
    }

    override fun getUnit(): String {
        return "%vol"
    }
}
