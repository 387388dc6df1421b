/*
 * Displays the company name and melli code from AuthViewModel's user LiveData, and opens
 * AuthMelliCodeDialog from two buttons. The view model is obtained lazily: the constructor builds
 * a Lazy owner and hands createViewModelLazy the view model class plus store, extras and factory
 * producers built on that owner. Nothing is created until getViewModel is first called. The
 * binding lives from onCreateView to onDestroyView. onViewCreated observes the LiveData with the
 * view lifecycle and wires the buttons, so both kinds of callback run only while the binding is
 * set.
 */
package company.ui.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import company.data.model.Profile;
import company.ui.viewModel.AuthViewModel;

import unnamed.AuthMelliCodeDialog;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function1;
import unnamed.HomeBinding;
import unnamed.CreationExtrasProvider;
import unnamed.FragmentFactoryProvider;
import unnamed.FragmentProvider;
import unnamed.StoreOwnerProvider;
import unnamed.ViewModelStoreProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class HomeFragment extends HomeFragmentBase {
    private HomeBinding binding;

    /**
     * Last non-null profile delivered by the observer; it stays null until the first one arrives.
     */
    private Profile profile;

    private final Lazy viewModelLazy;

    public HomeFragment() {
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE skips locking, so the owner must first be read from a single
        // thread. It is then computed once and shared by the three producers.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProducer));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(null, owner), new FragmentFactoryProvider(this, owner));
    }

    /**
     * The first call creates or fetches the AuthViewModel through the producers. Later calls
     * return the same instance from the Lazy.
     */
    private final AuthViewModel getViewModel() {
        return (AuthViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = HomeBinding.inflate(inflater, container, false);
        ConstraintLayout root = requireBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        LiveData user = getViewModel().getUser();
        // Observing with the view lifecycle removes the observer at onDestroyView, the same point
        // at which the binding is cleared. A recreated view registers a fresh observer.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        user.observe(viewLifecycleOwner, new ProfileObserver(new Function1() {
            @Override
            public Object invoke(Object obj) {
                invoke((Profile) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(Profile profile) {
                // A null value keeps the previous profile in the field, and the else branch below
                // still resets the texts.
                if (profile != null) {
                    HomeFragment.this.profile = profile;
                }
                if (profile != null) {
                    HomeFragment.this.requireBinding().nameText.setText(profile.getCompanyName());
                    // With a melli code, both texts get their labels and the identity button is
                    // hidden. Without one, nameText shows a prompt, the code text is emptied and
                    // the button is shown.
                    if (profile.getMelliCode() != null) {
                        HomeFragment.this.requireBinding().melliCodeText.setText(" شناسه ملی : " + profile.getMelliCode());
                        HomeFragment.this.requireBinding().nameText.setText("نام : " + profile.getCompanyName() + " ");
                        HomeFragment.this.requireBinding().identityButton.setVisibility(View.GONE);
                        HomeFragment.this.requireBinding().melliCodeText.setVisibility(View.VISIBLE);
                        HomeFragment.this.requireBinding().nameText.setVisibility(View.VISIBLE);
                    } else {
                        HomeFragment.this.requireBinding().nameText.setText("احراز هویت");
                        HomeFragment.this.requireBinding().melliCodeText.setText("");
                        HomeFragment.this.requireBinding().identityButton.setVisibility(View.VISIBLE);
                        HomeFragment.this.requireBinding().melliCodeText.setVisibility(View.VISIBLE);
                        HomeFragment.this.requireBinding().nameText.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Visibilities are left as they were; only the texts are reset.
                    HomeFragment.this.requireBinding().nameText.setText("احراز هویت");
                    HomeFragment.this.requireBinding().melliCodeText.setText("");
                }
            }
        }));
        requireBinding().identityButton.setOnClickListener(view1 -> onIdentityClick(this, view1));
        requireBinding().companyButton.setOnClickListener(view1 -> onCompanyClick(this, view1));
    }

    private static final void onIdentityClick(HomeFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context requireContext = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The LiveData holds the view lifecycle owner while the view exists, which covers any
        // click. checkNotNull throws NullPointerException otherwise.
        Object owner = this$0.getViewLifecycleOwnerLiveData().getValue();
        Intrinsics.checkNotNull(owner);
        new AuthMelliCodeDialog(requireContext, this$0.getViewModel(), (LifecycleOwner) owner).show();
    }

    /**
     * Follows the same steps as onIdentityClick and opens the same dialog.
     */
    private static final void onCompanyClick(HomeFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context requireContext = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        Object owner = this$0.getViewLifecycleOwnerLiveData().getValue();
        Intrinsics.checkNotNull(owner);
        new AuthMelliCodeDialog(requireContext, this$0.getViewModel(), (LifecycleOwner) owner).show();
    }

    /**
     * Throws NullPointerException when no view exists, that is before onCreateView or after
     * onDestroyView.
     */
    private final HomeBinding requireBinding() {
        HomeBinding homeBinding = this.binding;
        Intrinsics.checkNotNull(homeBinding);
        return homeBinding;
    }
}
