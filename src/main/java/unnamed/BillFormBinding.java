/*
 * Holds typed references to the views of the bill form layout, so callers reach them without
 * repeated lookups. inflate builds the layout and hands its root to bind. bind looks up each
 * required child by id, stops at the first one missing and throws an exception naming it, and
 * otherwise passes all of them to the private constructor. The constructor stores them, and also
 * fills a second set of fields that point at the same view objects under the names the form
 * fragment uses. It then looks up three further views without requiring them. The root must be a
 * LinearLayout, since bind casts it to that class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import company.barin.R;
import company.widget.SearchableSpinner;
import company.widget.SearchableSpinnerCheckbox;
import company.widget.SearchableSpinnerCity;
import company.widget.SearchableSpinnerIconsVehicle;

/**
 * Instances come only from inflate or bind, because the constructor is private. Every field is
 * final, so the references stay fixed for the life of the binding, and two fields that alias one
 * view always stay in step.
 */
public final class BillFormBinding {
  /**
   * Top of the form, returned by getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final AppCompatButton btnGoodsName;

  /**
   * The two date buttons are kept only under these names; none of the alias fields below points at
   * them.
   */
  public final AppCompatButton btnToday;

  public final AppCompatButton btnTomorrow;

  /**
   * Same object as btnSubmit, so listeners or state set through either name act on the one button.
   */
  public final CircularProgressButton buttonSubmit;

  /**
   * The capacity, loader type, goods name, load unit and source containers are also exposed as
   * layoutVehicleCapacity, layoutVehicleLoaderType, layoutGoodName, layoutLoadUnit and
   * layoutOriginCity. The count, description, price and weight containers have no second name.
   */
  public final ConstraintLayout constraintCapacity;

  public final ConstraintLayout constraintCount;

  public final ConstraintLayout constraintDes;

  public final ConstraintLayout constraintGoodsName;

  public final ConstraintLayout constraintLoadUnit;

  public final ConstraintLayout constraintLoaderType;

  public final ConstraintLayout constraintPrice;

  public final ConstraintLayout constraintPriceTon;

  public final ConstraintLayout constraintSource;

  public final ConstraintLayout constraintWeight;

  public final ConstraintLayout constraintWeightTon;

  /**
   * None of the edit fields has an alias; the fragment-style names below reuse only buttons,
   * spinners, labels, radios and containers.
   */
  public final EditText editCount;

  public final EditText editDescription;

  public final EditText editFee;

  public final EditText editFeePerTon;

  public final EditText editTotalWeight;

  public final EditText editWeight;

  public final ImageView imgGoodsName;

  public final ImageView imgLoadUnit;

  /**
   * Also exposed as layoutFee, and layoutTon as layoutFeePerTon, so the capacity and ton rows are
   * what the fragment treats as the fee and fee-per-ton rows.
   */
  public final LinearLayout layoutCapacity;

  public final LinearLayout layoutTon;

  public final TextView lblLoadingDate;

  /**
   * Each plus and minus container is the same object as a btn field below: lilPlusCount is
   * btnCountPlus, lilPlusWeight is btnWeightPlus, lilPlusPrice is btnFeePlus and lilPlusPriceTon
   * is btnFeePerTonPlus, with the minus ones paired the same way.
   */
  public final LinearLayout lilMinusCount;

  public final LinearLayout lilMinusPrice;

  public final LinearLayout lilMinusPriceTon;

  public final LinearLayout lilMinusWeight;

  public final LinearLayout lilPlusCount;

  public final LinearLayout lilPlusPrice;

  public final LinearLayout lilPlusPriceTon;

  public final LinearLayout lilPlusWeight;

  /**
   * Also exposed as radioFee, and radioTon as radioFeePerTon. Toggling either name changes the
   * same radio button.
   */
  public final RadioButton radioCapacity;

  public final RadioButton radioTon;

  /**
   * Declared with the city spinner class, like the start and stop city pickers. The generic lookup
   * in bind casts whatever view has this id to that class, so a view of another class throws
   * ClassCastException there instead of producing null.
   */
  public final SearchableSpinnerCity spinnerLoadUnit;

