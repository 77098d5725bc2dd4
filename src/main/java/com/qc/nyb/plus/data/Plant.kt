/*
 * Nullable string holders for the fields of an add-plant request, nested under Plant.
 */
package com.qc.nyb.plus.data

class Plant {

    class AddParam {
        var idMassif: String? = null
        var variety: String? = null
        var treeAge: String? = null
        var number: String? = null
        var remark: String? = null
    }

}
