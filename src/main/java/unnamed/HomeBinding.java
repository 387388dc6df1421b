/*
 * Holds the two text views and two buttons of the home layout. inflate creates the layout against
 * the parent and attaches it only on request, then bind finds the four views by id in one loop and
 * casts them into the fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import company.barin.R;

/** A view binding for home, HomeFragment's header. */
public final class HomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** home_name */
  @NonNull
  public final TextView nameText;

  /** home_melli_code */
  @NonNull
  public final TextView melliCodeText;

  /** home_identity */
  @NonNull
  public final Button identityButton;

  /** home_company */
  @NonNull
  public final Button companyButton;

  private HomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameText,
      @NonNull TextView melliCodeText, @NonNull Button identityButton,
      @NonNull Button companyButton) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.melliCodeText = melliCodeText;
    this.identityButton = identityButton;
    this.companyButton = companyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws naming the first view that is absent. */
  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // The casts below read views by index, so ids[0] and ids[1] must be TextViews and ids[2] and
    // ids[3] Buttons; adding or reordering an id means changing the cast list to match.
    int[] ids = {R.id.home_name, R.id.home_melli_code, R.id.home_identity, R.id.home_company};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // Stops at the first null in array order, so with home_identity and home_company both absent
      // the message names home_identity.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new HomeBinding((ConstraintLayout) rootView, (TextView) views[0], (TextView) views[1],
        (Button) views[2], (Button) views[3]);
  }
}
