/*
 * Binds layout attributes to view state for data-binding layouts: load results, image and material
 * lists, task status badges, addresses, map positions, refresh state, gender icons and avatars.
 * Each adapter is a static method named by its attribute and returns early or does nothing when
 * the view is null. The list adapters change rows only when the RecyclerView already has the
 * expected adapter type. The map adapter keeps its current marker in the map view's tag, so
 * repeated bindings replace the marker instead of adding more.
 */
package com.qc.nyb.plus.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.qcloud.agriculture.beans.BaseInfoBean
import com.qc.nyb.plus.data.MaterialOpt
import com.qc.nyb.plus.ext.addLocatePoint
import com.qc.nyb.plus.ext.moveCamera
import com.qc.nyb.plus.widget.InterceptConstraintLayout
import com.qc.nyb.toc.R
import com.qc.support.data.PictureDto
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.setDrawable
import com.qc.support.ext.valid
import com.qc.support.widget.BlankLayout
import com.qc.support.widget.refresh_layout.RefreshLayout
import com.qcloud.qclib.image.GlideUtil
import kotlin.jvm.JvmStatic

@Suppress("UNCHECKED_CAST")
object DataBindingAdapter {

    @BindingAdapter("display")
    @JvmStatic
    fun setDisplay(view: BlankLayout?, resp: ValueResp<Any?>?) {
        if (view == null) {
            return
        }

        // A null response leaves the layout in its current state.
        if (resp == null) {
            return
        }

        if (resp.mSuccess) {
            view.displayContent()
        } else {
            // On failure, the error's prompt message becomes the empty-state text before the empty
            // view is shown.
            val prompt = resp.mErrorResp?.mPromptMsg.valid()
            view.mtDel.setEmptyText(prompt)
            view.mtDel.display(true)
        }
    }

    @BindingAdapter("pictureList")
    @JvmStatic
    fun setPictureList(recyclerView: RecyclerView?, list: List<String>?) {
        if (recyclerView == null) {
            return
        }

        val context = recyclerView.context
        // A null list becomes empty, which clears the picture adapter.
        val innerList = list ?: emptyList()

        val adapter = recyclerView.adapter
        if (adapter != null && adapter is PictureAdapter) {
            // Each URL is wrapped in a PictureDto because the adapter takes DTOs, not strings.
            val result = innerList.map { innerItem ->
                val dto = PictureDto()
                dto.url = innerItem
                dto
            }
            adapter.replaceList(result)
        }
    }

    @BindingAdapter("materialList")
    @JvmStatic
    fun setMaterialList(recyclerView: RecyclerView?, list: List<MaterialOpt>?) {
        if (recyclerView == null) {
            return
        }

        val context = recyclerView.context
        // Copied into a new ArrayList so the placeholder below is never added to the caller's
        // list.
        val innerList = ArrayList(list ?: emptyList())
        if (innerList.isEmpty()) {
            // An empty or null list shows one placeholder row whose mValue1 is the cw_0103 string.
            innerList.add(MaterialOpt(mValue1 = context.getString(R.string.cw_0103)))
        }

        val adapter = recyclerView.adapter
        if (adapter != null && adapter is MaterialOptListAdapter) {
            adapter.replaceList(innerList)
        }
    }

    /**
     * 耕作任务
     */
    @BindingAdapter("farmWorkStatus")
    @JvmStatic
    fun setFarmWorkStatus(view: AppCompatTextView?, status: String?) {
        if (view == null) {
            return
        }

        val context = view.context
        // "0" and "3" share the grey badge, "2" uses the FF4352 color and "1" the 2EB976 color;
        // any other value, null included, hides the view.
        when (status) {
            "0", "3" -> {
                view.visibility = View.VISIBLE
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_A4A4A4))
                view.text = context.getString(R.string.cw_0013)
                view.setDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_050))
            }
            "2" -> {
                view.visibility = View.VISIBLE
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FF4352))
                view.text = context.getString(R.string.cw_0009)
                view.setDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_051))
            }
            "1" -> {
                view.visibility = View.VISIBLE
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_2EB976))
                view.text = context.getString(R.string.cw_0014)
                view.setDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_052))
            }
            else -> view.visibility = View.GONE
        }
    }

    /**
     * 拼接地址
     * @param view AppCompatTextView?
     * @param dto BaseInfoBean?
     */
    @BindingAdapter("address")
    @JvmStatic
    fun setAddress(view: AppCompatTextView?, dto: BaseInfoBean?) {
        if (view == null) {
            return
        }

        // The four parts are joined with no separator, and a null dto passes null through each
        // valid() call.
        val address =
            String.format("%s%s%s%s", dto?.getProvinceName().valid(), dto?.getCityName().valid(),
                dto?.getDistrictName().valid(), dto?.getTownsName().valid())
        view.text = address
    }

    @BindingAdapter("contentVisible")
    @JvmStatic
    fun setContentVisible(view: BlankLayout?, b: Boolean?) {
        // Only true shows the content; false and null both show the empty view.
        if (b == true) {
            view?.displayContent()
        } else {
            view?.mtDel?.display(true)
        }
    }

    /**
     * 经纬度
     * @param layout ConstraintLayout?
     * @param latLng LatLng?
     */
    @BindingAdapter("latLng")
    @JvmStatic
    fun setLatLng(layout: ConstraintLayout?, latLng: LatLng?) {
        // The layout must contain a TextureMapView with id map_view; without one, only the
        // intercept flag can change.
        val mapView = layout?.findViewById<TextureMapView>(R.id.map_view)

        if (latLng != null) {
            mapView?.visibility = View.VISIBLE
            // Animates to the point at once, then after 500 ms moves the camera again and redraws
            // the marker.
            mapView?.map?.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng))
            mapView?.postDelayed({
                mapView.moveCamera(latLng)
                val tag = mapView.tag
                // Removes the marker added by the previous binding, which was kept in the view's
                // tag.
                if (tag != null && tag is Overlay) {
                    tag.remove()
                }
                // Stores the new marker overlay so the next binding can remove it.
                mapView.tag = mapView.addLocatePoint(latLng, R.mipmap.ic_063)
            }, 500L)

            if (layout != null) {
                if (layout is InterceptConstraintLayout) {
                    layout.setIntercept(true)
                }
            }
        } else {
            mapView?.visibility = View.GONE
        }
    }

    @BindingAdapter("refresh")
    @JvmStatic
    fun setRefresh(layout: RefreshLayout?, flag: Boolean?) {
        // A null flag leaves the refresh state as it is.
        when (flag) {
            true -> layout?.autoRefresh()
            false -> layout?.finishRefresh()
            else -> {
                // empty body
            }
        }
    }

    @BindingAdapter("gender")
    @JvmStatic
    fun setGender(view: AppCompatImageView?, gender: String?) {
        if (view == null) {
            return
        }

        if ("1" == gender) {
            view.setImageResource(R.mipmap.ic_007)
        } else if ("2" == gender) {
            view.setImageResource(R.mipmap.ic_008)
        } else {
            // Resource 0 clears the image for any value other than "1" or "2".
            view.setImageResource(0)
        }
    }

    @BindingAdapter("avatar")
    @JvmStatic
    fun setAvatar(view: AppCompatImageView?, url: String?) {
        if (view == null) {
            return
        }

        val context = view.context
        // Loads the URL as a circle, passing ic_017 as the fallback resource.
        GlideUtil.loadCircleImage(context, view, url, R.mipmap.ic_017)
    }
}
