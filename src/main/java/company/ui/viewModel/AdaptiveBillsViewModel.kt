/*
 * Runs the bill screens' server calls and hands their outcomes to the UI through LiveData. Every
 * public method wraps one repository or api call in apiFlow and gives that flow to post or
 * postLatest. Both helpers collect the flow in viewModelScope and write each ApiResult into one
 * MutableLiveData, and the screens observe the read-only getters. post starts an independent
 * coroutine for every call, while postLatest keeps one running job per list and cancels the
 * previous one first. Several actions share one LiveData, so its observers see the results of all
 * of them. LiveData also keeps its last value and hands it to each new observer.
 */
package company.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import company.data.model.AdaptiveBill
import company.data.model.GetCargoFinishedForCompany
import company.data.model.GetCargoNotInquiryCompany
import company.data.model.GetFreightsCargoForCompany
import company.data.model.GetRedressForFreeGoodByDriver
import company.data.model.ReservedAdaptiveBill
import company.data.remote.ApiResult
import company.data.remote.apiFlow
import company.data.repository.AdaptiveBillsRepository
import company.data.repository.getFreeGoodsCompanyCall
import company.data.repository.getFreightsCargoForCompanyCall
import company.data.repository.getReservedFreeGoodsCall
import company.data.repository.insertFreightForCargoByCompanyCall
import company.data.repository.insertIntroductionDriverGoodWithCountCall
import company.dataModel.GetCargoInquiryForCompany
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.ResponseBody

/**
 * The bill screens' server calls. Each method takes its arguments in its caller's order and hands
 * them on by name, runs the call in viewModelScope and pushes Loading and then the result into the
 * LiveData its caller observes.
 */
@HiltViewModel
class AdaptiveBillsViewModel @Inject constructor(private val repository: AdaptiveBillsRepository) : ViewModel() {
    /**
     * Written only through post, and each getter below exposes one of them read-only.
     */
    private val _addApiResult = MutableLiveData<ApiResult<Boolean>>()
    private val _insertFreightApiResult = MutableLiveData<ApiResult<ResponseBody>>()
    private val _setBarnamehApiResult = MutableLiveData<ApiResult<ResponseBody>>()
    private val _uploadBarnamehFileApiResult = MutableLiveData<ApiResult<ResponseBody>>()

    /** The new bill of BillFormFragment (insertFreeGoodsLian). */
    val addApiResult: LiveData<ApiResult<Boolean>>
        get() = _addApiResult

    /** The freight offer of CargoFreightFragment and the driver of AddDriverActivity. */
    val insertFreightApiResult: LiveData<ApiResult<ResponseBody>>
        get() = _insertFreightApiResult

    /** The two waybill photos of PhotoPickerDialog (barnamehReservedFreeGoods). */
    val setBarnamehApiResult: LiveData<ApiResult<ResponseBody>>
        get() = _setBarnamehApiResult

    /** The draft photo of FreeGoodPhotoDialog (draftReservedFreeGoods), which sends its next photo on Success. */
    val uploadBarnamehFileApiResult: LiveData<ApiResult<ResponseBody>>
        get() = _uploadBarnamehFileApiResult

    /**
     * Starts a new coroutine on every call and never cancels an earlier one. Two quick calls into
     * the same LiveData both post, and the value left is whichever emission arrived last.
     * viewModelScope runs on the main thread, so value can be set directly. The job ends when the
     * ViewModel is cleared.
     */
    private fun <T> post(flow: Flow<ApiResult<T>>, result: MutableLiveData<ApiResult<T>>) {
        viewModelScope.launch {
            flow.collect { result.value = it }
        }
    }