  /**
   * The start city and state spinners are also spinnerOriginCity and spinnerOriginState; the stop
   * ones are spinnerDestinationCity and spinnerDestinationState.
   */
  public final SearchableSpinnerCity spinnerStartCity;

  public final SearchableSpinner spinnerStartState;

  public final SearchableSpinnerCity spinnerStopCity;

  public final SearchableSpinner spinnerStopState;

  public final SearchableSpinnerIconsVehicle spinnerVehicleCapacity;

  public final SearchableSpinnerCheckbox spinnerVehicleLoaderType;

  /**
   * Also exposed as textVehicleCapacity; likewise txvLoaderType is textVehicleLoaderType,
   * txvLoadUnit is textLoadUnit and lblLoadingDate is textLoadingDate.
   */
  public final TextView txvCapacity;

  public final TextView txvCapacityTitle;

  public final TextView txvDes;

  public final TextView txvDesTitle;

  /**
   * Also exposed as textGood. The goods-name button btnGoodsName is exposed as textGoodName and
   * keeps its button type under that name.
   */
  public final TextView txvGoodsName;

  public final TextView txvGoodsNameTitle;

  public final TextView txvLoadUnit;

  public final TextView txvLoadUnitTitle;

  public final TextView txvLoaderType;

  public final TextView txvLoaderTypeTitle;

  /**
   * Also exposed as textOrigin, and its container constraintSource as layoutOriginCity.
   */
  public final TextView txvSource;

  public final TextView txvSourceTitle;

  public final TextView txvTitleCount;

  public final TextView txvTitleDesc;

  public final TextView txvTitlePrice;

  public final TextView txvTitlePriceTon;

  public final TextView txvTitleWeight;

  public final TextView txvTitleWeightTon;

  // BillFormFragment's names for the views above, and the destination row and extra container it also uses.
  public final CircularProgressButton btnSubmit;
  public final SearchableSpinnerCity spinnerOriginCity;
  public final SearchableSpinnerCity spinnerDestinationCity;
  public final SearchableSpinner spinnerOriginState;
  public final SearchableSpinner spinnerDestinationState;
  public final TextView textVehicleCapacity;
  public final TextView textVehicleLoaderType;
  public final TextView textLoadUnit;
  public final TextView textLoadingDate;
  public final TextView textOrigin;
  public final ConstraintLayout layoutOriginCity;
  public final ConstraintLayout layoutVehicleCapacity;
  public final ConstraintLayout layoutVehicleLoaderType;
  public final ConstraintLayout layoutGoodName;
  public final ConstraintLayout layoutLoadUnit;
  public final LinearLayout btnCountPlus;
  public final LinearLayout btnCountMinus;
  public final LinearLayout btnWeightPlus;
  public final LinearLayout btnWeightMinus;
  public final LinearLayout btnFeePlus;
  public final LinearLayout btnFeeMinus;
  public final LinearLayout btnFeePerTonPlus;
  public final LinearLayout btnFeePerTonMinus;
  public final RadioButton radioFee;
  public final RadioButton radioFeePerTon;
  public final LinearLayout layoutFee;
  public final LinearLayout layoutFeePerTon;
  public final AppCompatButton textGoodName;
  public final TextView textGood;
  /**
   * textDestination, layoutDestinationCity and layoutExtra are the only fields bind does not
   * check, so each is null when the inflated layout has no view with its id.
   */
  public final TextView textDestination;
  public final ConstraintLayout layoutDestinationCity;
  public final LinearLayout layoutExtra;

