/*
 * Bridges the screens to two sources: ProfileDao for the stored profile and ApiService for the
 * sign-in and company calls. The dao methods are thin suspend pass-throughs. Each network method
 * wraps one ApiService call in apiFlow and fills in this file's USERNAME and TOKEN constants, so
 * callers pass only user data. The argument order often differs between a method here and the
 * ApiService call it makes, so the mapping in each body is the only place that ties the two
 * together.
 */
package company.data.repository

import android.os.Build
import androidx.lifecycle.LiveData
import company.data.local.ProfileDao
import company.data.model.Profile
import company.data.model.Token
import company.data.remote.ApiService
import company.data.remote.apiFlow
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Service credentials added to every network call here except setFcmToken, which takes its own.
 */
private const val USERNAME = "sample_user"
private const val TOKEN = "YOUR_API_TOKEN"

/**
 * The stored profile and the sign-in calls. Each call is a Flow of ApiResult (Loading, then the
 * result); the service username and token are supplied here.
 */
class ProfileRepository @Inject constructor(private val api: ApiService, private val dao: ProfileDao) {
    /**
     * Read once when the repository is built, so every observer shares this one LiveData from the
     * dao.
     */
    val user: LiveData<Profile> = dao.getUser()

    /**
     * Dao pass-throughs; being suspend functions, they must be called from a coroutine.
     */
    suspend fun insert(profile: Profile) = dao.insert(profile)

    suspend fun update(profile: Profile) = dao.update(profile)

    suspend fun delete(profile: Profile) = dao.delete(profile)

    /**
     * Returns the stored profile once, or null, whereas user is observed over time.
     */
    suspend fun getSingleUser(): Profile? = dao.getSingleUser()

    suspend fun deleteAllTables() = dao.clear()

    /**
     * Registration needs only the mobile number; the username and token come from the constants.
     */
    fun register(userMobile: String) = apiFlow { api.register(USERNAME, userMobile, TOKEN) }

    /** The server answers an old version with 425 (optional update) or 426 (mandatory): GenericError with that code. */
    fun checkUpdate() = apiFlow { api.checkUpdate(Token()).also { if (!it.isSuccessful) throw HttpException(it) } }

    /** token is the user's token, sent as deviceToken. */
    fun checkActivation(token: String, mobile: String) =
        apiFlow { api.getInformation(USERNAME, mobile, token, TOKEN) }

    /** Success carries the user's token. */
    fun otp(code: String, mobile: String) = apiFlow { api.otp(code, mobile, TOKEN, USERNAME) }

    /**
     * The only call that takes the service username and token from the caller instead of from the
     * constants.
     */
    fun setFcmToken(userName: String, token: String, mobile: String, deviceToken: String, fcmToken: String) =
        apiFlow { api.setFcmToken(userName, token, mobile, deviceToken, fcmToken) }

    /**
     * Parameters arrive in screen order but are passed on in the order ApiService expects,
     * starting with the constants, mobile and deviceToken. Many of them are Strings, so a swapped
     * pair would still compile and reach the wrong field.
     */
    fun authTypeDiba(
        version: String, deviceName: String, name: String, fax: String, phone: String, address: String,
        cityName: String, cityCode: String, stateName: String, stateCode: String, type: String, companyId: String,
        companyName: String, melliCode: String, mobile: String, deviceToken: String, companyDivision: Int,
        activeInSector: Int, website: String, email: String, latitude: Double, longitude: Double, zoom: Int,
        coordinatorMobile: String
    ) = apiFlow {
        api.authTypeDiba(
            USERNAME, TOKEN, mobile, deviceToken, melliCode, type, companyId, companyName, stateCode, stateName,
            cityCode, cityName, address, phone, fax, name, deviceName, version, companyDivision, activeInSector,
            website, email, latitude, longitude, zoom, coordinatorMobile
        )
    }

    /**
     * Takes the same parameters as authTypeDiba and remaps them the same way, but sends them to
     * the addCompanyDiba endpoint; keep both mappings in step when the server fields change.
     */
    fun addCompanyDiba(
        version: String, deviceName: String, name: String, fax: String, phone: String, address: String,
        cityName: String, cityCode: String, stateName: String, stateCode: String, type: String, companyId: String,
        companyName: String, melliCode: String, mobile: String, deviceToken: String, companyDivision: Int,
        activeInSector: Int, website: String, email: String, latitude: Double, longitude: Double, zoom: Int,
        coordinatorMobile: String
    ) = apiFlow {
        api.addCompanyDiba(
            USERNAME, TOKEN, mobile, deviceToken, melliCode, type, companyId, companyName, stateCode, stateName,
            cityCode, cityName, address, phone, fax, name, deviceName, version, companyDivision, activeInSector,
            website, email, latitude, longitude, zoom, coordinatorMobile
        )
    }

    /** deviceToken is the user's token; the app version and the device model go along. */
    fun authMelliCode(melliCode: String, mobile: String, name: String, role: Int, deviceToken: String) =
        apiFlow { api.authMelliCode(USERNAME, TOKEN, melliCode, mobile, deviceToken, name, role, "1.0.5", Build.MODEL) }

    /** A page (from offset) of the messages sent to the user's company. */
    fun getMessages(offset: Int, mobile: String, deviceToken: String) =
        apiFlow { api.getMessages(USERNAME, TOKEN, offset, mobile, deviceToken) }

    /** The company's accounts (the users signed in for it), from offset. */
    fun getAccounts(melliCode: String, mobile: String, deviceToken: String, offset: Int) =
        apiFlow { api.getAccounts(USERNAME, TOKEN, melliCode, mobile, deviceToken, offset) }

    /** The signed-in user (mobile, deviceToken) activates or deactivates the account of accountToken's device. */
    fun setActive(mobile: String, melliCode: String, deviceToken: String, accountToken: String, isActive: Boolean) =
        apiFlow { api.setActive(USERNAME, TOKEN, mobile, melliCode, accountToken, deviceToken, isActive) }

    /** The signed-in user (mobile, deviceToken) removes the account of accountToken's device from the company. */
    fun deleteUser(mobile: String, melliCode: String, deviceToken: String, accountToken: String) =
        apiFlow { api.deleteUser(USERNAME, TOKEN, mobile, melliCode, accountToken, deviceToken) }
}

