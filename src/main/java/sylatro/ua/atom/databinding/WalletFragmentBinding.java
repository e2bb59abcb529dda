/*
 * Binds the wallet screen layout: a ConstraintLayout root holding balance and debt labels, promo
 * and plan containers, an auto top-up switch with its progress animation, and two included
 * sub-layouts that get binding objects of their own. inflate builds the view tree and hands it to
 * bind. bind looks up every child by id in a fixed order, stops at the first one absent and throws
 * with that id's resource name. On success every reference lands in a final field through the
 * private constructor, so a returned binding never holds a null reference.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import sylatro.ua.atom.R;

/**
 * The constructor is private, so instances come only from bind; the views are public final fields
 * that callers read directly and cannot reassign.
 */
public final class WalletFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addBalance;

  @NonNull
  public final TextView addBalanceLabel;

  @NonNull
  public final TextView addEditCart;

  @NonNull
  public final ConstraintLayout addEditCartGroup;

  @NonNull
  public final LottieAnimationView addEditCartProgressIndicator;

  @NonNull
  public final ImageView addEditCartSeperator;

  @NonNull
  public final TextView addPromo;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final TextView autoTopUpDescription;

  @NonNull
  public final TextView autoTopUpLabel;

  @NonNull
  public final ConstraintLayout autoTopUpLayout;

  @NonNull
  public final ImageView autoTopUpLayoutDivider;

  @NonNull
  public final SwitchMaterial autoTopUpSwitch;

  @NonNull
  public final LottieAnimationView autoTopUpSwitchProgressIndicator;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceDescription;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final FrameLayout border;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final TextView clickHere;

  /**
   * Holds a binding object for the included layout, not the view itself; bind builds it by passing
   * the found view to ContentLoadingIndicatorCircularBinding.bind.
   */
  @NonNull
  public final ContentLoadingIndicatorCircularBinding contentLoadingIndicator;

  @NonNull
  public final TextView debt;

  @NonNull
  public final ImageView debtLine;

  @NonNull
  public final ImageView decoreLine;

  @NonNull
  public final LinearLayout disabledTopUpsFlowLayout;

  @NonNull
  public final TextView havePromo;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final Guideline navigationBarGuideline;

  @NonNull
  public final LinearLayout plansLayout;

  @NonNull
  public final TextView postLabel;

  @NonNull
  public final LinearLayout promo;

  /**
   * Like contentLoadingIndicator, this is a binding wrapped around the included toolbar view,
   * built in bind through ToolbarWithCloseBinding.bind.
   */
  @NonNull
  public final ToolbarWithCloseBinding toolbar;

  @NonNull
  public final TextView topUpFlowDebt;

  @NonNull
  public final HorizontalScrollView topUpsItems;

  private WalletFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull CardView addBalance,
      @NonNull TextView addBalanceLabel, @NonNull TextView addEditCart,
      @NonNull ConstraintLayout addEditCartGroup,
      @NonNull LottieAnimationView addEditCartProgressIndicator,
      @NonNull ImageView addEditCartSeperator, @NonNull TextView addPromo,
      @NonNull TextView amountTitle, @NonNull TextView autoTopUpDescription,
      @NonNull TextView autoTopUpLabel, @NonNull ConstraintLayout autoTopUpLayout,
      @NonNull ImageView autoTopUpLayoutDivider, @NonNull SwitchMaterial autoTopUpSwitch,
      @NonNull LottieAnimationView autoTopUpSwitchProgressIndicator, @NonNull TextView balance,
      @NonNull TextView balanceDescription, @NonNull LinearLayout body,
      @NonNull FrameLayout border, @NonNull RelativeLayout bottom, @NonNull TextView clickHere,
      @NonNull ContentLoadingIndicatorCircularBinding contentLoadingIndicator,
      @NonNull TextView debt, @NonNull ImageView debtLine, @NonNull ImageView decoreLine,
      @NonNull LinearLayout disabledTopUpsFlowLayout, @NonNull TextView havePromo,
      @NonNull LottieAnimationView lottie, @NonNull Guideline navigationBarGuideline,
      @NonNull LinearLayout plansLayout, @NonNull TextView postLabel,
      @NonNull LinearLayout promo, @NonNull ToolbarWithCloseBinding toolbar,
      @NonNull TextView topUpFlowDebt, @NonNull HorizontalScrollView topUpsItems) {
    this.rootView = rootView;
    this.addBalance = addBalance;
    this.addBalanceLabel = addBalanceLabel;
    this.addEditCart = addEditCart;
    this.addEditCartGroup = addEditCartGroup;
    this.addEditCartProgressIndicator = addEditCartProgressIndicator;
    this.addEditCartSeperator = addEditCartSeperator;
    this.addPromo = addPromo;
    this.amountTitle = amountTitle;
    this.autoTopUpDescription = autoTopUpDescription;
    this.autoTopUpLabel = autoTopUpLabel;
    this.autoTopUpLayout = autoTopUpLayout;
    this.autoTopUpLayoutDivider = autoTopUpLayoutDivider;
    this.autoTopUpSwitch = autoTopUpSwitch;
    this.autoTopUpSwitchProgressIndicator = autoTopUpSwitchProgressIndicator;
    this.balance = balance;
    this.balanceDescription = balanceDescription;
    this.body = body;
    this.border = border;
    this.bottom = bottom;
    this.clickHere = clickHere;
    this.contentLoadingIndicator = contentLoadingIndicator;
    this.debt = debt;
    this.debtLine = debtLine;
    this.decoreLine = decoreLine;
    this.disabledTopUpsFlowLayout = disabledTopUpsFlowLayout;
    this.havePromo = havePromo;
    this.lottie = lottie;
    this.navigationBarGuideline = navigationBarGuideline;
    this.plansLayout = plansLayout;
    this.postLabel = postLabel;
    this.promo = promo;
    this.toolbar = toolbar;
    this.topUpFlowDebt = topUpFlowDebt;
    this.topUpsItems = topUpsItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params generated from a container, and
   * nothing is attached; the caller adds the view wherever it is needed.
   */
  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachToParent is true. An attaching inflate would return the
    // parent rather than the layout's root, and bind has to receive the root. The parent is still
    // passed so the root's layout attributes are turned into params that suit it.
    View root = inflater.inflate(R.layout.wallet_fragment, parent, false);
    // If attachToParent is true and parent is null, this dereference throws NullPointerException;
    // parent may be null only on the non-attaching path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value, the id of the last lookup tried, is still
    // readable after a break.
    int id;
    // Each check below either falls through to the next lookup or breaks out of this block.
    // Reaching the end of the block means every view was found and the method returns. Code after
    // the block runs only after a break, so it always reports a failure.
    missingId: {
      // The lookups run in this order, and the first absent view decides the error. For example,
      // if both balance and debt were missing from the layout, the message would name balance,
      // because it is checked earlier.
      id = R.id.addBalance;
      CardView addBalance = rootView.findViewById(id);
      if (addBalance == null) {
        break missingId;
      }

      id = R.id.addBalanceLabel;
      TextView addBalanceLabel = rootView.findViewById(id);
      if (addBalanceLabel == null) {
        break missingId;
      }

      id = R.id.addEditCart;
      TextView addEditCart = rootView.findViewById(id);
      if (addEditCart == null) {
        break missingId;
      }

      id = R.id.addEditCartGroup;
      ConstraintLayout addEditCartGroup = rootView.findViewById(id);
      if (addEditCartGroup == null) {
        break missingId;
      }

      id = R.id.addEditCartProgressIndicator;
      LottieAnimationView addEditCartProgressIndicator = rootView.findViewById(id);
      if (addEditCartProgressIndicator == null) {
        break missingId;
      }

      id = R.id.addEditCartSeperator;
      ImageView addEditCartSeperator = rootView.findViewById(id);
      if (addEditCartSeperator == null) {
        break missingId;
      }

      id = R.id.addPromo;
      TextView addPromo = rootView.findViewById(id);
      if (addPromo == null) {
        break missingId;
      }

      id = R.id.amountTitle;
      TextView amountTitle = rootView.findViewById(id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.autoTopUpDescription;
      TextView autoTopUpDescription = rootView.findViewById(id);
      if (autoTopUpDescription == null) {
        break missingId;
      }

      id = R.id.autoTopUpLabel;
      TextView autoTopUpLabel = rootView.findViewById(id);
      if (autoTopUpLabel == null) {
        break missingId;
      }

      id = R.id.autoTopUpLayout;
      ConstraintLayout autoTopUpLayout = rootView.findViewById(id);
      if (autoTopUpLayout == null) {
        break missingId;
      }

      id = R.id.autoTopUpLayoutDivider;
      ImageView autoTopUpLayoutDivider = rootView.findViewById(id);
      if (autoTopUpLayoutDivider == null) {
        break missingId;
      }

      id = R.id.autoTopUpSwitch;
      SwitchMaterial autoTopUpSwitch = rootView.findViewById(id);
      if (autoTopUpSwitch == null) {
        break missingId;
      }

      id = R.id.autoTopUpSwitchProgressIndicator;
      LottieAnimationView autoTopUpSwitchProgressIndicator = rootView.findViewById(id);
      if (autoTopUpSwitchProgressIndicator == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balanceDescription;
      TextView balanceDescription = rootView.findViewById(id);
      if (balanceDescription == null) {
        break missingId;
      }

      id = R.id.body;
      LinearLayout body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.border;
      FrameLayout border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.clickHere;
      TextView clickHere = rootView.findViewById(id);
      if (clickHere == null) {
        break missingId;
      }

      // The included layout is first found as a plain View and checked only for presence; turning
      // it into a typed binding is left to that class's bind.
      id = R.id.contentLoadingIndicator;
      View contentLoadingIndicator = rootView.findViewById(id);
      if (contentLoadingIndicator == null) {
        break missingId;
      }
      // No try block surrounds this call, so anything ContentLoadingIndicatorCircularBinding.bind
      // throws passes straight out of this method instead of reaching the missing-id message
      // below.
      ContentLoadingIndicatorCircularBinding binding_contentLoadingIndicator = ContentLoadingIndicatorCircularBinding.bind(contentLoadingIndicator);

      id = R.id.debt;
      TextView debt = rootView.findViewById(id);
      if (debt == null) {
        break missingId;
      }

      id = R.id.debtLine;
      ImageView debtLine = rootView.findViewById(id);
      if (debtLine == null) {
        break missingId;
      }

      id = R.id.decoreLine;
      ImageView decoreLine = rootView.findViewById(id);
      if (decoreLine == null) {
        break missingId;
      }

      id = R.id.disabledTopUpsFlowLayout;
      LinearLayout disabledTopUpsFlowLayout = rootView.findViewById(id);
      if (disabledTopUpsFlowLayout == null) {
        break missingId;
      }

      id = R.id.havePromo;
      TextView havePromo = rootView.findViewById(id);
      if (havePromo == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.navigationBarGuideline;
      Guideline navigationBarGuideline = rootView.findViewById(id);
      if (navigationBarGuideline == null) {
        break missingId;
      }

      id = R.id.plansLayout;
      LinearLayout plansLayout = rootView.findViewById(id);
      if (plansLayout == null) {
        break missingId;
      }

      id = R.id.postLabel;
      TextView postLabel = rootView.findViewById(id);
      if (postLabel == null) {
        break missingId;
      }

      id = R.id.promo;
      LinearLayout promo = rootView.findViewById(id);
      if (promo == null) {
        break missingId;
      }

      // The included toolbar follows the same two-step pattern: a presence check here, then
      // conversion by ToolbarWithCloseBinding.bind, with any exception from that call passing
      // straight out.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithCloseBinding binding_toolbar = ToolbarWithCloseBinding.bind(toolbar);

      id = R.id.topUpFlowDebt;
      TextView topUpFlowDebt = rootView.findViewById(id);
      if (topUpFlowDebt == null) {
        break missingId;
      }

      id = R.id.topUpsItems;
      HorizontalScrollView topUpsItems = rootView.findViewById(id);
      if (topUpsItems == null) {
        break missingId;
      }

      // Every local here has been checked non-null above. The cast assumes the layout's root is a
      // ConstraintLayout, and any other root type throws ClassCastException.
      return new WalletFragmentBinding((ConstraintLayout) rootView, addBalance, addBalanceLabel,
          addEditCart, addEditCartGroup, addEditCartProgressIndicator, addEditCartSeperator,
          addPromo, amountTitle, autoTopUpDescription, autoTopUpLabel, autoTopUpLayout,
          autoTopUpLayoutDivider, autoTopUpSwitch, autoTopUpSwitchProgressIndicator, balance,
          balanceDescription, body, border, bottom, clickHere, binding_contentLoadingIndicator,
          debt, debtLine, decoreLine, disabledTopUpsFlowLayout, havePromo, lottie,
          navigationBarGuideline, plansLayout, postLabel, promo, binding_toolbar, topUpFlowDebt,
          topUpsItems);
    }
    // Converts the numeric id that failed into its resource name so the message is readable; the
    // binding reports the missing view with NullPointerException instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
