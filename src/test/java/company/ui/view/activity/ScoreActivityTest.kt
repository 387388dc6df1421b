/*
 * Drives ScoreActivity end to end against the server that ApiServerRule runs. A helper signs a
 * company in, posts a bill and gets a driver's reservation on it, and the activity is then
 * launched with that reservation in its extras. Tests set the rating, tick points on the two pages
 * and submit. Each result is read from the latest toast, and the server's log of scores shows what
 * was actually sent. The token is kept after the first sign-in, so later reservations in the same
 * test reuse it.
 */
package company.ui.view.activity

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import company.ApiServerRule
import company.barin.R
import company.di.AppModule
import company.tap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import unnamed.NegativePointsFragment
import unnamed.PositivePointsFragment

// Scoring a driver: the screen as ScoreActivity builds it from its extras, the submit to the stand-in, each reply.
@RunWith(RobolectricTestRunner::class)
class ScoreActivityTest {
    @get:Rule
    val api = ApiServerRule()

    /**
     * A getter, so every use asks AppModule for a new service instead of holding one.
     */
    private val service get() = AppModule.provideApiService(AppModule.provideRetrofit())
    private val mobile = "09120000006"
    /**
     * Empty until the first reservation() call signs in; start() then passes it to the activity as
     * the token extra.
     */
    private var token = ""

    /** Signs the company 1234567890 in, posts a bill and lets a driver reserve on it; returns (bill, reservation). */
    private fun reservation(accept: Boolean = true): Pair<String, String> = runBlocking {
        // Sign-in runs once per test instance: register, read the SMS code the rule captured,
        // exchange it for a token, then call authMelliCode with the company code added above.
        if (token.isEmpty()) {
            api.backend().addCompany("1234567890", "Sample Freight")
            service.register("sample_user", mobile, "YOUR_API_TOKEN")
            token = service.otp(api.smsCode(mobile), mobile, "YOUR_API_TOKEN", "sample_user")
            service.authMelliCode("sample_user", "YOUR_API_TOKEN", "1234567890", mobile, token, "Ali", 1, "1.0.5", "test")
        }
        service.insertFreeGoodsLian("sample_user", "YOUR_API_TOKEN", token, mobile, "101", "تبریز", "801", "تهران", "1",
            "آذربایجان شرقی", "8", "تهران", "سیمان", "1", "", "12000000", "20", "1403-09-25 10:30:00", "2", "کیسه", "1",
            "0", "1", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
            "0", "0", "0", "0", "0", "0", "0")
        // The bill just inserted is taken as the first item of page 0 of the company's bills.
        val bill = service.getFreeGoodsCompany("sample_user", "YOUR_API_TOKEN", token, mobile, 0).first().id
        // The reservation is made directly on the rule's backend, as a driver would make it, and
        // its id is returned.
        val reservation = api.backend().reserve(bill, "Reza", "09350000000", 1)
        // With accept false the reservation stays unaccepted, which the refusal test uses to get a
        // 409.
        if (accept) {
            service.oneAcceptReservedFreeGoods("sample_user", "YOUR_API_TOKEN", reservation, token, mobile)
        }
        // first is the bill id and second the reservation id; start() sends the bill id as both
        // referenceId and goodId.
        bill to reservation
    }

    private fun launch(reservation: Pair<String, String>) = start(reservation).get()

