/*
 * Declares every server call; Retrofit builds each request from these annotations and decodes each
 * reply by its return type. With ApiClient's converters, String and Boolean replies are read as
 * raw text, so a Boolean is true only for the text "true" in any case. Model types go through
 * Gson, and a ResponseBody is handed over undecoded for the caller to read and close. A non-2xx
 * status makes a call throw HttpException, which apiFlow turns into GenericError, but checkUpdate
 * returns Response<Version> and never throws for a status. Most calls repeat the username, token,
 * mobile and deviceToken fields, in varying order.
 */
package company.data.remote;

import company.data.model.AdaptiveBill;
import company.data.model.GetCargoFinishedForCompany;
import company.data.model.GetCargoNotInquiryCompany;
import company.data.model.GetFreightsCargoForCompany;
import company.data.model.GetRedressFollowUpForFreeGoodByDriver;
import company.data.model.GetRedressForFreeGoodByDriver;
import company.data.model.ReservedAdaptiveBill;
import company.data.model.Token;
import company.data.model.Version;
import company.dataModel.Account;
import company.dataModel.AuthMelliCode;
import company.dataModel.GetCargoInquiryForCompany;
import company.dataModel.MessageResponse;
import company.dataModel.WalletList;
import company.dataModel.price.GetPriceResponse;
import company.dataModel.registerUser.RegisterUserResponse;
import company.dataModel.residPic.ResidePicResponse;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

/**
 * Retrofit service for the server API. Each method is a suspend function that returns the decoded
 * reply. Paths have no leading slash, so they resolve relative to the
 * path of the Retrofit base URL. The wire name is always the annotation string, not the
 * parameter name. Several methods post to the same path and differ only in which fields they send.
 */
public interface ApiService {
    /**
     * Only the username, mobile and token fields are sent. The reply is delivered as a
     * ResponseBody.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("authWithMobileDiba")
    suspend fun register(@Field("username") username: String, @Field("mobile") mobile: String, @Field("token") token: String): ResponseBody

    /**
     * Unlike the other calls, the result arrives wrapped as Response<Version>, not as a bare model.
     */
    @POST("checkUpdateDiba")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    suspend fun checkUpdate(@Body body: Token): Response<Version>

