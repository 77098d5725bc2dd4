/*
 * Retrofit interface: a multipart POST uploads a picture from a map of named request-body parts,
 * and a GET fetches an APK as a raw body from a full URL passed per call through @Url.
 */
package com.qcloud.common.net

import com.qcloud.common.beans.UploadPicBean
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import java.util.HashMap
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Url

interface IFileApi {

    //上传图片
    @Multipart
    @POST("app/file/add")
    fun uploadPicture(@PartMap partMap: HashMap<String, RequestBody>): Call<BaseResponse<ReturnDataBean<UploadPicBean>>>

    //下载apk  因为网络是全路径，所以要用@Url注解
    @GET
    fun downloadApk(@Url apkUrl: String): Call<ResponseBody>
}
