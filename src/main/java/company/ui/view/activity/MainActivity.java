/*
 * Hosts the signed-in screen: a side drawer and a bottom bar each swap a fragment into the
 * nav_host_fragment container, and onResume re-checks the bottom item recorded in lastID. onCreate
 * loads the current user through AuthViewModel; an empty profile closes the activity, otherwise a
 * stored Firebase messaging token is sent and a successful send is recorded in the "Preferences"
 * store. The view model comes from a ViewModelLazy built in the constructor from the three
 * producer classes, so it is created on first use. The drawer's exit item asks for confirmation in
 * a dialog, then clears the session and preferences and opens LoginActivity.
 */
package company.ui.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import company.barin.R;
import company.data.model.Profile;
import company.data.remote.ApiResult;
import company.ui.view.fragment.AdaptiveBillsFragment;
import company.ui.view.fragment.InquiryFragment;
import company.ui.view.fragment.MessagesFragment;
import company.ui.view.fragment.ProfileFragment;
import company.ui.viewModel.AuthViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.ActivityMainBinding;
import okhttp3.ResponseBody;
import unnamed.LogoutDialog;
import unnamed.PolicyFragment;
import unnamed.SessionManager;
import unnamed.WalletFragment;
import androidx.core.graphics.Insets;
import androidx.activity.EdgeToEdge;
import kotlin.Unit;
import androidx.lifecycle.Observer;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.activity.ComponentActivity;
import androidx.core.view.ViewCompat;
import kotlin.jvm.functions.Function1;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsCompat;

