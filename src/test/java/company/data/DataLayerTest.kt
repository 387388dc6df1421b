/*
 * Drives the repositories and view models against the server that ApiServerRule runs, checking
 * both the result each call returns and what the server holds afterwards. Server data is seeded
 * through api.backend(), and SMS codes are read back with api.smsCode, so a mobile must be
 * registered before its code is asked for. View-model actions are run through call, together with
 * the result field they post to, and that result is then cast to the expected ApiResult case.
 * Every test uses its own mobile number, so sign-ins never collide on the server.
 */
package company.data

import androidx.room.Room
import company.ApiServerRule
import company.ApiServerRule.call
import company.data.local.AppDatabase
import company.data.remote.ApiClient
import company.data.remote.ApiResult
import company.data.remote.ApiService
import company.data.remote.ApiServices
import company.data.repository.AdaptiveBillsRepository
import company.data.repository.ProfileRepository
import company.data.repository.getFreeGoodsCompanyCall
import company.data.repository.getFreightsCargoForCompanyCall
import company.di.AppModule
import company.ui.viewModel.AdaptiveBillsViewModel
import company.ui.viewModel.AuthViewModel
import company.ui.viewModel.WalletViewModel
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The view models and repositories against the API stand-in: what reaches the server, and what comes back.
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * Each test gets its own server; backend() seeds its data, and smsCode reads the code sent to
     * a mobile.
     */
    @get:Rule
    val api = ApiServerRule()

    /**
     * This is a getter, not a stored value, so each use builds a new Retrofit through AppModule.
     * Objects created after System.setProperty therefore get a Retrofit that was also built after
     * it.
     */
    private val service: ApiService get() = AppModule.provideApiService(AppModule.provideRetrofit())
    /**
     * Also a getter, so each use wraps a freshly built service.
     */
    private val bills get() = AdaptiveBillsRepository(service)

    /**
     * Each call opens its own in-memory Room database, so profiles stored through one repository
     * are not seen through another.
     */
    private fun profiles(): ProfileRepository {
        val context = RuntimeEnvironment.getApplication()
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        return ProfileRepository(service, database.profileDao())
    }

    /** Signs a mobile number in with the SMS code from the server's log, for the company 1234567890. */
    private fun signIn(mobile: String): String = runBlocking {
        val repository = profiles()
        // register must run first so the server has issued a code for smsCode to read. last()
        // suspends until the flow completes and returns its final emission.
        repository.register(mobile).last()
        // The cast assumes success; any other result ends the test with a ClassCastException. The
        // Success data is the token.
        val token = (repository.otp(api.smsCode(mobile), mobile).last() as ApiResult.Success).data!!
        // The repository takes the national id, mobile, a name, 1 and then the token, while the
        // view model's authMelliCode below takes the token before the mobile.
        repository.authMelliCode("1234567890", mobile, "Ali", 1, token).last()
        token
    }

    @Test
    fun signInBySmsCodeThenActivationFollowsTheCompanyCheck() {
        // The company has to exist before authMelliCode can answer with its name.
        api.backend().addCompany("1234567890", "Sample Freight")
        val auth = AuthViewModel(profiles())
        val mobile = "09120000001"
        assertTrue(call(auth.registerApiResult) { auth.register(mobile) } is ApiResult.Success)
        val otp = call(auth.otpApiResult) { auth.otp(api.smsCode(mobile), mobile) }
        val token = (otp as ApiResult.Success).data!!

        // Before the company step, checkActivation answers 405, which reaches the caller as a
        // GenericError carrying that HTTP code.
        val before = call(auth.checkActivationApiResult) { auth.checkActivation(token, mobile) }
        assertEquals(405, (before as ApiResult.GenericError).code)
        val company = call(auth.authMelliCodeApiResult) { auth.authMelliCode("1234567890", token, mobile, "Ali", 1) }
        assertEquals("Sample Freight", (company as ApiResult.Success).data!!.companyName)
        // The same call now succeeds and carries the national id that was just attached.
        val after = call(auth.checkActivationApiResult) { auth.checkActivation(token, mobile) }
        assertEquals("1234567890", (after as ApiResult.Success).data!!.melliCode)
    }

    @Test
    fun httpErrorsAndAnUnreachableServerAreTheirOwnResults() {
        val auth = AuthViewModel(profiles())
        val mobile = "09120000002"
        call(auth.registerApiResult) { auth.register(mobile) }
        // Picks whichever of two codes differs from the real one, so the code sent is wrong
        // whatever the server issued.
        val wrong = if (api.smsCode(mobile) == "0000") "1111" else "0000"
        assertEquals(401, (call(auth.otpApiResult) { auth.otp(wrong, mobile) } as ApiResult.GenericError).code)
        // A three-digit mobile gets a 404 from register, also delivered as a GenericError.
        assertEquals(404, (call(auth.registerApiResult) { auth.register("123") } as ApiResult.GenericError).code)

        // Setting update on the backend makes checkUpdate answer with that status.
        api.backend().update = 426
        assertEquals(426, (call(auth.checkUpdateApiResult) { auth.checkUpdate() } as ApiResult.GenericError).code)

        // Loopback port 1 refuses connections, so the new view model's register gets no HTTP
        // response at all and yields NetworkError rather than a GenericError.
        System.setProperty("barin.api.url", "http://127.0.0.1:1/")
        val offline = AuthViewModel(profiles())
        assertEquals(ApiResult.NetworkError, call(offline.registerApiResult) { offline.register(mobile) })
    }

    @Test
    fun billFormValuesReachTheServerInTheirFields() {
        api.backend().addCompany("1234567890", "Sample Freight")
        val mobile = "09120000003"
        val token = signIn(mobile)
        val vm = AdaptiveBillsViewModel(bills)
        // The values are spread across many positional arguments; the assertions below check that
        // each one lands in the bill field it is meant for.
        val added = call(vm.addApiResult) {
            vm.insertFreeGoodsLian(
                "sample_user", "YOUR_API_TOKEN", token, mobile, "101", "تبریز", "801", "تهران", "1", "آذربایجان شرقی",
                "8", "تهران", "سیمان", "3", "فوری", "12000000", "20", "1403-09-25 10:30:00", "2", "کیسه", "1",
                "0", "1", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
                "0", "0", "0", "0", "0", "0", "0", "0", "0"
            )
        }
        // On success the add result's data is the Boolean true.
        assertEquals(true, (added as ApiResult.Success).data)

        // Lists the company's bills for page 0. single() also requires that the insert created
        // exactly one bill.
        val bill = runBlocking { bills.getFreeGoodsCompanyCall(token, mobile, 0) }.single()
        assertEquals(listOf("تبریز", "تهران", "آذربایجان شرقی", "تهران"), listOf(bill.city, bill.targetCity, bill.state, bill.targetState))
        assertEquals(listOf("سیمان", "3", "12000000", "20", "کیسه"), listOf(bill.good, bill.carCount, bill.price, bill.weight, bill.packingName))
        // Most trailing flags were sent as 0; these two asserts pin one flag sent as 1 and one
        // sent as 0.
        assertEquals("1", bill.khavar)
        assertEquals("0", bill.kamyoonet)
    }

    @Test
    fun offerAndDriverArgumentsGoWhereTheyMean() {
        api.backend().addCompany("1234567890", "Sample Freight")
        // addCargo returns the new cargo's id, which reappears below as cargoID in both the offer
        // and the finished list.
        val cargo = api.backend().addCargo(mapOf(
            "CityName" to "اصفهان", "StateName" to "اصفهان", "TargetCityName" to "شیراز", "TargetStateName" to "فارس",
            "LoaderType" to "تریلی", "GoodType" to "آهن", "Weight" to "24", "CarCount" to "2", "PackingName" to "فله",
            "LoadingDateTime" to "1403-09-26 08:00:00"
        ))
        val mobile = "09120000004"
        val token = signIn(mobile)
        val vm = AdaptiveBillsViewModel(bills)
        val offer = call(vm.insertFreightApiResult) {
            // The view model takes the mobile before the token and the cargo before "1", while the
            // service call in the other test file takes the token first and "1" before the cargo.
            // The assert after this checks that the cargo and price still arrive in their own
            // fields.
            vm.insertFreightForCargoByCompany("example_company", "API_SECRET_PLACEHOLDER", mobile, token, cargo, "1", "2500000")
        }
        assertTrue(offer is ApiResult.Success)
        val offered = runBlocking { bills.getFreightsCargoForCompanyCall(token, mobile, 0) }.single()
        assertEquals(listOf(cargo, "2500000"), listOf(offered.cargoID, offered.freight))

        // acceptOffer returns the freight id that the driver introduction has to name.
        val freightId = api.backend().acceptOffer(cargo)
        val driver = call(vm.insertFreightApiResult) {
            vm.insertIntroductionDriverGood(
                "example_company", "YOUR_API_SECRET", mobile, token, "1", cargo, freightId, "Reza", "Ahmadi",
                "0012345678", "09350000000", "1234567", "12ب345", "11", "", "1", "1", 1, 2500000L
            )
        }
        assertTrue(driver is ApiResult.Success)
        // Once a driver is introduced, the cargo appears among the company's finished cargos,
        // queried here directly on the service.
        val done = runBlocking { service.getCargoFinishedForCompany("example_company", "YOUR_API_SECRET", token, mobile, "1", 0) }
        assertEquals(cargo, done.single().cargoID)
    }

    @Test
    fun walletPagesAndTotals() {
        api.backend().addCompany("1234567890", "Sample Freight")
        // Twelve rows of 1000 to 12000. Page 1 holds 10 rows and page 2 the remaining 2. The total
        // of 78000 sums all twelve rows (1000 × (1 + … + 12)), not only the 55000 on page 1.
        // Wallet pages start at 1 here, whereas the other lists use 0.
        for (row in 1..12) {
            api.backend().addWalletRow("1234567890", 1000L * row, "row $row")
        }
        val vm = WalletViewModel(bills)
        val first = (call(vm.apiResult) { vm.getWalletForCompany("1234567890", 1) } as ApiResult.Success).data!!
        val second = (call(vm.apiResult) { vm.getWalletForCompany("1234567890", 2) } as ApiResult.Success).data!!
        assertEquals(10, first.data.size)
        assertEquals(2, second.data.size)
        assertEquals("78000", first.total)
    }

    @Test
    fun photosGoOnAnAcceptedReservationAndADriverIsScoredOnce() {
        api.backend().addCompany("1234567890", "Sample Freight")
        val mobile = "09120000005"
        val token = signIn(mobile)
        runBlocking {
            // Inserted directly through the service rather than through the view model.
            service.insertFreeGoodsLian("sample_user", "YOUR_API_TOKEN", token, mobile, "101", "تبریز", "801", "تهران",
                "1", "آذربایجان شرقی", "8", "تهران", "سیمان", "3", "", "12000000", "20", "1403-09-25 10:30:00", "2",
                "کیسه", "1", "0", "1", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
                "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0")
        }
        val bill = runBlocking { bills.getFreeGoodsCompanyCall(token, mobile, 0) }.single()
        // reserve returns the reservation id that the photo forms refer to.
        val reservation = api.backend().reserve(bill.id, "Reza", "09350000000", 1)
        val vm = AdaptiveBillsViewModel(bills)
        // Builds a multipart form carrying the mobile, token, bill id and reservation id, plus one
        // three-byte image part for each field name given.
        fun photos(vararg parts: String) = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            addFormDataPart("mobile", mobile)
            addFormDataPart("deviceToken", token)
            addFormDataPart("freeGoodId", bill.id)
            addFormDataPart("freeGoodReservedId", reservation)
            addFormDataPart("description", "بارنامه")
            parts.forEach { addFormDataPart(it, "$it.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/*".toMediaType())) }
        }.build()
        // While the reservation is not yet accepted, the server answers 409.
        val early = call(vm.setBarnamehApiResult) { vm.barnamehReservedFreeGoods(photos("file", "file2")) }
        assertEquals(409, (early as ApiResult.GenericError).code)
        // Accepting the reservation directly on the service opens the way for the uploads that
        // follow.
        runBlocking { service.oneAcceptReservedFreeGoods("sample_user", "YOUR_API_TOKEN", reservation, token, mobile) }
        assertTrue(call(vm.setBarnamehApiResult) { vm.barnamehReservedFreeGoods(photos("file", "file2")) } is ApiResult.Success)
        assertTrue(call(vm.uploadBarnamehFileApiResult) { vm.draftReservedFreeGoods(photos("file")) } is ApiResult.Success)

        // Scores go through a separate Retrofit interface from ApiClient, called synchronously
        // with execute().
        val scores = ApiClient.getClient().create(ApiServices::class.java)
        val first = scores.addScoreAsCargo("YOUR_SERVICE_ID", "YOUR_API_TOKEN", mobile, token, bill.id, reservation, bill.id, "4", "دقیق", "").execute()
        // The first score is accepted with 201 in the body's status. A second score for the same
        // reservation gets HTTP 402, which is read from the response code because Retrofit leaves
        // body() null on error responses.
        assertEquals(201, first.body()!!.status)
        val again = scores.addScoreAsCargo("YOUR_SERVICE_ID", "YOUR_API_TOKEN", mobile, token, bill.id, reservation, bill.id, "5", "", "").execute()
        assertEquals(402, again.code())
    }
}
