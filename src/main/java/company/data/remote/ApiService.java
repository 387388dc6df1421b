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

import java.util.List;

import kotlin.coroutines.Continuation;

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
 * Retrofit service for the server API. Each method is a Kotlin suspend function as seen from Java:
 * the trailing Continuation receives the result, and the Object return is either that result or
 * the coroutine "suspended" marker. Paths have no leading slash, so they resolve relative to the
 * path of the Retrofit base URL. The wire name is always the annotation string, not the Java
 * parameter name. Several methods post to the same path and differ only in which fields they send.
 */
public interface ApiService {
    /**
     * Only the username, mobile and token fields are sent. The reply is delivered as a
     * ResultPayload.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("authWithMobileDiba")
    Object register(@Field("username") String username, @Field("mobile") String mobile, @Field("token") String token,
                    Continuation<? super ResponseBody> continuation);

    /**
     * Unlike the other calls, the result arrives wrapped as Result<Version>, not as a bare model.
     */
    @POST("checkUpdateDiba")
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    Object checkUpdate(@Body Token body, Continuation<? super Response<Version>> continuation);

    /**
     * The reply is delivered as a plain String, not a model, so callers read the server text
     * directly.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("checkWithOtpDiba")
    Object otp(@Field("code") String code, @Field("mobile") String mobile, @Field("token") String token,
               @Field("username") String userName, Continuation<? super String> continuation);

    /**
     * Every String field that is null is dropped from the form body rather than sent empty. The
     * int and double fields (companyDivision, activeInSector, latitude, longitude, zoom) are
     * always sent, even when they are 0. The doubles are written with Java's default
     * double-to-text form: 35.7 goes out as "35.7", but 0.0001 goes out as "1.0E-4".
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("authTypeDiba")
    Object authTypeDiba
            (@Field("username") String username, @Field("token") String token, @Field("mobile") String mobile, @Field("deviceToken") String deviceToken, @Field("mellicode") String mellicode, @Field("role") String role, @Field("companyid") String companyid, @Field("companyname") String companyname, @Field("statecode") String statecode, @Field("statename") String statename, @Field("citycode") String citycode, @Field("cityname") String cityname, @Field("address") String address, @Field("phone") String phone, @Field("fax") String fax, @Field("name") String name, @Field("devicename") String devicename, @Field("version") String version, @Field("companyDivision") int companyDivision, @Field("activeInSector") int activeInSector, @Field("website") String website, @Field("email") String email, @Field("latitude") double latitude, @Field("longitude") double longitude, @Field("zoom") int zoom, @Field("coordinatorMobile") String coordinatorMobile, Continuation<? super ResponseBody> continuation);

    /**
     * Same 26 wire names, order and types as authTypeDiba, but a separate declaration. A change to
     * one does not carry over to the other. Many of these parameters are adjacent Strings, so a
     * caller can swap two of them, such as statecode and citycode, and it still compiles.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("addCompanyDiba")
    Object addCompanyDiba(@Field("username") String username, @Field("token") String token, @Field("mobile") String mobile, @Field("deviceToken") String deviceToken, @Field("mellicode") String mellicode, @Field("role") String role, @Field("companyid") String companyid, @Field("companyname") String companyname, @Field("statecode") String statecode, @Field("statename") String statename, @Field("citycode") String citycode, @Field("cityname") String cityname, @Field("address") String address, @Field("phone") String phone, @Field("fax") String fax, @Field("name") String name, @Field("devicename") String devicename, @Field("version") String version, @Field("companyDivision") int companyDivision, @Field("activeInSector") int activeInSector, @Field("website") String website, @Field("email") String email, @Field("latitude") double latitude, @Field("longitude") double longitude, @Field("zoom") int zoom, @Field("coordinatorMobile") String coordinatorMobile, Continuation<? super ResponseBody> continuation);


    /**
     * The wire name here is "melliCode" with a capital C, while other calls send "mellicode". Each
     * form key is sent exactly as spelled. This call also carries two separate tokens,
     * "deviceTokenUser" and "deviceToken".
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("deleteDiba")
    Object deleteUser(@Field("username") String userName, @Field("token") String token, @Field("mobile") String mobile, @Field("melliCode") String mellicode, @Field("deviceTokenUser") String deviceTokenUser, @Field("deviceToken") String deviceToken, Continuation<? super ResponseBody> continuation);


    // set FcmToken to back to server
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("setFCMTokenDiba")
    Object setFcmToken(@Field("username") String username, @Field("token") String token, @Field("mobile") String mobile, @Field("deviceToken") String deviceToken, @Field("fcmtoken") String fcmToken, Continuation<? super ResponseBody> continuation);

    // reject reserved free goods
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("rejectResrvedFreeGoods")
    Object rejectResrvedFreeGoods(@Field("username") String username, @Field("token") String token, @Field("deviceToken") String deviceToken, @Field("mobile") String mobile, @Field("id") String bidId, Continuation<? super ResponseBody> continuation);

    /**
     * The whole MultipartBody is passed as the request body. No fields or parts are declared here,
     * so the wire names and content come entirely from whoever builds the body.
     */
    @POST("draftResrvedFreeGoods")
    Object draftReservedFreeGoods
            (@Body MultipartBody body, Continuation<? super ResponseBody> continuation);

