/*
 * Map controller contract: build the view via init, save its state, clear markers, and show either
 * one marker with zoom and gesture switches or a list of points.
 */
package com.qc.nyb.plus.map

interface IMarkerBusController : IMapInitialize, OnSaveInstanceState {

    fun clear()

    fun refreshMarker(
            lat: Double,
            lng: Double,
            iconResource: Int? = null,
            zoomLevel: Float = 14.8f,
            isScrollGesturesEnable: Boolean = true,
            isZoomGesturesEnable: Boolean = true,
            isRotateGesturesEnable: Boolean = true,
            isEnlargeCenterWithDoubleClickEnable: Boolean = false,
            isAllGesturesEnable: Boolean = false
    )

    fun refreshMarker(latLngList: List<DoubleArray>, iconResource: Int? = null)
}
