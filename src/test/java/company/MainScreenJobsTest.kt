/*
 * Drives MainActivity under Robolectric through the inquiry tab's four pages, the wallet list and
 * the profile's wallet and score buttons. Each test seeds the rule's Backend, writes a Profile
 * into the app's Room database and builds MainActivity. It then waits on the main looper for the
 * screens' calls to land. newUser gets its token through the API's register and otp calls using
 * the logged SMS code, while member creates an active company account directly in the Backend.
 */
package company

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.navigation.NavigationView
import company.barin.R
import company.data.local.AppDatabase
import company.data.model.Profile
import company.di.AppModule
import company.ui.view.activity.AddDriverActivity
import company.ui.view.activity.MainActivity
import company.ui.view.activity.ScoreProfileActivity
import company.ui.view.activity.WalletActivity
import company.ui.view.fragment.InquiryFragment
import company.ui.viewModel.AuthViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import unnamed.AuthMelliCodeDialog
import unnamed.CargoFreightFragment

// The inquiry and wallet screens of the main screen's drawer and the profile's wallet and score buttons, from the
// app's start as the program joins it: a signed-in profile is stored as the start screens store it, MainActivity
// opens on it, and the screens talk to the API stand-in.
private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
/**
 * Both v helpers throw at once when the id is absent, so a missing view stops the test right
 * there.
 */
private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!

@RunWith(RobolectricTestRunner::class)
class MainScreenJobsTest {
    @get:Rule
    val api = ApiServerRule()

    /**
     * Declared with a getter, so every use builds a fresh service from AppModule instead of
     * reusing one.
     */
    private val service get() = AppModule.provideApiService(AppModule.provideRetrofit())

    /** Runs the main looper, its clock going on (layout passes, animations), until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        // Unlike ApiServerRule.waitUntil, each round moves the looper's clock by 50 ms so delayed
        // posts run; the 20-second limit is real time and fails through assertTrue.
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** A profile signed in on the stand-in by its SMS code, for no company yet (the start screens' inactive one). */
    private fun newUser(mobile: String): Profile = runBlocking {
        // register must come first, because otp is sent the last code the server logged for this
        // number.
        service.register("sample_user", mobile, "YOUR_API_TOKEN")
        Profile().apply {
            userMobile = mobile
            token = service.otp(api.smsCode(mobile), mobile, "YOUR_API_TOKEN", "sample_user")
        }
    }

    /** An active account of the company, as the activation check stores it. */
    private fun member(company: String, mobile: String) = Profile().apply {
        // The token comes straight from the Backend's addAccount rather than from a sign-in, and
        // melliCode is set to the company id.
        api.backend().addCompany(company, "Sample Freight")
        userMobile = mobile
        token = api.backend().addAccount(company, mobile, "Ali")
        melliCode = company
        companyName = "Sample Freight"
        isUserActive = true
    }

    /** Stores the profile as sign-in does and opens the app's main screen on it. */
    private fun main(profile: Profile): MainActivity {
        // The profile is written and the database closed before the activity is built, so it is
        // already in barin.db when MainActivity starts.
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "barin.db").build().run {
            runBlocking { profileDao().insert(profile) }
            close()
        }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun drawer(main: MainActivity, item: Int): Fragment {
        // performIdentifierAction selects the item as a tap would, and idling lets the resulting
        // fragment change finish before the host is read.
        main.v<NavigationView>(R.id.navigationView).menu.performIdentifierAction(item, 0)
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
    }

