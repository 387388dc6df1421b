/*
 * Declares a Retrofit call for posting a score. Retrofit builds the implementation, and each call
 * of addScoreAsCargo returns an unsent Call that the caller must execute or enqueue to get an
 * addScoreAsCargo reply.
 */
package company.data.remote

import company.data.model.addScoreAsCargo
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Call-based service used by the score screen.
 */
interface ApiServices {
    /**
     * Every argument is sent as a form field of the same name, and Retrofit skips a field whose
     * value is null.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("addScoreAsCargo")
    fun addScoreAsCargo(
        @Field("username") username: String?,
        @Field("token") token: String?,
        @Field("mobile") mobile: String?,
        @Field("deviceToken") deviceToken: String?,
        @Field("referenceId") referenceId: String?,
        @Field("reservedFreegoodId") reservedFreegoodId: String?,
        @Field("goodId") goodId: String?,
        @Field("rate") rate: String?,
        @Field("positivePoint") positivePoint: String?,
        @Field("comment") comment: String?
    ): Call<addScoreAsCargo>
}