  /**
   * Called only from bind, once every argument has been found. It first stores the arguments, then
   * fills the alias fields from those same arguments so each pair shares one view object. Finally
   * it looks up the three optional views on the root.
   */
  private BillFormBinding(LinearLayout rootView, AppCompatButton btnGoodsName,
      AppCompatButton btnToday, AppCompatButton btnTomorrow,
      CircularProgressButton buttonSubmit, ConstraintLayout constraintCapacity,
      ConstraintLayout constraintCount, ConstraintLayout constraintDes,
      ConstraintLayout constraintGoodsName, ConstraintLayout constraintLoadUnit,
      ConstraintLayout constraintLoaderType, ConstraintLayout constraintPrice,
      ConstraintLayout constraintPriceTon, ConstraintLayout constraintSource,
      ConstraintLayout constraintWeight, ConstraintLayout constraintWeightTon,
      EditText editCount, EditText editDescription, EditText editFee,
      EditText editFeePerTon, EditText editTotalWeight,
      EditText editWeight, ImageView imgGoodsName,
      ImageView imgLoadUnit, LinearLayout layoutCapacity,
      LinearLayout layoutTon, TextView lblLoadingDate,
      LinearLayout lilMinusCount, LinearLayout lilMinusPrice,
      LinearLayout lilMinusPriceTon, LinearLayout lilMinusWeight,
      LinearLayout lilPlusCount, LinearLayout lilPlusPrice,
      LinearLayout lilPlusPriceTon, LinearLayout lilPlusWeight,
      RadioButton radioCapacity, RadioButton radioTon,
      SearchableSpinnerCity spinnerLoadUnit,
      SearchableSpinnerCity spinnerStartCity, SearchableSpinner spinnerStartState,
      SearchableSpinnerCity spinnerStopCity, SearchableSpinner spinnerStopState,
      SearchableSpinnerIconsVehicle spinnerVehicleCapacity,
      SearchableSpinnerCheckbox spinnerVehicleLoaderType, TextView txvCapacity,
      TextView txvCapacityTitle, TextView txvDes, TextView txvDesTitle,
      TextView txvGoodsName, TextView txvGoodsNameTitle,
      TextView txvLoadUnit, TextView txvLoadUnitTitle,
      TextView txvLoaderType, TextView txvLoaderTypeTitle,
      TextView txvSource, TextView txvSourceTitle, TextView txvTitleCount,
      TextView txvTitleDesc, TextView txvTitlePrice,
      TextView txvTitlePriceTon, TextView txvTitleWeight,
      TextView txvTitleWeightTon) {
    // The root is stored first because the optional lookups at the end of the constructor search
    // from it.
    this.rootView = rootView;
    this.btnGoodsName = btnGoodsName;
    this.btnToday = btnToday;
    this.btnTomorrow = btnTomorrow;
    this.buttonSubmit = buttonSubmit;
    this.constraintCapacity = constraintCapacity;
    this.constraintCount = constraintCount;
    this.constraintDes = constraintDes;
    this.constraintGoodsName = constraintGoodsName;
    this.constraintLoadUnit = constraintLoadUnit;
    this.constraintLoaderType = constraintLoaderType;
    this.constraintPrice = constraintPrice;
    this.constraintPriceTon = constraintPriceTon;
    this.constraintSource = constraintSource;
    this.constraintWeight = constraintWeight;
    this.constraintWeightTon = constraintWeightTon;
    this.editCount = editCount;
    this.editDescription = editDescription;
    this.editFee = editFee;
    this.editFeePerTon = editFeePerTon;
    this.editTotalWeight = editTotalWeight;
    this.editWeight = editWeight;
    this.imgGoodsName = imgGoodsName;
    this.imgLoadUnit = imgLoadUnit;
    this.layoutCapacity = layoutCapacity;
    this.layoutTon = layoutTon;
    this.lblLoadingDate = lblLoadingDate;
    this.lilMinusCount = lilMinusCount;
    this.lilMinusPrice = lilMinusPrice;
    this.lilMinusPriceTon = lilMinusPriceTon;
    this.lilMinusWeight = lilMinusWeight;
    this.lilPlusCount = lilPlusCount;
    this.lilPlusPrice = lilPlusPrice;
    this.lilPlusPriceTon = lilPlusPriceTon;
    this.lilPlusWeight = lilPlusWeight;
    this.radioCapacity = radioCapacity;
    this.radioTon = radioTon;
    this.spinnerLoadUnit = spinnerLoadUnit;
    this.spinnerStartCity = spinnerStartCity;
    this.spinnerStartState = spinnerStartState;
    this.spinnerStopCity = spinnerStopCity;
    this.spinnerStopState = spinnerStopState;
    this.spinnerVehicleCapacity = spinnerVehicleCapacity;
    this.spinnerVehicleLoaderType = spinnerVehicleLoaderType;
    this.txvCapacity = txvCapacity;
    this.txvCapacityTitle = txvCapacityTitle;
    this.txvDes = txvDes;
    this.txvDesTitle = txvDesTitle;
    this.txvGoodsName = txvGoodsName;
    this.txvGoodsNameTitle = txvGoodsNameTitle;
    this.txvLoadUnit = txvLoadUnit;
    this.txvLoadUnitTitle = txvLoadUnitTitle;
    this.txvLoaderType = txvLoaderType;
    this.txvLoaderTypeTitle = txvLoaderTypeTitle;
    this.txvSource = txvSource;
    this.txvSourceTitle = txvSourceTitle;
    this.txvTitleCount = txvTitleCount;
    this.txvTitleDesc = txvTitleDesc;
    this.txvTitlePrice = txvTitlePrice;
    this.txvTitlePriceTon = txvTitlePriceTon;
    this.txvTitleWeight = txvTitleWeight;
    this.txvTitleWeightTon = txvTitleWeightTon;
    // Each alias copies a reference already stored above, so no view is looked up twice and the
    // alias always matches the field it mirrors.
    this.btnSubmit = buttonSubmit;
    this.spinnerOriginCity = spinnerStartCity;
    this.spinnerDestinationCity = spinnerStopCity;
    this.spinnerOriginState = spinnerStartState;
    this.spinnerDestinationState = spinnerStopState;
    this.textVehicleCapacity = txvCapacity;
    this.textVehicleLoaderType = txvLoaderType;
    this.textLoadUnit = txvLoadUnit;
    this.textLoadingDate = lblLoadingDate;
    this.textOrigin = txvSource;
    this.layoutOriginCity = constraintSource;
    this.layoutVehicleCapacity = constraintCapacity;
    this.layoutVehicleLoaderType = constraintLoaderType;
    this.layoutGoodName = constraintGoodsName;
    this.layoutLoadUnit = constraintLoadUnit;
    this.btnCountPlus = lilPlusCount;
    this.btnCountMinus = lilMinusCount;
    this.btnWeightPlus = lilPlusWeight;
    this.btnWeightMinus = lilMinusWeight;
    this.btnFeePlus = lilPlusPrice;
    this.btnFeeMinus = lilMinusPrice;
    this.btnFeePerTonPlus = lilPlusPriceTon;
    this.btnFeePerTonMinus = lilMinusPriceTon;
    this.radioFee = radioCapacity;
    this.radioFeePerTon = radioTon;
    this.layoutFee = layoutCapacity;
    this.layoutFeePerTon = layoutTon;
    this.textGoodName = btnGoodsName;
    this.textGood = txvGoodsName;
    // Plain findViewById searches the tree under rootView and returns null when the id is absent
    // rather than throwing. Callers therefore need a null check before using these three fields.
    this.textDestination = rootView.findViewById(R.id.txv_destination);
    this.layoutDestinationCity = rootView.findViewById(R.id.constraintDestination);
    this.layoutExtra = rootView.findViewById(R.id.layout_extra);
  }

