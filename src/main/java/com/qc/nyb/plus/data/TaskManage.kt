/*
 * Holds the task screens' data as plain mutable classes. A ListData1 row doubles as
 * Detail1.deviceGroup, Detail1.deviceList holds Opt1 entries that pickers read through IOption's
 * key and value, and PendingTask carries a new task's fields with state and ctrModel preset to 1.
 */
package com.qc.nyb.plus.data

import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption

/**
 * 任务管理（阀门灌溉）：任务组、待执行与已完成任务、组内设备选项、新增任务表单。
 */
class TaskManage {

    /**
     * 任务组（列表行；也是任务组详情的 deviceGroup）
     */
    class ListData1 {
        /**
         * Unlike the other ids, this one is non-null and starts as an empty string.
         */
        var id: String = ""
        var name: String? = null
        var deviceTypeName: String? = null
        var createDate: String? = null
    }

    /**
     * 待执行任务
     */
    class ListData2 {
        var id: String? = null
        var taskName: String? = null
        var expectSendTime: String? = null
    }

    /**
     * 已完成任务；status 2 成功，3 失效，4 失败
     */
    class ListData3 {
        var id: String? = null
        var taskName: String? = null
        var expectSendTime: String? = null
        var respTime: String? = null
        var status: String? = null
    }

    /**
     * 可选设备：key 为设备 id，显示设备名
     */
    class Opt1 : IOption {
        var id: String? = null
        var deviceName: String? = null

        /**
         * Computed on each read, so key and value follow later changes to id and deviceName.
         */
        override val key: Any?
            get() = id.valid()

        override val value: String?
            get() = deviceName.valid()
    }

    /**
     * 任务组详情：组信息和组内设备
     */
    class Detail1 {
        var deviceGroup: ListData1? = null
        var deviceList: List<Opt1>? = null
    }

    /**
     * 新增阀门灌溉任务的表单：group 1 为分组（deviceSn 为分组ID），once 1 为一次性执行；
     * 新任务为待执行（state 1），按阀门角度 famenNo 控制（ctrModel 1）
     */
    class PendingTask {
        /**
         * group and once start at 0, so a grouped or one-off task needs them set to 1 explicitly.
         */
        var group: Int = 0
        var deviceSn: String? = null
        var once: Int = 0
        var finalStartTime: String? = null
        var finalEndTime: String? = null
        var interval: String? = null
        var state: Int = 1
        var ctrModel: Int = 1
        var famenNo: String? = null
    }
}