    /** CargoFreightFragment passes the user's mobile before its token, then the cargo id before the branch. */
    fun insertFreightForCargoByCompany(
        username: String, token: String, mobile: String, deviceToken: String, cargoId: String, branchId: String,
        freight: String
    ) = post(apiFlow {
        // cargoId goes out as the api's id. Every argument is a String, so the named arguments
        // alone keep each value in its slot, and a swap would still compile.
        repository.insertFreightForCargoByCompanyCall(
            username = username, token = token, deviceToken = deviceToken, mobile = mobile, branchId = branchId,
            id = cargoId, freight = freight
        )
    }, _insertFreightApiResult)

    /**
     * AddDriverActivity's order: mobile before token, the driver's first and last name before the
     * national code, and after the plate the tracking code (sent as attraction), the loader time
     * "1", the shipment type, the quantity (sent as ReservedCount) and the price.
     */
    fun insertIntroductionDriverGood(
        username: String, token: String, mobile: String, deviceToken: String, branchId: String, cargoId: String,
        freightId: String, driverFName: String, driverLName: String, driverMelliCode: String, phone: String,
        driverSmartNumber: String, cartag: String, cartagSeri: String, attraction: String, loaderTime: String,
        shipmentType: String, reservedCount: Int, price: Long
    ) = post(apiFlow {
        // reservedCount goes out as text, so 3 becomes "3", while loaderTime goes out as an Int,
        // so "1" becomes 1. A loaderTime that is not a whole number makes toInt throw inside the
        // apiFlow block. The result shares one LiveData with insertFreightForCargoByCompany.
        repository.insertIntroductionDriverGoodWithCountCall(
            username = username, token = token, deviceToken = deviceToken, mobile = mobile, branchId = branchId,
            cargoId = cargoId, freightId = freightId, driverMelliCode = driverMelliCode, driverFName = driverFName,
            driverLName = driverLName, phone = phone, driverSmartNumber = driverSmartNumber, cartag = cartag,
            cartagSeri = cartagSeri, attraction = attraction, shipmentType = shipmentType,
            reservedCount = reservedCount.toString(), loaderTime = loaderTime.toInt(), price = price
        )
    }, _insertFreightApiResult)

    /** BillFormFragment's order, which is the api's except that otaghdar and baghaldar trade places. */
    fun insertFreeGoodsLian(
        username: String, token: String, deviceToken: String, mobile: String,
        startCityCode: String, startCityName: String, destination: String, destinationName: String,
        startStateCode: String, startStateName: String, targetStateCode: String, targetStateName: String,
        goodType: String, carCount: String, goodDescription: String, goodWage: String, goodWeight: String,
        loadingDateTime: String, packingId: String, packingName: String, shipmentType: String,
        kamyoonet: String, khavar: String, nohsadoyazdah: String, tak: String, joft: String, tereily: String,
        foghesangin: String, yakhchaldar: String, compressi: String, vanet: String, motorsikletbar: String,
        kamarshekan: String, jambo: String, buzhi: String, savarikesh: String, kafi: String, kafikeshoee: String,
        otaghdar: String, tunker: String, bonker: String, baghaldar: String, mosaghaffelezi: String,
        mosaghafchadori: String, neysanVanet: String, neysanYakhchali: String, mazdaVanet: String, mazdaKafi: String,
        peykanPraidArisan: String, peykanKafi: String
    ) = post(apiFlow {
        // Calls the api directly rather than through a repository helper. Each vehicle-kind count
        // goes into its …RequestCount field, except the last six kinds, which keep their own
        // names. All of them are Strings, so a mismatched pair would compile and send the wrong
        // count.
        repository.api.insertFreeGoodsLian(
            username = username, token = token, deviceToken = deviceToken, mobile = mobile,
            startCityCode = startCityCode, startCityName = startCityName, destination = destination,
            destinationName = destinationName, startStateCode = startStateCode, startStateName = startStateName,
            targetStateCode = targetStateCode, targetStateName = targetStateName, goodType = goodType,
            carCount = carCount, goodDescription = goodDescription, goodWage = goodWage, goodWeight = goodWeight,
            loadingDateTime = loadingDateTime, packingId = packingId, packingName = packingName,
            shipmentType = shipmentType, kamyoonetRequestCount = kamyoonet, khavarRequestCount = khavar,
            nohsadoyazdahRequestCount = nohsadoyazdah, takRequestCount = tak, joftRequestCount = joft,
            tereilyRequestCount = tereily, foghesanginRequestCount = foghesangin,
            yakhchaldarRequestCount = yakhchaldar, compressiRequestCount = compressi, vanetRequestCount = vanet,
            motorsikletbarRequestCount = motorsikletbar, kamarshekanRequestCount = kamarshekan,
            jamboRequestCount = jambo, buzhiRequestCount = buzhi, savarikeshRequestCount = savarikesh,
            kafiRequestCount = kafi, kafikeshoeeRequestCount = kafikeshoee, baghaldarRequestCount = baghaldar,
            tunkerRequestCount = tunker, bonkerRequestCount = bonker, otaghdarRequestCount = otaghdar,
            mosaghaffeleziRequestCount = mosaghaffelezi, mosaghafchadoriRequestCount = mosaghafchadori,
            neysanVanet = neysanVanet, neysanYakhchali = neysanYakhchali, mazdaVanet = mazdaVanet,
            mazdaKafi = mazdaKafi, peykanPraidArisan = peykanPraidArisan, peykanKafi = peykanKafi
        )
    }, _addApiResult)

