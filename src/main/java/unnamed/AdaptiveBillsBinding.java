/*
 * Binds fragment_adaptive_bills' TabLayout and ViewPager2 to fields. It has no one-argument
 * inflate and no nullability annotations, and bind uses nested ifs instead of a labeled block, yet
 * it gives the same result: both views, or an exception naming the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import company.barin.R;

/** The views of fragment_adaptive_bills: the tabs of the bills screen over their pager. */
public final class AdaptiveBillsBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private AdaptiveBillsBinding(CoordinatorLayout rootView, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView throws
     * NullPointerException.
     */
    public static AdaptiveBillsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_adaptive_bills, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdaptiveBillsBinding bind(View rootView) {
        // id is reassigned before the second lookup, so the throw names tab_layout if the first
        // lookup failed and view_pager if only the second did.
        int id = R.id.tab_layout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout != null) {
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
                // The root is cast here, so a layout whose root is not a CoordinatorLayout throws
                // ClassCastException even when both views exist.
                return new AdaptiveBillsBinding((CoordinatorLayout) rootView, tabLayout, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
