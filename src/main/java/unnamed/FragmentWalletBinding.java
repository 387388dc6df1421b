/*
 * Binds the views of the fragment_wallet layout to typed fields, so callers reach them without
 * their own id lookups. inflate builds the view tree from the layout and hands it to bind. bind
 * resolves each required child by id in a fixed order and throws on the first one that is absent;
 * only after all are found does the private constructor store them. The layout's root must itself
 * be a SwipeRefreshLayout, and it is exposed twice, through getRoot and through
 * swipeRefreshLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import company.barin.R;

/**
 * A view binding class for the layout file fragment_wallet.
 */
public final class FragmentWalletBinding {
  /**
   * Same object as swipeRefreshLayout; kept private and exposed through getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatButton btnAddWallet;

  @NonNull
  public final LinearLayoutCompat layoutBlockedPrice;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final LinearLayoutCompat layoutPriceWallet;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final LinearLayoutCompat layoutTotalPrice;

  @NonNull
  public final MaterialCardView lilGradient;

  @NonNull
  public final AppCompatImageButton navigateBack;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtPriceBlocked;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtWalletAmount;

  @NonNull
  public final TextView txvPriceBlocked;

  @NonNull
  public final TextView txvPriceWallet;

  @NonNull
  public final TextView txvTotalPrice;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentWalletBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatButton btnAddWallet, @NonNull LinearLayoutCompat layoutBlockedPrice,
      @NonNull LinearLayout layoutMessage, @NonNull LinearLayoutCompat layoutPriceWallet,
      @NonNull ShimmerFrameLayout layoutShimmer, @NonNull LinearLayoutCompat layoutTotalPrice,
      @NonNull MaterialCardView lilGradient, @NonNull AppCompatImageButton navigateBack,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView txtPriceBlocked, @NonNull TextView txtTotalPrice,
      @NonNull TextView txtWalletAmount, @NonNull TextView txvPriceBlocked,
      @NonNull TextView txvPriceWallet, @NonNull TextView txvTotalPrice) {
    this.rootView = rootView;
    this.btnAddWallet = btnAddWallet;
    this.layoutBlockedPrice = layoutBlockedPrice;
    this.layoutMessage = layoutMessage;
    this.layoutPriceWallet = layoutPriceWallet;
    this.layoutShimmer = layoutShimmer;
    this.layoutTotalPrice = layoutTotalPrice;
    this.lilGradient = lilGradient;
    this.navigateBack = navigateBack;
    this.recycler = recycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtPriceBlocked = txtPriceBlocked;
    this.txtTotalPrice = txtTotalPrice;
    this.txtWalletAmount = txtWalletAmount;
    this.txvPriceBlocked = txvPriceBlocked;
    this.txvPriceWallet = txvPriceWallet;
    this.txvTotalPrice = txvTotalPrice;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent. parent is still passed so the root gets layout params generated by it, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so that after a break it still names the
    // one that was missing.
    int id;
    // Every successful path returns from inside this labelled block; leaving it through break
    // means a required view was not found.
    missingId: {
      // Lookups run in this order and stop at the first miss, so only one missing id is reported.
      // For example, with layout_message absent, btn_add_wallet and layoutBlockedPrice are found,
      // the third lookup returns null, and the block breaks with id still equal to
      // R.id.layout_message.
      id = R.id.btn_add_wallet;
      AppCompatButton btnAddWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWallet == null) {
        break missingId;
      }

      id = R.id.layoutBlockedPrice;
      LinearLayoutCompat layoutBlockedPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlockedPrice == null) {
        break missingId;
      }

      id = R.id.layout_message;
      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layoutPriceWallet;
      LinearLayoutCompat layoutPriceWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceWallet == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      ShimmerFrameLayout layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.layoutTotalPrice;
      LinearLayoutCompat layoutTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalPrice == null) {
        break missingId;
      }

      id = R.id.lil_gradient;
      MaterialCardView lilGradient = ViewBindings.findChildViewById(rootView, id);
      if (lilGradient == null) {
        break missingId;
      }

      id = R.id.navigateBack;
      AppCompatImageButton navigateBack = ViewBindings.findChildViewById(rootView, id);
      if (navigateBack == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // If the layout's root is some other view type, this cast throws ClassCastException rather
      // than the missing-view error below.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.txt_price_blocked;
      TextView txtPriceBlocked = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceBlocked == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txtWalletAmount;
      TextView txtWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletAmount == null) {
        break missingId;
      }

      id = R.id.txv_price_blocked;
      TextView txvPriceBlocked = ViewBindings.findChildViewById(rootView, id);
      if (txvPriceBlocked == null) {
        break missingId;
      }

      id = R.id.txv_price_wallet;
      TextView txvPriceWallet = ViewBindings.findChildViewById(rootView, id);
      if (txvPriceWallet == null) {
        break missingId;
      }

      id = R.id.txv_total_price;
      TextView txvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txvTotalPrice == null) {
        break missingId;
      }

      return new FragmentWalletBinding((SwipeRefreshLayout) rootView, btnAddWallet,
          layoutBlockedPrice, layoutMessage, layoutPriceWallet, layoutShimmer, layoutTotalPrice,
          lilGradient, navigateBack, recycler, swipeRefreshLayout, txtPriceBlocked, txtTotalPrice,
          txtWalletAmount, txvPriceBlocked, txvPriceWallet, txvTotalPrice);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so every public field of a returned binding
    // is non-null as annotated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
