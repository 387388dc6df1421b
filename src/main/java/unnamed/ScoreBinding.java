/*
 * Holds typed references to the nine activity_score views that ScoreActivity uses, found once when
 * the binding is made. inflate builds the layout, may add it to a parent, and passes the root to
 * bind. bind looks up each id in a fixed order and throws at the first one missing. The
 * constructor is private, so every instance comes from bind, and every field is non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import company.barin.R;

/**
 * A view binding for activity_score, used by ScoreActivity.
 */
public final class ScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView scoreLabel;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  private ScoreBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull EditText commentEdit, @NonNull TextView descriptionText,
      @NonNull RatingBar ratingBar, @NonNull TextView scoreLabel, @NonNull Button submitButton,
      @NonNull TabLayout tabLayout, @NonNull TextView titleText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.commentEdit = commentEdit;
    this.descriptionText = descriptionText;
    this.ratingBar = ratingBar;
    this.scoreLabel = scoreLabel;
    this.submitButton = submitButton;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false and the view is added by hand, so bind always gets the layout's
    // root; with true, inflate would return the parent.
    View root = inflater.inflate(R.layout.activity_score, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    // A failed lookup breaks out of this labelled block to the throw at its end; the method
    // returns from inside only when all nine views exist.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.comment_edit;
      EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.score_label;
      TextView scoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (scoreLabel == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // findChildViewById searches below rootView, not rootView itself. The assignment casts its
      // result, so a view of the wrong class with this id throws ClassCastException instead of
      // breaking out.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the top element of activity_score is a LinearLayout.
      return new ScoreBinding((LinearLayout) rootView, backButton, commentEdit, descriptionText,
          ratingBar, scoreLabel, submitButton, tabLayout, titleText, viewPager);
    }
    // getResourceName returns the package:type/name form, for example ending in id/tab_layout,
    // which makes the missing view easy to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
