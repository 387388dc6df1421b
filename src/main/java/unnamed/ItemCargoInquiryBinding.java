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
 * A view binding for item_adaptive_bill under the names CargoInquiryAdapter uses. Each field's javadoc names its
 * view's id.
 */
public final class ItemCargoInquiryBinding implements ViewBinding {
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
  public final TextView goodTypeText;

  /** text_freight */
  @NonNull
  public final TextView freightText;

  /** min_price */
  @NonNull
  public final TextView freightDetailText;

  /** text_phone */
  @NonNull
  public final TextView telText;

  /** text_code */
  @NonNull
  public final TextView cargoIdText;

  /** text_title_code */
  @NonNull
  public final TextView cargoIdLabel;

  /** txv_count */
  @NonNull
  public final TextView amountText;

  /** txv_remain */
  @NonNull
  public final TextView remainText;

  /** text_weight */
  @NonNull
  public final TextView totalAmountText;

  /** txv_packet */
  @NonNull
  public final TextView packingText;

  /** text_loadingDate */
  @NonNull
  public final TextView loadingDateText;

  /** text_title_loadingDate */
  @NonNull
  public final TextView loadingDateLabel;

  /** text_hour */
  @NonNull
  public final TextView submitDateText;

  /** text_title_hour */
  @NonNull
  public final TextView submitDateLabel;

  /** btn_submit */
  @NonNull
  public final Button introduceDriverButton;

  /** btn_reject */
  @NonNull
  public final Button attractDriverButton;

  /** button_menu */
  @NonNull
  public final ImageButton menuButton;

  /** text_status */
  @NonNull
  public final View statusView;

  /** layoutMaxMoney */
  @NonNull
  public final View optionRowFirst;

  /** lil_contractor_name */
  @NonNull
  public final View optionRowSecond;

  /** lil_contractor_phone */
  @NonNull
  public final View optionRowThird;

  /** btn_compensation */
  @NonNull
  public final View actionButtonFirst;

  /** layoutDescription */
  @NonNull
  public final View actionButtonSecond;

  /** lil_loadingDate */
  @NonNull
  public final View loadingDateLayout;

  /** lil_hour */
  @NonNull
  public final View submitDateLayout;

  /**
   * Only bind() calls this, and only after every view lookup has returned non-null. A view that
   * two fields name is passed once and stored in both.
   */
  private ItemCargoInquiryBinding(@NonNull MaterialCardView rootView, @NonNull TextView textStatus,
      @NonNull ImageButton buttonMenu, @NonNull TextView textStartCity,
      @NonNull TextView textStartState, @NonNull TextView textStopCity,
      @NonNull TextView textStopState, @NonNull TextView textVehicleTypeName,
      @NonNull TextView textGoodsTypeName, @NonNull TextView textFreight,
      @NonNull LinearLayoutCompat layoutMaxMoney, @NonNull TextView minPrice,
      @NonNull TextView textPhone, @NonNull LinearLayoutCompat lilContractorName,
      @NonNull LinearLayout lilContractorPhone, @NonNull TextView textTitleCode,
      @NonNull TextView textCode, @NonNull TextView textWeight, @NonNull TextView txvCount,
      @NonNull TextView txvRemain, @NonNull TextView txvPacket,
      @NonNull LinearLayoutCompat lilLoadingDate, @NonNull TextView textTitleLoadingDate,
      @NonNull TextView textLoadingDate, @NonNull LinearLayoutCompat lilHour,
      @NonNull TextView textTitleHour, @NonNull TextView textHour,
      @NonNull LinearLayoutCompat layoutDescription, @NonNull Button btnSubmit,
      @NonNull Button btnReject, @NonNull Button btnCompensation) {
    this.rootView = rootView;
    this.cityText = textStartCity;
    this.stateText = textStartState;
    this.targetCityText = textStopCity;
    this.targetStateText = textStopState;
    this.loaderTypeText = textVehicleTypeName;
    this.goodTypeText = textGoodsTypeName;
    this.freightText = textFreight;
    this.freightDetailText = minPrice;
    this.telText = textPhone;
    this.cargoIdText = textCode;
    this.cargoIdLabel = textTitleCode;
    this.amountText = txvCount;
    this.remainText = txvRemain;
    this.totalAmountText = textWeight;
    this.packingText = txvPacket;
    this.loadingDateText = textLoadingDate;
    this.loadingDateLabel = textTitleLoadingDate;
    this.submitDateText = textHour;
    this.submitDateLabel = textTitleHour;
    this.introduceDriverButton = btnSubmit;
    this.attractDriverButton = btnReject;
    this.menuButton = buttonMenu;
    this.statusView = textStatus;
    this.optionRowFirst = layoutMaxMoney;
    this.optionRowSecond = lilContractorName;
    this.optionRowThird = lilContractorPhone;
    this.actionButtonFirst = btnCompensation;
    this.actionButtonSecond = layoutDescription;
    this.loadingDateLayout = lilLoadingDate;
    this.submitDateLayout = lilHour;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates item_adaptive_bill and binds it. When attachToParent is true, parent must be non-null,
   * or addView throws.
   */
  @NonNull
  public static ItemCargoInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adaptive_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in a fixed order and throws on the first one that is absent.
   */
  @NonNull
  public static ItemCargoInquiryBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the error message below names the view that was not found.
    int id;
    missingId: {
      id = R.id.text_status;
      TextView textStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.button_menu;
      ImageButton buttonMenu = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu == null) {
        break missingId;
      }

      id = R.id.text_start_city;
      TextView textStartCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textStartCity == null) {
        break missingId;
      }