    /** FreeGoodPhotoDialog: the body holds the credentials, both ids, the description and the photo. */
    fun draftReservedFreeGoods(body: MultipartBody) =
        post(apiFlow { repository.api.draftReservedFreeGoods(body) }, _uploadBarnamehFileApiResult)

    /** PhotoPickerDialog: the body holds the credentials, both ids and the photos "file" and "file2". */
    fun barnamehReservedFreeGoods(body: MultipartBody) =
        post(apiFlow { repository.api.barnamehResrvedFreeGoods(body) }, _setBarnamehApiResult)

    // The inquiry tab: its four lists (one page each call, `offset` rows in) and the changes to the company's offers.
    private val _cargoNotInquiry = MutableLiveData<ApiResult<List<GetCargoNotInquiryCompany>>>()
    private val _freightsCargo = MutableLiveData<ApiResult<List<GetFreightsCargoForCompany>>>()
    private val _cargoInquiry = MutableLiveData<ApiResult<List<GetCargoInquiryForCompany>>>()
    private val _cargoFinished = MutableLiveData<ApiResult<List<GetCargoFinishedForCompany>>>()
    /**
     * Shared by editCargoFreightForCompany and cancelCargoFreightForComany, so an observer cannot
     * tell from this LiveData alone which of the two a result answers.
     */
    private val _cargoFreightApiResult = MutableLiveData<ApiResult<ResponseBody>>()

    /** Cargo the company has made no offer on yet (SearchFragment). */
    val cargoNotInquiry: LiveData<ApiResult<List<GetCargoNotInquiryCompany>>>
        get() = _cargoNotInquiry

    /** The company's open offers (SuggestionsFragment). */
    val freightsCargo: LiveData<ApiResult<List<GetFreightsCargoForCompany>>>
        get() = _freightsCargo

    /** The offers the cargo owners agreed to (CargoInquiryFragment). */
    val cargoInquiry: LiveData<ApiResult<List<GetCargoInquiryForCompany>>>
        get() = _cargoInquiry

    /** Agreed cargo with a driver named (DoneFragment). */
    val cargoFinished: LiveData<ApiResult<List<GetCargoFinishedForCompany>>>
        get() = _cargoFinished

    /** An offer's new price or its withdrawal. */
    val cargoFreightApiResult: LiveData<ApiResult<ResponseBody>>
        get() = _cargoFreightApiResult

