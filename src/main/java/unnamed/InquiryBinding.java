/*
 * View binding for the fragment_inquiry layout, whose root must be a CoordinatorLayout. inflate
 * builds the view tree and passes it to bind. bind looks up six required child views by id and
 * builds the binding only when every one is found, otherwise it throws. The constructor stores
 * each child in two public fields, so the image button, pager, tab layout and constraint layout
 * each have two names for one object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import company.barin.R;

public final class InquiryBinding {
    public final AppCompatImageButton authImageBtn;
    public final ViewPager2 pager;
    /**
     * Private so that callers go through getRoot.
     */
    private final CoordinatorLayout rootView;
    public final TabLayout tab;
    public final TextView textMelliCode;
    public final TextView textName;
    public final ConstraintLayout txvAuth;
    // InquiryFragment's names for the same views: the prompt shown to an inactive user and its button.
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final ConstraintLayout searchButton;
    public final AppCompatImageButton offersButton;

    private InquiryBinding(CoordinatorLayout coordinatorLayout, AppCompatImageButton appCompatImageButton, ViewPager2 viewPager2, TabLayout tabLayout,
                   TextView textView, TextView textView2, ConstraintLayout constraintLayout) {
        this.rootView = coordinatorLayout;
        this.authImageBtn = appCompatImageButton;
        this.pager = viewPager2;
        this.tab = tabLayout;
        this.textMelliCode = textView;
        this.textName = textView2;
        this.txvAuth = constraintLayout;
        this.viewPager = viewPager2;
        this.tabLayout = tabLayout;
        this.searchButton = constraintLayout;
        this.offersButton = appCompatImageButton;
    }

    public static InquiryBinding bind(View view) {
        // i always holds the id being looked up, so the exception names the first view not found.
        // A layout lacking txv_auth, for example, reports the resource name of txv_auth.
        int i = R.id.auth_image_btn;
        AppCompatImageButton appCompatImageButton = ViewBindings.findChildViewById(view, R.id.auth_image_btn);
        if (appCompatImageButton != null) {
            i = R.id.pager;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(view, R.id.pager);
            if (viewPager2 != null) {
                i = R.id.tab;
                TabLayout tabLayout = ViewBindings.findChildViewById(view, R.id.tab);
                if (tabLayout != null) {
                    i = R.id.text_melliCode;
                    TextView textView = ViewBindings.findChildViewById(view, R.id.text_melliCode);
                    if (textView != null) {
                        i = R.id.text_name;
                        TextView textView2 = ViewBindings.findChildViewById(view, R.id.text_name);
                        if (textView2 != null) {
                            i = R.id.txv_auth;
                            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.txv_auth);
                            if (constraintLayout != null) {
                                // The root view itself must be a CoordinatorLayout, otherwise this
                                // cast throws ClassCastException.
                                return new InquiryBinding((CoordinatorLayout) view, appCompatImageButton, viewPager2, tabLayout, textView, textView2, constraintLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. It carries the full resource name of that
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static InquiryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated without attaching so that bind receives the layout's own root and not the
        // parent. When z is true the view is added afterwards, and viewGroup must then be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_inquiry, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