    private fun start(reservation: Pair<String, String>): ActivityController<ScoreActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ScoreActivity::class.java)
            .putExtra("mobile", mobile).putExtra("token", token).putExtra("referenceId", reservation.first)
            .putExtra("reservedFreegoodId", reservation.second).putExtra("goodId", reservation.first)
            .putExtra("title", "سیمان، تبریز به تهران").putExtra("driverName", "Reza")
        // setup() runs create, start, resume and visible, so the views are laid out when the
        // controller is returned.
        return Robolectric.buildActivity(ScoreActivity::class.java, intent).setup()
    }

    /** Taps submit and waits for the toast that ends it. */
    private fun submit(activity: ScoreActivity, stars: Int): String {
        // The rating is set on the view itself, which drives the same listener that updates the
        // label in the star test.
        activity.requireViewById<RatingBar>(R.id.rating_bar).rating = stars.toFloat()
        // Cleared first, so the wait below sees only this submit's toast and not one left by an
        // earlier call.
        ShadowToast.reset()
        activity.requireViewById<View>(R.id.submit_button).tap()
        // The submit answers asynchronously; waitUntil polls until some toast appears, whatever
        // its text.
        ApiServerRule.waitUntil { ShadowToast.getLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    private fun tick(activity: ScoreActivity, page: Class<*>, point: String) {
        // single throws unless exactly one fragment of that page class is attached, which also
        // catches duplicate pages after re-creation.
        val fragment = activity.supportFragmentManager.fragments.single { page.isInstance(it) }
        val list = fragment.requireView().requireViewById<LinearLayout>(R.id.points_list)
        // Each point is a CheckBox matched by its label; single fails if the label is missing or
        // appears twice.
        list.children.map { it as CheckBox }.single { it.text == point }.tap()
    }

    @Test
    fun scoresTheDriverOnceWithTheChosenPoints() {
        val scored = mutableListOf<String>()
        // Collects the server's "score ..." log records, the only trace of what the activity
        // posted.
        val log = object : Handler() {
            override fun publish(record: LogRecord) { if (record.message.startsWith("score ")) scored.add(record.message) }
            override fun flush() {}
            override fun close() {}
        }
        // Attached before any request, so the first submit is recorded.
        Logger.getLogger("stub.api").addHandler(log)
        val reservation = reservation()
        // Turned (re-created) first: its points pages are built again, not restored without their callbacks.
        val activity = start(reservation).recreate().get()
        assertEquals("سیمان، تبریز به تهران", activity.requireViewById<TextView>(R.id.title_text).text)
        assertEquals(" امتیاز دهی به Reza ", activity.requireViewById<TextView>(R.id.description_text).text)
        val tabs = activity.requireViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("نکات منفی", "نکات مثبت"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        // Tab 1 is the positive points, so the screen opens on them.
        assertEquals(1, activity.requireViewById<ViewPager>(R.id.view_pager).currentItem)

        tick(activity, PositivePointsFragment::class.java, "حضور به موقع")
        tick(activity, PositivePointsFragment::class.java, "ارایه تخفیف")
        tick(activity, NegativePointsFragment::class.java, "آسیب به کالا")
        activity.requireViewById<EditText>(R.id.comment_edit).setText("دیر رسید")
        // Four stars, two positive points, one negative point and a comment; success also finishes
        // the activity.
        assertEquals("امتیاز با موفقیت ثبت گردید.", submit(activity, 4))
        assertTrue(activity.isFinishing)
        // Removed before the second submit, so only the first score reaches the list.
        Logger.getLogger("stub.api").removeHandler(log)
        // The logged order is positives then negatives, each in tick order, with the comment after
        // a slash.
        assertEquals(listOf("score 4.0 for reservation ${reservation.second}: حضور به موقع,ارایه تخفیف,آسیب به کالا / دیر رسید"), scored)

        // A new screen on the same reservation: the server answers 402 and the activity stays
        // open.
        val again = launch(reservation)
        assertEquals(" خطا 402 شما یکبار قبلا امتیاز ثبت کرده اید.", submit(again, 5))
        assertFalse(again.isFinishing)
    }

    @Test
    fun refusedScoresShowTheCodeAndAFailedConnectionItsOwnMessage() {
        val reservation = reservation()
        val activity = launch(reservation)
        // Zero stars is answered with 400, shown as the word and code with no space, unlike the
        // full 402 message.
        assertEquals("خطا400", submit(activity, 0))
        // A reservation that was never accepted is answered with 409.
        assertEquals("خطا409", submit(launch(reservation(accept = false)), 3))
        // Points the API at a port nothing listens on, so the next request fails to connect and
        // the activity shows its connection message instead of a code.
        System.setProperty("barin.api.url", "http://127.0.0.1:1/")
        assertEquals("خطا در برقراری ارتباط با سرور", submit(activity, 3))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun eachStarCountHasItsWordAndColour() {
        val activity = launch(reservation())
        val label = activity.requireViewById<TextView>(R.id.score_label)
        // Index i holds the word and colour for i + 1 stars, one to five.
        val expected = listOf("خیلی بد" to R.color.red_900, "بد" to R.color.red_600, "معمولی" to R.color.quantum_purple900,
            "خوب" to R.color.onSecondaryTextColor, "عالی" to R.color.accentColor)
        expected.forEachIndexed { index, (word, colour) ->
            activity.requireViewById<RatingBar>(R.id.rating_bar).rating = index + 1f
            assertEquals(word, label.text)
            assertEquals(activity.getColor(colour), label.currentTextColor)
        }
    }
}
