/*
 * Binds one bill card's views to fields for two adapters at once. bind looks up 40 ids in a fixed
 * order, leaving a labeled block on the first miss so the exception names that id; when all are
 * found it passes them to the private constructor, which stores most views under two field names,
 * one from each set. Both names then refer to the same object, so text, visibility or listeners
 * set through one are seen through the other. A few views are reachable through only one set, and
 * the root must be a MaterialCardView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import company.barin.R;

/**
 * A view binding for item_adaptive_bill, used by BillAdapter (the first field set: cityText ... menuButton) and
 * BillListAdapter (the second field set: txtStatus ... layoutSubmitDate). Each field's javadoc names its view's id;
 * one view can be reachable under a name of each set.
 */
public final class BillItemBinding implements ViewBinding {
  /**
   * Set by a cast of the view given to bind, so an item layout whose root is not a
   * MaterialCardView fails with ClassCastException only after all 40 lookups have passed.
   */
  @NonNull
  private final MaterialCardView rootView;

  /** text_start_city */
  @NonNull
  public final TextView cityText;

  /** text_start_state */
  @NonNull
  public final TextView stateText;

  /** text_stop_city */
  @NonNull
  public final TextView targetCityText;

  /** text_stop_state */
  @NonNull
  public final TextView targetStateText;

  /** text_vehicle_type_name */
  @NonNull
  public final TextView loaderTypeText;

  /** text_goods_type_name */
  @NonNull
  public final TextView goodText;

  /** text_title_freight */
  @NonNull
  public final TextView fareLabel;

  /** text_freight */
  @NonNull
  public final TextView fareText;

  /** text_phone */
  @NonNull
  public final TextView telText;

  /** text_code */
  @NonNull
  public final TextView freeGoodCodeText;

  /** text_title_code */
  @NonNull
  public final TextView freeGoodCodeLabel;

  /** text_description */
  @NonNull
  public final TextView descriptionText;

  /** text_contractor_name */
  @NonNull
  public final TextView contractorNameText;

  /** text_contractor_phone */
  @NonNull
  public final TextView contractorMobileText;

  /** text_status */
  @NonNull
  public final TextView statusText;

  /** text_weight */
  @NonNull
  public final TextView weightText;

  /** txv_count */
  @NonNull
  public final TextView carCountText;

  /** txv_remain */
  @NonNull
  public final TextView remainText;

  /** txv_packet */
  @NonNull
  public final TextView packingText;

  /** text_loadingDate */
  @NonNull
  public final TextView loadingTimeText;

  /** text_title_loadingDate */
  @NonNull
  public final TextView loadingTimeLabel;

  /** text_hour */
  @NonNull
  public final TextView submitTimeText;

  /** text_title_hour */
  @NonNull
  public final TextView submitTimeLabel;

  /** text_title_description */
  @NonNull
  public final View descriptionHeader;

  /** text_remaining */
  @NonNull
  public final View remainingBadge;

  /** lil_button */
  @NonNull
  public final View actionsLayout;

  /** lil_contractor_name */
  @NonNull
  public final View contractorNameRow;

  /** lil_contractor_phone */
  @NonNull
  public final View contractorMobileRow;

  /** layoutMaxMoney */
  @NonNull
  public final View extraRowTop;

  /** btn_compensation */
  @NonNull
  public final View extraRowBottom;

  /** lil_loadingDate */
  @NonNull
  public final View loadingTimeRow;

  /** lil_hour */
  @NonNull
  public final View submitTimeRow;

  /** btn_submit */
  @NonNull
  public final Button callButton;

  /** btn_reject */
  @NonNull
  public final Button detailButton;

  /** button_menu */
  @NonNull
  public final ImageButton menuButton;

  /** text_status */
  @NonNull
  public final TextView txtStatus;

  /** text_start_city */
  @NonNull
  public final TextView txtSourceCity;

  /** text_start_state */
  @NonNull
  public final TextView txtSourceState;

  /** text_stop_city */
  @NonNull
  public final TextView txtTargetCity;

  /** text_stop_state */
  @NonNull
  public final TextView txtTargetState;

  /** text_vehicle_type_name */
  @NonNull
  public final TextView txtLoaderType;

  /** text_goods_type_name */
  @NonNull
  public final TextView txtGoodType;

  /** text_freight */
  @NonNull
  public final TextView txtFreight;

  /** text_title_freight */
  @NonNull
  public final TextView txtFreightLabel;

