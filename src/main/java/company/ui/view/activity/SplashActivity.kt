/*
 * Shows an animated splash screen, then decides where to send the user from the locally stored
 * profile and two server checks. Requesting the profile fills the `user` field through the
 * singleUser observer. After a 2-second delay that observer starts the update check. The
 * update-result observer either shows an update dialog or calls checkActivation. The
 * activation-result observer then updates the stored profile and opens MainActivity or
 * LoginActivity, or shows the not-activated dialog. Both result observers read the shared `user`
 * field, so the activation path depends on the profile having been loaded first.
 */
package company.ui.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.security.ProviderInstaller
import com.yandex.metrica.YandexMetrica
import company.barin.R
import company.data.model.Profile
import company.data.remote.ApiResult
import company.ui.viewModel.AuthViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivitySplashBinding
import unnamed.MandatoryUpdateDialog
import unnamed.NotActivatedDialog
import unnamed.OptionalUpdateDialog
import unnamed.applyWindowInsets

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {


    /**
     * The viewModels delegate scopes this view model to the activity, so it survives configuration
     * changes while the splash is showing.
     */
    private val authViewModel: AuthViewModel by viewModels()
    private lateinit var binding: ActivitySplashBinding
    /**
     * Set by the singleUser observer. While it is null, checkActivation treats the user as not
     * logged in and opens LoginActivity.
     */
    private var user: Profile? = null
    private lateinit var bounce: Animation

    private lateinit var fadeOut: Animation

    /** Dialog **/
    private lateinit var optionalUpdateDialog: OptionalUpdateDialog
    private lateinit var mandatoryUpdateDialog: MandatoryUpdateDialog
    private lateinit var notActivatedDialog: NotActivatedDialog

    /**
     * With a stored profile, this asks the view model to verify activation with its token and
     * mobile, and the answer arrives in checkActivationApiResult. Without one, it goes straight to
     * LoginActivity, and finish removes the splash from the back stack.
     */
    private fun checkActivation(){
        user?.let {
            authViewModel.checkActivation(it.token, it.userMobile)
        } ?: run {
            binding.logoImage.startAnimation(fadeOut)
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Used when the server gives no definite answer, so the isUserActive flag saved by an earlier
     * run decides between MainActivity and the not-activated dialog.
     */
    private fun checkActivationIfOffline(user: Profile) {
        if (user.isUserActive) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            notActivatedDialog.show()
        }
    }

    private fun checkUpdate() {
        authViewModel.checkUpdate()
    }



    // Simple update-Android-Security-Provider
    private fun updateAndroidSecurityProvider(callingActivity: Activity) {
        // A repairable Play Services failure shows the Play Services error dialog with request
        // code 0. Both failure types are reported to YandexMetrica, and startup continues either
        // way.
        try {
            ProviderInstaller.installIfNeeded(this)
        } catch (e: GooglePlayServicesRepairableException) {
            GooglePlayServicesUtil.getErrorDialog(
                e.connectionStatusCode,
                callingActivity,
                0
            )?.show()
            YandexMetrica.reportUnhandledException(e)
        } catch (e: GooglePlayServicesNotAvailableException) {
            YandexMetrica.reportUnhandledException(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forces the light theme app-wide before the layout is inflated.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyWindowInsets()
        // Animation
        fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out)
        bounce = AnimationUtils.loadAnimation(this, R.anim.bounce)
        binding.logoImage.startAnimation(bounce)

        // The displayed version is this literal, not read from the package, so a release must edit
        // it by hand.
        val versionText = String.format("نسخه %s", "1.0.5")
        binding.versionText.text = versionText
        binding.versionText.visibility = View.VISIBLE
        binding.versionText.startAnimation(bounce)
        notActivatedDialog = NotActivatedDialog(this)
        optionalUpdateDialog = OptionalUpdateDialog(this)
        mandatoryUpdateDialog = MandatoryUpdateDialog(this)

        // Cancelling the optional update dialog carries on to the activation check as if no update
        // had been offered.
        optionalUpdateDialog.setOnCancelListener {
            checkActivation()
        }

        // Each emission stores the profile and schedules its own delayed update check. The delay
        // is cancelled if the activity's lifecycle ends first.
        authViewModel.singleUser.observe(this) {
            user = it

            lifecycleScope.launch {
                // The 2000 ms wait keeps the splash and bounce animation visible before any
                // network request starts.
                delay(2000)
                checkUpdate()
            }

        }
        // This is called after the observer is registered, so the emitted profile is always
        // received.
        authViewModel.getSingleUser()
        updateAndroidSecurityProvider(this)
        authViewModel.checkUpdateApiResult.observe(this) {

            // Only GenericError carries a status code. Codes 425 and 426 show an update dialog,
            // and any other code continues to activation so that startup is not blocked.
            if (it is ApiResult.GenericError) {
                when (it.code) {

                    // optional update
                    425 -> {
                        optionalUpdateDialog.show()
                    }

                    // mandatory update
                    426 -> {
                        mandatoryUpdateDialog.show()
                    }

                    else -> {
                        checkActivation()
                    }
                }

            } else {

                // NetworkError and Success both move on to activation, Loading only shows the
                // spinner, and other states are ignored.
                when (it) {
                    is ApiResult.Loading -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }

                    // check if NetworkError
                    is ApiResult.NetworkError -> {
                        checkActivation()
                    }

                    is ApiResult.Success -> {
                        checkActivation()
                    }
                    else -> {}
                }
            }
        }

        authViewModel.checkActivationApiResult.observe(this) {

            if (it is ApiResult.GenericError) {
                binding.progressBar.visibility = View.GONE
                when (it.code) {
                    // Code 402 marks the stored profile inactive but still opens MainActivity.
                    402 -> {
                        user!!.isUserActive = false
                        authViewModel.update(user!!)
                        val intent = Intent(this, MainActivity::class.java)
                        startActivity(intent)
                        finish()

                    }

                    //                   User not active
                    406 -> {
                        user!!.isUserActive = false
                        authViewModel.update(user!!)
                        notActivatedDialog.show()
                    }

                    // Code 403 deletes the stored profile. Dismissing the dialog then leads to
                    // LoginActivity.
                    403 -> {
                        notActivatedDialog.show()
                        authViewModel.delete(user!!)
                        notActivatedDialog.setOnDismissListener {
                        val intent = Intent(this, LoginActivity::class.java)
                        startActivity(intent)
                        finish()
                        }
                    }

                    // Code 405 clears authMelliCode, saves the profile, and continues to
                    // MainActivity.
                    405 -> {
                        user?.authMelliCode = false
                        authViewModel.update(user!!)
                        val intent = Intent(this, MainActivity::class.java)
                        startActivity(intent)
                        finish()
                    }

                    else -> {
                        // Any other error code falls back to the locally saved activation flag.
                        checkActivationIfOffline(user!!)

                    }

                }
            } else {

                when (it) {
                    is ApiResult.Loading -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }

                    // check if NetworkError
                    is ApiResult.NetworkError -> {
                        // Offline, the last saved isUserActive value decides the route.
                        this.checkActivationIfOffline(user!!)
                        binding.progressBar.visibility = View.GONE
                    }

                    is ApiResult.Success -> {
                        // On success the server's profile fields overwrite the local copy, with
                        // score converted to Float. The profile is saved before the activity moves
                        // on to MainActivity.
                        user?.apply {
                            authMelliCode = true
                        }
                        binding.progressBar.visibility = View.GONE
                        user?.userName = it.data?.name!!
                        user?.userMobile = it.data!!.mobile
                        user?.isUserActive = it.data!!.isActiveDevice
                        user?.dibaActive = it.data!!.dibaIsActive
                        user?.dibaIsAlmasActive = it.data!!.dibaIsAlmasActive
                        user?.managerName = it.data!!.managerName
                        user?.managerMobile = it.data!!.managerMobile
                        user?.companyName = it.data!!.companyName
                        user?.melliCode = it.data!!.melliCode
                        user?.score = it.data!!.score.toFloat()
                        user?.logo = it.data!!.logo

                        authViewModel.update(user!!)
                        val intent = Intent(this, MainActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                    else -> {}
                }
            }
        }
    }

}
