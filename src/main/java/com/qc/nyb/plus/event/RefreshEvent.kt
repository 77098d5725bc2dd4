/*
 * A one-field message object whose optional tag defaults to null.
 */
package com.qc.nyb.plus.event

class RefreshEvent(val tag: String? = null)
