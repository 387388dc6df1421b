/*
 * Shows the user profile from AuthViewModel and links to accounts, wallet, score and logout. The
 * constructor prepares a lazily created view model, and onCreateView inflates the binding.
 * onViewCreated registers two observers on the user LiveData, tied to the view lifecycle.
 * KeepProfile stores the latest non-null Profile, and ShowProfile fills the views. The logout
 * dialog's confirm handler deletes the stored profile through the view model, then opens login in
 * a cleared task. The wallet buttons also finish the host activity.
 */
package company.ui.view.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Objects;

import company.data.local.AppDatabase;
import company.data.model.Profile;
import company.ui.view.activity.AccountsManagementActivity;
import company.ui.view.activity.LoginActivity;
import company.ui.view.activity.ScoreProfileActivity;
import company.ui.view.activity.WalletActivity;
import company.ui.viewModel.AuthViewModel;

import unnamed.FragmentProfileBinding;
import unnamed.LogoutDialog;
import unnamed.CreationExtrasProvider;
import unnamed.FragmentFactoryProvider;
import unnamed.FragmentProvider;
import unnamed.StoreOwnerProvider;
import unnamed.ViewModelStoreProvider;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;

public final class ProfileFragment extends ProfileFragmentBase {

    /**
     * Set in onCreateView. onViewCreated and the ShowProfile observer read it, so they depend on
     * inflation having run first.
     */
    private FragmentProfileBinding binding;
    public AppDatabase database;

    /**
     * Null until the user LiveData delivers a non-null Profile. A later null emission never clears
     * it.
     */
    private Profile profile;

    private final Lazy viewModelLazy;

    /**
     * The first call builds the AuthViewModel, and later calls get the instance cached by the
     * Lazy.
     */
    private AuthViewModel getViewModel() {
        return (AuthViewModel) this.viewModelLazy.getValue();
    }

    /**
     * The view model is resolved lazily. The store, creation extras and factory suppliers share
     * one ownerLazy, and that owner is this fragment itself, reached through FragmentProvider.
     */
    public ProfileFragment() {
        FragmentProvider fragmentSupplier = new FragmentProvider(this);
        // NONE mode skips locking, so the owner is resolved on whichever thread first needs it.
        // The store, extras and factory providers then share that one resolved owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentSupplier));
        // Nothing is created here. The view model is built on the first getViewModel call, from
        // the store, creation extras and factory these providers return.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(null, ownerLazy), new FragmentFactoryProvider(this, ownerLazy));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the fragment's own getLayoutInflater, which comes from onGetLayoutInflater and so
        // carries the Hilt-wrapped context. Passing false leaves adding the root to the fragment
        // machinery.
        this.binding = FragmentProfileBinding.inflate(this.getLayoutInflater(), container, false);
        ScrollView root = this.binding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keeps the latest non-null profile for the logout action.
        final class KeepProfile extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                this.invoke((Profile) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Profile profile) {
                if (profile != null) {
                    ProfileFragment.this.profile = profile;
                }
            }

            KeepProfile() {
                super(1);
            }
        }
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view registers fresh ones.
        this.getViewModel().getUser().observe(this.getViewLifecycleOwner(), new ProfileFunctionObserver(new KeepProfile()));
        // One dialog per created view. The listeners below and the logout button all capture this
        // same instance.
        final LogoutDialog logoutDialog = new LogoutDialog(this.requireContext());
        View dismissView = logoutDialog.findViewById(company.barin.R.id.button_dismiss);
        Button dismissButton = (Button) dismissView;
        // Although the view id is button_dismiss, its click runs the full logout in
        // onConfirmLogout.
        dismissButton.setOnClickListener(clicked -> onConfirmLogout(this, logoutDialog, clicked));
        logoutDialog.setOnDismissListener(dialog -> onLogoutDialogDismissed(logoutDialog, dialog));

