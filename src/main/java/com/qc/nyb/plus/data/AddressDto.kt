package com.qc.nyb.plus.data

/**
 * A located address handed to the farm form's location refresh, which reads nothing of it yet.
 */
class AddressDto
