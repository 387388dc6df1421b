/*
 * Shows four fixed pages in a ViewPager2, each a fragment built by BillsPagerAdapter, with a
 * TabLayout kept in step by TabLayoutMediator. The tabs are titled from a four-entry array in page
 * order. Swiping is turned off, so pages change only through the tabs. onCreateView inflates the
 * binding, registers an insets listener and paints the activity's status and navigation bars
 * white. onViewCreated wires the pager, and onDestroyView drops the binding, so getBinding works
 * only between those two calls.
 */
package company.ui.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import company.barin.R;

import unnamed.AdaptiveBillsBinding;
import unnamed.CargoListFragment;
import unnamed.ComplaintsFragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.core.graphics.Insets;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NegotiableFragment;
import unnamed.ReservationListFragment;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class AdaptiveBillsFragment extends AdaptiveBillsFragmentBase {
    private AdaptiveBillsBinding binding;

    /**
     * Throws NullPointerException through checkNotNull if called before onCreateView or after
     * onDestroyView.
     */
    private final AdaptiveBillsBinding getBinding() {
        AdaptiveBillsBinding adaptiveBillsBinding = this.binding;
        Intrinsics.checkNotNull(adaptiveBillsBinding);
        return adaptiveBillsBinding;
    }

    /**
     * Pads left, top and right by the system bar sizes and leaves the bottom at 0. The insets are
     * returned unconsumed, so child views still receive them.
     */
    private static final WindowInsetsCompat applyInsets(View v, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(insets, "insets");
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(systemBars, "getInsets(...)");
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
        return insets;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = AdaptiveBillsBinding.inflate(inflater, container, false);

        ViewCompat.setOnApplyWindowInsetsListener(getBinding().getRoot(), (v, insets) -> applyInsets(v, insets));

        // These set colors on the activity's window, so they stay in effect after this fragment's
        // view is destroyed.
        requireActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        requireActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.white));

        View view = getBinding().getRoot();
        // setPadding takes pixels. Once insets are dispatched, applyInsets replaces all four
        // sides, which brings the bottom back to 0.
        if (view != null) view.setPadding(0, 0, 0, 16);

        CoordinatorLayout root = getBinding().getRoot();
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

        String[] tabItems = new String[]{"لیست بار", "لیست رزرو", "توافقی", "شکایات"};

        getBinding().viewPager.setAdapter(new BillsPagerAdapter(this));

        // The mediator creates one tab per adapter item and calls configureTab for each.
        // getItemCount must therefore not exceed the four titles, or tabItems[position] throws
        // ArrayIndexOutOfBoundsException.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager,
                (tab, pos) -> configureTab(tabItems, tab, pos)).attach();

        // غیرفعال کردن سوایپ
        getBinding().viewPager.setUserInputEnabled(false);
    }

    private static final void configureTab(String[] tabItems, TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tabItems, "$tabItems");
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText(tabItems[position]);
    }

    /**
     * Passing the fragment ties the pages to its child FragmentManager and to its lifecycle.
     */
    private static final class BillsPagerAdapter extends FragmentStateAdapter {
        public BillsPagerAdapter(Fragment fragment) {
            super(fragment);
            Intrinsics.checkNotNullParameter(fragment, "fragment");
        }

        @Override
        public int getItemCount() {
            return 4;
        }

        @Override
        public Fragment createFragment(int position) {
            return switch (position) {
                case 0 -> new CargoListFragment();
                case 1 -> new ReservationListFragment();
                case 2 -> new NegotiableFragment();
                case 3 -> new ComplaintsFragment();
                default -> new ComplaintsFragment();
            };
        }
    }
}