  /**
   * Returns the view that bind received; a host places this view on screen to show the form.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the form layout and binds it. With attachToParent true, parent must not be null,
   * because addView is called on it. With false, parent may be null and then only affects how the
   * inflater resolves layout params.
   */
  public static BillFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent. bind needs that
    // root so the cast to LinearLayout and the child lookups act on the form itself.
    View root = inflater.inflate(R.layout.fragment_add_adaptive_bill_bottom_sheet, parent, false);
    // The root is added to the parent only when requested, which gives the same result as
    // inflating with attachment while still keeping the form's root in hand.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  /**
   * Works on any tree that has already been inflated, not only one from inflate. It returns a
   * binding only when every required view is present. rootView must be a LinearLayout, or the cast
   * before the return throws ClassCastException.
   */
  public static BillFormBinding bind(View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    // The labelled block lets each failed check jump straight to the error code below, with id
    // still holding the id just tried. The only normal way out of the block is the return at its
    // end.
    missingId: {
      // Example: if btn_goods_name is found but btnToday is not, id holds R.id.btnToday when the
      // break runs. The message then names btnToday, and none of the later views are looked up.
      id = R.id.btn_goods_name;
      // The lookup returns null when no view with the id is found, and that null is what each
      // check tests.
      AppCompatButton btnGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodsName == null) {
        break missingId;
      }

      id = R.id.btnToday;
      AppCompatButton btnToday = ViewBindings.findChildViewById(rootView, id);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.btnTomorrow;
      AppCompatButton btnTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (btnTomorrow == null) {
        break missingId;
      }

      // The submit button is looked up as the loading button library's progress button, so the
      // view with this id must be of that class.
      id = R.id.button_submit;
      CircularProgressButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.constraintCapacity;
      ConstraintLayout constraintCapacity = ViewBindings.findChildViewById(rootView, id);
      if (constraintCapacity == null) {
        break missingId;
      }

      id = R.id.constraint_count;
      ConstraintLayout constraintCount = ViewBindings.findChildViewById(rootView, id);
      if (constraintCount == null) {
        break missingId;
      }

      id = R.id.constraintDes;
      ConstraintLayout constraintDes = ViewBindings.findChildViewById(rootView, id);
      if (constraintDes == null) {
        break missingId;
      }

      id = R.id.constraintGoodsName;
      ConstraintLayout constraintGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (constraintGoodsName == null) {
        break missingId;
      }

      id = R.id.constraintLoadUnit;
      ConstraintLayout constraintLoadUnit = ViewBindings.findChildViewById(rootView, id);
      if (constraintLoadUnit == null) {
        break missingId;
      }

      id = R.id.constraintLoaderType;
      ConstraintLayout constraintLoaderType = ViewBindings.findChildViewById(rootView, id);
      if (constraintLoaderType == null) {
        break missingId;
      }

      id = R.id.constraint_price;
      ConstraintLayout constraintPrice = ViewBindings.findChildViewById(rootView, id);
      if (constraintPrice == null) {
        break missingId;
      }

      id = R.id.constraint_price_ton;
      ConstraintLayout constraintPriceTon = ViewBindings.findChildViewById(rootView, id);
      if (constraintPriceTon == null) {
        break missingId;
      }

      id = R.id.constraintSource;
      ConstraintLayout constraintSource = ViewBindings.findChildViewById(rootView, id);
      if (constraintSource == null) {
        break missingId;
      }

      id = R.id.constraint_weight;
      ConstraintLayout constraintWeight = ViewBindings.findChildViewById(rootView, id);
      if (constraintWeight == null) {
        break missingId;
      }

      id = R.id.constraint_weight_ton;
      ConstraintLayout constraintWeightTon = ViewBindings.findChildViewById(rootView, id);
      if (constraintWeightTon == null) {
        break missingId;
      }

      // The edit fields are checked in the same way as the containers. A form without any one of
      // them cannot be bound, even though the fragment may never use it.
      id = R.id.edit_count;
      EditText editCount = ViewBindings.findChildViewById(rootView, id);
      if (editCount == null) {
        break missingId;
      }

      id = R.id.edit_description;
      EditText editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.edit_fee;
      EditText editFee = ViewBindings.findChildViewById(rootView, id);
      if (editFee == null) {
        break missingId;
      }

      id = R.id.edit_fee_per_ton;
      EditText editFeePerTon = ViewBindings.findChildViewById(rootView, id);
      if (editFeePerTon == null) {
        break missingId;
      }

      id = R.id.edit_total_weight;
      EditText editTotalWeight = ViewBindings.findChildViewById(rootView, id);
      if (editTotalWeight == null) {
        break missingId;
      }

      id = R.id.edit_weight;
      EditText editWeight = ViewBindings.findChildViewById(rootView, id);
      if (editWeight == null) {
        break missingId;
      }

      id = R.id.img_goodsName;
      ImageView imgGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsName == null) {
        break missingId;
      }

