package app.api

import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The document service: uploads the owner's documents and submits an application, each as a multipart form. */
interface ApiService {
    @POST("upload_docs")
    fun uploadDocs(@Body body: MultipartBody): Call<Any>

    @POST("submit_application")
    fun submitApplication(@Body body: MultipartBody): Call<Any>
}
