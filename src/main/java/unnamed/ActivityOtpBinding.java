/*
 * Binds the code-entry screen's views: two plain buttons, two loading buttons and four EditTexts
 * named txtCode1 to txtCode4. inflate inflates detached, attaches by hand when asked, then calls
 * bind. bind checks each view in the order listed, breaks out of the labeled block on the first
 * null, and throws with that view's resource name, so the constructor runs only after all eight
 * lookups succeed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import company.barin.R;

/**
 * A view binding class for the layout file activity_otp.
 */
public final class ActivityOtpBinding implements ViewBinding {
  /**
   * Set by a cast of the view given to bind, so the layout's root must be a LinearLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnLogin;

  /**
   * btnResend and btnVerify are loading-button library classes, so the views at their ids must be
   * that class; a plain Button there fails the typed lookup in bind with ClassCastException.
   */
  @NonNull
  public final CircularProgressButton btnResend;

  @NonNull
  public final CircularProgressButton btnVerify;

  /**
   * The four code fields are separate views; this class does not join their text, so callers read
   * each field on its own.
   */
  @NonNull
  public final EditText txtCode1;

  @NonNull
  public final EditText txtCode2;

  @NonNull
  public final EditText txtCode3;

  @NonNull
  public final EditText txtCode4;

  private ActivityOtpBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack, @NonNull Button btnLogin, @NonNull CircularProgressButton btnResend, @NonNull CircularProgressButton btnVerify, @NonNull EditText txtCode1, @NonNull EditText txtCode2, @NonNull EditText txtCode3, @NonNull EditText txtCode4) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.btnResend = btnResend;
    this.btnVerify = btnVerify;
    this.txtCode1 = txtCode1;
    this.txtCode2 = txtCode2;
    this.txtCode3 = txtCode3;
    this.txtCode4 = txtCode4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root rather than parent; attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnResend;
      CircularProgressButton btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      CircularProgressButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      // The code fields are checked 1 to 4 in order, so with txtCode2 and txtCode4 both absent the
      // message names txtCode2.
      id = R.id.txtCode1;
      EditText txtCode1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCode1 == null) {
        break missingId;
      }

      id = R.id.txtCode2;
      EditText txtCode2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCode2 == null) {
        break missingId;
      }

      id = R.id.txtCode3;
      EditText txtCode3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCode3 == null) {
        break missingId;
      }

      id = R.id.txtCode4;
      EditText txtCode4 = ViewBindings.findChildViewById(rootView, id);
      if (txtCode4 == null) {
        break missingId;
      }

      return new ActivityOtpBinding((LinearLayout) rootView, btnBack, btnLogin, btnResend, btnVerify, txtCode1, txtCode2, txtCode3, txtCode4);
    }
    // Reached only through a break; the message ends in the missing view's id name, e.g.
    // id/btnResend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
