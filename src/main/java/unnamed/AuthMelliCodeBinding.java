/*
 * Binds the national-id dialog form's views to fields. Its single inflate always inflates with no
 * parent, so the root gets no layout params from a parent. bind walks a local id array in order,
 * throws naming the first missing id, then builds the binding by casting each found view by
 * position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;
import company.barin.R;

/** A view binding for dialog_auth_melli_code, AuthMelliCodeDialog's form. */
public final class AuthMelliCodeBinding implements ViewBinding {
  /**
   * Set by a cast of the view given to bind, so the form's root must be a LinearLayout or bind
   * throws ClassCastException after all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  /** edit_melli_code: the company's national id. */
  @NonNull
  public final EditText melliCodeInput;

  /** edit_auth_name: the applicant's name. */
  @NonNull
  public final EditText extraInput;

  /** radio_role_one */
  @NonNull
  public final RadioButton roleOneButton;

  /** radio_role_two */
  @NonNull
  public final RadioButton roleTwoButton;

  /** radio_role_three */
  @NonNull
  public final RadioButton roleThreeButton;

  /** text_auth_mobile */
  @NonNull
  public final TextView mobileText;

  /** button_auth_submit */
  @NonNull
  public final CircularProgressButton submitButton;

  private AuthMelliCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText melliCodeInput,
      @NonNull EditText extraInput, @NonNull RadioButton roleOneButton,
      @NonNull RadioButton roleTwoButton, @NonNull RadioButton roleThreeButton,
      @NonNull TextView mobileText, @NonNull CircularProgressButton submitButton) {
    this.rootView = rootView;
    this.melliCodeInput = melliCodeInput;
    this.extraInput = extraInput;
    this.roleOneButton = roleOneButton;
    this.roleTwoButton = roleTwoButton;
    this.roleThreeButton = roleThreeButton;
    this.mobileText = mobileText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthMelliCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No attaching here; the caller adds getRoot() to whatever shows the form.
    return bind(inflater.inflate(R.layout.dialog_auth_melli_code, null, false));
  }

  /** Throws naming the first view that is absent. */
  @NonNull
  public static AuthMelliCodeBinding bind(@NonNull View rootView) {
    // The order must match the casts in the return statement: index 0 is edit_melli_code and 6 is
    // button_auth_submit, so moving an id without moving its cast gives a ClassCastException or a
    // view bound to the wrong field.
    int[] ids = {R.id.edit_melli_code, R.id.edit_auth_name, R.id.radio_role_one, R.id.radio_role_two,
        R.id.radio_role_three, R.id.text_auth_mobile, R.id.button_auth_submit};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // getResourceName turns the int id into its package:type/name string, so the message ends
        // in, e.g., id/radio_role_two instead of a number.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Casts happen only here, after every null check, so a view of the wrong class fails with
    // ClassCastException rather than with the missing-view message.
    return new AuthMelliCodeBinding((LinearLayout) rootView, (EditText) views[0], (EditText) views[1],
        (RadioButton) views[2], (RadioButton) views[3], (RadioButton) views[4], (TextView) views[5],
        (CircularProgressButton) views[6]);
  }
}