  /** text_phone */
  @NonNull
  public final TextView txtTel;

  /** text_code */
  @NonNull
  public final TextView txtCargoCode;

  /** text_title_code */
  @NonNull
  public final TextView txtCargoCodeLabel;

  /** text_weight */
  @NonNull
  public final TextView txtWeight;

  /** txv_count */
  @NonNull
  public final TextView txtCarCount;

  /** txv_remain */
  @NonNull
  public final TextView txtRemain;

  /** txv_packet */
  @NonNull
  public final TextView txtPackingName;

  /** text_description */
  @NonNull
  public final TextView txtGoodDescription;

  /** text_description_cancel */
  @NonNull
  public final TextView txtCancelDescription;

  /** text_loadingDate */
  @NonNull
  public final TextView txtLoadingDate;

  /** text_title_loadingDate */
  @NonNull
  public final TextView txtLoadingDateLabel;

  /** text_hour */
  @NonNull
  public final TextView txtSubmitDate;

  /** text_title_hour */
  @NonNull
  public final TextView txtSubmitDateLabel;

  /** btn_submit */
  @NonNull
  public final Button btnPriceOffer;

  /** btn_reject */
  @NonNull
  public final Button btnDetail;

  /** button_menu */
  @NonNull
  public final ImageButton btnMenu;

  /** lil_freight */
  @NonNull
  public final View layoutFreight;

  /** lil_phone */
  @NonNull
  public final View layoutTel;

  /** lil_button */
  @NonNull
  public final View layoutPriceOffer;

  /** divider_button */
  @NonNull
  public final View dividerPriceOffer;

  /** layoutDescription */
  @NonNull
  public final View layoutDescription;

  /** layoutMaxMoney */
  @NonNull
  public final View layoutMaxMoney;

  /** lil_contractor_name */
  @NonNull
  public final View lilContractorName;

  /** lil_contractor_phone */
  @NonNull
  public final View lilContractorPhone;

  /** btn_compensation */
  @NonNull
  public final View btnCompensation;

  /** lil_loadingDate */
  @NonNull
  public final View layoutLoadingDate;

  /** lil_hour */
  @NonNull
  public final View layoutSubmitDate;