    /** The list's rows, laid out tall enough to hold them all. */
    private fun rows(list: RecyclerView): List<View> {
        // measure(0, 0) passes unspecified specs; the explicit 1000 by 20000 layout then gives
        // every row room, so the short lists here have all their rows attached.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun text(view: View, id: Int) = view.v<TextView>(id).text.toString()

    /** The row of the list whose goods are `goods`. */
    private fun row(list: RecyclerView, goods: String) = rows(list).single { text(it, R.id.text_goods_type_name) == goods }

    /**
     * Fails unless the newest dialog is still showing, so a dialog already dismissed is never
     * taken for the new one.
     */
    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    /**
     * Every cargo shares the same route, loader, weight and date, and only the goods differ, which
     * is what rows are found by. The returned id is what later offers and acceptOffer are given.
     */
    private fun cargo(goods: String) = api.backend().addCargo(mapOf(
        "CityName" to "اصفهان", "StateName" to "اصفهان", "TargetCityName" to "شیراز", "TargetStateName" to "فارس",
        "LoaderType" to "تریلی", "GoodType" to goods, "Weight" to "24", "CarCount" to "2", "PackingName" to "فله",
        "LoadingDateTime" to "1403-09-26 08:00:00"
    ))

    @Test
    fun inquiryTabAuthenticatesTheCompanyThenOffersAgreesAndNamesTheDriver() {
        api.backend().addCompany(COMPANY, "Sample Freight")
        cargo("آهن")
        val cement = cargo("سیمان")
        val user = newUser("09120000021")
        val main = main(user)
        val tab = drawer(main, R.id.nav_inquiry) as InquiryFragment
        val pager = tab.requireView().v<ViewPager2>(R.id.pager)
        val prompt = tab.requireView().v<View>(R.id.txv_auth)
        // newUser's profile has no company, so the tab opens on the auth prompt with the pager
        // hidden.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(prompt.visibility, pager.visibility))

        prompt.tap()
        val auth = latestDialog() as AuthMelliCodeDialog
        AuthMelliCodeDialog.getBinding(auth).run {
            // A nine-digit id gets a field error; COMPANY with roleOneButton checked then
            // succeeds, which the pager appearing confirms.
            melliCodeInput.setText("123456789")
            submitButton.tap()
            assertEquals("شناسه ملی شرکت نامعتبر می باشد.", melliCodeInput.error)
            melliCodeInput.setText(COMPANY)
            roleOneButton.isChecked = true
            submitButton.tap()
        }
        // Waited for because the switch from prompt to pager follows the submit's asynchronous
        // call.
        waitFor { pager.visibility == View.VISIBLE }
        assertEquals(View.GONE, prompt.visibility)
        assertFalse(auth.isShowing)

        /** The list of the pager's page `i`, shown. */
        fun page(i: Int): RecyclerView {
            pager.setCurrentItem(i, false)
            // ViewPager2's FragmentStateAdapter tags page fragments "f" plus the position, so the
            // page can be read only once it has been created and resumed.
            waitFor { tab.childFragmentManager.findFragmentByTag("f$i")?.isResumed == true }
            return tab.childFragmentManager.findFragmentByTag("f$i")!!.requireView().v(R.id.inquiry_list)
        }

        // "استعلام ها": both cargoes; a price offer on the iron, refused while empty.
        val inquiries = page(0)
        waitFor { inquiries.adapter!!.itemCount == 2 }
        // btn_submit on an inquiry row opens CargoFreightFragment, held by the search page's child
        // fragment manager under the tag "freight".
        row(inquiries, "آهن").v<View>(R.id.btn_submit).tap()
        shadowOf(Looper.getMainLooper()).idle()
        val search = tab.childFragmentManager.findFragmentByTag("f0")!!
        val sheet = search.childFragmentManager.findFragmentByTag("freight") as CargoFreightFragment
        // The submits below wait until the sheet's AuthViewModel has a user.
        waitFor { ViewModelProvider(sheet)[AuthViewModel::class.java].user.value != null }
        val form = CargoFreightFragment.bindingOf(sheet)
        // An empty amount is refused with a field error; 2500000 then goes through.
        form.btnSubmit.tap()
        assertEquals("قیمت وارد شده نامعتبر می باشد.", form.edtAmount.error)
        form.edtAmount.setText("2500000")
        form.btnSubmit.tap()
        // The sheet closing and the iron leaving the list together mark the offer as accepted.
        waitFor { !sheet.isAdded && inquiries.adapter!!.itemCount == 1 }
        assertEquals(listOf("سیمان"), rows(inquiries).map { text(it, R.id.text_goods_type_name) })

        // "پیشنهاد ها": the offer, and another on the cement; a new price for the iron, then its offer withdrawn.
        runBlocking { service.insertFreightForCargoByCompany("u", "t", user.token, user.userMobile, "1", cement, "2700000") }
        val offers = page(1)
        // Two rows: the iron's offer made through the sheet and the cement's sent straight through
        // the API above.
        waitFor { offers.adapter!!.itemCount == 2 }
        // Prices are shown with thousands separators: 2500000 reads 2,500,000.
        assertEquals("2,500,000", text(row(offers, "آهن"), R.id.text_freight))
        row(offers, "آهن").v<View>(R.id.btn_submit).tap()
        val edit = latestDialog() as AlertDialog
        // The price field is found by walking the dialog window's views to the first EditText.
        editText(edit.window!!.decorView)!!.setText("3000000")
        edit.getButton(AlertDialog.BUTTON_POSITIVE).tap()
        // The count and the new price are checked together, so the wait does not end on a stale
        // row.
        waitFor { offers.adapter!!.itemCount == 2 && text(row(offers, "آهن"), R.id.text_freight) == "3,000,000" }
        // btn_reject asks for confirmation, and the positive button withdraws the offer.
        row(offers, "آهن").v<View>(R.id.btn_reject).tap()
        (latestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).tap()
        waitFor { offers.adapter!!.itemCount == 1 }
        assertEquals("2,700,000", text(row(offers, "سیمان"), R.id.text_freight))
        val again = page(0)
        waitFor { again.adapter!!.itemCount == 1 }
        row(again, "آهن")

        // "توافقات": the owner agrees to the cement; its driver is introduced from the row.
        val freightId = api.backend().acceptOffer(cement)
        val agreed = page(2)
        waitFor { agreed.adapter!!.itemCount == 1 }
        row(agreed, "سیمان").v<View>(R.id.btn_submit).tap()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AddDriverActivity::class.java.name, intent.component!!.className)
        // cargoInfo carries the cargo id, goods, both cities, the car count, the loading date
        // written with slashes, the freight id and "0".
        assertArrayEquals(arrayOf(cement, "سیمان", "اصفهان", "شیراز", "2", "1403/09/26", freightId, "0"),
            intent.getStringArrayExtra("cargoInfo"))
        // Robolectric only records started intents, so the driver screen is built from the
        // recorded one here.
        val driver = Robolectric.buildActivity(AddDriverActivity::class.java, intent).setup().get()
        for ((id, value) in listOf(R.id.et_driver_name to "Reza", R.id.et_driver_family to "Ahmadi",
                R.id.et_national_code to "0012345678", R.id.et_driver_mobile to "09350000000",
                R.id.et_smart_card_number to "1234567", R.id.et_plate_part1 to "12", R.id.et_plate_part2 to "ب",
                R.id.et_plate_part3 to "345", R.id.et_plate_region to "11", R.id.et_quantity to "2",
                R.id.et_price to "2700000")) {
            driver.v<EditText>(id).setText(value)
        }
        // As with the offer sheet, submit waits for the screen's AuthViewModel user.
        waitFor { ViewModelProvider(driver)[AuthViewModel::class.java].user.value != null }
        driver.v<View>(R.id.btn_submit_driver).tap()
        // The driver screen finishing marks the submit as done.
        waitFor { driver.isFinishing }

        // "انجام شده": the cement, with no driver left to name.
        val done = page(3)
        waitFor { done.adapter!!.itemCount == 1 }
        // The form's quantity of 2 matched the cargo's car count of 2, and the row's remaining
        // count reads 0.
        assertEquals("0", text(row(done, "سیمان"), R.id.txv_remain))
    }