    /**
     * Built the same way as draftReservedFreeGoods: the caller assembles the entire body,
     * including any credential fields.
     */
    @POST("barnamehResrvedFreeGoods")
    Object barnamehResrvedFreeGoods
            (@Body MultipartBody body, Continuation<? super ResponseBody> continuation);

    /**
     * offset is always sent, even when it is 0. A null branchid leaves that field out of the body.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("getCargoFinishedForCompany")
    Object getCargoFinishedForCompany(@Field("username") String username, @Field("token") String token, @Field("deviceToken") String deviceToken, @Field("mobile") String mobile, @Field("branchid") String branchid, @Field("offset") int offset, Continuation<? super List<? extends GetCargoFinishedForCompany>> continuation);

    /**
     * The Java parameter fcmtoken is sent under the wire name "deviceToken", not "token". The
     * value passed here must be the device token.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("getFreightsCargoForCompany")
    Object getFreightsCargoForCompany(@Field("username") String username, @Field("token") String token, @Field("deviceToken") String fcmtoken, @Field("mobile") String mobile, @Field("branchid") String branchid

            , @Field("offset") int offset, Continuation<? super List<? extends GetFreightsCargoForCompany>> continuation);

    /**
     * Same field set as getCargoFinishedForCompany, but the result is a list of
     * GetCargoInquiryForCompany.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("getCargoInquiryForCompany")
    Object getCargoInquiryForCompany(@Field("username") String username, @Field("token") String token, @Field("deviceToken") String deviceToken, @Field("mobile") String mobile, @Field("branchid") String branchid, @Field("offset") int offset, Continuation<? super List<? extends GetCargoInquiryForCompany>> continuation);

    /**
     * Same field set as getCargoInquiryForCompany, but posts to getCargoNotInquiryForCompany.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("getCargoNotInquiryForCompany")
    Object getCargoNotInquiryForCompany(@Field("username") String username, @Field("token") String token, @Field("deviceToken") String deviceToken, @Field("mobile") String mobile, @Field("branchid") String branchid, @Field("offset") int offset, Continuation<? super List<? extends GetCargoNotInquiryCompany>> continuation);

    /**
     * The method name differs in spelling from the path. Only the path string determines which
     * endpoint is reached.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("insertFreegoodFreightForCompany")
    Object insertFreegoodFreightForComany(@Field("username") String username, @Field("token") String token, @Field("deviceToken") String deviceToken, @Field("mobile") String mobile, @Field("freeGoodId") String freeGoodId
            , @Field("freight") String freight, Continuation<? super ResponseBody> continuation);

    /**
     * Sends "cargoid" in lower case, while insertFreeGoodsForCompany and
     * insertImageForCargoByCompany send "cargoId". The spelling must match what each path expects.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("insertFreightForCargoByCompany")
    Object insertFreightForCargoByCompany(@Field("username") String username, @Field("token") String token, @Field("deviceToken") String deviceToken, @Field("mobile") String mobile, @Field("branchid") String branchid, @Field("cargoid") String cargoId, @Field("freight") String freight, Continuation<? super ResponseBody> continuation);

    /**
     * Posts to insertFreeGoodByCompany. price is sent as text exactly as the caller formats it.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("insertFreeGoodByCompany")
    Object insertFreeGoodsForCompany(@Field("username") String username, @Field("token") String token, @Field("deviceToken") String deviceToken, @Field("mobile") String mobile, @Field("cargoId") String cargoId, @Field("freightId") String freightId, @Field("price") String price, Continuation<? super ResponseBody> continuation);


    /**
     * The Java parameter des is sent under the wire name "description".
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("insertImageForCargoByCompany")
    Object insertImageForCargoByCompany(@Field("username") String username, @Field("token") String token, @Field("mobile") String mobile, @Field("deviceToken") String deviceToken, @Field("freightId") String freightId, @Field("cargoId") String cargoId, @Field("description") String des, Continuation<? super ResponseBody> continuation);

    /**
     * Shorter overload of insertIntroductionDriverGood, sent to the same path. This one leaves out
     * ReservedCount, LoaderTime and price.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("insertIntroductionDriverGood")
    Object insertIntroductionDriverGood(@Field("username") String userName, @Field("token") String token, @Field("deviceToken") String deviceToken, @Field("mobile") String mobile, @Field("branchid") String branchId, @Field("cargoId") String cargoId, @Field("freightId") String freightId, @Field("driverMelliCode") String driverMelliCode, @Field("driverFName") String driverFName, @Field("driverLName") String driverLName, @Field("phone") String phone, @Field("driverSmartNumber") String driverSmartNumber, @Field("cartag") String carTag, @Field("cartagSeri") String carTagSeri, @Field("attraction") String attraction, @Field("shipmentType") String shipmentType, Continuation<? super ResponseBody> continuation);

    /**
     * Overload of the call above, sent to the same path, told apart by its parameter count. It
     * adds three fields. The String freePrice goes out under the wire name "ReservedCount". The
     * int time goes out as "LoaderTime". The long driverFreePrice goes out as "price", written as
     * plain decimal text, so 1500000 is sent as "1500000".
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("insertIntroductionDriverGood")
    Object insertIntroductionDriverGood
            (@Field("username") String userName, @Field("token") String token, @Field("deviceToken") String deviceToken, @Field("mobile") String mobile, @Field("branchid") String branchId, @Field("cargoId") String cargoId, @Field("freightId") String freightId, @Field("driverMelliCode") String driverMelliCode, @Field("driverFName") String driverFName, @Field("driverLName") String driverLName, @Field("phone") String phone, @Field("driverSmartNumber") String driverSmartNumber, @Field("cartag") String carTag, @Field("cartagSeri") String carTagSeri, @Field("attraction") String attraction, @Field("shipmentType") String shipmentType, @Field("ReservedCount") String freePrice, @Field("LoaderTime") int time, @Field("price") long driverFreePrice, Continuation<? super ResponseBody> continuation);

    /**
     * Unlike most calls, this one identifies the caller by "companymellicode" and "branchid"
     * instead of "mobile" and "deviceToken".
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("cancelCargoFreightForComany")
    Object cancelCargoFreightForComany(@Field("username") String username, @Field("token") String token, @Field("companymellicode") String companyMelliCode, @Field("branchid") String branchId,
                                       @Field("cargoid") String cargoId, Continuation<? super ResponseBody> continuation);

    /**
     * id and cargoId are separate fields. Passing one value in place of the other still compiles.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("editCargoFreightForCompany")
    Object editCargoFreightForCompany(@Field("username") String username, @Field("token") String token, @Field("deviceToken") String deviceToken, @Field("mobile") String mobile, @Field("id") String id,
                                      @Field("cargoId") String cargoId, @Field("freight") String freight, Continuation<? super ResponseBody> continuation);

    /**
     * Identified the same way as cancelCargoFreightForComany. getCount is sent as "true" or
     * "false". offset and max are always sent, even when they are 0.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("getWalletForCompany")
    Object getWalletForCompany(@Field("username") String username, @Field("token") String token, @Field("companymellicode") String companyMelliCode, @Field("branchid") String branchId,
                               @Field("offset") int offset, @Field("getCount") boolean count, @Field("max") int max, Continuation<? super WalletList> continuation);

    /**
     * price and biddingEndTime are Strings, so the server receives them exactly as the caller
     * formats them.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("insertBiddingByCompany")
    Object insertBiddingByCompany(@Field("username") String username, @Field("token") String token, @Field("mobile") String mobile, @Field("deviceToken") String deviceToken, @Field("freightId") String freightId,
                                  @Field("cargoId") String cargoId,
                                  @Field("price") String price, @Field("biddingEndTime") String biddingEndTime, Continuation<? super ResponseBody> continuation);

    /**
     * Posts to getListDiba. offset is always sent, even when it is 0.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("getListDiba")
    Object getAccounts(@Field("username") String username, @Field("token") String token, @Field("mellicode") String melliCode,
                       @Field("mobile") String mobile, @Field("deviceToken") String deviceToken,
                       @Field("offset") int offSet, Continuation<? super List<Account>> continuation);

    /**
     * role is an int here, sent as decimal text. In authTypeDiba the same wire name "role" takes a
     * String.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("authMelliCode")
    Object authMelliCode(@Field("username") String username, @Field("token") String token, @Field("mellicode") String melliCode, @Field("mobile") String mobile,
                         @Field("deviceToken") String deviceToken, @Field("name") String name, @Field("role") int role,
                         @Field("version") String version, @Field("devicename") String deviceName, Continuation<? super AuthMelliCode> continuation);

    /**
     * Posts to checkIsActiveDiba. Note the field order: deviceToken comes before token here,
     * unlike most calls.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("checkIsActiveDiba")
    Object getInformation(@Field("username") String username, @Field("mobile") String mobile, @Field("deviceToken") String deviceToken, @Field("token") String token, Continuation<? super RegisterUserResponse> continuation);

    /**
     * isActive is sent as the text "true" or "false". As in deleteUser, the call carries both
     * "deviceTokenUser" and "deviceToken".
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("setActiveDiba")
    Object setActive(@Field("username") String username, @Field("token") String token, @Field("mobile") String mobile, @Field("mellicode") String melliCode,
                     @Field("deviceTokenUser") String deviceTokenUser, @Field("deviceToken") String deviceToken, @Field("isActive") boolean isActive, Continuation<? super ResponseBody> continuation);

    /**
     * offset is the third parameter here, before mobile. Callers copying the argument order from
     * other calls would pass the wrong values.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("getMessagesForCompany")
    Object getMessages(@Field("username") String username, @Field("token") String token, @Field("offset") int offSet, @Field("mobile") String mobile,
                       @Field("deviceToken") String deviceToken, Continuation<? super MessageResponse> continuation);

    /**
     * GET call, so every argument becomes a URL query parameter and is percent-encoded. A null
     * argument is left out of the URL entirely. Each loader-type argument is its own parameter, so
     * adding a type means adding a parameter here and at every call site.
     */
    @GET("getOrfOstanPriceByCompany")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    Object getPriceByCompanyMelco(@Query("username") String username
            , @Query("token") String fcmtoken, @Query("mobile") String mobile, @Query("deviceToken") String deviceToken, @Query("cityCode") String cityCode, @Query("targetCityCode") String targetCityCode
            , @Query("kamyoonet") String kamyoonet, @Query("khavar") String khavar, @Query("nohsadoyazdah") String nohsadoyazdah, @Query("tak") String tak, @Query("joft") String joft, @Query("tereily") String tereily, @Query("foghesangin") String foghesangin, @Query("yakhchaldar") String yakhchaldar
            , @Query("compressi") String compressi, @Query("vanet") String vanet, @Query("motorsikletbar") String motorsikletbar, @Query("kamarshekan") String kamarshekan, @Query("jambo") String jambo, @Query("buzhi") String buzhi, @Query("savarikesh") String savarikesh, @Query("kafi") String kafi
            , @Query("kafikeshoee") String kafikeshoee, @Query("baghaldar") String baghaldar, @Query("tunker") String tunker, @Query("bonker") String bonker, @Query("otaghdar") String otaghdar, @Query("mosaghaffelezi") String mosaghaffelezi, @Query("mosaghafchadori") String mosaghafchadori,
                                    Continuation<? super GetPriceResponse> continuation);

