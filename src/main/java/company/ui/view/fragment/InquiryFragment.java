/*
 * Shows a four-page tabbed ViewPager2, or only a search button while the current profile is not
 * active. The AuthViewModel comes from the constructor or, when that is null, from the
 * activity-scoped ViewModelProvider during onCreateView. onCreateView also starts observing the
 * user LiveData with the view lifecycle and toggles the pager and the button on each profile.
 * onViewCreated then wires two buttons that both open AuthMelliCodeDialog, sets the adapter and
 * tab titles, and turns off swiping. The binding exists from onCreateView to onDestroyView, and
 * requireBinding throws outside that window.
 */
package company.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import company.data.model.Profile;
import company.ui.viewModel.AuthViewModel;

import unnamed.AgreementsFragment;
import unnamed.AuthMelliCodeDialog;
import unnamed.DoneFragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import kotlin.jvm.functions.Function1;
import androidx.core.graphics.Insets;
import unnamed.InquiryBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import unnamed.SearchFragment;
import unnamed.SuggestionsFragment;
import kotlin.Unit;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class InquiryFragment extends Fragment {
    private InquiryBinding binding;

    /**
     * Replaced by a fresh Profile in each onCreateView. The observer therefore always has an
     * object to call isUserActive on before the first non-null value arrives.
     */
    private Profile profile;

    /**
     * Null when the fragment is built through the no-argument constructor, until onCreateView
     * fills it in.
     */
    private AuthViewModel authViewModel;

    public InquiryFragment(AuthViewModel authViewModel) {
        this.authViewModel = authViewModel;
    }

    /** The FragmentManager re-creates the tab through this constructor; the view model is then the activity's. */
    public InquiryFragment() {
        this(null);
    }

    private final InquiryBinding requireBinding() {
        InquiryBinding inquiryBinding = this.binding;
        Intrinsics.checkNotNull(inquiryBinding);
        return inquiryBinding;
    }

    /**
     * Pads all four sides, bottom included, by the system bar sizes, and returns the insets
     * unconsumed.
     */
    private static final WindowInsetsCompat applyInsets(View v, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(insets, "insets");

        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Intrinsics.checkNotNullExpressionValue(systemBars, "getInsets(...)");
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = InquiryBinding.inflate(inflater, container, false);
        ViewCompat.setOnApplyWindowInsetsListener(requireBinding().getRoot(), (v, insets) -> applyInsets(v, insets));

        View view = requireBinding().getRoot();
        // This 16-pixel bottom padding stands only until insets are dispatched, when applyInsets
        // overwrites every side.
        if (view != null) view.setPadding(0, 0, 0, 16);

        this.profile = new Profile();

        if (this.authViewModel == null) {
            // Scoped to the activity, so this returns the AuthViewModel instance already stored
            // there, if any, and that instance outlives this fragment.
            this.authViewModel = new ViewModelProvider(requireActivity()).get(AuthViewModel.class);
        }
        AuthViewModel authViewModel = this.authViewModel;
        // Set by the constructor or, after a re-creation, just above.
        Intrinsics.checkNotNull(authViewModel);
        LiveData<Profile> user = authViewModel.getUser();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Delivery to this observer starts once the view lifecycle is started and stops at
        // onDestroyView, so the binding is set whenever applyProfile runs.
        user.observe(viewLifecycleOwner, new ProfileChangeObserver(new Function1<Profile, Unit>() {
            @Override
            public Unit invoke(Profile profile) {
                applyProfile(profile);
                return Unit.INSTANCE;
            }

            public final void applyProfile(Profile profile) {
                // Null keeps the previous profile or the placeholder set in onCreateView.
                if (profile != null) {
                    InquiryFragment.this.profile = profile;
                }
                // An inactive profile hides the pager and shows searchButton; an active one does
                // the reverse. Each delivery sets both views, so the last profile decides.
                if (!InquiryFragment.this.profile.isUserActive()) {
                    InquiryFragment.this.requireBinding().viewPager.setVisibility(View.GONE);
                    InquiryFragment.this.requireBinding().searchButton.setVisibility(View.VISIBLE);
                } else {
                    InquiryFragment.this.requireBinding().viewPager.setVisibility(View.VISIBLE);
                    InquiryFragment.this.requireBinding().searchButton.setVisibility(View.GONE);
                }
            }
        }));

        CoordinatorLayout root = requireBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        requireBinding().searchButton.setOnClickListener(v -> onSearchClick(this, v));
        requireBinding().offersButton.setOnClickListener(v -> onOffersClick(this, v));

        // Titles by position, in the same order as InquiryPagerAdapter.createFragment; the array
        // length must match getItemCount.
        String[] tabTitles = {"استعلام ها", "پیشنهاد ها", "توافقات", "انجام شده"};

        requireBinding().viewPager.setAdapter(new InquiryPagerAdapter(this));

        new TabLayoutMediator(requireBinding().tabLayout, requireBinding().viewPager,
                (tab, position) -> configureTab(tabTitles, tab, position)).attach();

        // Swipes are ignored, so pages change only through the tabs.
        requireBinding().viewPager.setUserInputEnabled(false);
    }

    private static final void onSearchClick(InquiryFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context requireContext = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

        AuthViewModel authViewModel = this$0.authViewModel;
        Intrinsics.checkNotNull(authViewModel);
        // Passes the fragment itself as the LifecycleOwner, where HomeFragment passes its view
        // lifecycle owner.
        new AuthMelliCodeDialog(requireContext, authViewModel, this$0).show();
    }

    /**
     * Same steps as onSearchClick; both buttons open the same dialog.
     */
    private static final void onOffersClick(InquiryFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context requireContext = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

        AuthViewModel authViewModel = this$0.authViewModel;
        Intrinsics.checkNotNull(authViewModel);
        new AuthMelliCodeDialog(requireContext, authViewModel, this$0).show();
    }

    private static final void configureTab(String[] tabItems, TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tabItems, "$tabItems");
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Throws ArrayIndexOutOfBoundsException for a position past the last title.
        tab.setText(tabItems[position]);
    }

    /**
     * Holds four pages built on demand; any position outside 0 to 3 falls to the default branch.
     */
    private static final class InquiryPagerAdapter extends FragmentStateAdapter {

        public InquiryPagerAdapter(Fragment fragment) {
            super(fragment);
            Intrinsics.checkNotNullParameter(fragment, "fragment");
        }

        @Override
        public Fragment createFragment(int position) {
            return switch (position) {
                case 0 -> new SearchFragment();
                case 1 -> new SuggestionsFragment();
                case 2 -> new AgreementsFragment();
                case 3 -> new DoneFragment();
                default -> new DoneFragment();
            };
        }

        @Override
        public int getItemCount() {
            return 4;
        }
    }
}
