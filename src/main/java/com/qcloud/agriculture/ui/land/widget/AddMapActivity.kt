/*
 * Lets the user outline a land plot by tapping points on a satellite map, then hands the outline
 * to AddActivity. Each tap or undo changes landPoints and calls refreshPoint, which redraws
 * everything from scratch and recomputes isOverlapping through checkOverlap and intersection. Save
 * reads both pieces of state: it needs at least three points and no crossing edges. It then passes
 * the "longitude:latitude" string and the area to AddActivity and closes this screen.
 */
package com.qcloud.agriculture.ui.land.widget

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.AreaUtil
import com.qcloud.agriculture.R
import com.qcloud.agriculture.ui.land.vm.AddMapVM
import com.qcloud.common.base.BaseMapActivity
import com.qcloud.common.widgets.dialog.TipDialog
import com.qcloud.qclib.utils.ColorUtil
import com.qcloud.qclib.utils.StringUtil

import java.util.ArrayList

import timber.log.Timber

/**
 * 类描述：添加地块--地图绘制
 */
class AddMapActivity : BaseMapActivity<AddMapVM>() {

    /**
     * Result of the latest checkOverlap run; it is only refreshed inside refreshPoint, so it
     * matches landPoints only after each change has been redrawn.
     */
    private var isOverlapping = false
    /**
     * Polygon vertices in tap order; consecutive entries form edges, and the last point joins back
     * to the first.
     */
    private val landPoints = mutableListOf<LatLng>()

    companion object {
        // Starts the screen with no extras; all data comes from taps on the map.
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, AddMapActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_map;
    }

    override fun initViewModel(): Class<AddMapVM> {
        return AddMapVM::class.java
    }

    override fun initViewAndData() {
        super.initViewAndData();

        initView();
        showTip()
    }

    private fun initView() {
        // Satellite imagery at zoom 21 gives a close field-level view for placing vertices.
        mAMap?.mapType = BaiduMap.MAP_TYPE_SATELLITE;
        mAMap?.setMapStatus(MapStatusUpdateFactory.zoomTo(21f))//设置缩放比
        startLocationClient()

        mAMap?.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng?) {
                val lat = latLng?.latitude ?: 0.0
                val lon = latLng?.longitude ?: 0.0
                // A null tap falls back to 0.0 and is rejected here; taps with non-positive
                // latitude or longitude are ignored too.
                if (lat > 0 && lon > 0) {
                    landPoints.add(LatLng(lat, lon))
                    refreshPoint()
                }
            }