    /**
     * GET call: every argument becomes a query parameter, and a null id leaves out
     * "freeGoodReservedId".
     */
    @GET("getFilesFromFreeGood")
    @Headers("Content-Type:application/json")
    Object getFilesFromFreeGoodMelco(@Query("username") String username, @Query("token") String token, @Query("deviceToken") String deviceToken,
                                @Query("mobile") String mobile, @Query("freeGoodReservedId") String id, Continuation<? super ResidePicResponse> continuation);

    /**
     * Posts to payReservedFreeGoods. It needs both the free good id and the reserved entry id
     * under their separate wire names.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("payReservedFreeGoods")
    Object twoAcceptReservedFreeGoods(@Field("username") String username, @Field("token") String token,
                                      @Field("deviceToken") String deviceToken, @Field("mobile") String mobile,
                                      @Field("freeGoodId") String freeGoodId, @Field("freeGoodReservedId") String freeGoodReservedId, Continuation<? super ResponseBody> continuation);

    // send one accept of reserved free goods to server
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("oneAcceptResrvedFreeGoods")
    Object oneAcceptReservedFreeGoods(@Field("username") String userName, @Field("token") String fcmToken, @Field("id") String id, @Field("deviceToken") String deviceToken, @Field("mobile") String mobile, Continuation<? super ResponseBody> continuation);


    /**
     * offset is always sent, even when it is 0. The reply is decoded as a list of AdaptiveBill.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("getFreeGoodsCompany")
    Object getFreeGoodsCompany(@Field("username") String username, @Field("token") String token, @Field("deviceToken") String deviceToken,
                               @Field("mobile") String mobile, @Field("offset") int offSet, Continuation<? super List<AdaptiveBill>> continuation);


    /**
     * redressId selects the entry. The reply is decoded as GetRedressFollowUpForFreeGoodByDriver.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("getRedressFollowUpForFreeGoodsByCompany")
    Object getRedressFollowUpForFreeGoodsByCompany(@Field("username") String username, @Field("token") String token, @Field("mobile") String mobile, @Field("deviceToken") String deviceToken,
                                                   @Field("redressId") String redressId, Continuation<? super GetRedressFollowUpForFreeGoodByDriver> continuation);


    // insert Redress For Free Good By Company
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("insertRedressForFreeGoodByCompany")
    Object insertRedressForFreeGoodByCompany(@Field("username") String userName, @Field("token") String token, @Field("deviceToken") String deviceToken, @Field("mobile") String mobile, @Field("cityCode") String startCityCode, @Field("cityName") String startCityName, @Field("targetCityCode") String destination, @Field("targetCityName") String destinationName, @Field("stateCode") String startStateCode, @Field("stateName") String startStateName, @Field("targetStateCode") String targetStateCode, @Field("targetStateName") String targetStateName, @Field("goodId") String goodId, @Field("requestCount") String requestCount, @Field("price") String price, @Field("descriptionRedress") String descriptionRedress, @Field("notificationFullTime") String notificationFullTime, @Field("loaderType") String loaderType, @Field("toUserId") String toUserId, Continuation<? super ResponseBody> continuation);

    // get Redress free good by company
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("getRedressForFreeGoodByCompany")
    Object getRedressForFreeGoodByCompany(@Field("username") String userName, @Field("token") String token, @Field("mobile") String mobile, @Field("deviceToken") String deviceToken, @Field("offset") int offset, Continuation<? super GetRedressForFreeGoodByDriver> continuation);


    //  accepted free goods list
    @GET("getAcceptedFreeGoods")
    Object getAcceptedFreeGoods(@Query("username") String username, @Query("token") String fcmToken, @Query("offset") int offSet, @Query("deviceToken") String deviceToken, @Query("mobile") String mobile, Continuation<? super List<ReservedAdaptiveBill>> continuation);

    // cancel free goods
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("canceledFreeGoods")
    Object canceledFreeGoods(@Field("username") String userName, @Field("token") String token, @Field("deviceToken") String deviceToken, @Field("mobile") String mobile, @Field("freeGoodId") String freeGoodId, Continuation<? super ResponseBody> continuation);


    // free goods reserved list
    @GET("getReservedFreeGoods")
    Object getReservedFreeGoods(@Query("username") String userName, @Query("token") String fcmToken, @Query("offset") int offSet, @Query("deviceToken") String deviceToken, @Query("mobile") String mobile, Continuation<? super List<ReservedAdaptiveBill>> continuation);


    // insert FreeGoods for company with loader property
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("insertFreegoodsForCompany")
    Object insertFreeGoodsPedal(@Field("username") String username, @Field("token") String token, @Field("deviceToken") String deviceToken, @Field("mobile") String mobile, @Field("cityCode") String startCityCode,
                                @Field("cityName") String startCityName,
                                @Field("targetCityCode") String destination, @Field("targetCityName") String destinationName,
                                @Field("stateCode") String startStateCode, @Field("stateName") String startStateName,
                                @Field("targetStateCode") String targetStateCode, @Field("targetStateName") String targetStateName,
                                @Field("goodType") String goodType, @Field("carCount") String carCount,
                                @Field("goodDescription") String goodDescription, @Field("goodWage") String goodWage, @Field("goodWeight") String goodWeight,
                                @Field("loadingDate") String loadingDateTime, @Field("packingId") String packingId,
                                @Field("packingName") String packingName, @Field("shipmentType") String shipmentType, @Field("kamyoonet") String kamyoonetRequestCount,
                                @Field("khavar") String khavarRequestCount, @Field("nohsadoyazdah") String nohsadoyazdahRequestCount, @Field("tak") String takRequestCount,
                                @Field("joft") String joftRequestCount, @Field("tereily") String tereilyRequestCount, @Field("foghesangin") String foghesanginRequestCount,
                                @Field("yakhchaldar") String yakhchaldarRequestCount, @Field("compressi") String compressiRequestCount, @Field("vanet") String vanetRequestCount,
                                @Field("motorsikletbar") String motorsikletbarRequestCount, @Field("kamarshekan") String kamarshekanRequestCount, @Field("jambo") String jamboRequestCount,
                                @Field("buzhi") String buzhiRequestCount, @Field("savarikesh") String savarikeshRequestCount, @Field("kafi") String kafiRequestCount,
                                @Field("kafikeshoee") String kafikeshoeeRequestCount, @Field("baghaldar") String baghaldarRequestCount, @Field("tunker") String tunkerRequestCount,
                                @Field("bonker") String bonkerRequestCount, @Field("otaghdar") String otaghdarRequestCount, @Field("mosaghaffelezi") String mosaghaffeleziRequestCount,
                                @Field("mosaghafchadori") String mosaghafchadoriRequestCount, @Field("neysanVanet") String neysanVanet, @Field("neysanYakhchali") String neysanYakhchali,
                                @Field("mazdaVanet") String mazdaVanet, @Field("mazdaKafi") String mazdaKafi, @Field("peykanPraidArisan") String peykanPraidArisan,
                                @Field("peykanKafi") String peykanKafi, @Field("loaderProperty") String loaderProperty, Continuation<? super Boolean> continuation);

    // insert FreeGoods for company with loading date and time
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("insertFreegoodsForCompany")
    Object insertFreeGoodsLian(@Field("username") String username, @Field("token") String token, @Field("deviceToken") String deviceToken, @Field("mobile") String mobile,
                               @Field("cityCode") String startCityCode,
                               @Field("cityName") String startCityName,
                               @Field("targetCityCode") String destination, @Field("targetCityName") String destinationName,
                               @Field("stateCode") String startStateCode, @Field("stateName") String startStateName,
                               @Field("targetStateCode") String targetStateCode, @Field("targetStateName") String targetStateName,
                               @Field("goodType") String goodType, @Field("carCount") String carCount,
                               @Field("goodDescription") String goodDescription, @Field("goodWage") String goodWage, @Field("goodWeight") String goodWeight,
                               @Field("loadingDateTime") String loadingDateTime, @Field("packingId") String packingId,
                               @Field("packingName") String packingName, @Field("shipmentType") String shipmentType, @Field("kamyoonet") String kamyoonetRequestCount,
                               @Field("khavar") String khavarRequestCount, @Field("nohsadoyazdah") String nohsadoyazdahRequestCount, @Field("tak") String takRequestCount,
                               @Field("joft") String joftRequestCount, @Field("tereily") String tereilyRequestCount, @Field("foghesangin") String foghesanginRequestCount,
                               @Field("yakhchaldar") String yakhchaldarRequestCount, @Field("compressi") String compressiRequestCount, @Field("vanet") String vanetRequestCount,
                               @Field("motorsikletbar") String motorsikletbarRequestCount, @Field("kamarshekan") String kamarshekanRequestCount, @Field("jambo") String jamboRequestCount,
                               @Field("buzhi") String buzhiRequestCount, @Field("savarikesh") String savarikeshRequestCount, @Field("kafi") String kafiRequestCount,
                               @Field("kafikeshoee") String kafikeshoeeRequestCount, @Field("baghaldar") String baghaldarRequestCount, @Field("tunker") String tunkerRequestCount,
                               @Field("bonker") String bonkerRequestCount, @Field("otaghdar") String otaghdarRequestCount, @Field("mosaghaffelezi") String mosaghaffeleziRequestCount,
                               @Field("mosaghafchadori") String mosaghafchadoriRequestCount, @Field("neysanVanet") String neysanVanet, @Field("neysanYakhchali") String neysanYakhchali,
                               @Field("mazdaVanet") String mazdaVanet, @Field("mazdaKafi") String mazdaKafi, @Field("peykanPraidArisan") String peykanPraidArisan,
                               @Field("peykanKafi") String peykanKafi, Continuation<? super Boolean> continuation);


    // insert FreeGoods for company
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("insertFreegoodsForCompany")
    Object insertFreeGoods(@Field("username") String username, @Field("token") String token, @Field("deviceToken") String deviceToken, @Field("mobile") String mobile,
                           @Field("cityCode") String startCityCode,
                           @Field("cityName") String startCityName,
                           @Field("targetCityCode") String destination, @Field("targetCityName") String destinationName,
                           @Field("stateCode") String startStateCode, @Field("stateName") String startStateName,
                           @Field("targetStateCode") String targetStateCode, @Field("targetStateName") String targetStateName,
                           @Field("goodType") String goodType, @Field("carCount") String carCount,
                           @Field("goodDescription") String goodDescription, @Field("goodWage") String goodWage, @Field("goodWeight") String goodWeight,
                           @Field("loadingDate") String loadingDateTime, @Field("packingId") String packingId,
                           @Field("packingName") String packingName, @Field("shipmentType") String shipmentType, @Field("kamyoonet") String kamyoonetRequestCount,
                           @Field("khavar") String khavarRequestCount, @Field("nohsadoyazdah") String nohsadoyazdahRequestCount, @Field("tak") String takRequestCount,
                           @Field("joft") String joftRequestCount, @Field("tereily") String tereilyRequestCount, @Field("foghesangin") String foghesanginRequestCount,
                           @Field("yakhchaldar") String yakhchaldarRequestCount, @Field("compressi") String compressiRequestCount, @Field("vanet") String vanetRequestCount,
                           @Field("motorsikletbar") String motorsikletbarRequestCount, @Field("kamarshekan") String kamarshekanRequestCount, @Field("jambo") String jamboRequestCount,
                           @Field("buzhi") String buzhiRequestCount, @Field("savarikesh") String savarikeshRequestCount, @Field("kafi") String kafiRequestCount,
                           @Field("kafikeshoee") String kafikeshoeeRequestCount, @Field("baghaldar") String baghaldarRequestCount, @Field("tunker") String tunkerRequestCount,
                           @Field("bonker") String bonkerRequestCount, @Field("otaghdar") String otaghdarRequestCount, @Field("mosaghaffelezi") String mosaghaffeleziRequestCount,
                           @Field("mosaghafchadori") String mosaghafchadoriRequestCount, @Field("neysanVanet") String neysanVanet, @Field("neysanYakhchali") String neysanYakhchali,
                           @Field("mazdaVanet") String mazdaVanet, @Field("mazdaKafi") String mazdaKafi, @Field("peykanPraidArisan") String peykanPraidArisan,
                           @Field("peykanKafi") String peykanKafi, Continuation<? super Boolean> continuation);

    /**
     * The response is taken as a raw String, so its structure is decoded by the caller, not by
     * this interface. A null loaderType or capacity is left out of the query.
     */
    @GET("getBarChartForFreegoodByCompany")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    Object getBarChartForFreeGoodByCompany(@Query("username") String username, @Query("token") String fcmToken, @Query("mobile") String mobile, @Query("deviceToken") String deviceToken, @Query("cityCode") String startCityCode
            , @Query("targetCityCode") String destination, @Query("loaderType") String loaderType, @Query("capacity") String capacity, Continuation<? super String> continuation);