    /**
     * The reply is delivered as a plain String, not a model, so callers read the server text
     * directly.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("checkWithOtpDiba")
    suspend fun otp(@Field("code") code: String, @Field("mobile") mobile: String, @Field("token") token: String,
               @Field("username") userName: String): String

    /**
     * Every String field that is null is dropped from the form body rather than sent empty. The
     * int and double fields (companyDivision, activeInSector, latitude, longitude, zoom) are
     * always sent, even when they are 0. The doubles are written with Java's default
     * double-to-text form: 35.7 goes out as "35.7", but 0.0001 goes out as "1.0E-4".
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("authTypeDiba")
    suspend fun authTypeDiba
            (@Field("username") username: String?, @Field("token") token: String?, @Field("mobile") mobile: String?, @Field("deviceToken") deviceToken: String?, @Field("mellicode") mellicode: String?, @Field("role") role: String?, @Field("companyid") companyid: String?, @Field("companyname") companyname: String?, @Field("statecode") statecode: String?, @Field("statename") statename: String?, @Field("citycode") citycode: String?, @Field("cityname") cityname: String?, @Field("address") address: String?, @Field("phone") phone: String?, @Field("fax") fax: String?, @Field("name") name: String?, @Field("devicename") devicename: String?, @Field("version") version: String?, @Field("companyDivision") companyDivision: Int, @Field("activeInSector") activeInSector: Int, @Field("website") website: String?, @Field("email") email: String?, @Field("latitude") latitude: Double, @Field("longitude") longitude: Double, @Field("zoom") zoom: Int, @Field("coordinatorMobile") coordinatorMobile: String?): ResponseBody

    /**
     * Same 26 wire names, order and types as authTypeDiba, but a separate declaration. A change to
     * one does not carry over to the other. Many of these parameters are adjacent Strings, so a
     * caller can swap two of them, such as statecode and citycode, and it still compiles.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("addCompanyDiba")
    suspend fun addCompanyDiba(@Field("username") username: String?, @Field("token") token: String?, @Field("mobile") mobile: String?, @Field("deviceToken") deviceToken: String?, @Field("mellicode") mellicode: String?, @Field("role") role: String?, @Field("companyid") companyid: String?, @Field("companyname") companyname: String?, @Field("statecode") statecode: String?, @Field("statename") statename: String?, @Field("citycode") citycode: String?, @Field("cityname") cityname: String?, @Field("address") address: String?, @Field("phone") phone: String?, @Field("fax") fax: String?, @Field("name") name: String?, @Field("devicename") devicename: String?, @Field("version") version: String?, @Field("companyDivision") companyDivision: Int, @Field("activeInSector") activeInSector: Int, @Field("website") website: String?, @Field("email") email: String?, @Field("latitude") latitude: Double, @Field("longitude") longitude: Double, @Field("zoom") zoom: Int, @Field("coordinatorMobile") coordinatorMobile: String?): ResponseBody


    /**
     * The wire name here is "melliCode" with a capital C, while other calls send "mellicode". Each
     * form key is sent exactly as spelled. This call also carries two separate tokens,
     * "deviceTokenUser" and "deviceToken".
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("deleteDiba")
    suspend fun deleteUser(@Field("username") userName: String, @Field("token") token: String, @Field("mobile") mobile: String, @Field("melliCode") mellicode: String, @Field("deviceTokenUser") deviceTokenUser: String, @Field("deviceToken") deviceToken: String): ResponseBody


    // set FcmToken to back to server
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("setFCMTokenDiba")
    suspend fun setFcmToken(@Field("username") username: String, @Field("token") token: String, @Field("mobile") mobile: String, @Field("deviceToken") deviceToken: String, @Field("fcmtoken") fcmToken: String): ResponseBody

    // reject reserved free goods
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("rejectResrvedFreeGoods")
    suspend fun rejectResrvedFreeGoods(@Field("username") username: String, @Field("token") token: String, @Field("deviceToken") deviceToken: String, @Field("mobile") mobile: String, @Field("id") bidId: String): ResponseBody

    /**
     * The whole MultipartBody is passed as the request body. No fields or parts are declared here,
     * so the wire names and content come entirely from whoever builds the body.
     */
    @POST("draftResrvedFreeGoods")
    suspend fun draftReservedFreeGoods
            (@Body body: MultipartBody): ResponseBody

    /**
     * Built the same way as draftReservedFreeGoods: the caller assembles the entire body,
     * including any credential fields.
     */
    @POST("barnamehResrvedFreeGoods")
    suspend fun barnamehResrvedFreeGoods
            (@Body body: MultipartBody): ResponseBody

