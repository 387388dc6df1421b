/*
 * Runs AddDriverActivity, CargoFreightFragment and AuthMelliCodeDialog under Robolectric against
 * the ApiServerRule server. The tests tap real views, then check field errors, toasts, dialogs and
 * what the server received. Setup goes directly through the service: cargo seeds a cargo, signIn
 * registers a mobile and may also authenticate it, and store saves the Profile into an
 * AuthViewModel and waits until user emits it. serverLog captures the server's request lines from
 * the stub.api logger. Asynchronous work is awaited with waitUntil, and shown sheets and dialogs
 * are built by idling the main looper.
 */
package company.ui.view.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import company.ApiServerRule
import company.ApiServerRule.waitUntil
import company.barin.R
import company.data.model.Profile
import company.di.AppModule
import company.tap
import company.ui.viewModel.AuthViewModel
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AuthErrorDialog
import unnamed.AuthMelliCodeDialog
import unnamed.CargoFreightFragment
import unnamed.ErrorDialog

// The inquiry tab's forms against the API stand-in: the driver introduction (AddDriverActivity), the price offer
// (CargoFreightFragment) and the company's authentication (AuthMelliCodeDialog). The sheet and the dialog need a Hilt
// activity to run in: AddDriverActivity hosts them here (in the app, MainActivity's inquiry tab does).
@RunWith(RobolectricTestRunner::class)
class InquiryBranchesTest {
    /**
     * Each test gets its own server.
     */
    @get:Rule
    val api = ApiServerRule()

    /**
     * A getter, so every use builds the service anew through AppModule.
     */
    private val service get() = AppModule.provideApiService(AppModule.provideRetrofit())

    /**
     * Only CarCount varies between tests. It sets how many cars the cargo needs, and the remaining
     * count after an introduction follows from it, for example 3 needed minus 2 introduced leaves
     * 1.
     */
    private fun cargo(cars: String) = api.backend().addCargo(mapOf(
        "CityName" to "اصفهان", "StateName" to "اصفهان", "TargetCityName" to "شیراز", "TargetStateName" to "فارس",
        "LoaderType" to "تریلی", "GoodType" to "آهن", "Weight" to "24", "CarCount" to cars, "PackingName" to "فله",
        "LoadingDateTime" to "1403-09-26 08:00:00"
    ))

    /** A profile signed in on the stand-in by its SMS code; `company` also authenticates it for that national id. */
    private fun signIn(mobile: String, company: String? = COMPANY): Profile = runBlocking {
        service.register("sample_user", mobile, "YOUR_API_TOKEN")
        // Here otp returns the token itself, whereas the repository in DataLayerTest wraps it in
        // ApiResult.
        val token = service.otp(api.smsCode(mobile), mobile, "YOUR_API_TOKEN", "sample_user")
        Profile().apply {
            userMobile = mobile
            this.token = token
            if (company != null) {
                // The server learns the company in this call, and the Profile fields are then set
                // locally so the stored profile matches the server.
                service.authMelliCode("sample_user", "YOUR_API_TOKEN", company, mobile, token, "Ali", 1, "1.0.5", "x")
                melliCode = company
                isUserActive = true
            }
        }
    }