@AndroidEntryPoint(AppCompatActivity.class)
public final class MainActivity extends Hilt_MainActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Resolved on the first getAuthViewModel call; that one instance then backs both observers,
     * the inquiry fragment and logout.
     */
    private final Lazy authViewModelLazy;
    private SharedPreferences sharedPreferences;
    private ActivityMainBinding binding;
    /**
     * Id of the last bottom item tapped; -1 means none yet, which makes onResume skip re-checking.
     */
    private int lastID = -1;
    /**
     * Set only by the user observer in onCreate; until a profile arrives, logout finds it null and
     * ends up in its catch branch.
     */
    private Profile user;
    /**
     * One instance is reused on every policy selection, while every other destination gets a new
     * fragment each time.
     */
    private PolicyFragment policyFragment = new PolicyFragment();
    /**
     * The id is stored before the switch, so even an id with no matching case lands in lastID;
     * returning true marks the tapped item selected, false leaves the selection unchanged.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = item -> {
        lastID = item.getItemId();
        switch (item.getItemId()) {
            case R.id.navigation_home:
                getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, new AdaptiveBillsFragment()).commit();
                return true;
            case R.id.navigation_messages:
                getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, new MessagesFragment()).commit();
                return true;
            case R.id.navigation_profile:
                getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, new ProfileFragment()).commit();
                return true;
        }
        return false;
    };

    /**
     * Only builds the lazy holder; no view model exists until getValue is called. The extras
     * producer gets null, so the activity's default creation extras are used.
     */
    public MainActivity() {
        ComponentActivity componentActivity = this;
        ViewModelFactoryProducer viewModelFactoryProducer = new ViewModelFactoryProducer(componentActivity);
        this.authViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                new ViewModelStoreProducer(componentActivity),
                viewModelFactoryProducer,
                new ViewModelExtrasProducer(null, componentActivity));
    }

    private AuthViewModel getAuthViewModel() {
        return (AuthViewModel) this.authViewModelLazy.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding activityMainBinding = ActivityMainBinding.inflate(
                        getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(activityMainBinding, "inflate(...)");
        this.binding = activityMainBinding;
        // Pads only left and right by the system bar insets, leaving top and bottom at zero, and
        // returns the insets unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(
                        android.R.id.content),
                (view, inset) -> {
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intrinsics.checkNotNullParameter(inset, "inset");
                    Insets bars = inset.getInsets(WindowInsetsCompat.Type.systemBars());
                    Intrinsics.checkNotNullExpressionValue(bars, "getInsets(...)");
                    view.setPadding(bars.left, 0, bars.right, 0);
                    return inset;
                });
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityMainBinding = null;
        }
        setContentView(activityMainBinding.getRoot());

        EdgeToEdge.enable(this);

        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        activityMainBinding.bottomNavigation.setOnNavigationItemSelectedListener(this.mOnNavigationItemSelectedListener);

        setSupportActionBar(activityMainBinding.toolbar);
        activityMainBinding.navigationView.setNavigationItemSelectedListener(this);

        DrawerLayout drawerLayout = activityMainBinding.drawerLayout;
        Toolbar toolbar = activityMainBinding.toolbar;
        // Couples the toolbar button with the drawer; calling syncState after the listener is
        // added makes the indicator match the drawer's current open or closed state.
        ActionBarDrawerToggle drawerToggle =
                new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                        R.string.open_nav, R.string.close_nav);
        drawerToggle.setHomeAsUpIndicator(R.drawable.icon_close_menu);
        drawerToggle.getDrawerArrowDrawable().setColor(ContextCompat.getColor(this, R.color.primaryColor));
        activityMainBinding.drawerLayout.addDrawerListener(drawerToggle);
        activityMainBinding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.icon_close_menu));
        drawerToggle.syncState();
        // Runs only on first creation; after recreation the fragment manager restores the fragment
        // that was shown, and replacing it here would throw that state away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, new AdaptiveBillsFragment()).commit();
            activityMainBinding.navigationView.setCheckedItem(R.id.nav_home);
        }
        // Mode 0 is private to this app; the same store is wiped on logout.
        SharedPreferences sharedx =
                getSharedPreferences("Preferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedx, "getSharedPreferences(...)");
        this.sharedPreferences = sharedx;
        if (sharedx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            sharedx = null;
        }
        // Read once here and captured by the user observer below; null means no token is sent.
        String fcmToken = sharedx.getString("fcm_token", null);
        // Starts the load; the profile arrives through getUser, and every non-null emission
        // repeats the token send when a token is stored.
        getAuthViewModel().loadSingleUser();
        LiveData userLiveData = getAuthViewModel().getUser();

        Observer observer =
                new ObserverAdapter(new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        invoke((Profile) o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Profile profile) {
                        // With no stored profile there is nothing to show, so this screen ends.
                        if (profile == null) {
                            MainActivity.this.finish();
                        } else {
                            MainActivity.this.user = profile;
                            if (fcmToken != null) {
                                AuthViewModel authViewModel = getAuthViewModel();
                                String userMobile = profile.getUserMobile();
                                Intrinsics.checkNotNullExpressionValue(userMobile, "getUserMobile(...)");
                                String token = profile.getToken();
                                Intrinsics.checkNotNullExpressionValue(token, "getToken(...)");
                                // The reply comes back through getRegisterApiResult, which is
                                // observed further down.
                                authViewModel.setFcmToken("COMPANY_ID_PLACEHOLDER", "COMPANY_SECRET_PLACEHOLDER",
                                        userMobile, token, fcmToken);
                            }
                        }
                    }
                });
        userLiveData.observe(this, observer);
        // Subscribes to two messaging topics on each creation; both success listeners do nothing
        // and no failure listener is attached.
        Task task = FirebaseMessaging.getInstance().subscribeToTopic("All");
        task.addOnSuccessListener((v) -> {
        });
        Task task2 = FirebaseMessaging.getInstance().subscribeToTopic("Company");
        task2.addOnSuccessListener((v) -> {
        });
        LiveData apiResultLiveDataSet = getAuthViewModel().getRegisterApiResult();

        Observer observerSet =
                new ObserverAdapter(new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        invoke((ApiResult<? extends ResponseBody>) o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(ApiResult<? extends ResponseBody> apiResult) {
                        ApiResult it = apiResult;

                        // Shows "#code: message"; for example code 500 with message "failed" gives
                        // "#500: failed". Toast duration 1 is the long length.
                        if (it instanceof ApiResult.GenericError) {
                            ApiResult.GenericError genericError = (ApiResult.GenericError) it;
                            String message = "#" + genericError.getCode() + ": " + genericError.getMessage();
                            Toast.makeText(MainActivity.this, message, 1).show();
                        } else if (it instanceof ApiResult.Loading) {
                            // nothing to show while the request is running
                        } else if (it instanceof ApiResult.NetworkError) {
                            // Network errors get one fixed text with no detail.
                            String message2 = "خطا";
                            Toast.makeText(MainActivity.this, message2, 1).show();
                        } else if (it instanceof ApiResult.Success) {
                            // A success stores is_sent as true; apply updates memory at once and
                            // writes to disk in the background.
                            SharedPreferences sharedPreferences2 = MainActivity.this.sharedPreferences;
                            if (sharedPreferences2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                sharedPreferences2 = null;
                            }
                            SharedPreferences.Editor editor = sharedPreferences2.edit();
                            editor.putBoolean("is_sent", true);
                            editor.apply();
                        }

                    }
                });
        apiResultLiveDataSet.observe(this, observerSet);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        switch (menuItem.getItemId()) {
            case R.id.nav_inquiry -> {
                getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment,
                        new InquiryFragment(this.getAuthViewModel())).commit();
            }
            case R.id.nav_policy -> getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, policyFragment).commit();
            case R.id.nav_wallet -> getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, new WalletFragment()).commit();
            case R.id.nav_home -> getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, new AdaptiveBillsFragment()).commit();
            case R.id.nav_profile -> getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, new ProfileFragment()).commit();
            case R.id.nav_messages -> getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, new MessagesFragment()).commit();
            case R.id.nav_exit -> {
                LogoutDialog dialog = new LogoutDialog(this);
                // The confirm button is looked up before show; the logout steps run only when it
                // is tapped.
                View buttonConfirm = dialog.findViewById(R.id.button_dismiss);
                Intrinsics.checkNotNullExpressionValue(buttonConfirm, "findViewById(...)");
                Button button = (Button) buttonConfirm;
                dialog.show();
                button.setOnClickListener(view -> {
                    Intent intent;
                    // Order: delete the profile, dismiss, clear the session and the whole
                    // "Preferences" store, then start LoginActivity with NEW_TASK and CLEAR_TASK
                    // so no earlier screens stay behind, and finish.
                    try {
                        AuthViewModel authViewModel = getAuthViewModel();
                        Profile profile = this.user;
                        if (profile == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("user");
                            profile = null;
                        }
                        authViewModel.delete(profile);
                        dialog.dismiss();
                        SessionManager.getInstance().clear();

                        SharedPreferences sharedx = getSharedPreferences("Preferences",
                                0);
                        Intrinsics.checkNotNullExpressionValue(sharedx, "getSharedPreferences" +
                                "(...)");
                        SharedPreferences.Editor edit = sharedx.edit();
                        edit.clear().apply();
                        edit.apply();
                        intent = new Intent(this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        String str = "خروج شما با خطا روبرو شد";
                        Toast.makeText(this, str, 1).show();
                        SessionManager.getInstance().clear();
                        SharedPreferences sharedx2 = getSharedPreferences("Preferences",
                                0);
                        Intrinsics.checkNotNullExpressionValue(sharedx2, "getSharedPreferences" +
                                "(...)");
                        SharedPreferences.Editor edit2 = sharedx2.edit();
                        edit2.clear().apply();
                        edit2.apply();
                        intent = new Intent(this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                        dialog.dismiss();
                    }
                });
            }
            default -> {
            }
        }
        ActivityMainBinding activityMainBinding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityMainBinding = null;
        }
        // Closes the drawer whichever branch ran; for exit the dialog stays open on top.
        activityMainBinding.drawerLayout.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    protected void onResume() {
        // Restores the checked mark on the bottom item last tapped before the base class resumes.
        if (lastID != -1) {
            ActivityMainBinding activityMainBinding = this.binding;
            if (activityMainBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityMainBinding = null;
            }
            activityMainBinding.bottomNavigation.getMenu().findItem(this.lastID).setChecked(true);
        }
        super.onResume();
    }
}