    /**
     * offset is always sent, even when it is 0. A null branchid leaves that field out of the body.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("getCargoFinishedForCompany")
    suspend fun getCargoFinishedForCompany(@Field("username") username: String, @Field("token") token: String, @Field("deviceToken") deviceToken: String, @Field("mobile") mobile: String, @Field("branchid") branchid: String?, @Field("offset") offset: Int): List<GetCargoFinishedForCompany>

    /**
     * Unlike in getCargoFinishedForCompany, branchid is a non-null String here, so Kotlin callers
     * must pass a value and the field is always sent. Form values are percent-encoded, and offset
     * 20 goes out as "offset=20". The reply must be a JSON array of objects, and each element
     * fills CargoRow's keys plus CargoCode, FreightID and Freight.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("getFreightsCargoForCompany")
    suspend fun getFreightsCargoForCompany(@Field("username") username: String, @Field("token") token: String, @Field("deviceToken") deviceToken: String, @Field("mobile") mobile: String, @Field("branchid") branchid: String

            , @Field("offset") offset: Int): List<GetFreightsCargoForCompany>

    /**
     * Same field set as getCargoFinishedForCompany, but the result is a list of
     * GetCargoInquiryForCompany.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("getCargoInquiryForCompany")
    suspend fun getCargoInquiryForCompany(@Field("username") username: String, @Field("token") token: String, @Field("deviceToken") deviceToken: String, @Field("mobile") mobile: String, @Field("branchid") branchid: String, @Field("offset") offset: Int): List<GetCargoInquiryForCompany>

    /**
     * Same field set as getCargoInquiryForCompany, but posts to getCargoNotInquiryForCompany.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("getCargoNotInquiryForCompany")
    suspend fun getCargoNotInquiryForCompany(@Field("username") username: String, @Field("token") token: String, @Field("deviceToken") deviceToken: String, @Field("mobile") mobile: String, @Field("branchid") branchid: String, @Field("offset") offset: Int): List<GetCargoNotInquiryCompany>

    /**
     * The method name differs in spelling from the path. Only the path string determines which
     * endpoint is reached.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("insertFreegoodFreightForCompany")
    suspend fun insertFreegoodFreightForComany(@Field("username") username: String, @Field("token") token: String, @Field("deviceToken") deviceToken: String, @Field("mobile") mobile: String, @Field("freeGoodId") freeGoodId: String
            , @Field("freight") freight: String): ResponseBody

    /**
     * Sends "cargoid" in lower case, while insertFreeGoodsForCompany and
     * insertImageForCargoByCompany send "cargoId". The spelling must match what each path expects.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("insertFreightForCargoByCompany")
    suspend fun insertFreightForCargoByCompany(@Field("username") username: String, @Field("token") token: String, @Field("deviceToken") deviceToken: String, @Field("mobile") mobile: String, @Field("branchid") branchid: String, @Field("cargoid") cargoId: String, @Field("freight") freight: String): ResponseBody

    /**
     * Posts to insertFreeGoodByCompany. price is sent as text exactly as the caller formats it.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("insertFreeGoodByCompany")
    suspend fun insertFreeGoodsForCompany(@Field("username") username: String, @Field("token") token: String, @Field("deviceToken") deviceToken: String, @Field("mobile") mobile: String, @Field("cargoId") cargoId: String, @Field("freightId") freightId: String, @Field("price") price: String): ResponseBody


    /**
     * Here mobile comes before deviceToken, the reverse of the neighbouring calls. All four
     * credentials are Strings, so passing them in the other order still compiles and sends each
     * value under the wrong name. Only freightId, cargoId and description are posted besides the
     * credentials, all as URL-encoded form fields with no file part. The ResponseBody reply is
     * returned unread.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("insertImageForCargoByCompany")
    suspend fun insertImageForCargoByCompany(@Field("username") username: String, @Field("token") token: String, @Field("mobile") mobile: String, @Field("deviceToken") deviceToken: String, @Field("freightId") freightId: String, @Field("cargoId") cargoId: String, @Field("description") description: String): ResponseBody

    /**
     * Shorter overload of insertIntroductionDriverGood, sent to the same path. This one leaves out
     * ReservedCount, LoaderTime and price.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("insertIntroductionDriverGood")
    suspend fun insertIntroductionDriverGood(@Field("username") userName: String, @Field("token") token: String, @Field("deviceToken") deviceToken: String, @Field("mobile") mobile: String, @Field("branchid") branchId: String, @Field("cargoId") cargoId: String, @Field("freightId") freightId: String, @Field("driverMelliCode") driverMelliCode: String, @Field("driverFName") driverFName: String, @Field("driverLName") driverLName: String, @Field("phone") phone: String, @Field("driverSmartNumber") driverSmartNumber: String, @Field("cartag") carTag: String, @Field("cartagSeri") carTagSeri: String, @Field("attraction") attraction: String, @Field("shipmentType") shipmentType: String): ResponseBody

    /**
     * Overload of the call above, sent to the same path, told apart by its parameter count. It
     * adds three fields. The String reservedCount goes out under the wire name "ReservedCount". The
     * int loaderTime goes out as "LoaderTime". The long price goes out as "price", written as
     * plain decimal text, so 1500000 is sent as "1500000".
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("insertIntroductionDriverGood")
    suspend fun insertIntroductionDriverGood
            (@Field("username") username: String, @Field("token") token: String, @Field("deviceToken") deviceToken: String, @Field("mobile") mobile: String, @Field("branchid") branchId: String, @Field("cargoId") cargoId: String, @Field("freightId") freightId: String, @Field("driverMelliCode") driverMelliCode: String, @Field("driverFName") driverFName: String, @Field("driverLName") driverLName: String, @Field("phone") phone: String, @Field("driverSmartNumber") driverSmartNumber: String, @Field("cartag") cartag: String, @Field("cartagSeri") cartagSeri: String, @Field("attraction") attraction: String, @Field("shipmentType") shipmentType: String, @Field("ReservedCount") reservedCount: String, @Field("LoaderTime") loaderTime: Int, @Field("price") price: Long): ResponseBody

    /**
     * Unlike most calls, this one identifies the caller by "companymellicode" and "branchid"
     * instead of "mobile" and "deviceToken".
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("cancelCargoFreightForComany")
    suspend fun cancelCargoFreightForComany(@Field("username") username: String, @Field("token") token: String, @Field("companymellicode") companyMelliCode: String, @Field("branchid") branchId: String,
                                       @Field("cargoid") cargoId: String): ResponseBody

    /**
     * id and cargoId are separate fields. Passing one value in place of the other still compiles.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("editCargoFreightForCompany")
    suspend fun editCargoFreightForCompany(@Field("username") username: String, @Field("token") token: String, @Field("deviceToken") deviceToken: String, @Field("mobile") mobile: String, @Field("id") id: String,
                                      @Field("cargoId") cargoId: String, @Field("freight") freight: String): ResponseBody

    /**
     * Identified the same way as cancelCargoFreightForComany. getCount is sent as "true" or
     * "false". offset and max are always sent, even when they are 0.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("getWalletForCompany")
    suspend fun getWalletForCompany(@Field("username") username: String, @Field("token") token: String, @Field("companymellicode") companyMelliCode: String, @Field("branchid") branchId: String,
                               @Field("offset") offset: Int, @Field("getCount") count: Boolean, @Field("max") max: Int): WalletList

    /**
     * price and biddingEndTime are Strings, so the server receives them exactly as the caller
     * formats them.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("insertBiddingByCompany")
    suspend fun insertBiddingByCompany(@Field("username") username: String, @Field("token") token: String, @Field("mobile") mobile: String, @Field("deviceToken") deviceToken: String, @Field("freightId") freightId: String,
                                  @Field("cargoId") cargoId: String,
                                  @Field("price") price: String, @Field("biddingEndTime") biddingEndTime: String): ResponseBody

    /**
     * Posts to getListDiba. offset is always sent, even when it is 0.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("getListDiba")
    suspend fun getAccounts(@Field("username") username: String, @Field("token") token: String, @Field("mellicode") melliCode: String,
                       @Field("mobile") mobile: String, @Field("deviceToken") deviceToken: String,
                       @Field("offset") offset: Int): List<Account>

    /**
     * role is an int here, sent as decimal text. In authTypeDiba the same wire name "role" takes a
     * String.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("authMelliCode")
    suspend fun authMelliCode(@Field("username") username: String, @Field("token") token: String, @Field("mellicode") melliCode: String, @Field("mobile") mobile: String,
                         @Field("deviceToken") deviceToken: String, @Field("name") name: String, @Field("role") role: Int,
                         @Field("version") version: String, @Field("devicename") deviceName: String): AuthMelliCode

    /**
     * Posts to checkIsActiveDiba. Note the field order: deviceToken comes before token here,
     * unlike most calls.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("checkIsActiveDiba")
    suspend fun getInformation(@Field("username") username: String, @Field("mobile") mobile: String, @Field("deviceToken") deviceToken: String, @Field("token") token: String): RegisterUserResponse

    /**
     * isActive is sent as the text "true" or "false". As in deleteUser, the call carries both
     * "deviceTokenUser" and "deviceToken".
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("setActiveDiba")
    suspend fun setActive(@Field("username") username: String, @Field("token") token: String, @Field("mobile") mobile: String, @Field("mellicode") melliCode: String,
                     @Field("deviceTokenUser") deviceTokenUser: String, @Field("deviceToken") deviceToken: String, @Field("isActive") isActive: Boolean): ResponseBody

    /**
     * offset is the third parameter here, before mobile. Callers copying the argument order from
     * other calls would pass the wrong values.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("getMessagesForCompany")
    suspend fun getMessages(@Field("username") username: String, @Field("token") token: String, @Field("offset") offset: Int, @Field("mobile") mobile: String,
                       @Field("deviceToken") deviceToken: String): MessageResponse

    /**
     * GET call, so every argument becomes a URL query parameter and is percent-encoded. A null
     * argument is left out of the URL entirely. Each loader-type argument is its own parameter, so
     * adding a type means adding a parameter here and at every call site.
     */
    @GET("getOrfOstanPriceByCompany")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    suspend fun getPriceByCompanyMelco(@Query("username") username: String?
            , @Query("token") token: String?, @Query("mobile") mobile: String?, @Query("deviceToken") deviceToken: String?, @Query("cityCode") cityCode: String?, @Query("targetCityCode") targetCityCode: String?
            , @Query("kamyoonet") kamyoonet: String?, @Query("khavar") khavar: String?, @Query("nohsadoyazdah") nohsadoyazdah: String?, @Query("tak") tak: String?, @Query("joft") joft: String?, @Query("tereily") tereily: String?, @Query("foghesangin") foghesangin: String?, @Query("yakhchaldar") yakhchaldar: String?
            , @Query("compressi") compressi: String?, @Query("vanet") vanet: String?, @Query("motorsikletbar") motorsikletbar: String?, @Query("kamarshekan") kamarshekan: String?, @Query("jambo") jambo: String?, @Query("buzhi") buzhi: String?, @Query("savarikesh") savarikesh: String?, @Query("kafi") kafi: String?
            , @Query("kafikeshoee") kafikeshoee: String?, @Query("baghaldar") baghaldar: String?, @Query("tunker") tunker: String?, @Query("bonker") bonker: String?, @Query("otaghdar") otaghdar: String?, @Query("mosaghaffelezi") mosaghaffelezi: String?, @Query("mosaghafchadori") mosaghafchadori: String?): GetPriceResponse