    private fun launch(vararg cargoInfo: String): AddDriverActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AddDriverActivity::class.java)
        // With no arguments no extra is added; the sheet and dialog tests use this to host the
        // activity without a cargo.
        if (cargoInfo.isNotEmpty()) intent.putExtra("cargoInfo", cargoInfo)
        // setup() takes the activity through create, start and resume, so its views exist when
        // this returns.
        return Robolectric.buildActivity(AddDriverActivity::class.java, intent).setup().get()
    }

    /** Stores the profile as the start screens do, and returns the activity's AuthViewModel. */
    private fun store(activity: AddDriverActivity, profile: Profile): AuthViewModel {
        // save completes asynchronously, so the wait below is needed before any form reads the
        // user.
        val auth = ViewModelProvider(activity)[AuthViewModel::class.java]
        auth.save(profile)
        waitUntil { auth.user.value != null }
        return auth
    }

    /**
     * The handler sees only records logged after it is attached, so requests made during setup
     * stay out of the list. publish may run on another thread, so every access to lines locks it.
     */
    private fun serverLog(): MutableList<String> {
        val lines = mutableListOf<String>()
        Logger.getLogger("stub.api").addHandler(object : Handler() {
            override fun publish(record: LogRecord) { synchronized(lines) { lines.add(record.message) } }
            override fun flush() {}
            override fun close() {}
        })
        return lines
    }

    /**
     * Runs every task queued on the main looper. It is used after showing a sheet or dialog so
     * that its views are built.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun driverFormChecksEveryFieldThenSendsEachValueInItsField() {
        api.backend().addCompany(COMPANY, "Sample Freight")
        val cargo = cargo("3")
        val profile = signIn("09120000011")
        // A company offer must exist before acceptOffer can return a freight id.
        runBlocking { service.insertFreightForCargoByCompany("u", "t", profile.token, profile.userMobile, "1", cargo, "2500000") }
        val freightId = api.backend().acceptOffer(cargo)
        val log = serverLog()
        // The extras are the cargo id, the good, two cities, the weight, a date, the freight id
        // and a flag. The flag 1 here shows the tracking code field, while the next test passes 0
        // and the field is hidden.
        val activity = launch(cargo, "آهن", "اصفهان", "شیراز", "24", "1403/09/26", freightId, "1")
        store(activity, profile)
        val form = activity.findViewById<View>(R.id.btn_submit_driver)!!
        fun field(id: Int) = activity.findViewById<EditText>(id)!!
        fun text(id: Int, value: String) = field(id).setText(value)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_tracking_code)!!.visibility)

        text(R.id.et_driver_name, "Reza")
        // Checking stops at the first invalid field: the tracking code gets an error, while the
        // driver family field, checked after it, does not yet.
        form.tap()
        assertTrue(field(R.id.et_tracking_code).error != null)
        assertNull(field(R.id.et_driver_family).error)
        // 987.654 passes the form's check and is sent as attraction=987654, so the dot is dropped.
        text(R.id.et_tracking_code, "987.654")
        form.tap()
        assertTrue(field(R.id.et_driver_family).error != null)
        text(R.id.et_driver_family, "Ahmadi")
        text(R.id.et_national_code, "0012345678")
        text(R.id.et_driver_mobile, "09350000000")
        text(R.id.et_smart_card_number, "1234567")
        text(R.id.et_plate_part1, "12")
        text(R.id.et_plate_part2, "ب")
        text(R.id.et_plate_part3, "345")
        text(R.id.et_plate_region, "11")
        text(R.id.et_quantity, "2")
        text(R.id.et_price, "2500000")
        // The price field shows thousands separators, yet the request below carries price=2500000
        // without them.
        assertEquals("2,500,000", field(R.id.et_price).text.toString())
        // Neither failed tap sent a request.
        assertTrue(synchronized(log) { log.none { it.startsWith("introduction") } })

        form.tap()
        // A successful send finishes the activity.
        waitUntil { activity.isFinishing }
        assertEquals("با موفقیت ثبت شد", ShadowToast.getTextOfLatestToast())
        // single() requires exactly one introduction request.
        val sent = synchronized(log) { log.single { it.startsWith("introduction") } }
        // Each value is matched under the server's field name. cartag joins the three plate parts,
        // cartagSeri takes the region, and ReservedCount takes the quantity.
        for (field in listOf("driverMelliCode=0012345678", "driverFName=Reza", "driverLName=Ahmadi",
                "phone=09350000000", "driverSmartNumber=1234567", "cartag=12ب345", "cartagSeri=11", "attraction=987654",
                "shipmentType=1", "ReservedCount=2", "LoaderTime=1", "price=2500000")) {
            assertTrue("$field in $sent", sent.contains(field))
        }
        // 3 cars needed minus the 2 just introduced leaves remain at 1.
        val done = runBlocking { service.getCargoFinishedForCompany("u", "t", profile.token!!, profile.userMobile!!, "1", 0) }
        assertEquals("1", done.single().remain)
    }

    @Test
    fun aDriverTheServerRefusesKeepsTheFormOpen() {
        api.backend().addCompany(COMPANY, "Sample Freight")
        val cargo = cargo("1")
        val profile = signIn("09120000012")
        runBlocking { service.insertFreightForCargoByCompany("u", "t", profile.token, profile.userMobile, "1", cargo, "900000") }
        // With the flag 0 the tracking code field is hidden, so the form is not checked for it.
        val activity = launch(cargo, "آهن", "اصفهان", "شیراز", "24", "1403/09/26", api.backend().acceptOffer(cargo), "0")
        store(activity, profile)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_tracking_code)!!.visibility)
        for ((id, value) in listOf(R.id.et_driver_name to "Reza", R.id.et_driver_family to "Ahmadi",
                R.id.et_national_code to "12345", R.id.et_driver_mobile to "09350000000",
                R.id.et_smart_card_number to "1", R.id.et_plate_part1 to "12",
                R.id.et_plate_part2 to "ب", R.id.et_plate_part3 to "345",
                R.id.et_plate_region to "11", R.id.et_quantity to "1",
                R.id.et_price to "900000")) {
            activity.findViewById<EditText>(id)!!.setText(value)
        }
        // These values pass the form's own checks, but the server answers 400.
        activity.findViewById<View>(R.id.btn_submit_driver)!!.tap()
        // The error toast starts with this prefix, and the server's message follows it.
        waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith(" کد خطا :400 پیام خطا: ") == true }
        // After a server error the activity stays open with the form still filled.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun priceOfferIsCheckedSteppedAndSentForTheCargo() {
        api.backend().addCompany(COMPANY, "Sample Freight")
        val cargo = cargo("2")
        val profile = signIn("09120000013")
        val activity = launch()
        store(activity, profile)
        // The sheet is shown on the host activity and has its own AuthViewModel, so the test waits
        // on that instance's user before tapping.
        val sheet = CargoFreightFragment(cargo)
        sheet.show(activity.supportFragmentManager, "freight")
        idle()
        waitUntil { ViewModelProvider(sheet)[AuthViewModel::class.java].user.value != null }
        val form = CargoFreightFragment.bindingOf(sheet)

        // An empty amount is refused with a field error before any request is made.
        form.btnSubmit.tap()
        assertEquals("قیمت وارد شده نامعتبر می باشد.", form.edtAmount.error)
        // Three increases and one decrease from the empty field leave 2,000,000, so each step is
        // 1,000,000.
        form.btnIncrease.tap()
        form.btnIncrease.tap()
        form.btnIncrease.tap()
        form.btnDecrease.tap()
        assertEquals("2,000,000", form.edtAmount.text.toString())
        form.btnSubmit.tap()
        // A sent offer dismisses the sheet.
        waitUntil { !sheet.isAdded }
        assertEquals("عملیات با موفقیت انجام شد", ShadowToast.getTextOfLatestToast())
        // The server stores the amount as 2000000, without separators.
        val offer = runBlocking { service.getFreightsCargoForCompany("u", "t", profile.token!!, profile.userMobile!!, "1", 0) }.single()
        assertEquals(listOf(cargo, "2000000"), listOf(offer.cargoID, offer.freight))

        // A second offer from the same company on the same cargo is refused with 409. The sheet
        // stays shown, and its submit button is enabled.
        val again = CargoFreightFragment(cargo)
        again.show(activity.supportFragmentManager, "again")
        idle()
        waitUntil { ViewModelProvider(again)[AuthViewModel::class.java].user.value != null }
        CargoFreightFragment.bindingOf(again).edtAmount.setText("1500000")
        CargoFreightFragment.bindingOf(again).btnSubmit.tap()
        waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("#409: ") == true }
        assertTrue(again.isAdded)
        assertTrue(CargoFreightFragment.bindingOf(again).btnSubmit.isEnabled)
    }

    @Test
    fun authenticationChecksTheFormThenAnswersEachResultCode() {
        val activity = launch()
        val auth = store(activity, signIn("09120000014", company = null))
        // Each call builds a new dialog over the same AuthViewModel and idles so its views exist.
        fun open() = AuthMelliCodeDialog(activity, auth, activity).also { it.show(); idle() }
        val dialog = open()
        val form = AuthMelliCodeDialog.getBinding(dialog)
        // The dialog shows the mobile taken from the stored profile.
        assertEquals("09120000014", form.mobileText.text.toString())

        // A three-digit id is rejected locally with a field error.
        form.melliCodeInput.setText("123")
        form.submitButton.tap()
        assertEquals("شناسه ملی شرکت نامعتبر می باشد.", form.melliCodeInput.error)
        // An id that passes the local check still needs a role chosen before anything is sent.
        form.melliCodeInput.setText("9999999999")
        form.submitButton.tap()
        assertEquals("لطفا ابتدا نقش خود را مشخص نمایید.", ShadowToast.getTextOfLatestToast())
        // With a role and the extra input set the request goes out. The server does not know this
        // id, so the dialog closes and an AuthErrorDialog is shown.
        form.roleTwoButton.isChecked = true
        form.extraInput.setText("Ali")
        form.submitButton.tap()
        waitUntil { !dialog.isShowing }
        val refused = ShadowDialog.getLatestDialog()
        assertTrue(refused is AuthErrorDialog && refused.isShowing)
        refused.dismiss()

        // A dialog opened again does not replay the last result; this time the national id is known.
        api.backend().addCompany(COMPANY, "Sample Freight")
        // Records how many dialogs have been shown, so the next assert sees only those opened
        // after this point. It must be just the new dialog, with no error dialog replayed.
        val shown = ShadowDialog.getShownDialogs().size
        val second = open()
        assertEquals(listOf(second), ShadowDialog.getShownDialogs().drop(shown))
        AuthMelliCodeDialog.getBinding(second).run {
            melliCodeInput.setText(COMPANY)
            roleOneButton.isChecked = true
            submitButton.tap()
        }
        // On success the shared AuthViewModel emits the profile as active, carrying the company's
        // id and name.
        waitUntil { auth.user.value!!.isUserActive }
        assertFalse(second.isShowing)
        assertEquals(listOf(COMPANY, "Sample Freight"), listOf(auth.user.value!!.melliCode, auth.user.value!!.companyName))
        assertEquals("احراز هویت با موفقیت انجام شد", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anUnknownDeviceIsRefusedWithAnErrorDialog() {
        val activity = launch()
        // The profile uses a token the server never issued.
        val auth = store(activity, Profile().apply { userMobile = "09120000015"; token = "not-signed-in" })
        val dialog = AuthMelliCodeDialog(activity, auth, activity).also { it.show(); idle() }
        AuthMelliCodeDialog.getBinding(dialog).run {
            melliCodeInput.setText(COMPANY)
            roleThreeButton.isChecked = true
            submitButton.tap()
        }
        waitUntil { !dialog.isShowing }
        val refused = ShadowDialog.getLatestDialog()
        // For an unknown device the refusal is an ErrorDialog that is not an AuthErrorDialog,
        // unlike the unknown-id case above.
        assertTrue(refused is ErrorDialog && refused !is AuthErrorDialog && refused.isShowing)
    }

    @Test
    fun aProfileWithoutAMobileStillOpensTheAuthentication() {
        val activity = launch()
        // No mobile is set; the dialog must still open and show empty mobile text.
        val auth = store(activity, Profile().apply { token = "not-signed-in" })
        val dialog = AuthMelliCodeDialog(activity, auth, activity).also { it.show(); idle() }
        assertTrue(dialog.isShowing)
        assertEquals("", AuthMelliCodeDialog.getBinding(dialog).mobileText.text.toString())
    }

    /**
     * The national id under which every company in these tests is registered.
     */
    private companion object {
        const val COMPANY = "1234567890"
    }
}