    //  insert FreeGoods for company with loading and unloading date and time
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("insertFreegoodsForCompany")
    Object insertFreeGoodsMelco(@Field("username") String username, @Field("token") String token, @Field("deviceToken") String deviceToken, @Field("mobile") String mobile, @Field("cityCode") String startCityCode,
                                @Field("cityName") String startCityName,
                                @Field("targetCityCode") String destination, @Field("targetCityName") String destinationName,
                                @Field("stateCode") String startStateCode, @Field("stateName") String startStateName,
                                @Field("targetStateCode") String targetStateCode, @Field("targetStateName") String targetStateName,
                                @Field("goodType") String goodType, @Field("carCount") String carCount,
                                @Field("goodDescription") String goodDescription, @Field("goodWage") String goodWage, @Field("goodWeight") String goodWeight,
                                @Field("loadingDateTime") String loadingDateTime, @Field("unLoadingDateTime") String unLoadingDateTime, @Field("packingId") String packingId,
                                @Field("packingName") String packingName, @Field("shipmentType") String shipmentType, @Field("kamyoonet") String kamyoonetRequestCount,
                                @Field("khavar") String khavarRequestCount, @Field("nohsadoyazdah") String nohsadoyazdahRequestCount, @Field("tak") String takRequestCount,
                                @Field("joft") String joftRequestCount, @Field("tereily") String tereilyRequestCount, @Field("foghesangin") String foghesanginRequestCount,
                                @Field("yakhchaldar") String yakhchaldarRequestCount, @Field("compressi") String compressiRequestCount, @Field("vanet") String vanetRequestCount,
                                @Field("motorsikletbar") String motorsikletbarRequestCount, @Field("kamarshekan") String kamarshekanRequestCount, @Field("jambo") String jamboRequestCount,
                                @Field("buzhi") String buzhiRequestCount, @Field("savarikesh") String savarikeshRequestCount, @Field("kafi") String kafiRequestCount,
                                @Field("kafikeshoee") String kafikeshoeeRequestCount, @Field("baghaldar") String baghaldarRequestCount, @Field("tunker") String tunkerRequestCount,
                                @Field("bonker") String bonkerRequestCount, @Field("otaghdar") String otaghdarRequestCount, @Field("mosaghaffelezi") String mosaghaffeleziRequestCount,
                                @Field("mosaghafchadori") String mosaghafchadoriRequestCount, @Field("neysanVanet") String neysanVanet, @Field("neysanYakhchali") String neysanYakhchali,
                                @Field("mazdaVanet") String mazdaVanet, @Field("mazdaKafi") String mazdaKafi, @Field("peykanPraidArisan") String peykanPraidArisan,
                                @Field("peykanKafi") String peykanKafi, Continuation<? super Boolean> continuation);


    /**
     * Same pattern as the other MultipartBody uploads: no named fields here, so the credentials
     * and the file must already be parts of the body the caller builds.
     */
    @POST("insertFileForFreeGoodByCompany")
    Object insertFileForFreeGoodByCompany(@Body MultipartBody multipartBody, Continuation<? super ResponseBody> continuation);


    //  add logo for company
    @Multipart
    @POST("addLogoForCompany")
    @FormUrlEncoded
    Object addLogoForCompany(@Part("username") String userName, @Part("token") String token,
                             @Part("deviceToken") String deviceToken, @Part("mobile") String userMobile, @Part("logoFile") MultipartBody.Part logoFile, Continuation<? super String> responseResult);

}