        // Fills the profile views from the current user.
        final class ShowProfile extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                this.invoke((Profile) value);
                return Unit.INSTANCE;
            }

            /**
             * With a null profile, every text is set to null, the melli code row is hidden and the
             * score row stays visible.
             */
            public final void invoke(Profile profile) {
                binding.companyTitleText.setText(profile != null ? profile.getCompanyName() : null);
                CharSequence melliCode;
                if (profile != null) {
                    melliCode = profile.getMelliCode();
                } else {
                    melliCode = null;
                }

                // Example: a melli code of "" hides the row with GONE, so it takes no space, while
                // "123" shows the row with that text.
                if (melliCode != null && melliCode.length() != 0) {
                    binding.melliCodeText.setVisibility(View.VISIBLE);
                    TextView melliCodeView = binding.melliCodeText;
                    String melliCodeValue;
                    if (profile != null) {
                        melliCodeValue = profile.getMelliCode();
                    } else {
                        melliCodeValue = null;
                    }

                    CharSequence shownMelliCode;
                    if (melliCodeValue == null) {
                        shownMelliCode = "";
                    } else {
                        shownMelliCode = melliCodeValue;
                    }

                    melliCodeView.setText(shownMelliCode);
                } else {
                    binding.melliCodeText.setVisibility(View.GONE);
                }

                binding.companyNameText.setText(profile != null ? profile.getCompanyName() : null);
                binding.mobileText.setText(profile != null ? profile.getUserMobile() : null);
                binding.managerNameText.setText(profile != null ? profile.getManagerName() : null);

                // Any exception in the score handling is only printed, and the texts set above
                // stay as they are.
                try {
                    Float score = profile != null ? profile.getScore() : null;
                    // Only an exact 0 score hides the rating row. A null score
                    // keeps the row shown with the bar at 0.
                    if (score != null && score == 0.0F) {
                        binding.scoreLayout.setVisibility(View.GONE);
                    } else {
                        binding.scoreLayout.setVisibility(View.VISIBLE);
                        Float rating = profile != null ? profile.getScore() : null;
                        // Example: a score of 3.5 shows the row and sets the bar to 3.5.
                        binding.scoreBar.setRating(rating != null ? rating.floatValue() : 0.0F);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            ShowProfile() {
                super(1);
            }
        }
        this.getViewModel().getUser().observe(this.getViewLifecycleOwner(), new ProfileFunctionObserver(new ShowProfile()));

        // Accounts leaves the host activity on the back stack, while both wallet targets finish
        // it.
        this.binding.accountsButton.setOnClickListener(clicked -> openAccounts(this, clicked));
        this.binding.logoutButton.setOnClickListener(clicked -> showLogoutDialog(logoutDialog, clicked));
        this.binding.walletButton.setOnClickListener(clicked -> openWallet(this, clicked));
        this.binding.walletShortcut.setOnClickListener(clicked -> openWalletFromShortcut(this, clicked));
        // The score button leads to the company's score list.
        this.binding.layoutScore.setOnClickListener(clicked -> startActivity(new Intent(requireContext(), ScoreProfileActivity.class)));
    }

    /**
     * The order is: delete the stored profile through the view model, dismiss the dialog, then
     * start login. If no profile has been observed yet, requireNonNull throws. That exception, or
     * any later one, only dismisses the dialog, so login opens only when every step succeeds.
     */
    private static final void onConfirmLogout(ProfileFragment fragment, LogoutDialog logoutDialog, View view) {
        try {
            AuthViewModel viewModel = fragment.getViewModel();
            Profile profile = fragment.profile;
            Objects.requireNonNull(profile);
            viewModel.delete(profile);
            logoutDialog.dismiss();
            // The flags start login in a fresh task with the old
            // back stack removed, so back cannot return here after logout.
            Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            fragment.startActivity(intent);
        } catch (Exception e) {
            logoutDialog.dismiss();
        }
    }

    private static final void onLogoutDialogDismissed(LogoutDialog logoutDialog, DialogInterface dialog) {
        logoutDialog.dismiss();
    }

    private static final void openAccounts(ProfileFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), AccountsManagementActivity.class));
    }

    private static final void showLogoutDialog(LogoutDialog logoutDialog, View view) {
        logoutDialog.show();
    }

    /**
     * The host activity is finished after the wallet starts, so going back from the wallet does
     * not return to it.
     */
    private static final void openWallet(ProfileFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), WalletActivity.class));
        fragment.requireActivity().finish();
    }

    /**
     * Same effect as openWallet, used for the shortcut view.
     */
    private static final void openWalletFromShortcut(ProfileFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), WalletActivity.class));
        fragment.requireActivity().finish();
    }
}