    /**
     * GET call: every argument becomes a query parameter, and a null id leaves out
     * "freeGoodReservedId".
     */
    @GET("getFilesFromFreeGood")
    @Headers("Content-Type:application/json")
    suspend fun getFilesFromFreeGoodMelco(@Query("username") username: String, @Query("token") token: String, @Query("deviceToken") deviceToken: String,
                                @Query("mobile") mobile: String, @Query("freeGoodReservedId") id: String?): ResidePicResponse

    /**
     * Posts to payReservedFreeGoods. It needs both the free good id and the reserved entry id
     * under their separate wire names.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("payReservedFreeGoods")
    suspend fun twoAcceptReservedFreeGoods(@Field("username") username: String, @Field("token") token: String,
                                      @Field("deviceToken") deviceToken: String, @Field("mobile") mobile: String,
                                      @Field("freeGoodId") freeGoodId: String, @Field("freeGoodReservedId") freeGoodReservedId: String): ResponseBody

    // send one accept of reserved free goods to server
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("oneAcceptResrvedFreeGoods")
    suspend fun oneAcceptReservedFreeGoods(@Field("username") userName: String, @Field("token") token: String, @Field("id") id: String, @Field("deviceToken") deviceToken: String, @Field("mobile") mobile: String): ResponseBody


    /**
     * offset is always sent, even when it is 0. The reply is decoded as a list of AdaptiveBill.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("getFreeGoodsCompany")
    suspend fun getFreeGoodsCompany(@Field("username") username: String, @Field("token") token: String, @Field("deviceToken") deviceToken: String,
                               @Field("mobile") mobile: String, @Field("offset") offset: Int): List<AdaptiveBill>


    /**
     * redressId selects the entry. The reply is decoded as GetRedressFollowUpForFreeGoodByDriver.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("getRedressFollowUpForFreeGoodsByCompany")
    suspend fun getRedressFollowUpForFreeGoodsByCompany(@Field("username") username: String, @Field("token") token: String, @Field("mobile") mobile: String, @Field("deviceToken") deviceToken: String,
                                                   @Field("redressId") redressId: String): GetRedressFollowUpForFreeGoodByDriver


    // insert Redress For Free Good By Company
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("insertRedressForFreeGoodByCompany")
    suspend fun insertRedressForFreeGoodByCompany(@Field("username") userName: String, @Field("token") token: String, @Field("deviceToken") deviceToken: String, @Field("mobile") mobile: String, @Field("cityCode") startCityCode: String, @Field("cityName") startCityName: String, @Field("targetCityCode") destination: String, @Field("targetCityName") destinationName: String, @Field("stateCode") startStateCode: String, @Field("stateName") startStateName: String, @Field("targetStateCode") targetStateCode: String, @Field("targetStateName") targetStateName: String, @Field("goodId") goodId: String, @Field("requestCount") requestCount: String, @Field("price") price: String, @Field("descriptionRedress") descriptionRedress: String, @Field("notificationFullTime") notificationFullTime: String, @Field("loaderType") loaderType: String, @Field("toUserId") toUserId: String): ResponseBody

    // get Redress free good by company
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("getRedressForFreeGoodByCompany")
    suspend fun getRedressForFreeGoodByCompany(@Field("username") userName: String, @Field("token") token: String, @Field("mobile") mobile: String, @Field("deviceToken") deviceToken: String, @Field("offset") offset: Int): GetRedressForFreeGoodByDriver


    //  accepted free goods list
    @GET("getAcceptedFreeGoods")
    suspend fun getAcceptedFreeGoods(@Query("username") username: String, @Query("token") token: String, @Query("offset") offset: Int, @Query("deviceToken") deviceToken: String, @Query("mobile") mobile: String): List<ReservedAdaptiveBill>

    // cancel free goods
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("canceledFreeGoods")
    suspend fun canceledFreeGoods(@Field("username") userName: String, @Field("token") token: String, @Field("deviceToken") deviceToken: String, @Field("mobile") mobile: String, @Field("freeGoodId") freeGoodId: String): ResponseBody


    // free goods reserved list
    @GET("getReservedFreeGoods")
    suspend fun getReservedFreeGoods(@Query("username") userName: String, @Query("token") token: String, @Query("offset") offset: Int, @Query("deviceToken") deviceToken: String, @Query("mobile") mobile: String): List<ReservedAdaptiveBill>


    // insert FreeGoods for company with loader property
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("insertFreegoodsForCompany")
    suspend fun insertFreeGoodsPedal(@Field("username") username: String, @Field("token") token: String, @Field("deviceToken") deviceToken: String, @Field("mobile") mobile: String, @Field("cityCode") cityCode: String,
                                @Field("cityName") cityName: String,
                                @Field("targetCityCode") targetCityCode: String, @Field("targetCityName") targetCityName: String,
                                @Field("stateCode") statecode: String, @Field("stateName") statename: String,
                                @Field("targetStateCode") targetstatecode: String, @Field("targetStateName") targetstatename: String,
                                @Field("goodType") goodtype: String, @Field("carCount") carcount: String,
                                @Field("goodDescription") gooddescription: String, @Field("goodWage") goodwage: String, @Field("goodWeight") goodweight: String,
                                @Field("loadingDate") loadingdate: String, @Field("packingId") packingid: String,
                                @Field("packingName") packingname: String, @Field("shipmentType") shipmenttype: String, @Field("kamyoonet") kamyoonet: String,
                                @Field("khavar") khavar: String, @Field("nohsadoyazdah") nohsadoyazdah: String, @Field("tak") tak: String,
                                @Field("joft") joft: String, @Field("tereily") tereily: String, @Field("foghesangin") foghesangin: String,
                                @Field("yakhchaldar") yakhchaldar: String, @Field("compressi") compressi: String, @Field("vanet") vanet: String,
                                @Field("motorsikletbar") motorsikletbar: String, @Field("kamarshekan") kamarshekan: String, @Field("jambo") jambo: String,
                                @Field("buzhi") buzhi: String, @Field("savarikesh") savarikesh: String, @Field("kafi") kafi: String,
                                @Field("kafikeshoee") kafikeshoee: String, @Field("baghaldar") baghaldar: String, @Field("tunker") tunker: String,
                                @Field("bonker") bonker: String, @Field("otaghdar") otaghdar: String, @Field("mosaghaffelezi") mosaghaffelezi: String,
                                @Field("mosaghafchadori") mosaghafchadori: String, @Field("neysanVanet") neysanVanet: String, @Field("neysanYakhchali") neysanYakhchali: String,
                                @Field("mazdaVanet") mazdaVanet: String, @Field("mazdaKafi") mazdaKafi: String, @Field("peykanPraidArisan") peykanPraidArisan: String,
                                @Field("peykanKafi") peykanKafi: String, @Field("loaderProperty") loaderProperty: String): Boolean

    // insert FreeGoods for company with loading date and time
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("insertFreegoodsForCompany")
    suspend fun insertFreeGoodsLian(@Field("username") username: String, @Field("token") token: String, @Field("deviceToken") deviceToken: String, @Field("mobile") mobile: String,
                               @Field("cityCode") startCityCode: String,
                               @Field("cityName") startCityName: String,
                               @Field("targetCityCode") destination: String, @Field("targetCityName") destinationName: String,
                               @Field("stateCode") startStateCode: String, @Field("stateName") startStateName: String,
                               @Field("targetStateCode") targetStateCode: String, @Field("targetStateName") targetStateName: String,
                               @Field("goodType") goodType: String, @Field("carCount") carCount: String,
                               @Field("goodDescription") goodDescription: String, @Field("goodWage") goodWage: String, @Field("goodWeight") goodWeight: String,
                               @Field("loadingDateTime") loadingDateTime: String, @Field("packingId") packingId: String,
                               @Field("packingName") packingName: String, @Field("shipmentType") shipmentType: String, @Field("kamyoonet") kamyoonetRequestCount: String,
                               @Field("khavar") khavarRequestCount: String, @Field("nohsadoyazdah") nohsadoyazdahRequestCount: String, @Field("tak") takRequestCount: String,
                               @Field("joft") joftRequestCount: String, @Field("tereily") tereilyRequestCount: String, @Field("foghesangin") foghesanginRequestCount: String,
                               @Field("yakhchaldar") yakhchaldarRequestCount: String, @Field("compressi") compressiRequestCount: String, @Field("vanet") vanetRequestCount: String,
                               @Field("motorsikletbar") motorsikletbarRequestCount: String, @Field("kamarshekan") kamarshekanRequestCount: String, @Field("jambo") jamboRequestCount: String,
                               @Field("buzhi") buzhiRequestCount: String, @Field("savarikesh") savarikeshRequestCount: String, @Field("kafi") kafiRequestCount: String,
                               @Field("kafikeshoee") kafikeshoeeRequestCount: String, @Field("baghaldar") baghaldarRequestCount: String, @Field("tunker") tunkerRequestCount: String,
                               @Field("bonker") bonkerRequestCount: String, @Field("otaghdar") otaghdarRequestCount: String, @Field("mosaghaffelezi") mosaghaffeleziRequestCount: String,
                               @Field("mosaghafchadori") mosaghafchadoriRequestCount: String, @Field("neysanVanet") neysanVanet: String, @Field("neysanYakhchali") neysanYakhchali: String,
                               @Field("mazdaVanet") mazdaVanet: String, @Field("mazdaKafi") mazdaKafi: String, @Field("peykanPraidArisan") peykanPraidArisan: String,
                               @Field("peykanKafi") peykanKafi: String): Boolean


    // insert FreeGoods for company
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("insertFreegoodsForCompany")
    suspend fun insertFreeGoods(@Field("username") username: String, @Field("token") token: String, @Field("deviceToken") deviceToken: String, @Field("mobile") mobile: String,
                           @Field("cityCode") startCityCode: String,
                           @Field("cityName") startCityName: String,
                           @Field("targetCityCode") destination: String, @Field("targetCityName") destinationName: String,
                           @Field("stateCode") startStateCode: String, @Field("stateName") startStateName: String,
                           @Field("targetStateCode") targetStateCode: String, @Field("targetStateName") targetStateName: String,
                           @Field("goodType") goodType: String, @Field("carCount") carCount: String,
                           @Field("goodDescription") goodDescription: String, @Field("goodWage") goodWage: String, @Field("goodWeight") goodWeight: String,
                           @Field("loadingDate") loadingDateTime: String, @Field("packingId") packingId: String,
                           @Field("packingName") packingName: String, @Field("shipmentType") shipmentType: String, @Field("kamyoonet") kamyoonetRequestCount: String,
                           @Field("khavar") khavarRequestCount: String, @Field("nohsadoyazdah") nohsadoyazdahRequestCount: String, @Field("tak") takRequestCount: String,
                           @Field("joft") joftRequestCount: String, @Field("tereily") tereilyRequestCount: String, @Field("foghesangin") foghesanginRequestCount: String,
                           @Field("yakhchaldar") yakhchaldarRequestCount: String, @Field("compressi") compressiRequestCount: String, @Field("vanet") vanetRequestCount: String,
                           @Field("motorsikletbar") motorsikletbarRequestCount: String, @Field("kamarshekan") kamarshekanRequestCount: String, @Field("jambo") jamboRequestCount: String,
                           @Field("buzhi") buzhiRequestCount: String, @Field("savarikesh") savarikeshRequestCount: String, @Field("kafi") kafiRequestCount: String,
                           @Field("kafikeshoee") kafikeshoeeRequestCount: String, @Field("baghaldar") baghaldarRequestCount: String, @Field("tunker") tunkerRequestCount: String,
                           @Field("bonker") bonkerRequestCount: String, @Field("otaghdar") otaghdarRequestCount: String, @Field("mosaghaffelezi") mosaghaffeleziRequestCount: String,
                           @Field("mosaghafchadori") mosaghafchadoriRequestCount: String, @Field("neysanVanet") neysanVanet: String, @Field("neysanYakhchali") neysanYakhchali: String,
                           @Field("mazdaVanet") mazdaVanet: String, @Field("mazdaKafi") mazdaKafi: String, @Field("peykanPraidArisan") peykanPraidArisan: String,
                           @Field("peykanKafi") peykanKafi: String): Boolean

    /**
     * The response is taken as a raw String, so its structure is decoded by the caller, not by
     * this interface. A null loaderType or capacity is left out of the query.
     */
    @GET("getBarChartForFreegoodByCompany")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    suspend fun getBarChartForFreeGoodByCompany(@Query("username") username: String, @Query("token") token: String, @Query("mobile") mobile: String, @Query("deviceToken") deviceToken: String, @Query("cityCode") startCityCode: String
            , @Query("targetCityCode") destination: String, @Query("loaderType") loaderType: String?, @Query("capacity") capacity: String?): String