    /**
     * Sends fixed username and token strings and the literal "1", along with the caller's device
     * token, mobile and offset.
     */
    fun getCargoNotInquiryForCompany(deviceToken: String, mobile: String, offset: Int) = post(apiFlow {
        repository.api.getCargoNotInquiryForCompany("sample_user", "YOUR_API_TOKEN", deviceToken, mobile, "1", offset)
    }, _cargoNotInquiry)

    /**
     * Goes through a repository helper that takes only the device token, mobile and offset, unlike
     * the api calls beside it.
     */
    fun getFreightsCargoForCompany(deviceToken: String, mobile: String, offset: Int) =
        post(apiFlow { repository.getFreightsCargoForCompanyCall(deviceToken, mobile, offset) }, _freightsCargo)

    fun getCargoInquiryForCompany(deviceToken: String, mobile: String, offset: Int) = post(apiFlow {
        repository.api.getCargoInquiryForCompany("sample_user", "YOUR_API_TOKEN", deviceToken, mobile, "1", offset)
    }, _cargoInquiry)

    /**
     * Like the three lists above it, this goes through post. Newer requests for the same list do
     * not cancel older ones, so their emissions can interleave.
     */
    fun getCargoFinishedForCompany(deviceToken: String, mobile: String, offset: Int) = post(apiFlow {
        repository.api.getCargoFinishedForCompany("sample_user", "YOUR_API_TOKEN", deviceToken, mobile, "1", offset)
    }, _cargoFinished)

    /** A new price for the company's offer `freightId` on the cargo. */
    fun editCargoFreightForCompany(deviceToken: String, mobile: String, freightId: String, cargoId: String, freight: String) =
        post(apiFlow {
            // freightId goes out as id and cargoId as cargoId. Both are Strings, so only the names
            // keep them apart.
            repository.api.editCargoFreightForCompany(
                "sample_user", "YOUR_API_TOKEN", deviceToken = deviceToken, mobile = mobile, id = freightId,
                cargoId = cargoId, freight = freight
            )
        }, _cargoFreightApiResult)

    /** Withdraws the offer of the company (named by its national id) on the cargo. */
    fun cancelCargoFreightForComany(companyMelliCode: String, cargoId: String) = post(apiFlow {
        // Positional arguments in the api's order: the fixed credentials, the company's national
        // id, the literal "1" and the cargo id.
        repository.api.cancelCargoFreightForComany("sample_user", "YOUR_API_TOKEN", companyMelliCode, "1", cargoId)
    }, _cargoFreightApiResult)

    // The bills screen's four lists and the row actions on them. Each list asks for one page of the server's (ten
    // rows) from an offset; a new request for a list drops the one still running for it, so a reload never meets a
    // late page of the list it replaced.
    private val _freeGoodsApiResult = MutableLiveData<ApiResult<List<AdaptiveBill>>>()
    private val _reservedFreeGoodsApiResult = MutableLiveData<ApiResult<List<ReservedAdaptiveBill>>>()
    private val _acceptedFreeGoodsApiResult = MutableLiveData<ApiResult<List<ReservedAdaptiveBill>>>()
    private val _redressApiResult = MutableLiveData<ApiResult<List<GetRedressForFreeGoodByDriver.Redress>>>()
    private val _billActionApiResult = MutableLiveData<ApiResult<ResponseBody>>()
    /**
     * Maps each list's LiveData to the job postLatest last started for it. A finished job stays
     * here until the next request for that list replaces it, and cancelling it then does nothing.
     */
    private val listJobs = HashMap<MutableLiveData<*>, Job>()

    /** A page of the company's own bills (CargoListFragment). */
    val freeGoodsApiResult: LiveData<ApiResult<List<AdaptiveBill>>>
        get() = _freeGoodsApiResult

    /** A page of the reservations drivers made on them, still waiting for the company (ReservationListFragment). */
    val reservedFreeGoodsApiResult: LiveData<ApiResult<List<ReservedAdaptiveBill>>>
        get() = _reservedFreeGoodsApiResult

