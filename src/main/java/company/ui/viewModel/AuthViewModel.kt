/*
 * Connects the screens for sign-in, registration, OTP, company setup, messages and linked accounts
 * to ProfileRepository, and keeps their results across configuration changes. Each network method
 * launches a coroutine in viewModelScope, collects the Flow the repository returns, and writes
 * every emitted ApiResult into a private MutableLiveData that is exposed read-only. Observers
 * therefore see every emission in order, and the last one stays as the current value. The local
 * Profile operations (save, update, delete, deleteAllTable, getSingleUser) call the repository's
 * database methods directly, without any LiveData wrapping except for the single-user lookup.
 */
package company.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import company.data.model.Profile
import company.data.model.Version
import company.data.remote.ApiResult
import company.data.repository.ProfileRepository
import company.dataModel.Account
import company.dataModel.AuthMelliCode
import company.dataModel.MessageResponse
import company.dataModel.registerUser.RegisterUserResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

@HiltViewModel
class AuthViewModel @Inject constructor(private val repository: ProfileRepository) : ViewModel() {
    /**
     * Holds the whole Retrofit Response, not just the body, so observers can read the HTTP status
     * code as well as the parsed Version.
     */
    private val _checkUpdateApiResult: MutableLiveData<ApiResult<Response<Version>>> =
        MutableLiveData()
    private val _checkActivationApiResult: MutableLiveData<ApiResult<RegisterUserResponse>> =
        MutableLiveData()
    /**
     * Carries a raw OkHttp ResponseBody, which can be consumed only once, so only one observer
     * should read its content for each emission.
     */
    private val _registerApiResult: MutableLiveData<ApiResult<ResponseBody>> = MutableLiveData()
    private val _otpApiResult: MutableLiveData<ApiResult<String>> = MutableLiveData()

    private val _authTypeDibaApiResult: MutableLiveData<ApiResult<ResponseBody>> =
        MutableLiveData()
    private val _authMelliCodeApiResult: MutableLiveData<ApiResult<AuthMelliCode>> =
        MutableLiveData()

    /**
     * Exposes the repository's LiveData instance directly, so it tracks stored data without any
     * coroutine launched here.
     */
    val user: LiveData<Profile> = repository.user


    fun delete(profile: Profile) {
        // NonCancellable lets the delete finish even if viewModelScope is cancelled when the
        // ViewModel is cleared, for example when the user leaves the screen right after the call.
        // save and update use it for the same reason.
        viewModelScope.launch(NonCancellable) {
            repository.delete(profile)
        }
    }

    fun update(user: Profile) {
        viewModelScope.launch(NonCancellable) {
            repository.update(user)
        }
    }

    private val _singleUser = MutableLiveData<Profile>()
    val singleUser: LiveData<Profile>
        get() = _singleUser

    /**
     * Without the JvmName, this function and the singleUser getter would both compile to a
     * no-argument getSingleUser() and clash on the JVM. The returned Job lets callers wait for the
     * load or cancel it.
     */
    @JvmName("loadSingleUser")
    fun getSingleUser() = viewModelScope.launch {
        _singleUser.value = repository.getSingleUser()
    }

    val checkUpdateApiResult: LiveData<ApiResult<Response<Version>>>
        get() = _checkUpdateApiResult

    val checkActivationApiResult: LiveData<ApiResult<RegisterUserResponse>>
        get() = _checkActivationApiResult

    val registerApiResult: LiveData<ApiResult<ResponseBody>>
        get() = _registerApiResult

    val otpApiResult: LiveData<ApiResult<String>>
        get() = _otpApiResult

    val authTypeDibaApiResult: LiveData<ApiResult<ResponseBody>>
        get() = _authTypeDibaApiResult

    val authMelliCodeApiResult: LiveData<ApiResult<AuthMelliCode>>
        get() = _authMelliCodeApiResult


    fun deleteAllTable() {
        // This runs in the ordinary scope without NonCancellable, so clearing the ViewModel while
        // it is suspended can stop it partway.
        viewModelScope.launch {
            repository.deleteAllTables()
        }
    }

    fun save(profile: Profile) {
        viewModelScope.launch(NonCancellable) {
            repository.insert(profile)
        }
    }

    fun register(userMobile: String) {
        viewModelScope.launch {
            // collect runs on the collector's context, and viewModelScope uses the main
            // dispatcher, so setting value here happens on the main thread as LiveData requires.
            // Calling register twice starts two independent collections that both write to the
            // same LiveData.
            repository.register(userMobile).collect {
                _registerApiResult.value = it
            }
        }
    }

    /** The update check: 425 (optional update) and 426 (mandatory) arrive as GenericError. */
    fun checkUpdate() {
        viewModelScope.launch {
            repository.checkUpdate().collect {
                _checkUpdateApiResult.value = it
            }
        }
    }

    fun checkActivation(token: String, mobile: String) {
        viewModelScope.launch {
            repository.checkActivation(token, mobile).collect {
                _checkActivationApiResult.value = it
            }
        }
    }