      id = R.id.text_start_state;
      TextView textStartState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textStartState == null) {
        break missingId;
      }

      id = R.id.text_stop_city;
      TextView textStopCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textStopCity == null) {
        break missingId;
      }

      id = R.id.text_stop_state;
      TextView textStopState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textStopState == null) {
        break missingId;
      }

      id = R.id.text_vehicle_type_name;
      TextView textVehicleTypeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textVehicleTypeName == null) {
        break missingId;
      }

      id = R.id.text_goods_type_name;
      TextView textGoodsTypeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textGoodsTypeName == null) {
        break missingId;
      }

      id = R.id.text_freight;
      TextView textFreight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFreight == null) {
        break missingId;
      }

      id = R.id.layoutMaxMoney;
      LinearLayoutCompat layoutMaxMoney = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutMaxMoney == null) {
        break missingId;
      }

      id = R.id.min_price;
      TextView minPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minPrice == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.lil_contractor_name;
      LinearLayoutCompat lilContractorName = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lilContractorName == null) {
        break missingId;
      }

      id = R.id.lil_contractor_phone;
      LinearLayout lilContractorPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lilContractorPhone == null) {
        break missingId;
      }

      id = R.id.text_title_code;
      TextView textTitleCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitleCode == null) {
        break missingId;
      }

      id = R.id.text_code;
      TextView textCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.text_weight;
      TextView textWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textWeight == null) {
        break missingId;
      }

      id = R.id.txv_count;
      TextView txvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txvCount == null) {
        break missingId;
      }

      id = R.id.txv_remain;
      TextView txvRemain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txvRemain == null) {
        break missingId;
      }

      id = R.id.txv_packet;
      TextView txvPacket = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txvPacket == null) {
        break missingId;
      }

      id = R.id.lil_loadingDate;
      LinearLayoutCompat lilLoadingDate = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lilLoadingDate == null) {
        break missingId;
      }

      id = R.id.text_title_loadingDate;
      TextView textTitleLoadingDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitleLoadingDate == null) {
        break missingId;
      }

      id = R.id.text_loadingDate;
      TextView textLoadingDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLoadingDate == null) {
        break missingId;
      }

      id = R.id.lil_hour;
      LinearLayoutCompat lilHour = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lilHour == null) {
        break missingId;
      }

      id = R.id.text_title_hour;
      TextView textTitleHour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitleHour == null) {
        break missingId;
      }

      id = R.id.text_hour;
      TextView textHour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textHour == null) {
        break missingId;
      }

      id = R.id.layoutDescription;
      LinearLayoutCompat layoutDescription = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btn_compensation;
      Button btnCompensation = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCompensation == null) {
        break missingId;
      }

      return new ItemCargoInquiryBinding((MaterialCardView) rootView, textStatus, buttonMenu,
          textStartCity, textStartState, textStopCity, textStopState, textVehicleTypeName,
          textGoodsTypeName, textFreight, layoutMaxMoney, minPrice, textPhone, lilContractorName,
          lilContractorPhone, textTitleCode, textCode, textWeight, txvCount, txvRemain, txvPacket,
          lilLoadingDate, textTitleLoadingDate, textLoadingDate, lilHour, textTitleHour, textHour,
          layoutDescription, btnSubmit, btnReject, btnCompensation);
    }
    // Only reached through a break, so id is the first required view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
