/*
 * Binds the profile screen layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_profile, and bind looks up every required child by id, throwing if any is
 * missing, before passing them all to the private constructor. The constructor stores each view
 * under its layout-derived name and stores several of them again under a second name, so both
 * fields point at one view object. The root is cast to ScrollView, so the layout's root must be
 * one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import company.barin.R;

public final class FragmentProfileBinding {
  private final ScrollView rootView;

  public final MaterialCardView cardWallet;

  public final ImageView iconManagerMame;

  public final ImageView iconMobile;

  public final ImageView iconName;

  public final ImageView imgPhoto;

  public final AppCompatButton increaseWalletAmountBtn;

  public final AppCompatButton layoutLogout;

  public final AppCompatButton layoutManageAccounts;

  public final AppCompatButton layoutScore;

  public final LinearLayout layoutStarScore;

  public final RatingBar ratingBar;

  public final TextView textCompanyName;

  public final TextView textManagerName;

  public final TextView textManagerNameTitle;

  public final TextView textMobile;

  public final TextView textMobileTitle;

  public final TextView textName;

  public final TextView textNameTitle;

  public final TextView txtNationalCode;

  public final TextView txtWalletAmount;

  // ProfileFragment's names for the same views.
  public final TextView companyTitleText;
  /**
   * Holds the same view as textName, not textCompanyName; companyTitleText is the field tied to
   * textCompanyName.
   */
  public final TextView companyNameText;
  /**
   * Same object as txtNationalCode.
   */
  public final TextView melliCodeText;
  public final TextView mobileText;
  public final TextView managerNameText;
  /**
   * scoreLayout and scoreBar are layoutStarScore and ratingBar. The three buttons below are
   * layoutManageAccounts, layoutLogout and increaseWalletAmountBtn, and walletShortcut is
   * cardWallet. layoutScore, the icons, imgPhoto and the title texts have no second name.
   */
  public final LinearLayout scoreLayout;
  public final RatingBar scoreBar;
  public final AppCompatButton accountsButton;
  public final AppCompatButton logoutButton;
  public final AppCompatButton walletButton;
  public final MaterialCardView walletShortcut;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private FragmentProfileBinding(ScrollView rootView, MaterialCardView cardWallet,
      ImageView iconManagerMame, ImageView iconMobile,
      ImageView iconName, ImageView imgPhoto,
      AppCompatButton increaseWalletAmountBtn,
      AppCompatButton layoutLogout,
      AppCompatButton layoutManageAccounts,
      AppCompatButton layoutScore,
      LinearLayout layoutStarScore, RatingBar ratingBar,
      TextView textCompanyName, TextView textManagerName,
      TextView textManagerNameTitle, TextView textMobile,
      TextView textMobileTitle, TextView textName,
      TextView textNameTitle, TextView txtNationalCode,
      TextView txtWalletAmount) {
    this.rootView = rootView;
    this.cardWallet = cardWallet;
    this.iconManagerMame = iconManagerMame;
    this.iconMobile = iconMobile;
    this.iconName = iconName;
    this.imgPhoto = imgPhoto;
    this.increaseWalletAmountBtn = increaseWalletAmountBtn;
    this.layoutLogout = layoutLogout;
    this.layoutManageAccounts = layoutManageAccounts;
    this.layoutScore = layoutScore;
    this.layoutStarScore = layoutStarScore;
    this.ratingBar = ratingBar;
    this.textCompanyName = textCompanyName;
    this.textManagerName = textManagerName;
    this.textManagerNameTitle = textManagerNameTitle;
    this.textMobile = textMobile;
    this.textMobileTitle = textMobileTitle;
    this.textName = textName;
    this.textNameTitle = textNameTitle;
    this.txtNationalCode = txtNationalCode;
    this.txtWalletAmount = txtWalletAmount;
    // The second names take the same arguments as the first, so setting text on companyNameText
    // also changes what textName shows.
    this.companyTitleText = textCompanyName;
    this.companyNameText = textName;
    this.melliCodeText = txtNationalCode;
    this.mobileText = textMobile;
    this.managerNameText = textManagerName;
    this.scoreLayout = layoutStarScore;
    this.scoreBar = ratingBar;
    this.accountsButton = layoutManageAccounts;
    this.logoutButton = layoutLogout;
    this.walletButton = increaseWalletAmountBtn;
    this.walletShortcut = cardWallet;
  }

  /**
   * getRootView and getRoot return the same ScrollView.
   */
  public ScrollView getRootView() {
    return rootView;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand afterward. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child fails only after the root is already in
    // parent.
    return bind(root);
  }

  public static FragmentProfileBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The block's normal exit is the return at its end, so the code after it runs only when a
    // lookup failed, and id then still holds the failing id.
    missingId: {
      id = R.id.cardWallet;
      // Each cast assumes the layout uses this view type for the id; another type throws
      // ClassCastException rather than reporting a missing view.
      MaterialCardView cardWallet = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardWallet == null) {
        break missingId;
      }

      id = R.id.icon_manager_mame;
      ImageView iconManagerMame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconManagerMame == null) {
        break missingId;
      }

      id = R.id.icon_mobile;
      ImageView iconMobile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconMobile == null) {
        break missingId;
      }

      id = R.id.icon_name;
      ImageView iconName = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconName == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.increaseWalletAmountBtn;
      AppCompatButton increaseWalletAmountBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (increaseWalletAmountBtn == null) {
        break missingId;
      }

      id = R.id.layout_logout;
      AppCompatButton layoutLogout = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (layoutLogout == null) {
        break missingId;
      }

      id = R.id.layout_manage_accounts;
      AppCompatButton layoutManageAccounts = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (layoutManageAccounts == null) {
        break missingId;
      }

      id = R.id.layout_score;
      AppCompatButton layoutScore = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.layoutStarScore;
      LinearLayout layoutStarScore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutStarScore == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.text_company_name;
      TextView textCompanyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = R.id.text_manager_name;
      TextView textManagerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textManagerName == null) {
        break missingId;
      }

      id = R.id.text_manager_name_title;
      TextView textManagerNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textManagerNameTitle == null) {
        break missingId;
      }

      id = R.id.text_mobile;
      TextView textMobile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMobile == null) {
        break missingId;
      }

      id = R.id.text_mobile_title;
      TextView textMobileTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMobileTitle == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_name_title;
      TextView textNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNameTitle == null) {
        break missingId;
      }

      id = R.id.txt_national_code;
      TextView txtNationalCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNationalCode == null) {
        break missingId;
      }

      id = R.id.txtWalletAmount;
      TextView txtWalletAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWalletAmount == null) {
        break missingId;
      }

      // The root cast runs only after every child was found, so a root that is not a ScrollView
      // fails here with ClassCastException.
      return new FragmentProfileBinding((ScrollView) rootView, cardWallet, iconManagerMame, iconMobile,
          iconName, imgPhoto, increaseWalletAmountBtn, layoutLogout, layoutManageAccounts, layoutScore,
          layoutStarScore, ratingBar, textCompanyName, textManagerName, textManagerNameTitle, textMobile,
          textMobileTitle, textName, textNameTitle, txtNationalCode, txtWalletAmount);
    }
    // Reports the resource name rather than the raw integer, so the message identifies which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers who want to catch this failure
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
