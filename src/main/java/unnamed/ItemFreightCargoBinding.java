/*
 * Gives FreightCargoAdapter's names to the same item_adaptive_bill views that
 * ItemCargoInquiryBinding binds. bind takes every view but min_price from BillItemBinding, finds
 * min_price itself, narrows the layout rows and passes all of them by position to the private
 * constructor, which stores them under this class's fields. inflate creates the card against the
 * parent, attaches it only on request and binds it. Every field is final and non-null, so a
 * binding that exists holds every view.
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
 * A view binding for item_adaptive_bill under the names FreightCargoAdapter uses. Each field's javadoc names its
 * view's id.
 */
public final class ItemFreightCargoBinding implements ViewBinding {
  /**
   * Root of item_adaptive_bill, cast to MaterialCardView in bind and returned by getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  /** text_start_city */
  @NonNull
  public final TextView originCityText;

  /** text_start_state */
  @NonNull
  public final TextView originStateText;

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
  public final TextView freightPriceText;

  /** text_phone */
  @NonNull
  public final TextView telText;

  /** text_code */
  @NonNull
  public final TextView cargoCodeText;

  /** text_title_code */
  @NonNull
  public final TextView cargoCodeLabel;

  /** text_weight */
  @NonNull
  public final TextView weightText;

  /** txv_count */
  @NonNull
  public final TextView carCountText;

  /** txv_packet */
  @NonNull
  public final TextView packingNameText;

  /** txv_remain */
  @NonNull
  public final TextView remainText;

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
  public final Button editButton;

  /** btn_reject */
  @NonNull
  public final Button cancelButton;

  /** button_menu */
  @NonNull
  public final ImageButton moreButton;

  /** text_status */
  @NonNull
  public final View headerView;

  /** lil_contractor_name */
  @NonNull
  public final View infoLayout;

  /** lil_contractor_phone */
  @NonNull
  public final View extraInfoLayout;

  /** layoutDescription */
  @NonNull
  public final View detailLayout;

  /** layoutMaxMoney */
  @NonNull
  public final View footerLayout;

  /** btn_compensation */
  @NonNull
  public final View footerStartView;

  /** min_price */
  @NonNull
  public final View footerEndView;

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
  private ItemFreightCargoBinding(@NonNull MaterialCardView rootView, @NonNull TextView textStatus,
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
    // Pairing is by argument position in bind's call, not by name; two TextView arguments swapped
    // there still compile and would show text in the wrong view.
    this.rootView = rootView;
    this.originCityText = textStartCity;
    this.originStateText = textStartState;
    this.targetCityText = textStopCity;
    this.targetStateText = textStopState;
    this.loaderTypeText = textVehicleTypeName;
    this.goodTypeText = textGoodsTypeName;
    // text_freight is kept as a TextView, so its price text can be set directly.
    this.freightPriceText = textFreight;
    this.telText = textPhone;
    this.cargoCodeText = textCode;
    this.cargoCodeLabel = textTitleCode;
    this.weightText = textWeight;
    this.carCountText = txvCount;
    this.packingNameText = txvPacket;
    this.remainText = txvRemain;
    this.loadingDateText = textLoadingDate;
    this.loadingDateLabel = textTitleLoadingDate;
    this.submitDateText = textHour;
    this.submitDateLabel = textTitleHour;
    // btn_submit and btn_reject are BillItemBinding's callButton and detailButton, here stored as
    // editButton and cancelButton.
    this.editButton = btnSubmit;
    this.cancelButton = btnReject;
    this.moreButton = buttonMenu;
    // text_status comes in as a TextView but is held as a plain View, so its text needs a cast to
    // set.
    this.headerView = textStatus;
    // lil_contractor_name, lil_contractor_phone, layoutDescription and layoutMaxMoney keep their
    // layout types only as parameters; the fields are plain Views, enough for visibility changes.
    this.infoLayout = lilContractorName;
    this.extraInfoLayout = lilContractorPhone;
    this.detailLayout = layoutDescription;
    this.footerLayout = layoutMaxMoney;
    this.footerStartView = btnCompensation;
    // Unlike the cargo binding, min_price is stored only as a View here, so setting its text
    // through footerEndView needs a cast to TextView.
    this.footerEndView = minPrice;
    this.loadingDateLayout = lilLoadingDate;
    this.submitDateLayout = lilHour;
  }

  /**
   * The narrowed return type gives callers the card's MaterialCardView methods without a cast.
   */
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
  public static ItemFreightCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the card without adopting it; attaching, when asked,
    // happens once through addView below.
    View root = inflater.inflate(R.layout.item_adaptive_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view and throws on the first one that is absent.
   */
  @NonNull
  public static ItemFreightCargoBinding bind(@NonNull View rootView) {
    // Every view but min_price is one BillItemBinding already looks up on this layout.
    BillItemBinding row = BillItemBinding.bind(rootView);
    // Checked only after BillItemBinding.bind has returned, so if that call throws, min_price is
    // never looked up.
    TextView minPrice = ViewBindings.findChildViewById(rootView, R.id.min_price);
    if (minPrice == null) {
      String missingId = rootView.getResources().getResourceName(R.id.min_price);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The casts narrow BillItemBinding fields to the constructor's types and throw
    // ClassCastException on a view of another type; extraRowTop is passed as layoutMaxMoney, and
    // extraRowBottom, cast to Button, as btnCompensation.
    return new ItemFreightCargoBinding((MaterialCardView) rootView, row.statusText, row.menuButton, row.cityText,
        row.stateText, row.targetCityText, row.targetStateText, row.loaderTypeText, row.goodText, row.fareText,
        (LinearLayoutCompat) row.extraRowTop, minPrice, row.telText, (LinearLayoutCompat) row.contractorNameRow,
        (LinearLayout) row.contractorMobileRow, row.freeGoodCodeLabel, row.freeGoodCodeText, row.weightText,
        row.carCountText, row.remainText, row.packingText, (LinearLayoutCompat) row.loadingTimeRow,
        row.loadingTimeLabel, row.loadingTimeText, (LinearLayoutCompat) row.submitTimeRow, row.submitTimeLabel,
        row.submitTimeText, (LinearLayoutCompat) row.layoutDescription, row.callButton, row.detailButton,
        (Button) row.extraRowBottom);
  }
}
