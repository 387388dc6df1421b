/*
 * Binds the score screen's back button, empty-state text, list and pull-to-refresh container to
 * typed fields. inflate creates the tree detached, optionally adds it to parent, and calls bind.
 * bind looks up the four ids in order inside a labeled block and throws naming the first one
 * missing, so every field is non-null once construction succeeds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import company.barin.R;

/**
 * A view binding for activity_score_profile, used by ScoreProfileActivity.
 */
public final class ActivityScoreProfileBinding implements ViewBinding {
  /**
   * Set by a cast of the view given to bind, so a root that is not a LinearLayout throws
   * ClassCastException after the four lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView emptyView;

  /**
   * Found by id anywhere under the root, so bind does not check where it sits relative to
   * swipeRefresh.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityScoreProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull TextView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout's root and not parent; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_score_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreProfileBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the id that failed.
    int id;
    missingId: {
      // Lookups use the snake_case ids back_button, empty_view, recycler_view and swipe_refresh;
      // the camelCase field names matter only to callers.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      return new ActivityScoreProfileBinding((LinearLayout) rootView, backButton, emptyView,
          recyclerView, swipeRefresh);
    }
    // Example: if swipe_refresh is missing, three lookups pass, id holds R.id.swipe_refresh, and
    // the message ends in id/swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
