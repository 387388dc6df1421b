package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.viewpager2.widget.ViewPager2
import company.ApiServerRule
import company.ApiServerRule.waitUntil
import company.HiltHostActivity
import company.barin.R
import company.data.local.AppDatabase
import company.data.model.AdaptiveBill
import company.data.model.Profile
import company.di.AppModule
import company.ui.view.fragment.AdaptiveBillsFragment
import company.widget.SearchableSpinner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

// The bills tab in a Hilt host: its four pages against the API stand-in, the bill form, the row actions and the photo
// dialogs. (The app's own host of the tab is MainActivity.)
@RunWith(RobolectricTestRunner::class)
class BillsTabTest {
    @get:Rule
    val api = ApiServerRule()

    private val service get() = AppModule.provideApiService(AppModule.provideRetrofit())
    private val mobile = "09120000011"
    private lateinit var token: String
    private lateinit var activity: FragmentActivity
    private lateinit var tab: AdaptiveBillsFragment

    /** Signs the company's user in at the stand-in, stores the profile as sign-in does, and shows the tab. */
    private fun start(bills: Int = 0, before: () -> Unit = {}) {
        runBlocking {
            api.backend().addCompany("1234567890", "Sample Freight")
            service.register("u", mobile, "t")
            token = service.otp(api.smsCode(mobile), mobile, "t", "u")
            service.authMelliCode("u", "t", "1234567890", mobile, token, "Ali", 1, "1", "test")
            val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "barin.db").build()
            val profile = Profile()
            profile.userMobile = mobile
            profile.token = token
            profile.melliCode = "1234567890"
            database.profileDao().insert(profile)
            database.close()
        }
        for (i in 1..bills) addBill("بار $i")
        before()
        activity = Robolectric.buildActivity(HiltHostActivity::class.java).setup().get()
        tab = AdaptiveBillsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
    }

    /** A bill as the form sends it: Tabriz to Tehran, a 4-5 t truck (khavar), the given loader flags. */
    private fun addBill(good: String, kafi: String = "0", compressi: String = "0") = runBlocking {
        service.insertFreeGoodsLian("sample_user", "YOUR_API_TOKEN", token, mobile, "101", "تبریز", "801", "تهران",
            "1", "آذربایجان شرقی", "8", "تهران", good, "3", "", "12000000", "20", "1403-09-25 10:30:00", "2",
            "کیسه", "0", "0", "1", "1", "0", "0", "0", "0", "0", compressi, "0", "0", "0", "0", "0", "0", kafi, "0",
            "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0")
    }

    private fun bills(): List<AdaptiveBill> = runBlocking { service.getFreeGoodsCompany("u", "t", token, mobile, 0) }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** Brings a tab's page to the front and waits until its list holds `rows` rows. */
    private fun <T : Fragment> page(index: Int, type: Class<T>, rows: Int): T {
        // A tab tap scrolls the pager smoothly, which takes frames Robolectric does not run by itself: jump instead.
        activity.findViewById<ViewPager2>(R.id.view_pager)!!.setCurrentItem(index, false)
        settle()
        waitUntil { tab.childFragmentManager.fragments.any { type.isInstance(it) && it.isResumed } }
        val page = type.cast(tab.childFragmentManager.fragments.first { type.isInstance(it) })!!
        waitUntil { list(page).adapter!!.itemCount == rows }
        settle()
        return page
    }

    private fun list(page: Fragment) = page.requireView().findViewById<RecyclerView>(R.id.recycler)!!

    private fun row(page: Fragment, position: Int, id: Int): View {
        list(page).scrollToPosition(position)
        settle()
        return list(page).findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)!!
    }

    /** Taps a searchable field and picks the first item its search finds for `query`. */
    private fun pick(field: SearchableSpinner, query: String) {
        field.performClick()
        val dialog = field.dialog!!
        dialog.findViewById<EditText>(R.id.spinner_search)!!.setText(query)
        dialog.findViewById<ListView>(R.id.spinner_list)!!.performItemClick(null, 0, 0)
    }

    /** Checks these items of the loader-type field's pick list and confirms. */
    private fun check(dialog: AlertDialog, vararg positions: Int) {
        settle()
        positions.forEach { dialog.listView.performItemClick(null, it, 0) }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
    }

    private fun form(page: Fragment) = page.childFragmentManager.findFragmentByTag("bill_form")!!.requireView()

    @Test
    fun billsPageByOffsetAndOtherPagesShowTheirEmptyState() {
        start(bills = 12)
        val page = page(0, CargoListFragment::class.java, 10)
        list(page).scrollToPosition(9)
        list(page).scrollBy(0, 10000)
        waitUntil { list(page).adapter!!.itemCount == 12 }
        assertEquals("بار 1", (row(page, 11, R.id.text_goods_type_name) as TextView).text)

        val reservations = page(1, ReservationListFragment::class.java, 0)
        waitUntil { reservations.requireView().findViewById<View>(R.id.text_empty)!!.visibility == View.VISIBLE }
    }

    @Test
    fun formChecksItsFieldsThenSendsWhatWasPickedAndTheNewBillIsListed() {
        start()
        val page = page(0, CargoListFragment::class.java, 0)
        page.requireView().findViewById<View>(R.id.button_add)!!.performClick()
        settle()
        val form = form(page)
        form.findViewById<View>(R.id.button_submit)!!.performClick()
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.contains("شهر مبدا"))
        assertNotNull(form.findViewById<TextView>(R.id.spinner_start_city)!!.error)

        pick(form.findViewById(R.id.spinner_start_city)!!, "تبریز")
        pick(form.findViewById(R.id.spinner_stop_city)!!, "تهران")
        assertEquals("آذربایجان شرقی", form.findViewById<TextView>(R.id.spinner_start_state)!!.text)
        val capacity = form.findViewById<SearchableSpinner>(R.id.spinner_vehicle_capacity)!!
        pick(capacity, "کامیون 4")
        val loaderType = form.findViewById<SearchableSpinner>(R.id.spinner_vehicle_loader_type)!!
        // A capacity without loader types: the loader-type field is the one marked.
        form.findViewById<View>(R.id.button_submit)!!.performClick()
        assertNull(capacity.error)
        assertNotNull(loaderType.error)
        check(loaderType.dialog!!, 0)
        assertEquals("کفی", loaderType.text)
        form.findViewById<View>(R.id.btn_goods_name)!!.performClick()
        val goods = ShadowDialog.getLatestDialog()
        goods.findViewById<EditText>(R.id.edit_good)!!.setText("سیمان")
        goods.findViewById<View>(R.id.button_choose)!!.performClick()
        pick(form.findViewById(R.id.spinner_load_unit)!!, "")
        repeat(2) { form.findViewById<View>(R.id.lil_plus_count)!!.performClick() }
        repeat(2) { form.findViewById<View>(R.id.lil_plus_price)!!.performClick() }
        // No loading time yet: refused, nothing sent.
        form.findViewById<View>(R.id.button_submit)!!.performClick()
        settle()
        assertEquals(0, bills().size)

        // Another loader type replaces the first; the time comes from the picker.
        loaderType.performClick()
        check(loaderType.dialog!!, 0, 2)
        assertEquals("کمپرسی", loaderType.text)
        form.findViewById<View>(R.id.btnTomorrow)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_confirm)!!.performClick()
        form.findViewById<View>(R.id.button_submit)!!.performClick()
        waitUntil { bills().isNotEmpty() }
        val bill = bills().single()
        assertEquals(listOf("تبریز", "101", "آذربایجان شرقی", "1", "تهران", "تهران"),
            listOf(bill.city, bill.cityID, bill.state, bill.stateID, bill.targetCity, bill.targetState))
        assertEquals(listOf("سیمان", "2", "2000000", "4", "1"), listOf(bill.good, bill.carCount, bill.price, bill.weight, bill.packingId))
        assertEquals(listOf("1", "1", "1", "0"), listOf(bill.khavar, bill.nohsadoYazdah, bill.compressi, bill.kafi))
        assertTrue(bill.loadingDateTime.endsWith(" 00:00:00"))
        waitUntil { list(page).adapter!!.itemCount == 1 }
    }

    @Test
    fun billRowsDialCopyRevokeAndShowDetails() {
        start { addBill("سیمان", kafi = "1", compressi = "1") }
        val page = page(0, CargoListFragment::class.java, 1)
        val bill = bills().single()
        row(page, 0, R.id.btn_submit).performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:$mobile"), listOf(dial.action, dial.dataString))
        row(page, 0, R.id.btn_reject).performClick()
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.contains(bill.freeGoodCode))

        // Copy: the form comes filled from the bill, and its submit makes a second bill like it.
        menu(page, 0)
        val form = form(page)
        assertEquals(",کمپرسی,کفی", form.findViewById<TextView>(R.id.spinner_vehicle_loader_type)!!.text)
        assertEquals("سیمان", form.findViewById<TextView>(R.id.btn_goods_name)!!.text.toString())
        form.findViewById<View>(R.id.button_submit)!!.performClick()
        waitUntil { bills().size == 2 }
        val copy = bills().first()
        assertEquals(listOf(bill.good, bill.state, bill.loaderType, bill.price, bill.loadingDateTime),
            listOf(copy.good, copy.state, copy.loaderType, copy.price, copy.loadingDateTime))
        waitUntil { list(page).adapter!!.itemCount == 2 }

        // Revoke: the bill is withdrawn at the server and the list shows it so.
        menu(page, 1)
        waitUntil { bills().first().freeGoodStatus == "1" }
        assertEquals("0", bills().last().freeGoodStatus)
    }

    /** Opens the first row's menu and taps an item (0 copy, 1 revoke). */
    private fun menu(page: Fragment, item: Int) {
        row(page, 0, R.id.button_menu).performClick()
        settle()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val items = if (popup is ListView) popup else popup.findViewById<ListView>(android.R.id.list)
        items!!.performItemClick(null, item, 0)
        settle()
    }

    @Test
    fun reservationsAreAcceptedOrTurnedDownAndComplaintsListed() {
        lateinit var second: String
        start {
            addBill("سیمان")
            val bill = bills().single().id
            api.backend().reserve(bill, "Reza", "09350000001", 1)
            second = api.backend().reserve(bill, "Sara", "09350000002", 1)
            api.backend().complain(bill, "Reza", "09350000001", "بار آماده نبود")
        }
        val page = page(1, ReservationListFragment::class.java, 2)
        assertEquals("Sara", (row(page, 0, R.id.text_reserved_name) as TextView).text)
        row(page, 0, R.id.button_accept).performClick()
        waitUntil { list(page).adapter!!.itemCount == 1 }
        assertEquals("2", bills().single().remain)
        row(page, 0, R.id.button_cancel).performClick()
        waitUntil { list(page).adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.text_empty)!!.visibility)

        val accepted = page(2, NegotiableFragment::class.java, 1)
        assertEquals("Sara", (row(accepted, 0, R.id.text_reserved_name) as TextView).text)
        assertNull(api.backend().papers(second, false))
        val complaints = page(3, ComplaintsFragment::class.java, 1)
        assertEquals("بار آماده نبود", (row(complaints, 0, R.id.text_description) as TextView).text)
    }

    @Test
    fun acceptedReservationSendsItsDraftAndWaybillPhotos() {
        lateinit var reservation: String
        start {
            addBill("سیمان")
            reservation = api.backend().reserve(bills().single().id, "Reza", "09350000001", 1)
            runBlocking { service.oneAcceptReservedFreeGoods("u", "t", reservation, token, mobile) }
        }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        val page = page(2, NegotiableFragment::class.java, 1)
        val draft = row(page, 0, R.id.button_accept) as TextView
        assertEquals("ارسال حواله", draft.text)
        draft.performClick()
        settle()
        val draftDialog = page.childFragmentManager.findFragmentByTag("draft_photo")!!.requireView()
        takePhoto(draftDialog.findViewById(R.id.empty_photo_layout)!!)
        draftDialog.findViewById<View>(R.id.submit_button)!!.performClick()
        waitUntil { api.backend().papers(reservation, false) != null }
        assertEquals("حواله", api.backend().papers(reservation, false)["description"])

        row(page, 0, R.id.button_cancel).performClick()
        settle()
        val waybill = page.childFragmentManager.findFragmentByTag("waybill_photos")!!.requireView()
        takePhoto(waybill.findViewById(R.id.add_first_button)!!)
        takePhoto(waybill.findViewById(R.id.add_second_button)!!)
        waybill.findViewById<View>(R.id.upload_button)!!.performClick()
        waitUntil { api.backend().papers(reservation, true) != null }
        assertEquals(setOf("description", "file", "file2"), api.backend().papers(reservation, true).keys)
    }

    /** Taps a dialog's add button, chooses the camera, and lets the camera come back with its photo. */
    private fun takePhoto(add: View) {
        add.performClick()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.imgCamera)!!.performClick()
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertNotNull(camera.intent.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT))
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        settle()
    }
}