    //  insert FreeGoods for company with loading and unloading date and time
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("insertFreegoodsForCompany")
    suspend fun insertFreeGoodsMelco(@Field("username") username: String, @Field("token") token: String, @Field("deviceToken") deviceToken: String, @Field("mobile") mobile: String, @Field("cityCode") startCityCode: String,
                                @Field("cityName") startCityName: String,
                                @Field("targetCityCode") destination: String, @Field("targetCityName") destinationName: String,
                                @Field("stateCode") startStateCode: String, @Field("stateName") startStateName: String,
                                @Field("targetStateCode") targetStateCode: String, @Field("targetStateName") targetStateName: String,
                                @Field("goodType") goodType: String, @Field("carCount") carCount: String,
                                @Field("goodDescription") goodDescription: String, @Field("goodWage") goodWage: String, @Field("goodWeight") goodWeight: String,
                                @Field("loadingDateTime") loadingDateTime: String, @Field("unLoadingDateTime") unLoadingDateTime: String, @Field("packingId") packingId: String,
                                @Field("packingName") packingName: String, @Field("shipmentType") shipmentType: String, @Field("kamyoonet") kamyoonetRequestCount: String,
                                @Field("khavar") khavarRequestCount: String, @Field("nohsadoyazdah") nohsadoyazdahRequestCount: String, @Field("tak") takRequestCount: String,
                                @Field("joft") joftRequestCount: String, @Field("tereily") tereilyRequestCount: String, @Field("foghesangin") foghesanginRequestCount: String,
                                @Field("yakhchaldar") yakhchaldarRequestCount: String, @Field("compressi") compressiRequestCount: String, @Field("vanet") vanetRequestCount: String,
                                @Field("motorsikletbar") motorsikletbarRequestCount: String, @Field("kamarshekan") kamarshekanRequestCount: String, @Field("jambo") jamboRequestCount: String,
                                @Field("buzhi") buzhiRequestCount: String, @Field("savarikesh") savarikeshRequestCount: String, @Field("kafi") kafiRequestCount: String,
                                @Field("kafikeshoee") kafikeshoeeRequestCount: String, @Field("baghaldar") baghaldarRequestCount: String, @Field("tunker") tunkerRequestCount: String,
                                @Field("bonker") bonkerRequestCount: String, @Field("otaghdar") otaghdarRequestCount: String, @Field("mosaghaffelezi") mosaghaffeleziRequestCount: String,
                                @Field("mosaghafchadori") mosaghafchadoriRequestCount: String, @Field("neysanVanet") neysanVanet: String, @Field("neysanYakhchali") neysanYakhchali: String,
                                @Field("mazdaVanet") mazdaVanet: String, @Field("mazdaKafi") mazdaKafi: String, @Field("peykanPraidArisan") peykanPraidArisan: String,
                                @Field("peykanKafi") peykanKafi: String): Boolean


    /**
     * Same pattern as the other MultipartBody uploads: no named fields here, so the credentials
     * and the file must already be parts of the body the caller builds.
     */
    @POST("insertFileForFreeGoodByCompany")
    suspend fun insertFileForFreeGoodByCompany(@Body multipartBody: MultipartBody): ResponseBody


    //  add logo for company
    @Multipart
    @POST("addLogoForCompany")
    suspend fun addLogoForCompany(@Part("username") userName: String, @Part("token") token: String,
                             @Part("deviceToken") deviceToken: String, @Part("mobile") userMobile: String, @Part logoFile: MultipartBody.Part): String

}
