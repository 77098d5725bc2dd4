/*
 * Holds three nullable strings, with no JSON name mapping and no behavior.
 */
package com.qc.nyb.plus.data

class Dto5 {
    var p1: String? = null
    var p2: String? = null
    var p3: String? = null
}
