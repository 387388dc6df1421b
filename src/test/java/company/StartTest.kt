/*
 * Drives the whole app from SplashActivity under Robolectric against the rule's Backend. Each
 * started intent is followed into a newly built activity, as the system would do. Every screen
 * built is kept in screens, so follow can tear down those that have finished. storedProfile opens
 * barin.db afresh to check what sign-in and logout left there. Other helpers select drawer and
 * bottom-bar items and lay lists out so their rows can be read.
 */
package company

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import company.barin.R
import company.data.local.AppDatabase
import company.data.model.Profile
import company.ui.view.activity.AccountsManagementActivity
import company.ui.view.activity.LoginActivity
import company.ui.view.activity.MainActivity
import company.ui.view.activity.OtpActivity
import company.ui.view.activity.SplashActivity
import company.ui.view.activity.WalletActivity
import company.ui.view.fragment.AdaptiveBillsFragment
import company.ui.view.fragment.InquiryFragment
import company.ui.view.fragment.MessagesFragment
import company.ui.view.fragment.ProfileFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.LogoutDialog
import unnamed.MandatoryUpdateDialog
import unnamed.NotActivatedDialog
import unnamed.OptionalUpdateDialog
import unnamed.PolicyFragment
import unnamed.WalletFragment

// The app from its start (SplashActivity) against the API stand-in: sign-in, the activation replies, the main
// screen's drawer and bottom bar, logout, and the profile, messages and accounts screens.
private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
/**
 * This overload looks views up in a dialog's window, as used for the update, logout and activation
 * dialogs' buttons.
 */