            override fun onMapPoiClick(p0: MapPoi?) {

            }

        })
        findViewById<LinearLayout>(R.id.btn_return).setOnClickListener {
            // Undo pops the newest vertex and redraws; with no points it does nothing.
            if (landPoints.size > 0) {
                landPoints.removeAt(landPoints.size - 1)
                refreshPoint()
            }

        }
        findViewById<AppCompatTextView>(R.id.btn_cancel)
            .setOnClickListener { this@AddMapActivity.finish() }

        findViewById<AppCompatTextView>(R.id.btn_save)
            .setOnClickListener {
                // Order matters: a plot with fewer than three points is reported before any
                // overlap, and isOverlapping is read as last computed by refreshPoint.
                if (landPoints.size < 3) {
                    showToast(R.string.toast_add_full_land)
                } else if (isOverlapping) {
                    showToast("请勿重叠")
                } else {
                    val postList = parseLatLng();
                    val area = AreaUtil.calculateArea(landPoints)
                    AddActivity.openActivity(
                        this@AddMapActivity, "", postList,
                        area
                    )
                    this@AddMapActivity.finish()
                }

            }
    }

    /**
     * Builds each point as "longitude:latitude" (longitude first) and joins the list with a comma
     * separator through StringUtil.combineList.
     */
    private fun parseLatLng(): String {
        val arrList = mutableListOf<String>()

        for (latLng in landPoints) {
            arrList.add("${latLng.longitude}:${latLng.latitude}")
        }
        val postList = StringUtil.combineList(arrList, ",")
        return postList
    }

    private fun refreshPoint() {
        // Clearing removes every overlay, so markers and shapes are rebuilt from landPoints each
        // time rather than patched.
        mAMap?.clear()
        this.addMarker()

        // mAMap must be present here; the overlap flag is set before drawing so the polygon colour
        // reflects it.
        this.isOverlapping = this.checkOverlap(landPoints, mAMap ?: throw NullPointerException())
        // Three or more points draw a filled polygon, red when edges cross and green otherwise;
        // two points draw a green line; one point shows only its marker.
        if (landPoints.size > 2) {
            val polygonOption = PolygonOptions()
                .points(landPoints)
                .fillColor(ColorUtil.parseColor(if (this.isOverlapping) "55FF4352" else "#5502AA48"))
                .stroke(Stroke(5, ColorUtil.parseColor(if (this.isOverlapping) "FF4352" else "#02AA48")))
            mAMap?.addOverlay(polygonOption)

        } else if (landPoints.size > 1) { //画线
            val ooPolyline = PolylineOptions().width(5)
                .color(ColorUtil.parseColor("#02AA48"))
                .points(landPoints)
            mAMap?.addOverlay(ooPolyline)
        } else {
            Timber.e("画点")
        }

    }


    /**
     * Adds all markers in one addOverlays call; the newest point uses icon_first_marker with
     * anchor (0.2, 0.5) so it stands out from the others.
     */
    private fun addMarker() {
        val bmaMarkerStr = BitmapDescriptorFactory.fromResource(R.mipmap.icon_marker)
        val bmaMarkerLast = BitmapDescriptorFactory.fromResource(R.mipmap.icon_first_marker)
        val options: MutableList<OverlayOptions> = ArrayList()

        for ((index, latLng) in landPoints.withIndex()) {
            val latLng2 = LatLng(latLng.latitude, latLng.longitude)
            val option = if (index == landPoints.size - 1) {
                MarkerOptions().position(latLng2).icon(bmaMarkerLast).anchor(0.2f, 0.5f)
            } else {
                MarkerOptions().position(latLng2).icon(bmaMarkerStr).anchor(0.5f, 0.5f)
            }
            options.add(option)
        }
        mAMap?.addOverlays(options)


    }

    private fun showTip() {
        TipDialog.Builder(this)
            .content(R.string.tip_click_map_paint_land)
            .onNegative(object : TipDialog.OnBtnClickListener {
                override fun onClick(dialog: TipDialog) {
                    this@AddMapActivity.finish()
                }

            })
            .show()
    }

    override fun getTitleRes(): Int {
        return R.string.title_add_land;
    }

    /**
     * Compares each edge (i, i+1) with every non-adjacent later edge; when j is the last index,
     * the edge is the closing edge (last, 0). The pair i=0 with the closing edge is skipped
     * because they share point 0. For 4 points this checks 0-1 against 2-3 and 1-2 against 3-0.
     * With 3 or fewer points no pair is tested, so the result is false. Points are projected to
     * screen pixels, so the result follows the current map view.
     */
    fun checkOverlap(latLngList: MutableList<LatLng>, aMap: BaiduMap): Boolean {
        var flag = false
        try {
            for (i in 0 until latLngList.size - 2) {
                val point1 = aMap.projection.toScreenLocation(latLngList[i])
                val point2 =
                    aMap.projection.toScreenLocation(latLngList[i + 1])
                for (j in i + 2 until latLngList.size) {
                    if (i == 0 && j == latLngList.size - 1) {
                        continue
                    }
                    flag = if (j == latLngList.size - 1) {
                        val point3 =
                            aMap.projection.toScreenLocation(latLngList[j])
                        val point4 =
                            aMap.projection.toScreenLocation(latLngList[0])
                        intersection(point1, point2, point3, point4)
                    } else {
                        val point3 =
                            aMap.projection.toScreenLocation(latLngList[j])
                        val point4 =
                            aMap.projection.toScreenLocation(latLngList[j + 1])
                        intersection(point1, point2, point3, point4)
                    }
                    // Returns at the first crossing found; later pairs are not examined.
                    if (flag) {
                        return flag
                    }
                }
            }
        } catch (e: Exception) {
        }
        return flag
    }

    /**
     * 判断两条线段是否相交
     * @param point1 线段1起点
     * @param point2 线段1终点
     * @param point3 线段2起点
     * @param point4 线段2终点
     * @return true：相交  false：不相交
     */
    fun intersection(
        point1: Point,
        point2: Point,
        point3: Point,
        point4: Point
    ): Boolean {
        // Segment 1 runs from point1 to point2 and segment 2 from point3 to point4, as pixel
        // coordinates converted to doubles.
        val О1x01 = point1.x.toDouble()
        val О1x02 = point2.x.toDouble()
        val О1y01 = point1.y.toDouble()
        val О1y02 = point2.y.toDouble()
        val О2x01 = point3.x.toDouble()
        val О2x02 = point4.x.toDouble()
        val О2y01 = point3.y.toDouble()
        val О2y02 = point4.y.toDouble()

        // Bounding-box rejection: if the boxes around the two segments do not overlap on x or y,
        // the segments cannot meet.
        if (Math.max(
                О1x01,
                О1x02
            ) < Math.min(
                О2x01,
                О2x02
            ) ||
            Math.max(
                О1y01,
                О1y02
            ) < Math.min(
                О2y01,
                О2y02
            ) ||
            Math.max(
                О2x01,
                О2x02
            ) < Math.min(
                О1x01,
                О1x02
            ) ||
            Math.max(
                О2y01,
                О2y02
            ) < Math.min(
                О1y01,
                О1y02
            )
        ) {
            return false
        }
        // Straddle test: the cross products give the sides of segment 2 on which point1 and point2
        // lie. A positive product means both lie on one side, so there is no crossing.
        if (((О1x01 - О2x01) * (О2y02 - О2y01) - (О1y01 - О2y01) * (О2x02 - О2x01)) *
            ((О1x02 - О2x01) * (О2y02 - О2y01) - (О1y02 - О2y01) * (О2x02 - О2x01)) > 0
        ) {
            return false
        }
        // The same test is done with the roles swapped. A zero product, such as a touching
        // endpoint, counts as intersecting. For example, (0,0)-(2,2) against (0,2)-(2,0) gives 4 ×
        // -4 = -16 in the first test, so the pair is reported as crossing.
        return if (((О2x01 - О1x01) * (О1y02 - О1y01) - (О2y01 - О1y01) * (О1x02 - О1x01)) *
            ((О2x02 - О1x01) * (О1y02 - О1y01) - (О2y02 - О1y01) * (О1x02 - О1x01)) > 0
        ) {
            false
        } else true
    }

}
