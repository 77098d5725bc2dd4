/*
 * Groups map items by their distance on screen and draws one marker for each lone item or one
 * count icon for each group. Both addItems and each finished camera move run cluster(). It clears
 * the old markers, puts each item into the first cluster whose anchor lies within a pixel
 * threshold, then adds the overlays. mClusters and each item's marker field are the shared state
 * that onMarkerClick searches to send a tap to the cluster or item listener. Camera callbacks are
 * passed on to an optional outer listener.
 */
package com.qcloud.common.utils.clusterutil.clustering

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import kotlin.math.hypot

/**
 * Places the items' markers on the map: items whose markers fall within [DISTANCE_DP] of each other
 * at the present zoom are drawn as one marker showing their count. Regrouped whenever the map stops
 * moving; a tap on a cluster or on a single item goes to its listener.
 */
class ClusterManager<T : MapItem>(private val mContext: Context, private val mMap: BaiduMap?) :
    BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener {

    /**
     * Kept across every regrouping and emptied only by clearItems.
     */
    private val mItems = mutableListOf<T>()
    /**
     * Rebuilt on each cluster() call; a cluster's position is that of the item that founded it,
     * not an average of its members.
     */
    private val mClusters = mutableListOf<Cluster<T>>()
    private var mOnClusterClick: OnClusterClickListener<T>? = null
    private var mOnItemClick: OnClusterItemClickListener<T>? = null
    private var mOnMapStatusChange: BaiduMap.OnMapStatusChangeListener? = null

    /**
     * Adds to the current items rather than replacing them, then redraws at once.
     */
    fun addItems(items: Collection<T>) {
        mItems.addAll(items)
        cluster()
    }

    fun clearItems() {
        // Markers go first because removeMarkers reaches item markers through mItems, which is
        // cleared next.
        removeMarkers()
        mItems.clear()
    }

    fun setOnClusterClickListener(listener: OnClusterClickListener<T>?) {
        mOnClusterClick = listener
    }

    fun setOnClusterItemClickListener(listener: OnClusterItemClickListener<T>?) {
        mOnItemClick = listener
    }

    /** Also told of each camera change the map reports to this manager. */
    fun setOnMapStatusChangeListener(listener: BaiduMap.OnMapStatusChangeListener?) {
        mOnMapStatusChange = listener
    }

    /**
     * Draws the items again, each joining the first cluster whose position lies near it on screen.
     */
    fun cluster() {
        // Without a map nothing is drawn, and the markers already on it stay.
        val map = mMap ?: return
        removeMarkers()
        val projection = map.projection
        // The threshold is in screen pixels, for example 40 dp at density 3 gives 120 px.
        val distance = DISTANCE_DP * mContext.resources.displayMetrics.density
        for (item in mItems) {
            val p = projection.toScreenLocation(item.position)
            // Items join greedily in list order against each founder's position. For example, with
            // a 120 px threshold, items at x = 0, 100 and 200 px give clusters {0, 100} and {200},
            // because 200 is measured against 0, not 100.
            mClusters.firstOrNull { c ->
                projection.toScreenLocation(c.position).let { hypot((it.x - p.x).toFloat(), (it.y - p.y).toFloat()) < distance }
            }?.items?.add(item) ?: mClusters.add(Cluster(item.position, mutableListOf(item)))
        }
        for (c in mClusters) {
            // A one-item cluster draws the item's own options and sets item.marker while
            // cluster.marker stays null, so a tap on it reaches the item listener.
            if (c.items.size == 1) {
                c.items[0].marker = map.addOverlay(c.items[0].options) as Marker
            } else {
                c.marker = map.addOverlay(MarkerOptions().position(c.position).icon(countIcon(c.items.size))) as Marker
            }
        }
    }

    private fun removeMarkers() {
        // Item markers are also nulled so onMarkerClick cannot match a marker already taken off
        // the map.
        mClusters.forEach { it.marker?.remove() }
        mItems.forEach { it.marker?.remove(); it.marker = null }
        mClusters.clear()
    }

    private fun countIcon(count: Int): BitmapDescriptor {
        // A 36 dp square filled by a circle, with text half that size. Example at density 2: 72 px
        // bitmap, 36 px text, baseline at 48.96 px, which puts the digits near the vertical
        // middle.
        val size = (36 * mContext.resources.displayMetrics.density).toInt()
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(46, 125, 50) }
        Canvas(bitmap).apply {
            drawCircle(size / 2f, size / 2f, size / 2f, paint)
            paint.apply { color = Color.WHITE; textSize = size / 2f; textAlign = Paint.Align.CENTER }
            drawText(count.toString(), size / 2f, size * 0.68f, paint)
        }
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        // Clusters are searched first; the result is the listener's answer, or false when no
        // listener is set or nothing matches.
        mClusters.firstOrNull { it.marker != null && it.marker == marker }?.let { return mOnClusterClick?.onClusterClick(it) ?: false }
        return mItems.firstOrNull { it.marker != null && it.marker == marker }?.let { mOnItemClick?.onClusterItemClick(it) } ?: false
    }

    override fun onMapStatusChangeStart(status: MapStatus?) {
        mOnMapStatusChange?.onMapStatusChangeStart(status)
    }

    override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {
        mOnMapStatusChange?.onMapStatusChangeStart(status, reason)
    }

    override fun onMapStatusChange(status: MapStatus?) {
        mOnMapStatusChange?.onMapStatusChange(status)
    }

    override fun onMapStatusChangeFinish(status: MapStatus?) {
        // Regrouping happens before the outer listener is told, so it sees the new markers.
        cluster()
        mOnMapStatusChange?.onMapStatusChangeFinish(status)
    }

    fun interface OnClusterClickListener<T : MapItem> {
        fun onClusterClick(cluster: Cluster<T>?): Boolean
    }

    fun interface OnClusterItemClickListener<T : MapItem> {
        fun onClusterItemClick(item: T?): Boolean
    }

    companion object {
        /**
         * In dp; converted with the display density in cluster().
         */
        private const val DISTANCE_DP = 40
    }
}