    /**
     * All 24 arguments are forwarded by position, so their order must match the repository's
     * signature. Swapping two String parameters, such as CityName and CityCode, would still
     * compile but send the wrong values.
     */
    fun authTypeDiba(
        Version: String,
        DeviceName: String,
        Name: String,
        Fax: String,
        Phone: String,
        Address: String,
        CityName: String,
        CityCode: String,
        StateName: String,
        StateCode: String,
        Type: String,
        CompanyID: String,
        CompanyName: String,
        melliCode: String,
        mobile: String,
        deviceToken: String,
        companyDivision: Int,
        activeInSector: Int,
        website: String,
        email: String,
        latitude: Double,
        longitude: Double,
        zoom: Int,
        coordinatorMobile: String,
    ) {
        viewModelScope.launch {
            repository.authTypeDiba(
                Version,
                DeviceName,
                Name,
                Fax,
                Phone,
                Address,
                CityName,
                CityCode,
                StateName,
                StateCode,
                Type,
                CompanyID,
                CompanyName,
                melliCode,
                mobile,
                deviceToken,
                companyDivision,
                activeInSector,
                website,
                email,
                latitude,
                longitude,
                zoom,
                coordinatorMobile
            ).collect {
                _authTypeDibaApiResult.value = it
            }
        }
    }

    fun addCompanyDiba(
        Version: String,
        DeviceName: String,
        Name: String,
        Fax: String,
        Phone: String,
        Address: String,
        CityName: String,
        CityCode: String,
        StateName: String,
        StateCode: String,
        Type: String,
        CompanyID: String,
        CompanyName: String,
        melliCode: String,
        mobile: String,
        deviceToken: String,
        companyDivision: Int,
        activeInSector: Int,
        website: String,
        email: String,
        latitude: Double,
        longitude: Double,
        zoom: Int,
        coordinatorMobile: String,
    ) {
        viewModelScope.launch {
            // This forwards the same arguments in the same order as authTypeDiba, but calls a
            // different repository method.
            repository.addCompanyDiba(
                Version,
                DeviceName,
                Name,
                Fax,
                Phone,
                Address,
                CityName,
                CityCode,
                StateName,
                StateCode,
                Type,
                CompanyID,
                CompanyName,
                melliCode,
                mobile,
                deviceToken,
                companyDivision,
                activeInSector,
                website,
                email,
                latitude,
                longitude,
                zoom,
                coordinatorMobile
            ).collect {
                // Shares its result LiveData with authTypeDiba
                _authTypeDibaApiResult.value = it
            }
        }
    }

    fun authMelliCode(
        melliCode: String,
        deviceToken: String,
        mobile: String,
        name: String,
        role: Int
    ) {
        viewModelScope.launch {
            // The arguments are reordered when passed on. deviceToken is the second parameter here
            // but the last argument to the repository, and mobile, name and role each move forward
            // one place.
            repository.authMelliCode(melliCode, mobile, name, role, deviceToken).collect {
                _authMelliCodeApiResult.value = it
            }
        }
    }

    fun otp(code: String, mobile: String) {
        viewModelScope.launch {
            repository.otp(code, mobile).collect {
                _otpApiResult.value = it
            }
        }
    }

    fun setFcmToken(
        userName: String,
        token: String,
        mobile: String,
        deviceToken: String,
        fcmToken: String
    ) {
        viewModelScope.launch {
            // Because this writes to the same LiveData as register, an observer of
            // registerApiResult cannot tell which of the two calls produced a given value.
            repository.setFcmToken(userName, token, mobile, deviceToken, fcmToken).collect {
                // Shares its result LiveData with register
                _registerApiResult.value = it
            }
        }
    }

    private val _messagesApiResult = MutableLiveData<ApiResult<MessageResponse>>()
    val messagesApiResult: LiveData<ApiResult<MessageResponse>>
        get() = _messagesApiResult
    private val _accountsApiResult = MutableLiveData<ApiResult<List<Account>>>()
    val accountsApiResult: LiveData<ApiResult<List<Account>>>
        get() = _accountsApiResult
    private val _accountActionApiResult = MutableLiveData<ApiResult<ResponseBody>>()
    /** The result of the last setActive or deleteAccount. */
    val accountActionApiResult: LiveData<ApiResult<ResponseBody>>
        get() = _accountActionApiResult

    /**
     * Each page replaces the previous value instead of being appended, so any observer that shows
     * a growing list must merge the pages itself. For example, a call with offset 20 emits only
     * that page's MessageResponse.
     */
    fun getMessages(offset: Int, mobile: String, deviceToken: String) {
        viewModelScope.launch {
            repository.getMessages(offset, mobile, deviceToken).collect { _messagesApiResult.value = it }
        }
    }

    fun getAccounts(melliCode: String, mobile: String, deviceToken: String, offset: Int) {
        viewModelScope.launch {
            repository.getAccounts(melliCode, mobile, deviceToken, offset).collect { _accountsApiResult.value = it }
        }
    }

    fun setActive(user: Profile, account: Account, isActive: Boolean) {
        viewModelScope.launch {
            // The signed-in user's mobile, melliCode and token identify who is acting, while the
            // target account is identified only by its deviceToken.
            repository.setActive(user.userMobile, user.melliCode, user.token, account.deviceToken, isActive)
                .collect { _accountActionApiResult.value = it }
        }
    }

    fun deleteAccount(user: Profile, account: Account) {
        viewModelScope.launch {
            // This uses the same credentials as setActive but calls the repository's deleteUser.
            // Its result goes to accountActionApiResult, so a later setActive result overwrites
            // it.
            repository.deleteUser(user.userMobile, user.melliCode, user.token, account.deviceToken)
                .collect { _accountActionApiResult.value = it }
        }
    }
}