private fun <T : View> Dialog.v(id: Int): T = findViewById<T>(id)!!

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val api = ApiServerRule()

    private val company = "1234567890"
    private val mobile = "09121234567"

    /** Runs the main looper, its clock going on, until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        // Each round moves the looper's clock by 100 ms; the 20-second limit is real time.
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    private val screens = mutableListOf<ActivityController<out Activity>>()

    private fun <T : Activity> build(type: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(type, intent).also { screens.add(it) }.setup().get()

    /** Waits for the next activity started, destroys the finished ones and builds that one, as the system would. */
    private fun follow(from: Activity): Activity {
        // peek leaves the intent queued, and nextStartedActivity then takes it.
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        // Finished screens are destroyed before the next one is built, and isDestroyed keeps a
        // screen from being destroyed twice.
        screens.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        @Suppress("UNCHECKED_CAST")
        return build(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    private fun start(): Activity = build(SplashActivity::class.java, null)

    /**
     * Opens barin.db on each call and returns its single user, or null once logout has removed it.
     */
    private fun storedProfile(): Profile? = runBlocking {
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "barin.db").build()
            .profileDao().getSingleUser()
    }

    private fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** From the start to the main screen: the number, the SMS code from the server's log. */
    private fun signIn(mobile: String = this.mobile): MainActivity {
        // The rules toggle must be on before login, or the number is refused, as the first test
        // shows.
        val login = follow(start()) as LoginActivity
        login.v<EditText>(R.id.editMobile).setText(mobile)
        login.v<View>(R.id.rulesToggle).tap()
        login.v<View>(R.id.loginButton).tap()
        val otp = follow(login) as OtpActivity
        // The code is read from the server log only once it has been written there.
        waitFor { api.smsCode(mobile) != null }
        // One digit per box, so the code must have four digits.
        api.smsCode(mobile).forEachIndexed { i, digit ->
            otp.v<EditText>(listOf(R.id.txtCode1, R.id.txtCode2, R.id.txtCode3, R.id.txtCode4)[i])
                .setText(digit.toString())
        }
        return follow(otp) as MainActivity
    }

    private fun signInForCompany(): MainActivity {
        // With the account added before sign-in, the stored profile gets the company and
        // isUserActive set, unlike a plain signIn.
        api.backend().addCompany(company, "Sample Freight")
        api.backend().addAccount(company, mobile, "Ali")
        return signIn()
    }

    private fun shown(main: MainActivity): Fragment? {
        // Idling finishes the pending fragment change before the host is read.
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
    }

    private fun bottom(main: MainActivity, item: Int): Fragment? {
        main.v<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = item
        return shown(main)
    }

    private fun drawer(main: MainActivity, item: Int): Fragment? {
        main.v<NavigationView>(R.id.navigationView).menu.performIdentifierAction(item, 0)
        return shown(main)
    }

    private fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun text(view: View, id: Int) = view.v<TextView>(id).text.toString()

    @Test
    fun signInWithTheSmsCodeStoresTheProfileAndSendsTheFcmToken() {
        api.backend().addCompany(company, "Sample Freight")
        api.backend().addAccount(company, mobile, "Ali")
        // The FCM token is in shared preferences before start; the test ends by waiting for the
        // Backend to receive it.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
            .putString("fcm_token", "fcm-1").commit()
        val login = follow(start()) as LoginActivity
        val number = login.v<EditText>(R.id.editMobile)
        val button = login.v<View>(R.id.loginButton)
        // Three refusals in a row: an empty number, a seven-digit number, then a full number with
        // the rules not accepted; no SMS is logged before the last check passes.
        button.tap()
        assertNotNull(number.error)
        number.setText("0912123")
        button.tap()
        assertEquals("شماره تلفن را کامل وارد کنید", number.error)
        number.setText(mobile)
        button.tap()
        assertNotNull(login.v<TextView>(R.id.rulesLayout).error)
        assertNull(api.smsCode(mobile))
        login.v<View>(R.id.rulesToggle).tap()
        button.tap()

        val otp = follow(login) as OtpActivity
        assertEquals(mobile, otp.intent.getStringExtra("phone"))
        // Verify with the boxes still empty is refused with a toast.
        otp.v<View>(R.id.btnVerify).tap()
        assertEquals("رمز را به درستی وارد کنید", ShadowToast.getTextOfLatestToast())
        val code = api.smsCode(mobile)
        for ((i, id) in listOf(R.id.txtCode1, R.id.txtCode2, R.id.txtCode3, R.id.txtCode4).withIndex()) {
            otp.v<EditText>(id).setText(code[i].toString())
        }
        // Filling the fourth box moves on to MainActivity without a verify tap.
        follow(otp) as MainActivity

        // The stored profile holds the company and activation the Backend has for this mobile.
        val profile = storedProfile()!!
        assertEquals(mobile, profile.userMobile)
        assertEquals(company, profile.melliCode)
        assertEquals("Sample Freight", profile.companyName)
        assertTrue(profile.isUserActive)
        waitFor { api.backend().user(mobile).fcmToken == "fcm-1" }
    }

    @Test
    fun reopenedSignedInTheAppGoesStraightToTheMainScreen() {
        signInForCompany()
        // start builds a fresh SplashActivity; the stored profile sends it to MainActivity, whose
        // home shows AdaptiveBillsFragment.
        val main = follow(start())
        assertTrue(main is MainActivity)
        assertTrue(shown(main as MainActivity) is AdaptiveBillsFragment)
    }

    @Test
    fun eachActivationReplyLeadsToItsScreen() {
        signIn()
        val user = api.backend().user(mobile)
        // Each reply code is set on the Backend user before a fresh start. 402 and 405 still reach
        // the main screen, with isUserActive or authMelliCode cleared in the stored profile; 406
        // and 403 show NotActivatedDialog.
        user.activation = 402
        assertTrue(follow(start()) is MainActivity)
        assertFalse(storedProfile()!!.isUserActive)

        user.activation = 405
        assertTrue(follow(start()) is MainActivity)
        assertFalse(storedProfile()!!.authMelliCode)

        user.activation = 406
        val splash = start()
        waitFor { latestDialog() is NotActivatedDialog }
        // Three seconds of looper time pass with no screen started, so 406 keeps the user on the
        // splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(shadowOf(splash).peekNextStartedActivity())
        latestDialog()!!.v<Button>(R.id.button_dismiss).tap()

        user.activation = 403
        val again = start()
        waitFor { latestDialog() is NotActivatedDialog }
        assertNull(shadowOf(again).peekNextStartedActivity())
        latestDialog()!!.v<Button>(R.id.button_dismiss).tap()
        // Unlike 406, dismissing after 403 leads to login and the stored profile is removed.
        assertTrue(follow(again) is LoginActivity)
        waitFor { storedProfile() == null }
    }

    @Test
    fun updateRepliesOfferOrRequireAnUpdate() {
        // 425 shows the optional dialog, whose cancel continues to login. 426 shows one that
        // cannot be cancelled, and no screen follows even after three seconds of looper time.
        api.backend().update = 425
        val splash = start()
        waitFor { latestDialog() is OptionalUpdateDialog }
        latestDialog()!!.v<Button>(R.id.button_cancel).tap()
        assertTrue(follow(splash) is LoginActivity)

        api.backend().update = 426
        val blocked = start()
        waitFor { latestDialog() is MandatoryUpdateDialog }
        assertFalse(shadowOf(latestDialog()).isCancelable)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(shadowOf(blocked).peekNextStartedActivity())
    }

    @Test
    fun everyDrawerAndBottomBarItemShowsItsScreen() {
        val main = signInForCompany()
        assertTrue(drawer(main, R.id.nav_inquiry) is InquiryFragment)
        assertTrue(drawer(main, R.id.nav_wallet) is WalletFragment)
        assertTrue(drawer(main, R.id.nav_policy) is PolicyFragment)
        assertTrue(drawer(main, R.id.nav_messages) is MessagesFragment)
        assertTrue(drawer(main, R.id.nav_profile) is ProfileFragment)
        assertTrue(drawer(main, R.id.nav_home) is AdaptiveBillsFragment)
        assertTrue(bottom(main, R.id.navigation_messages) is MessagesFragment)
        assertTrue(bottom(main, R.id.navigation_profile) is ProfileFragment)
        assertTrue(bottom(main, R.id.navigation_home) is AdaptiveBillsFragment)
        // The toolbar serves as the action bar, so a title set on supportActionBar shows on it.
        main.supportActionBar!!.title = "Barin"
        assertEquals("Barin", main.v<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
    }

    @Test
    fun logoutFromTheDrawerAndFromTheProfileLeadsToLogin() {
        val main = signIn()
        // The first time, cancel closes the dialog and the profile stays; the second time, dismiss
        // logs out.
        drawer(main, R.id.nav_exit)
        (latestDialog() as LogoutDialog).v<Button>(R.id.button_cancel).tap()
        assertNull(latestDialog())
        assertNotNull(storedProfile())
        drawer(main, R.id.nav_exit)
        val dialog = latestDialog() as LogoutDialog
        dialog.v<Button>(R.id.button_dismiss).tap()
        // The profile's removal is waited for, since it may land after the login screen has
        // started.
        val login = follow(main)
        assertTrue(login is LoginActivity)
        waitFor { storedProfile() == null }
        // A fresh start with no stored profile now goes to login.
        assertTrue(follow(start()) is LoginActivity)

        val again = signIn()
        // The profile screen's logout uses the same LogoutDialog.
        bottom(again, R.id.navigation_profile)!!.requireView().v<View>(R.id.layout_logout).tap()
        (latestDialog() as LogoutDialog).v<Button>(R.id.button_dismiss).tap()
        assertTrue(follow(again) is LoginActivity)
        waitFor { storedProfile() == null }
    }

    @Test
    fun profileShowsTheCompanyAndOpensAccountsAndWallet() {
        val main = signInForCompany()
        val view = bottom(main, R.id.navigation_profile)!!.requireView()
        // The company name is waited for, since it arrives after the screen is shown.
        waitFor { text(view, R.id.text_company_name) == "Sample Freight" }
        assertEquals(View.VISIBLE, view.v<View>(R.id.txt_national_code).visibility)
        assertEquals(company, text(view, R.id.txt_national_code))
        assertEquals(mobile, text(view, R.id.text_mobile))
        view.v<View>(R.id.layout_manage_accounts).tap()
        assertTrue(follow(main) is AccountsManagementActivity)
        // main is still usable after opening accounts, but opening the wallet finishes it.
        view.v<View>(R.id.increaseWalletAmountBtn).tap()
        assertTrue(follow(main) is WalletActivity)
        assertTrue(main.isFinishing)
    }

    @Test
    fun messagesListTheCompanysMessagesPageByPage() {
        api.backend().addCompany("5555555555", "Other Freight")
        // A message to another company must never appear, while the one with no company does, so
        // ten of the company's messages plus that one make the 11 asserted.
        api.backend().addMessage("5555555555", "not ours", "-")
        val main = signInForCompany()
        api.backend().addMessage(null, "to all", "hello")
        for (i in 1..10) {
            api.backend().addMessage(company, "note $i", "text $i")
        }
        val list = bottom(main, R.id.navigation_messages)!!.requireView().v<RecyclerView>(R.id.messages_list)
        waitFor { list.adapter!!.itemCount >= 10 }
        // Newest first: note 10 heads the list.
        assertEquals("note 10", text(rows(list)[0], R.id.message_title))
        // Scrolling to the tenth row loads the next page, which holds only the remaining message.
        list.scrollToPosition(9)
        waitFor { list.adapter!!.itemCount == 11 }
        list.scrollToPosition(10)
        // Two seconds of looper time at the end load nothing more, so the count stays at 11.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(11, list.adapter!!.itemCount)
    }

    @Test
    fun accountsOfTheCompanyCanBeDeactivatedAndRemovedButNotOnesOwn() {
        val main = signInForCompany()
        api.backend().addAccount(company, "09120000002", "Reza")
        api.backend().addAccount(company, "09120000003", "Sara")
        bottom(main, R.id.navigation_profile)!!.requireView().v<View>(R.id.layout_manage_accounts)
            .tap()
        val accounts = follow(main) as AccountsManagementActivity
        val list = accounts.v<RecyclerView>(R.id.accounts_list)
        waitFor { list.adapter!!.itemCount == 3 }
        fun row(mobile: String) = rows(list).first { text(it, R.id.account_mobile) == mobile }
        // The signed-in user's own row hides both toggle and delete.
        assertEquals(View.GONE, row(mobile).v<View>(R.id.account_toggle).visibility)
        assertEquals(View.GONE, row(mobile).v<View>(R.id.account_delete).visibility)

        row("09120000002").v<View>(R.id.account_toggle).tap()
        // Deactivating sets the Backend activation to 406, after which the row's toggle shows the
        // label asserted next.
        waitFor { api.backend().user("09120000002").activation == 406 }
        waitFor { text(row("09120000002"), R.id.account_toggle) == "فعال کردن" }
        row("09120000003").v<View>(R.id.account_delete).tap()
        waitFor { list.adapter!!.itemCount == 2 }
        // The removed account is left with activation 405 and its row is gone.
        assertEquals(405, api.backend().user("09120000003").activation)
    }
}
