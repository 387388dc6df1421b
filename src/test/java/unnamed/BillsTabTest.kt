/*
 * Exercises the bills tab inside MainActivity against the ApiServerRule server. start() signs a
 * company user in through the API, writes the resulting profile to the app's Room database and
 * then launches the activity, which opens on the tab. Each test reaches a page of the tab's
 * ViewPager2 through page(), which jumps without animation and waits until the page is resumed and
 * its list holds the expected rows. Robolectric's main looper is paused and replies arrive
 * asynchronously, so helpers call settle() after taps and waitUntil for server or list state.
 * Bills are created with the same insert call the form uses and read back from the server.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import company.ApiServerRule
import company.ApiServerRule.waitUntil
import company.barin.R
import company.tap
import company.data.local.AppDatabase
import company.data.model.AdaptiveBill
import company.data.model.Profile
import company.di.AppModule
import company.ui.view.activity.MainActivity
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
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.time.Duration

// The bills tab as the app shows it: MainActivity, opened with a signed-in profile stored, starts on it. Its four pages
// against the API stand-in, the bill form, the row actions and the photo dialogs.
@RunWith(RobolectricTestRunner::class)
class BillsTabTest {
    @get:Rule
    val api = ApiServerRule()

    /**
     * A getter: each use builds a new service from AppModule.
     */
    private val service get() = AppModule.provideApiService(AppModule.provideRetrofit())
    private val mobile = "09120000011"
    /**
     * Set by start(); addBill and bills() use it, so they run only inside or after start().
     */
    private lateinit var token: String
    private lateinit var main: MainActivity
    /**
     * Looked up on every read, so it follows whatever fragment the navigation host holds after
     * navigation replaces it.
     */
    private val tab get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as AdaptiveBillsFragment

    /** Signs the company's user in at the stand-in, stores the profile as sign-in does, and opens the main screen. */
    private fun start(before: () -> Unit = {}) {
        // The profile is written to barin.db before the activity is built, so MainActivity finds a
        // signed-in user on launch.
        runBlocking {
            api.backend().addCompany("1234567890", "Sample Freight")
            service.register("u", mobile, "t")
            token = service.otp(api.smsCode(mobile), mobile, "t", "u")
            service.authMelliCode("u", "t", "1234567890", mobile, token, "Ali", 1, "1", "test")
            val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "barin.db").build()
            database.profileDao().insert(Profile().apply { userMobile = mobile; token = this@BillsTabTest.token; melliCode = "1234567890" })
            database.close()
        }
        // before runs after sign-in, so it can add bills or reservations with the token, and
        // before the screen first loads them.
        before()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
    }

    /** A bill as the form sends it: Tabriz to Tehran, three 4-5 t trucks (khavar), the loader types named by field. */
    private fun addBill(good: String, vararg loaders: String) = runBlocking {
        // Each loader name given sets its own slot to "1"; for example addBill("x", "kafi") sends
        // "1" only at the kafi slot.
        fun flag(field: String) = if (field in loaders) "1" else "0"
        service.insertFreeGoodsLian("sample_user", "YOUR_API_TOKEN", token, mobile, "101", "تبریز", "801", "تهران",
            "1", "آذربایجان شرقی", "8", "تهران", good, "3", "", "12000000", "20", "1403-09-25 10:30:00", "2",
            "کیسه", "0", "0", "1", "1", "0", "0", "0", "0", "0", flag("compressi"), "0", flag("motorsikletbar"), "0",
            "0", "0", "0", flag("kafi"), "0", "0", flag("tunker"), flag("bonker"), "0", "0", "0", "0", "0", "0",
            flag("mazdaKafi"), "0", "0")
    }

    /** The company's bills at the stand-in, newest first. */
    private fun bills(): List<AdaptiveBill> = runBlocking { service.getFreeGoodsCompany("u", "t", token, mobile, 0) }

    /**
     * Runs the main-looper tasks due within the next 200 ms; the paused looper otherwise leaves
     * posted work undone.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * Hides the imported tap behind an id lookup plus settle(), so work posted by the tap runs
     * before the next step.
     */
    private fun View.tap(id: Int) {
        findViewById<View>(id)!!.tap()
        settle()
    }

    /** Brings a tab's page to the front and waits until its list holds `rows` rows. */
    private fun <T : Fragment> page(index: Int, type: Class<T>, rows: Int): T {
        // A tab tap scrolls the pager smoothly, which takes frames Robolectric does not run by itself: jump instead.
        tab.requireView().findViewById<ViewPager2>(R.id.view_pager)!!.setCurrentItem(index, false)
        settle()
        // The pager creates the page lazily, so the test first waits for it to be attached and
        // resumed.
        waitUntil { tab.childFragmentManager.fragments.any { type.isInstance(it) && it.isResumed } }
        // first is enough once the wait has seen one; the pager may hold other page types beside
        // it.
        val page = type.cast(tab.childFragmentManager.fragments.first { type.isInstance(it) })!!
        // rows must match exactly, so a page still loading, or one holding an extra row, keeps
        // waiting.
        waitUntil { list(page).adapter!!.itemCount == rows }
        settle()
        return page
    }

    private fun list(page: Fragment) = page.requireView().findViewById<RecyclerView>(R.id.recycler)!!

    private fun row(page: Fragment, position: Int): View {
        // A row off screen has no view holder; scrolling and settling lay it out so
        // findViewHolderForAdapterPosition can return it.
        list(page).scrollToPosition(position)
        settle()
        return list(page).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Waits until the page has its answer and shows that it has no rows. */
    private fun awaitEmpty(page: Fragment) =
        waitUntil { page.requireView().findViewById<View>(R.id.text_empty)!!.visibility == View.VISIBLE }

    private fun text(page: Fragment, position: Int, id: Int) =
        row(page, position).findViewById<TextView>(id)!!.text.toString()

    @Test
    fun billsComeTenAtATimeAndAnEmptyPageSaysSo() {
        // Twelve bills numbered 1 to 12, which the list fetches ten at a time, newest first.
        start { for (i in 1..12) addBill("بار $i") }
        val page = page(0, CargoListFragment::class.java, 10)
        // The newest, number 12, is row 0.
        assertEquals("بار 12", text(page, 0, R.id.text_goods_type_name))
        list(page).scrollToPosition(9)
        // A large scroll from row 9 reaches the end of the list, and the wait below needs the
        // remaining two rows to arrive.
        list(page).scrollBy(0, 10000)
        waitUntil { list(page).adapter!!.itemCount == 12 }
        assertEquals("بار 1", text(page, 11, R.id.text_goods_type_name))

        // The complaints page has no rows here, so its empty text must be shown.
        awaitEmpty(page(3, ComplaintsFragment::class.java, 0))
    }

    /** Taps a searchable field and picks the first item its search finds for `query`. */
    private fun pick(field: SearchableSpinner, query: String) {
        // Tapping the field opens its search dialog; the query filters the list and the first
        // remaining item is chosen.
        field.tap()
        val dialog = field.dialog!!
        dialog.findViewById<EditText>(R.id.spinner_search)!!.setText(query)
        // performItemClick at position 0 picks the first match; no row view is needed for it.
        dialog.findViewById<ListView>(R.id.spinner_list)!!.tap { performItemClick(null, 0, 0) }
    }

    /** Checks these items of the loader-type field's pick list and confirms. */
    private fun check(dialog: AlertDialog, vararg positions: Int) {
        settle()
        // Each position toggles one checkbox of the multi-choice list, and the positive button
        // applies the choice.
        positions.forEach { dialog.listView.tap { performItemClick(null, it, 0) } }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).tap()
        settle()
    }

    /**
     * The bill form is a child fragment of the page, found by the tag bill_form.
     */
    private fun form(page: Fragment) = page.childFragmentManager.findFragmentByTag("bill_form")!!.requireView()

    @Test
    fun formChecksItsFieldsThenSendsWhatWasPickedAndTheNewBillIsListed() {
        start { addBill("گچ") }
        val page = page(0, CargoListFragment::class.java, 1)
        page.requireView().tap(R.id.button_add)
        val form = form(page)
        form.tap(R.id.button_submit)
        // The empty form is refused with an alert naming the first missing field, the origin city,
        // and that field is marked.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.contains("شهر مبدا"))
        assertNotNull(form.findViewById<TextView>(R.id.spinner_start_city)!!.error)

        pick(form.findViewById(R.id.spinner_start_city)!!, "تبریز")
        pick(form.findViewById(R.id.spinner_stop_city)!!, "تهران")
        // Picking the origin city fills its province as well.
        assertEquals("آذربایجان شرقی", form.findViewById<TextView>(R.id.spinner_start_state)!!.text)
        val capacity = form.findViewById<SearchableSpinner>(R.id.spinner_vehicle_capacity)!!
        pick(capacity, "کامیون 4")
        val loaderType = form.findViewById<SearchableSpinner>(R.id.spinner_vehicle_loader_type)!!
        // A capacity without loader types: the loader-type field is the one marked.
        form.tap(R.id.button_submit)
        // The capacity is set now, so the error has moved on to the loader-type field.
        assertNull(capacity.error)
        assertNotNull(loaderType.error)
        check(loaderType.dialog!!, 0)
        assertEquals("کفی", loaderType.text)
        form.tap(R.id.btn_goods_name)
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edit_good)!!.setText("سیمان")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_choose)!!.tap()
        // An empty query leaves the whole unit list, so the first unit is picked.
        pick(form.findViewById(R.id.spinner_load_unit)!!, "")
        // Two taps each raise the car count and the price; the sent bill shows 2 cars and a price
        // of 2000000.
        repeat(2) { form.tap(R.id.lil_plus_count) }
        repeat(2) { form.tap(R.id.lil_plus_price) }
        // The one mistake left, an empty loading time: refused, nothing sent.
        form.tap(R.id.button_submit)
        // Still only the bill added in start(): the refused submit sent nothing.
        assertEquals(1, bills().size)

        // Another loader type replaces the first; the time comes from the picker.
        loaderType.tap()
        // Position 0 is already checked, so tapping it unchecks it while 2 is checked, and one
        // type remains.
        check(loaderType.dialog!!, 0, 2)
        assertEquals("کمپرسی", loaderType.text)
        // The tomorrow button opens a time picker; confirming it unchanged gives midnight, as the
        // 00:00:00 check below shows.
        form.tap(R.id.btnTomorrow)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_confirm)!!.tap()
        form.tap(R.id.button_submit)
        // bills() asks the server on every call, so this waits until the new bill is stored.
        waitUntil { bills().size == 2 }
        val bill = bills().first()
        assertEquals(listOf("تبریز", "101", "آذربایجان شرقی", "1", "تهران", "تهران"),
            listOf(bill.city, bill.cityID, bill.state, bill.stateID, bill.targetCity, bill.targetState))
        assertEquals(listOf("سیمان", "2", "2000000", "4", "1", ""),
            listOf(bill.good, bill.carCount, bill.price, bill.weight, bill.packingId, bill.goodDescription))
        // kafi, checked first and then unchecked, is sent as "0".
        assertEquals(listOf("1", "1", "1", "0"), listOf(bill.khavar, bill.nohsadoYazdah, bill.compressi, bill.kafi))
        assertTrue(bill.loadingDateTime.endsWith(" 00:00:00"))
        waitUntil { list(page).adapter!!.itemCount == 2 }
        // The refreshed list puts the new bill above the older one.
        assertEquals(listOf("سیمان", "گچ"), (0..1).map { text(page, it, R.id.text_goods_type_name) })
    }

    /** Opens a row's menu and taps an item (0 copy, 1 revoke). */
    private fun menu(page: Fragment, position: Int, item: Int) {
        row(page, position).tap(R.id.button_menu)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // The popup content is either the ListView itself or a container that holds it under
        // android.R.id.list.
        val items = if (popup is ListView) popup else popup.findViewById<ListView>(android.R.id.list)
        items!!.tap { performItemClick(null, item, 0) }
        settle()
    }

    @Test
    fun billRowsDialShowDetailsCopyAndRevoke() {
        start {
            addBill("سیمان", "kafi", "compressi", "mazdaKafi", "tunker", "bonker", "motorsikletbar")
            addBill("گچ")
        }
        val page = page(0, CargoListFragment::class.java, 2)
        // bills() is newest first, so other is the second bill added and bill the first, which is
        // shown in row 1.
        val (other, bill) = bills()
        row(page, 1).tap(R.id.btn_submit)
        // The call button starts a dial intent for the company's own mobile, the one the bill was
        // posted with.
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:$mobile"), listOf(dial.action, dial.dataString))
        row(page, 1).tap(R.id.btn_reject)
        val details = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
        // The details dialog carries this row's code and not the other bill's.
        assertTrue(details.contains(bill.freeGoodCode) && !details.contains(other.freeGoodCode))

        // Copy: the form comes filled from that bill, and its submit makes a new bill like it.
        menu(page, 1, 0)
        val form = form(page)
        // The first bill's loader types in the form's fixed order, joined with commas; the leading
        // comma is part of the shown text.
        assertEquals(",کمپرسی,کفی,مزدا کفی,تانکر,بونکر,موتورسیکلت بر",
            form.findViewById<TextView>(R.id.spinner_vehicle_loader_type)!!.text)
        assertEquals("سیمان", form.findViewById<TextView>(R.id.btn_goods_name)!!.text.toString())
        form.tap(R.id.button_submit)
        waitUntil { bills().size == 3 }
        val copy = bills().first()
        // The copy matches its source in goods, province, loader types, price and loading time.
        assertEquals(listOf(bill.good, bill.state, bill.loaderType, bill.price, bill.loadingDateTime),
            listOf(copy.good, copy.state, copy.loaderType, copy.price, copy.loadingDateTime))
        waitUntil { list(page).adapter!!.itemCount == 3 }

        // Revoke the first bill, now the last row: only it is withdrawn at the server.
        menu(page, 2, 1)
        // The oldest bill is last in bills(); status "1" marks it withdrawn, while the two newer
        // bills keep "0".
        waitUntil { bills().last().freeGoodStatus == "1" }
        assertEquals(listOf("0", "0"), bills().take(2).map { it.freeGoodStatus })
    }

    @Test
    fun reservationsAreAcceptedOrTurnedDownAndComplaintsListed() {
        start { addBill("سیمان") }
        // The reservations page is empty before any driver reserves.
        awaitEmpty(page(1, ReservationListFragment::class.java, 0))
        // Drivers reserve and complain while the screen is open; the bottom bar's home item brings the tab back with them.
        val bill = bills().single().id
        for ((name, number) in listOf("Reza" to "09350000001", "Sara" to "09350000002", "Omid" to "09350000003")) {
            api.backend().reserve(bill, name, number, 1)
        }
        api.backend().complain(bill, "Reza", "09350000001", "بار آماده نبود")
        api.backend().complain(bill, "Sara", "09350000002", "آدرس اشتباه بود")
        // The tab getter follows the fragment that this navigation puts in place.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.navigation_home
        settle()
        val page = page(1, ReservationListFragment::class.java, 3)
        // Newest reservation first.
        assertEquals(listOf("Omid", "Sara", "Reza"), (0..2).map { text(page, it, R.id.text_reserved_name) })
        // Accepting the oldest reservation removes its row from this page.
        row(page, 2).tap(R.id.button_accept)
        waitUntil { list(page).adapter!!.itemCount == 2 }
        row(page, 0).tap(R.id.button_accept)
        waitUntil { list(page).adapter!!.itemCount == 1 }
        // Three cars with two accepted leave a remain of "1".
        assertEquals("1", bills().single().remain)
        // Cancelling the last reservation empties the page, and it does not join the accepted
        // ones.
        row(page, 0).tap(R.id.button_cancel)
        awaitEmpty(page)

        val accepted = page(2, NegotiableFragment::class.java, 2)
        // Only the two accepted drivers, newest first.
        assertEquals(listOf("Omid", "Reza"), (0..1).map { text(accepted, it, R.id.text_reserved_name) })
        val complaints = page(3, ComplaintsFragment::class.java, 2)
        // Complaints are listed newest first as well.
        assertEquals(listOf("آدرس اشتباه بود", "بار آماده نبود"), (0..1).map { text(complaints, it, R.id.text_description) })
    }

    /** Taps a dialog's add button, chooses the camera, and lets the camera come back with its photo. */
    private fun takePhoto(add: View) {
        add.tap()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.imgCamera)!!.tap()
        // The camera must be started for a result with an output Uri where the photo is to be
        // written.
        val camera = shadowOf(main).nextStartedActivityForResult
        assertNotNull(camera.intent.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT))
        // The camera answers with an empty Intent, since the photo goes to the EXTRA_OUTPUT Uri
        // and not to the reply.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        settle()
    }

    /** Taps a dialog's add button, chooses the gallery, and lets it come back with an image that has no file path. */
    private fun pickPhoto(add: View) {
        add.tap()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.imgGallery)!!.tap()
        val gallery = shadowOf(main).nextStartedActivityForResult
        // A new Uri on every pick, so two picks in one test never share a registered cursor or
        // stream.
        val image = Uri.parse("content://gallery/images/${System.nanoTime()}")
        shadowOf(main.contentResolver).setCursor(image, RoboCursor().apply {
            setColumnNames(listOf(MediaStore.Images.Media.DATA))
            // The DATA column answers null, so the app has no file path and must read the image
            // through the content resolver.
            setResults(arrayOf(arrayOf<Any?>(null)))
        })
        // The resolver serves three bytes for that Uri.
        shadowOf(main.contentResolver).registerInputStream(image, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(image))
        settle()
    }

    @Test
    fun acceptedReservationsSendTheirDraftAndWaybillPhotos() {
        lateinit var reza: String
        lateinit var sara: String
        start {
            addBill("سیمان")
            reza = api.backend().reserve(bills().single().id, "Reza", "09350000001", 1)
            sara = api.backend().reserve(bills().single().id, "Sara", "09350000002", 1)
            // Both reservations are accepted before the screen opens, so the accepted page lists
            // them on its first load.
            runBlocking { listOf(reza, sara).forEach { service.oneAcceptReservedFreeGoods("u", "t", it, token, mobile) } }
        }
        // Registers an activity for ACTION_IMAGE_CAPTURE, so resolving the capture intent finds a
        // camera.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        // Rows: Sara, then Reza. Reza's row sends his papers.
        val page = page(2, NegotiableFragment::class.java, 2)
        assertEquals("ارسال حواله", row(page, 1).findViewById<TextView>(R.id.button_accept)!!.text)
        row(page, 1).tap(R.id.button_accept)
        val draft = page.childFragmentManager.findFragmentByTag("draft_photo")!!.requireView()
        pickPhoto(draft.findViewById(R.id.empty_photo_layout)!!)
        draft.findViewById<View>(R.id.submit_button)!!.tap()
        // papers(id, false) holds the draft upload and papers(id, true) the waybill upload; each
        // stays null until it arrives.
        waitUntil { api.backend().papers(reza, false) != null }
        assertEquals("حواله", api.backend().papers(reza, false)["description"])

        row(page, 1).tap(R.id.button_cancel)
        val waybill = page.childFragmentManager.findFragmentByTag("waybill_photos")!!.requireView()
        takePhoto(waybill.findViewById(R.id.add_first_button)!!)
        pickPhoto(waybill.findViewById(R.id.add_second_button)!!)
        waybill.findViewById<View>(R.id.upload_button)!!.tap()
        waitUntil { api.backend().papers(reza, true) != null }
        // The waybill carries two files, under file and file2, plus a description.
        assertEquals(setOf("description", "file", "file2"), api.backend().papers(reza, true).keys)
        // The other reservation has sent no papers of either kind.
        assertEquals(listOf(null, null), listOf(api.backend().papers(sara, false), api.backend().papers(sara, true)))

        // Sara's draft with the server out of reach: the failed upload closes its progress dialog.
        System.setProperty("barin.api.url", "http://127.0.0.1:1/")
        row(page, 0).tap(R.id.button_accept)
        val failed = page.childFragmentManager.findFragmentByTag("draft_photo")!!.requireView()
        takePhoto(failed.findViewById(R.id.empty_photo_layout)!!)
        failed.findViewById<View>(R.id.submit_button)!!.tap()
        waitUntil { ShadowToast.getTextOfLatestToast() == "خطا در ارتباط با سرور" }
        // No progress dialog may remain showing after the failed upload.
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<ProgressDialog>().none { it.isShowing })
    }
}