      id = R.id.img_loadUnit;
      ImageView imgLoadUnit = ViewBindings.findChildViewById(rootView, id);
      if (imgLoadUnit == null) {
        break missingId;
      }

      // The capacity and ton rows are required here, even though the fragment reaches them mostly
      // through layoutFee and layoutFeePerTon.
      id = R.id.layout_capacity;
      LinearLayout layoutCapacity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCapacity == null) {
        break missingId;
      }

      id = R.id.layout_ton;
      LinearLayout layoutTon = ViewBindings.findChildViewById(rootView, id);
      if (layoutTon == null) {
        break missingId;
      }

      id = R.id.lblLoadingDate;
      TextView lblLoadingDate = ViewBindings.findChildViewById(rootView, id);
      if (lblLoadingDate == null) {
        break missingId;
      }

      id = R.id.lil_minus_count;
      LinearLayout lilMinusCount = ViewBindings.findChildViewById(rootView, id);
      if (lilMinusCount == null) {
        break missingId;
      }

      id = R.id.lil_minus_price;
      LinearLayout lilMinusPrice = ViewBindings.findChildViewById(rootView, id);
      if (lilMinusPrice == null) {
        break missingId;
      }

      id = R.id.lil_minus_price_ton;
      LinearLayout lilMinusPriceTon = ViewBindings.findChildViewById(rootView, id);
      if (lilMinusPriceTon == null) {
        break missingId;
      }

      id = R.id.lil_minus_weight;
      LinearLayout lilMinusWeight = ViewBindings.findChildViewById(rootView, id);
      if (lilMinusWeight == null) {
        break missingId;
      }

      id = R.id.lil_plus_count;
      LinearLayout lilPlusCount = ViewBindings.findChildViewById(rootView, id);
      if (lilPlusCount == null) {
        break missingId;
      }

      id = R.id.lil_plus_price;
      LinearLayout lilPlusPrice = ViewBindings.findChildViewById(rootView, id);
      if (lilPlusPrice == null) {
        break missingId;
      }

      id = R.id.lil_plus_price_ton;
      LinearLayout lilPlusPriceTon = ViewBindings.findChildViewById(rootView, id);
      if (lilPlusPriceTon == null) {
        break missingId;
      }

      id = R.id.lil_plus_weight;
      LinearLayout lilPlusWeight = ViewBindings.findChildViewById(rootView, id);
      if (lilPlusWeight == null) {
        break missingId;
      }

      // Both radio buttons are required; bind fails if either id is missing or belongs to a view
      // that is not a RadioButton.
      id = R.id.radio_capacity;
      RadioButton radioCapacity = ViewBindings.findChildViewById(rootView, id);
      if (radioCapacity == null) {
        break missingId;
      }

      id = R.id.radio_ton;
      RadioButton radioTon = ViewBindings.findChildViewById(rootView, id);
      if (radioTon == null) {
        break missingId;
      }

      // Each spinner assignment fixes the expected class of the view: the city spinner, the plain
      // searchable spinner, the vehicle icon spinner or the checkbox spinner, according to the
      // declared type.
      id = R.id.spinner_load_unit;
      SearchableSpinnerCity spinnerLoadUnit = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLoadUnit == null) {
        break missingId;
      }

      id = R.id.spinner_start_city;
      SearchableSpinnerCity spinnerStartCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStartCity == null) {
        break missingId;
      }

      id = R.id.spinner_start_state;
      SearchableSpinner spinnerStartState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStartState == null) {
        break missingId;
      }

      id = R.id.spinner_stop_city;
      SearchableSpinnerCity spinnerStopCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStopCity == null) {
        break missingId;
      }

      id = R.id.spinner_stop_state;
      SearchableSpinner spinnerStopState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStopState == null) {
        break missingId;
      }

      id = R.id.spinner_vehicle_capacity;
      SearchableSpinnerIconsVehicle spinnerVehicleCapacity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVehicleCapacity == null) {
        break missingId;
      }

      id = R.id.spinner_vehicle_loader_type;
      SearchableSpinnerCheckbox spinnerVehicleLoaderType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVehicleLoaderType == null) {
        break missingId;
      }

      // The label checks follow the order of the constructor parameters, so the first missing
      // label reported is the earliest in this order, not the earliest in the layout.
      id = R.id.txv_capacity;
      TextView txvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (txvCapacity == null) {
        break missingId;
      }

      id = R.id.txv_capacity_title;
      TextView txvCapacityTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvCapacityTitle == null) {
        break missingId;
      }

      id = R.id.txv_des;
      TextView txvDes = ViewBindings.findChildViewById(rootView, id);
      if (txvDes == null) {
        break missingId;
      }

      id = R.id.txv_des_title;
      TextView txvDesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvDesTitle == null) {
        break missingId;
      }

      id = R.id.txv_goods_name;
      TextView txvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (txvGoodsName == null) {
        break missingId;
      }

      id = R.id.txv_goods_name_title;
      TextView txvGoodsNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvGoodsNameTitle == null) {
        break missingId;
      }

      id = R.id.txv_load_unit;
      TextView txvLoadUnit = ViewBindings.findChildViewById(rootView, id);
      if (txvLoadUnit == null) {
        break missingId;
      }

      id = R.id.txv_load_unit_title;
      TextView txvLoadUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvLoadUnitTitle == null) {
        break missingId;
      }

      id = R.id.txv_loaderType;
      TextView txvLoaderType = ViewBindings.findChildViewById(rootView, id);
      if (txvLoaderType == null) {
        break missingId;
      }

      id = R.id.txv_loader_type_title;
      TextView txvLoaderTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvLoaderTypeTitle == null) {
        break missingId;
      }

      id = R.id.txv_source;
      TextView txvSource = ViewBindings.findChildViewById(rootView, id);
      if (txvSource == null) {
        break missingId;
      }

      id = R.id.txv_source_title;
      TextView txvSourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvSourceTitle == null) {
        break missingId;
      }

      id = R.id.txv_title_count;
      TextView txvTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (txvTitleCount == null) {
        break missingId;
      }

      id = R.id.txv_title_desc;
      TextView txvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (txvTitleDesc == null) {
        break missingId;
      }

      id = R.id.txv_title_price;
      TextView txvTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (txvTitlePrice == null) {
        break missingId;
      }

      id = R.id.txv_title_price_ton;
      TextView txvTitlePriceTon = ViewBindings.findChildViewById(rootView, id);
      if (txvTitlePriceTon == null) {
        break missingId;
      }

      id = R.id.txv_title_weight;
      TextView txvTitleWeight = ViewBindings.findChildViewById(rootView, id);
      if (txvTitleWeight == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means every required view was found.
      id = R.id.txv_title_weight_ton;
      TextView txvTitleWeightTon = ViewBindings.findChildViewById(rootView, id);
      if (txvTitleWeightTon == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Many share a type, so swapping
      // two of them still compiles but stores the wrong view in both fields and in their aliases.
      return new BillFormBinding((LinearLayout) rootView, btnGoodsName, btnToday, btnTomorrow,
          buttonSubmit, constraintCapacity, constraintCount, constraintDes, constraintGoodsName,
          constraintLoadUnit, constraintLoaderType, constraintPrice, constraintPriceTon,
          constraintSource, constraintWeight, constraintWeightTon, editCount, editDescription,
          editFee, editFeePerTon, editTotalWeight, editWeight, imgGoodsName, imgLoadUnit,
          layoutCapacity, layoutTon, lblLoadingDate, lilMinusCount, lilMinusPrice, lilMinusPriceTon,
          lilMinusWeight, lilPlusCount, lilPlusPrice, lilPlusPriceTon, lilPlusWeight, radioCapacity,
          radioTon, spinnerLoadUnit, spinnerStartCity, spinnerStartState, spinnerStopCity,
          spinnerStopState, spinnerVehicleCapacity, spinnerVehicleLoaderType, txvCapacity,
          txvCapacityTitle, txvDes, txvDesTitle, txvGoodsName, txvGoodsNameTitle, txvLoadUnit,
          txvLoadUnitTitle, txvLoaderType, txvLoaderTypeTitle, txvSource, txvSourceTitle,
          txvTitleCount, txvTitleDesc, txvTitlePrice, txvTitlePriceTon, txvTitleWeight,
          txvTitleWeightTon);
    }
    // getResourceName gives the full resource name: package, type and entry. The message therefore
    // reads like "Missing required view with ID: pkg:id/btnToday".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with a missing
    // required field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
