/*
 * Declares Retrofit endpoints for multipart uploads to one shared path, whose replies differ only
 * in the parsed payload type, and for fetching raw bodies from a URL given at call time. Each
 * method returns an unexecuted Call that the caller must enqueue or execute.
 */
package com.qc.support.api

import com.qc.support.data.FileDto
import com.qc.support.data.PictureDto
import com.qc.support.data.resp.BaseResp
import com.qcloud.qclib.beans.ReturnDataBean
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Url

interface IFileApi {
    @Multipart
    @POST("app/file/appAdd")
    fun uploadPicture(@PartMap parameter: HashMap<String, RequestBody>): Call<BaseResp<ReturnDataBean<PictureDto>>>

    @Multipart
    @POST("app/file/appAdd")
    fun uploadFile(@PartMap parameter: HashMap<String, RequestBody>): Call<BaseResp<ReturnDataBean<FileDto>>>

    @GET
    fun download(@Url url: String): Call<ResponseBody>

    @GET
    fun downloadApk(@Url url: String): Call<ResponseBody>
}
