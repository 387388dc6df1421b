/*
 * Binds the add-driver layout's views to typed fields once, so callers reach them without repeated
 * lookups. inflate builds the view tree detached, optionally adds it to a parent, then passes it
 * to bind. bind looks up every id in IDS in order and throws on the first one absent; otherwise it
 * passes the found views by position to the private constructor, which casts each to its field's
 * type. IDS and the constructor's indexes must match entry for entry.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import company.barin.R;

/** A view binding for activity_add_driver, AddDriverActivity's screen. */
public final class ActivityAddDriverBinding implements ViewBinding {
  /**
   * Lookup order for bind: entry i is the view the constructor reads from views[i], 22 entries
   * with indexes 0 to 21, so adding, removing or reordering an id means changing the constructor's
   * indexes too.
   */
  private static final int[] IDS = {
        R.id.tv_cargo_id, R.id.tv_cargo_title, R.id.tv_cargo_origin, R.id.tv_cargo_destination,
        R.id.tv_cargo_weight, R.id.tv_cargo_date, R.id.layout_tracking_code, R.id.layout_details,
        R.id.et_tracking_code, R.id.et_driver_name, R.id.et_driver_family, R.id.et_national_code,
        R.id.et_driver_mobile, R.id.et_smart_card_number, R.id.et_plate_part1, R.id.et_plate_part2,
        R.id.et_plate_part3, R.id.et_plate_region, R.id.et_quantity, R.id.et_price,
        R.id.btn_toggle_details, R.id.btn_submit_driver
  };

  /**
   * Set by a cast of the view given to bind, so a layout whose root is not a ScrollView fails with
   * ClassCastException once all lookups have passed.
   */
  @NonNull
  private final ScrollView rootView;

  /** tv_cargo_id */
  @NonNull
  public final TextView tvCargoId;

  /** tv_cargo_title */
  @NonNull
  public final TextView tvCargoTitle;

  /** tv_cargo_origin */
  @NonNull
  public final TextView tvCargoOrigin;

  /** tv_cargo_destination */
  @NonNull
  public final TextView tvCargoDestination;

  /** tv_cargo_weight */
  @NonNull
  public final TextView tvCargoWeight;

  /** tv_cargo_date */
  @NonNull
  public final TextView tvCargoDate;

  /** layout_tracking_code */
  @NonNull
  public final LinearLayout layoutTrackingCode;

  /** layout_details */
  @NonNull
  public final LinearLayout layoutDetails;

  /** et_tracking_code */
  @NonNull
  public final EditText etTrackingCode;

  /** et_driver_name */
  @NonNull
  public final EditText etDriverName;

  /** et_driver_family */
  @NonNull
  public final EditText etDriverFamily;

  /** et_national_code */
  @NonNull
  public final EditText etNationalCode;

  /** et_driver_mobile */
  @NonNull
  public final EditText etDriverMobile;

  /** et_smart_card_number */
  @NonNull
  public final EditText etSmartCardNumber;

  /** et_plate_part1 */
  @NonNull
  public final EditText etPlatePart1;

  /** et_plate_part2 */
  @NonNull
  public final EditText etPlatePart2;

  /** et_plate_part3 */
  @NonNull
  public final EditText etPlatePart3;

  /** et_plate_region */
  @NonNull
  public final EditText etPlateRegion;

  /** et_quantity */
  @NonNull
  public final EditText etQuantity;

  /** et_price */
  @NonNull
  public final EditText etPrice;

  /** btn_toggle_details */
  @NonNull
  public final Button btnToggleDetails;

  /** btn_submit_driver */
  @NonNull
  public final Button btnSubmit;

  /** views holds the views of IDS, in that order. */
  private ActivityAddDriverBinding(@NonNull ScrollView rootView, @NonNull View[] views) {
    this.rootView = rootView;
    // bind checks only for null, so an IDS entry that names a view of another class fails here
    // with ClassCastException, not with the missing-view message.
    this.tvCargoId = (TextView) views[0];
    this.tvCargoTitle = (TextView) views[1];
    this.tvCargoOrigin = (TextView) views[2];
    this.tvCargoDestination = (TextView) views[3];
    this.tvCargoWeight = (TextView) views[4];
    this.tvCargoDate = (TextView) views[5];
    this.layoutTrackingCode = (LinearLayout) views[6];
    this.layoutDetails = (LinearLayout) views[7];
    this.etTrackingCode = (EditText) views[8];
    this.etDriverName = (EditText) views[9];
    this.etDriverFamily = (EditText) views[10];
    this.etNationalCode = (EditText) views[11];
    this.etDriverMobile = (EditText) views[12];
    this.etSmartCardNumber = (EditText) views[13];
    this.etPlatePart1 = (EditText) views[14];
    this.etPlatePart2 = (EditText) views[15];
    this.etPlatePart3 = (EditText) views[16];
    this.etPlateRegion = (EditText) views[17];
    this.etQuantity = (EditText) views[18];
    this.etPrice = (EditText) views[19];
    this.btnToggleDetails = (Button) views[20];
    this.btnSubmit = (Button) views[21];
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than parent;
    // attaching is done by hand below, and bind therefore always receives the ScrollView.
    View root = inflater.inflate(R.layout.activity_add_driver, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but with attachToParent true it must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws naming the first view that is absent. */
  @NonNull
  public static ActivityAddDriverBinding bind(@NonNull View rootView) {
    View[] views = new View[IDS.length];
    for (int i = 0; i < IDS.length; i++) {
      // Null means no view in rootView's subtree carries this id; the loop stops at that first
      // miss without looking up the rest.
      views[i] = ViewBindings.findChildViewById(rootView, IDS[i]);
      if (views[i] == null) {
        // getResourceName turns the int id back into its package:type/name string, so a missing
        // ninth entry gives a message ending in id/et_tracking_code instead of a bare number.
        String missingId = rootView.getResources().getResourceName(IDS[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Reached only when all 22 lookups returned non-null, so the constructor never sees a null
    // entry.
    return new ActivityAddDriverBinding((ScrollView) rootView, views);
  }
}