    /**
     * Depth-first: returns the view if it is an EditText, otherwise the first EditText found among
     * its children in order, or null.
     */
    private fun editText(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { editText(group.getChildAt(it)) } }

    /** Pulls the list down: the layout shows its spinner and calls its listener, as a pull does. */
    private fun pull(layout: SwipeRefreshLayout) {
        // Setting isRefreshing does not call the listener, so the private mListener field is read
        // by reflection and invoked directly.
        layout.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun walletListsTheRowsTenAtATimeWithTheTotalsAndAPullShowsANewRow() {
        // Twelve rows of 100000 times 1 to 12 add up to 78 times 100000, the 7800000 the totals
        // must show.
        val profile = member(COMPANY, "09120000022")
        for (i in 1..12) {
            api.backend().addWalletRow(COMPANY, 100000L * i, "row $i")
        }
        val view = drawer(main(profile), R.id.nav_wallet).requireView()
        val list = view.v<RecyclerView>(R.id.recycler)
        // Ten of the twelve rows show first.
        waitFor { list.adapter!!.itemCount == 10 }
        // Nothing is blocked, so the total and the wallet amount are both 7800000, shown as plain
        // digits.
        assertEquals(listOf("7800000", "0", "7800000"),
            listOf(R.id.txv_total_price, R.id.txv_price_blocked, R.id.txv_price_wallet).map { text(view, it) })
        // Scrolling far past the end loads the next page, which brings the last two rows.
        list.scrollBy(0, 100000)
        waitFor { list.adapter!!.itemCount == 12 }
        // Newest first: row 12 at the top down to row 1.
        assertEquals((12 downTo 1).map { "row $it" }, rows(list).map { text(it, R.id.txv_description) })

        // Adding -300000 brings the total to 7500000.
        api.backend().addWalletRow(COMPANY, -300000, "row 13")
        val refresh = view.v<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        pull(refresh)
        waitFor { !refresh.isRefreshing }
        // A pull reloads from the first page, so ten rows show again, with the new row on top.
        assertEquals(10, list.adapter!!.itemCount)
        assertEquals("row 13", text(rows(list)[0], R.id.txv_description))
        assertEquals("7500000", text(view, R.id.txv_total_price))
    }

    @Test
    fun walletWithNoRowsSaysSoAndAFailedCallStopsTheSpinner() {
        val main = main(member(COMPANY, "09120000023"))
        val empty = drawer(main, R.id.nav_wallet).requireView()
        pull(empty.v(R.id.swipeRefreshLayout))
        waitFor { !empty.v<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing }
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.layout_message, R.id.recycler).map { empty.v<View>(it).visibility })