  /**
   * Only bind() calls this, and only after every view lookup has returned non-null. A view that
   * two fields name is passed once and stored in both.
   */
  private BillItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView textStatus,
      @NonNull TextView textRemaining, @NonNull ImageButton buttonMenu,
      @NonNull TextView textStartCity, @NonNull TextView textStartState,
      @NonNull TextView textStopCity, @NonNull TextView textStopState,
      @NonNull TextView textVehicleTypeName, @NonNull TextView textGoodsTypeName,
      @NonNull LinearLayout lilFreight, @NonNull TextView textTitleFreight,
      @NonNull TextView textFreight, @NonNull LinearLayoutCompat layoutMaxMoney,
      @NonNull LinearLayout lilPhone, @NonNull TextView textPhone,
      @NonNull LinearLayoutCompat lilContractorName, @NonNull TextView textContractorName,
      @NonNull LinearLayout lilContractorPhone, @NonNull TextView textContractorPhone,
      @NonNull TextView textTitleCode, @NonNull TextView textCode, @NonNull TextView textWeight,
      @NonNull TextView txvCount, @NonNull TextView txvRemain, @NonNull TextView txvPacket,
      @NonNull LinearLayoutCompat lilLoadingDate, @NonNull TextView textTitleLoadingDate,
      @NonNull TextView textLoadingDate, @NonNull LinearLayoutCompat lilHour,
      @NonNull TextView textTitleHour, @NonNull TextView textHour,
      @NonNull LinearLayoutCompat layoutDescription, @NonNull TextView textTitleDescription,
      @NonNull TextView textDescription, @NonNull TextView textDescriptionCancel,
      @NonNull View dividerButton, @NonNull LinearLayout lilButton, @NonNull Button btnSubmit,
      @NonNull Button btnReject, @NonNull Button btnCompensation) {
    this.rootView = rootView;
    // The first field set starts here; a view assigned here and again in the second set is one
    // object under two names, so updating it through one name is visible through the other.
    this.cityText = textStartCity;
    this.stateText = textStartState;
    this.targetCityText = textStopCity;
    this.targetStateText = textStopState;
    this.loaderTypeText = textVehicleTypeName;
    this.goodText = textGoodsTypeName;
    this.fareLabel = textTitleFreight;
    this.fareText = textFreight;
    this.telText = textPhone;
    this.freeGoodCodeText = textCode;
    this.freeGoodCodeLabel = textTitleCode;
    this.descriptionText = textDescription;
    // contractorNameText and contractorMobileText have no twin in the second set, which reaches
    // these views only through their rows lilContractorName and lilContractorPhone.
    this.contractorNameText = textContractorName;
    this.contractorMobileText = textContractorPhone;
    // statusText and txtStatus both hold text_status, the first view bind looks up; nothing is
    // stored until every lookup has passed, so a later miss leaves no binding at all.
    this.statusText = textStatus;
    this.weightText = textWeight;
    this.carCountText = txvCount;
    this.remainText = txvRemain;
    this.packingText = txvPacket;
    this.loadingTimeText = textLoadingDate;
    this.loadingTimeLabel = textTitleLoadingDate;
    // submitTimeText is text_hour and submitTimeLabel is text_title_hour; the second set holds the
    // same two views as txtSubmitDate and txtSubmitDateLabel.
    this.submitTimeText = textHour;
    this.submitTimeLabel = textTitleHour;
    // descriptionHeader (text_title_description) and remainingBadge (text_remaining) are reachable
    // only through this set; the second set has no field for either.
    this.descriptionHeader = textTitleDescription;
    this.remainingBadge = textRemaining;
    // actionsLayout, contractorNameRow and contractorMobileRow are typed View, although bind found
    // them as LinearLayout or LinearLayoutCompat, so callers get only View methods through these
    // names.
    this.actionsLayout = lilButton;
    this.contractorNameRow = lilContractorName;
    this.contractorMobileRow = lilContractorPhone;
    // extraRowTop is layoutMaxMoney and extraRowBottom is btn_compensation; the second set holds
    // the same two objects as layoutMaxMoney and btnCompensation.
    this.extraRowTop = layoutMaxMoney;
    // btn_compensation arrives as a Button, but both fields that keep it are declared View, so
    // Button methods need a cast at the call site.
    this.extraRowBottom = btnCompensation;
    this.loadingTimeRow = lilLoadingDate;
    this.submitTimeRow = lilHour;
    // callButton and detailButton are btn_submit and btn_reject, the same objects as btnPriceOffer
    // and btnDetail below; a View keeps one OnClickListener, so a listener set through either name
    // replaces the one set through the other.
    this.callButton = btnSubmit;
    this.detailButton = btnReject;
    this.menuButton = buttonMenu;
    // The second field set starts here; apart from txtCancelDescription and the row fields at the
    // end, every view it names was already assigned to a first-set field above.
    this.txtStatus = textStatus;
    this.txtSourceCity = textStartCity;
    this.txtSourceState = textStartState;
    this.txtTargetCity = textStopCity;
    this.txtTargetState = textStopState;
    this.txtLoaderType = textVehicleTypeName;
    this.txtGoodType = textGoodsTypeName;
    this.txtFreight = textFreight;
    this.txtFreightLabel = textTitleFreight;
    this.txtTel = textPhone;
    this.txtCargoCode = textCode;
    this.txtCargoCodeLabel = textTitleCode;
    this.txtWeight = textWeight;
    this.txtCarCount = txvCount;
    this.txtRemain = txvRemain;
    this.txtPackingName = txvPacket;
    // txtGoodDescription shares text_description with descriptionText, while txtCancelDescription
    // below is a separate view, text_description_cancel, that the first set cannot reach.
    this.txtGoodDescription = textDescription;
    this.txtCancelDescription = textDescriptionCancel;
    this.txtLoadingDate = textLoadingDate;
    this.txtLoadingDateLabel = textTitleLoadingDate;
    this.txtSubmitDate = textHour;
    this.txtSubmitDateLabel = textTitleHour;
    this.btnPriceOffer = btnSubmit;
    this.btnDetail = btnReject;
    this.btnMenu = buttonMenu;
    // layoutFreight and layoutTel (lil_freight and lil_phone) exist only in this set; the first
    // set has only the text views fareText and telText, not these rows.
    this.layoutFreight = lilFreight;
    this.layoutTel = lilPhone;
    this.layoutPriceOffer = lilButton;
    // dividerPriceOffer (divider_button) and layoutDescription have no first-set field; the first
    // set reaches the description only through descriptionText and descriptionHeader.
    this.dividerPriceOffer = dividerButton;
    this.layoutDescription = layoutDescription;
    this.layoutMaxMoney = layoutMaxMoney;
    this.lilContractorName = lilContractorName;
    this.lilContractorPhone = lilContractorPhone;
    this.btnCompensation = btnCompensation;
    this.layoutLoadingDate = lilLoadingDate;
    this.layoutSubmitDate = lilHour;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Same object as the view passed to bind; after inflate it is the freshly inflated card,
    // whether or not it was attached.
    return rootView;
  }

  /**
   * Inflates item_adaptive_bill and binds it. When attachToParent is true, parent must be non-null,
   * or addView throws.
   */
  @NonNull
  public static BillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card itself and not parent; parent is still
    // passed so the card's layout params are built for that parent.
    View root = inflater.inflate(R.layout.item_adaptive_bill, parent, false);
    if (attachToParent) {
      // Runs before bind, so a parent that rejects the child fails before any lookup; bind itself
      // works the same on an attached or detached root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in a fixed order and throws on the first one that is absent.
   */
  @NonNull
  public static BillItemBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the error message below names the view that was not found.
    int id;
    missingId: {
      // Lookups go status, badge and menu first, then route, goods, freight, phone, contractor,
      // code, counts, dates, description and buttons; when several views are absent, the first one
      // in this order is the one reported.
      id = R.id.text_status;
      // findChildViewById is generic, so each local's declared type is a cast target: a view of
      // another class at this id throws ClassCastException here, not the missing-view exception.
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // text_remaining is required even though only remainingBadge uses it; removing it from the
      // layout makes bind throw for every card.
      id = R.id.text_remaining;
      TextView textRemaining = ViewBindings.findChildViewById(rootView, id);
      if (textRemaining == null) {
        break missingId;
      }

      id = R.id.button_menu;
      ImageButton buttonMenu = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu == null) {
        break missingId;
      }

      id = R.id.text_start_city;
      TextView textStartCity = ViewBindings.findChildViewById(rootView, id);
      if (textStartCity == null) {
        break missingId;
      }

      id = R.id.text_start_state;
      TextView textStartState = ViewBindings.findChildViewById(rootView, id);
      if (textStartState == null) {
        break missingId;
      }

      id = R.id.text_stop_city;
      TextView textStopCity = ViewBindings.findChildViewById(rootView, id);
      if (textStopCity == null) {
        break missingId;
      }

      id = R.id.text_stop_state;
      TextView textStopState = ViewBindings.findChildViewById(rootView, id);
      if (textStopState == null) {
        break missingId;
      }

      id = R.id.text_vehicle_type_name;
      TextView textVehicleTypeName = ViewBindings.findChildViewById(rootView, id);
      if (textVehicleTypeName == null) {
        break missingId;
      }

      id = R.id.text_goods_type_name;
      TextView textGoodsTypeName = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsTypeName == null) {
        break missingId;
      }

      // Each row is bound as an exact layout class: lil_freight and lil_phone must be LinearLayout
      // while layoutMaxMoney below must be LinearLayoutCompat, so changing a tag in the layout
      // means changing the local's type here.
      id = R.id.lil_freight;
      LinearLayout lilFreight = ViewBindings.findChildViewById(rootView, id);
      if (lilFreight == null) {
        break missingId;
      }

      id = R.id.text_title_freight;
      TextView textTitleFreight = ViewBindings.findChildViewById(rootView, id);
      if (textTitleFreight == null) {
        break missingId;
      }

      id = R.id.text_freight;
      TextView textFreight = ViewBindings.findChildViewById(rootView, id);
      if (textFreight == null) {
        break missingId;
      }

      id = R.id.layoutMaxMoney;
      LinearLayoutCompat layoutMaxMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaxMoney == null) {
        break missingId;
      }

      id = R.id.lil_phone;
      LinearLayout lilPhone = ViewBindings.findChildViewById(rootView, id);
      if (lilPhone == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      // lil_contractor_name must be a LinearLayoutCompat while lil_contractor_phone must be a
      // plain LinearLayout; the two are not interchangeable, since LinearLayoutCompat does not
      // extend LinearLayout.
      id = R.id.lil_contractor_name;
      LinearLayoutCompat lilContractorName = ViewBindings.findChildViewById(rootView, id);
      if (lilContractorName == null) {
        break missingId;
      }

      id = R.id.text_contractor_name;
      TextView textContractorName = ViewBindings.findChildViewById(rootView, id);
      if (textContractorName == null) {
        break missingId;
      }

      id = R.id.lil_contractor_phone;
      LinearLayout lilContractorPhone = ViewBindings.findChildViewById(rootView, id);
      if (lilContractorPhone == null) {
        break missingId;
      }

      id = R.id.text_contractor_phone;
      TextView textContractorPhone = ViewBindings.findChildViewById(rootView, id);
      if (textContractorPhone == null) {
        break missingId;
      }

      id = R.id.text_title_code;
      TextView textTitleCode = ViewBindings.findChildViewById(rootView, id);
      if (textTitleCode == null) {
        break missingId;
      }

      id = R.id.text_code;
      TextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.text_weight;
      TextView textWeight = ViewBindings.findChildViewById(rootView, id);
      if (textWeight == null) {
        break missingId;
      }

      id = R.id.txv_count;
      TextView txvCount = ViewBindings.findChildViewById(rootView, id);
      if (txvCount == null) {
        break missingId;
      }

      id = R.id.txv_remain;
      TextView txvRemain = ViewBindings.findChildViewById(rootView, id);
      if (txvRemain == null) {
        break missingId;
      }

      id = R.id.txv_packet;
      TextView txvPacket = ViewBindings.findChildViewById(rootView, id);
      if (txvPacket == null) {
        break missingId;
      }

      // The date rows lil_loadingDate and lil_hour, like layoutMaxMoney and layoutDescription,
      // must be LinearLayoutCompat.
      id = R.id.lil_loadingDate;
      LinearLayoutCompat lilLoadingDate = ViewBindings.findChildViewById(rootView, id);
      if (lilLoadingDate == null) {
        break missingId;
      }

      id = R.id.text_title_loadingDate;
      TextView textTitleLoadingDate = ViewBindings.findChildViewById(rootView, id);
      if (textTitleLoadingDate == null) {
        break missingId;
      }

      id = R.id.text_loadingDate;
      TextView textLoadingDate = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingDate == null) {
        break missingId;
      }

      id = R.id.lil_hour;
      LinearLayoutCompat lilHour = ViewBindings.findChildViewById(rootView, id);
      if (lilHour == null) {
        break missingId;
      }

      id = R.id.text_title_hour;
      TextView textTitleHour = ViewBindings.findChildViewById(rootView, id);
      if (textTitleHour == null) {
        break missingId;
      }

      id = R.id.text_hour;
      TextView textHour = ViewBindings.findChildViewById(rootView, id);
      if (textHour == null) {
        break missingId;
      }

      id = R.id.layoutDescription;
      LinearLayoutCompat layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.text_title_description;
      TextView textTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (textTitleDescription == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // Required although only txtCancelDescription keeps it.
      id = R.id.text_description_cancel;
      TextView textDescriptionCancel = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionCancel == null) {
        break missingId;
      }

      // Declared plain View, so divider_button may be any view class; it is the only lookup here
      // with no class requirement.
      id = R.id.divider_button;
      View dividerButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerButton == null) {
        break missingId;
      }

      id = R.id.lil_button;
      LinearLayout lilButton = ViewBindings.findChildViewById(rootView, id);
      if (lilButton == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      // btn_compensation must be a Button for this lookup, although both fields that keep it are
      // typed View.
      id = R.id.btn_compensation;
      Button btnCompensation = ViewBindings.findChildViewById(rootView, id);
      if (btnCompensation == null) {
        break missingId;
      }

      // Every local here is non-null, since each had its own null check and only a run with no
      // break gets this far. The argument order must match the constructor's parameters exactly;
      // many neighbours share the type TextView, so a swap would compile and bind the wrong view
      // without any error.
      return new BillItemBinding((MaterialCardView) rootView, textStatus, textRemaining, buttonMenu,
          textStartCity, textStartState, textStopCity, textStopState, textVehicleTypeName,
          textGoodsTypeName, lilFreight, textTitleFreight, textFreight, layoutMaxMoney, lilPhone,
          textPhone, lilContractorName, textContractorName, lilContractorPhone, textContractorPhone,
          textTitleCode, textCode, textWeight, txvCount, txvRemain, txvPacket, lilLoadingDate,
          textTitleLoadingDate, textLoadingDate, lilHour, textTitleHour, textHour,
          layoutDescription, textTitleDescription, textDescription, textDescriptionCancel,
          dividerButton, lilButton, btnSubmit, btnReject, btnCompensation);
    }
    // Only reached through a break, so id is the first required view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: an item layout without txv_remain passes the first 23 lookups, breaks at the 24th,
    // and the message ends in id/txv_remain.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