    /** A page of the accepted reservations (NegotiableFragment). */
    val acceptedFreeGoodsApiResult: LiveData<ApiResult<List<ReservedAdaptiveBill>>>
        get() = _acceptedFreeGoodsApiResult

    /** A page of the complaints on the company's bills (ComplaintsFragment). */
    val redressApiResult: LiveData<ApiResult<List<GetRedressForFreeGoodByDriver.Redress>>>
        get() = _redressApiResult

    /** Revoking a bill, accepting or turning down a reservation. */
    val billActionApiResult: LiveData<ApiResult<ResponseBody>>
        get() = _billActionApiResult

    /**
     * Cancels the job still stored for this LiveData, then launches the new one and stores it
     * under the same key. Example: getFreeGoodsCompany with offset 0, then a reload with offset 0
     * before the first finishes. The first collection is cancelled, so only the second posts from
     * then on. Anything the first already posted, such as its Loading, stays in the LiveData until
     * the second replaces it.
     */
    private fun <T> postLatest(flow: Flow<ApiResult<T>>, result: MutableLiveData<ApiResult<T>>) {
        listJobs.remove(result)?.cancel()
        listJobs[result] = viewModelScope.launch {
            flow.collect { result.value = it }
        }
    }

    /**
     * The repository helper takes no credentials from here, and offset is the row to start from.
     */
    fun getFreeGoodsCompany(deviceToken: String, mobile: String, offset: Int) =
        postLatest(apiFlow { repository.getFreeGoodsCompanyCall(deviceToken, mobile, offset) }, _freeGoodsApiResult)

    /**
     * The helper takes offset first, then device token and mobile, which is not this method's own
     * order.
     */
    fun getReservedFreeGoods(deviceToken: String, mobile: String, offset: Int) =
        postLatest(apiFlow { repository.getReservedFreeGoodsCall(offset, deviceToken, mobile) }, _reservedFreeGoodsApiResult)

    fun getAcceptedFreeGoods(deviceToken: String, mobile: String, offset: Int) = postLatest(apiFlow {
        // Positional: fixed credentials, offset, device token, mobile.
        repository.api.getAcceptedFreeGoods("sample_user", "YOUR_API_TOKEN", offset, deviceToken, mobile)
    }, _acceptedFreeGoodsApiResult)

    fun getRedressForFreeGoodByCompany(deviceToken: String, mobile: String, offset: Int) = postLatest(apiFlow {
        // Here mobile comes before device token. A null data list becomes an empty one, so
        // observers get an empty page rather than null.
        repository.api.getRedressForFreeGoodByCompany("sample_user", "YOUR_API_TOKEN", mobile, deviceToken, offset)
            .data.orEmpty()
    }, _redressApiResult)

    /** BillAdapter's revoke: the bill is withdrawn. */
    fun canceledFreeGoods(deviceToken: String, mobile: String, freeGoodId: String) = post(apiFlow {
        // All three row actions post into _billActionApiResult through post, so none cancels
        // another. An observer must track which action it started to read a result.
        repository.api.canceledFreeGoods("sample_user", "YOUR_API_TOKEN", deviceToken, mobile, freeGoodId)
    }, _billActionApiResult)

    /** ReservedBillAdapter's accept: the reservation's cars leave the bill's remainder. */
    fun oneAcceptReservedFreeGoods(deviceToken: String, mobile: String, id: String) = post(apiFlow {
        // The reservation id goes before device token and mobile here, whereas the revoke and
        // reject calls pass their id last.
        repository.api.oneAcceptReservedFreeGoods("sample_user", "YOUR_API_TOKEN", id, deviceToken, mobile)
    }, _billActionApiResult)

    /** ReservedBillAdapter's cancel: the reservation is turned down. */
    fun rejectResrvedFreeGoods(deviceToken: String, mobile: String, id: String) = post(apiFlow {
        repository.api.rejectResrvedFreeGoods("sample_user", "YOUR_API_TOKEN", deviceToken, mobile, id)
    }, _billActionApiResult)
}
