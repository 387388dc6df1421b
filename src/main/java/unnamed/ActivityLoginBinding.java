/*
 * Binds the login layout's views to typed fields. inflate creates the tree detached and, when
 * asked, adds it to parent before handing it to bind. bind looks up each view in turn inside a
 * labeled block; the first miss breaks out, and the id tried last becomes the exception message,
 * so the constructor is only called with every view present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import company.barin.R;

/**
 * A view binding class for the layout file activity_login.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Set by a cast of the view given to bind, so the layout's root must be a LinearLayout or bind
   * throws ClassCastException after all six lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rulesLayout;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final Button helpButton;

  /**
   * A loading-button library class, not a plain Button, so the view at loginButton's id must be
   * that class or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final CircularProgressButton loginButton;

  @NonNull
  public final CheckBox rulesCheckBox;

  @NonNull
  public final TextView rulesToggle;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView rulesLayout, @NonNull EditText editMobile, @NonNull Button helpButton, @NonNull CircularProgressButton loginButton, @NonNull CheckBox rulesCheckBox, @NonNull TextView rulesToggle) {
    this.rootView = rootView;
    this.rulesLayout = rulesLayout;
    this.editMobile = editMobile;
    this.helpButton = helpButton;
    this.loginButton = loginButton;
    this.rulesCheckBox = rulesCheckBox;
    this.rulesToggle = rulesToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root rather than parent; attaching is done by hand
    // below so bind receives the LinearLayout.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // A break leaves this block and skips the return, so control reaches the code after it only on
    // a miss.
    missingId: {
      id = R.id.rulesLayout;
      TextView rulesLayout = ViewBindings.findChildViewById(rootView, id);
      if (rulesLayout == null) {
        break missingId;
      }

      id = R.id.editMobile;
      EditText editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.helpButton;
      Button helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.loginButton;
      CircularProgressButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.rulesCheckBox;
      CheckBox rulesCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rulesCheckBox == null) {
        break missingId;
      }

      id = R.id.rulesToggle;
      TextView rulesToggle = ViewBindings.findChildViewById(rootView, id);
      if (rulesToggle == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, rulesLayout, editMobile, helpButton, loginButton, rulesCheckBox, rulesToggle);
    }
    // Example: with editMobile absent, the first lookup passes, the second breaks, id is
    // R.id.editMobile, and the message ends in id/editMobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