        // The property is changed mid-test; the wallet screen opened next fails its load, which
        // the error toast shows.
        System.setProperty("barin.api.url", "http://127.0.0.1:1/")
        val view = drawer(main, R.id.nav_wallet).requireView()
        waitFor { ShadowToast.getTextOfLatestToast() == "خطا در ارتباط با سرور" }
        // The toast is reset so that the wait after the pull needs a new toast, not the earlier
        // one.
        ShadowToast.reset()
        val refresh = view.v<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        pull(refresh)
        waitFor { ShadowToast.getTextOfLatestToast() == "خطا در ارتباط با سرور" }
        assertFalse(refresh.isRefreshing)
        assertEquals(View.VISIBLE, view.v<View>(R.id.layout_message).visibility)
    }

    @Test
    fun profileWalletCardOpensTheWalletWithItsRowsAndTotals() {
        val profile = member(COMPANY, "09120000024")
        api.backend().addWalletRow(COMPANY, 500000, "charge")
        // 500000 and -200000 net to the 300000 total asserted below.
        api.backend().addWalletRow(COMPANY, -200000, "fee")
        val main = main(profile)
        drawer(main, R.id.nav_profile).requireView().v<View>(R.id.cardWallet).tap()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(WalletActivity::class.java.name, intent.component!!.className)
        // Opening the wallet from the profile card also finishes the main activity.
        assertTrue(main.isFinishing)
        val wallet = Robolectric.buildActivity(WalletActivity::class.java, intent).setup().get()
        val list = wallet.v<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount == 2 }
        // The newer row, fee, is listed first.
        assertEquals(listOf("fee", "charge"), rows(list).map { text(it, R.id.txv_description) })
        assertEquals("300000", wallet.v<TextView>(R.id.total_text).text.toString())
    }

    @Test
    fun profileScoreButtonOpensTheCompanysScoresEmpty() {
        val main = main(member(COMPANY, "09120000025"))
        drawer(main, R.id.nav_profile).requireView().v<View>(R.id.layout_score).tap()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ScoreProfileActivity::class.java.name, intent.component!!.className)
        val scores = Robolectric.buildActivity(ScoreProfileActivity::class.java, intent).setup().get()
        // A new company has no scores, so only the empty view shows.
        assertEquals(View.VISIBLE, scores.v<View>(R.id.empty_view).visibility)
        assertEquals(View.GONE, scores.v<View>(R.id.recycler_view).visibility)
    }

    private companion object {
        /**
         * Ten digits long; the auth dialog accepts it where a nine-digit id is refused.
         */
        const val COMPANY = "1234567890"
    }
}
