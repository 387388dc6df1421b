/*
 * Connects the wallet layout to code. inflate builds the view tree from activity_wallet and passes
 * its root to bind, which finds each required child by id and hands them to the private
 * constructor, so a binding only ever exists with every view present. The views are public final
 * fields that the screen reads directly, and getRoot returns the top LinearLayout for
 * setContentView or for a parent. A layout that lacks any of these ids fails in bind with a
 * NullPointerException naming the missing one.
 */
package company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import company.barin.R;

/**
 * A view binding for activity_wallet, used by WalletActivity.
 */
public final class ActivityWalletBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout there, so the layout's top element must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView blockedText;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final Button verifyButton;

  @NonNull
  public final TextView walletText;

  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull TextView blockedText, @NonNull LinearLayout emptyLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView totalText,
      @NonNull Button verifyButton, @NonNull TextView walletText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.blockedText = blockedText;
    this.emptyLayout = emptyLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.totalText = totalText;
    this.verifyButton = verifyButton;
    this.walletText = walletText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, for a screen that sets the root as its
    // content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so its layout params apply, but never attaches here; attaching is done by
    // addView just below, and only when asked.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id whose lookup
    // failed.
    int id;
    // Each lookup breaks out of this labelled block on its first null, so the code after the block
    // runs only on a miss.
    missingId: {
      id = R.id.back_button;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.blocked_text;
      TextView blockedText = ViewBindings.findChildViewById(rootView, id);
      if (blockedText == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.verify_button;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.wallet_text;
      TextView walletText = ViewBindings.findChildViewById(rootView, id);
      if (walletText == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new ActivityWalletBinding((LinearLayout) rootView, backButton, blockedText,
          emptyLayout, progressBar, recyclerView, swipeRefresh, totalText, verifyButton, walletText);
    }
    // getResourceName turns the numeric id into its resource name, such as package:id/name, so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
