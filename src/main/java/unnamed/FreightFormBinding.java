/*
 * Holds the amount field, the two step buttons and the submit button of the freight_form layout.
 * inflate creates the view against the given parent, attaches it only on request and passes it to
 * bind, which looks each view up in order and builds the binding only when all four exist.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;
import company.barin.R;

/** A view binding for freight_form, CargoFreightFragment's price-offer sheet. */
public final class FreightFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** edt_amount */
  @NonNull
  public final EditText edtAmount;

  /** btn_increase */
  @NonNull
  public final Button btnIncrease;

  /** btn_decrease */
  @NonNull
  public final Button btnDecrease;

  /** btn_submit */
  @NonNull
  public final CircularProgressButton btnSubmit;

  private FreightFormBinding(@NonNull LinearLayout rootView, @NonNull EditText edtAmount,
      @NonNull Button btnIncrease, @NonNull Button btnDecrease,
      @NonNull CircularProgressButton btnSubmit) {
    this.rootView = rootView;
    this.edtAmount = edtAmount;
    this.btnIncrease = btnIncrease;
    this.btnDecrease = btnDecrease;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreightFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater give the root layout params from that
    // parent; attaching is left to addView below so it happens once, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.freight_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws naming the first view that is absent. */
  @NonNull
  public static FreightFormBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup under way, so a break leaves it naming the absent view; with edt_amount
    // and btn_submit both gone, edt_amount is the one reported.
    missingId: {
      id = R.id.edt_amount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }
      id = R.id.btn_increase;
      Button btnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease == null) {
        break missingId;
      }
      id = R.id.btn_decrease;
      Button btnDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrease == null) {
        break missingId;
      }
      id = R.id.btn_submit;
      CircularProgressButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }
      // An unchecked cast: a root that is not a LinearLayout fails here with ClassCastException.
      return new FreightFormBinding((LinearLayout) rootView, edtAmount, btnIncrease, btnDecrease,
          btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
