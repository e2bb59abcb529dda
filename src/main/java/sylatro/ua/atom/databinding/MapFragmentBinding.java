/*
 * Wraps one inflated map_fragment view tree and exposes its child views as typed final fields, so
 * callers reach them without doing their own lookups. Both inflate overloads build the tree from
 * the layout and hand the root to bind. bind looks up every required id in a fixed order and only
 * then calls the private constructor, so instances come only from bind or inflate. A lookup that
 * returns null stops binding and throws, so a returned binding never holds a null view, and the
 * views found at bind time stay in the fields for the binding's life.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import sylatro.ua.atom.R;

/**
 * Each public field is set once in the constructor from the lookups in bind and, being final, is
 * never reassigned, so it keeps pointing at the same view even if that view later leaves the tree.
 */
public final class MapFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the public rootView field holds the same object,
   * which bind passes in a second time as rootView2.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout bottomQrCodeBorder;

  @NonNull
  public final CardView bottomQrCodeContainer;

  @NonNull
  public final AppCompatTextView bottomQrCodeText;

  @NonNull
  public final CardView burger;

  @NonNull
  public final ImageView burgerIcon;

  @NonNull
  public final ImageView burgerSlide;

  @NonNull
  public final ImageView canterMeIcon;

  @NonNull
  public final CardView centerMe;

  @NonNull
  public final ImageView centerMeSlide;

  @NonNull
  public final LottieAnimationView contentLoadingIndicator;

  @NonNull
  public final CardView filterButtonBottom;

  @NonNull
  public final ImageView filterButtonBottomIcon;

  @NonNull
  public final View filterButtonDivider;

  @NonNull
  public final ImageView filterButtonRight;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final MaterialCardView howRide;

  @NonNull
  public final Barrier howRideEndBarrier;

  @NonNull
  public final TextView howRideQ;

  @NonNull
  public final FragmentContainerView locationMandatoryFragmentContainer;

  @NonNull
  public final LottieAnimationView lottieBottomQrCode;

  @NonNull
  public final LottieAnimationView lottieQrCode;

  @NonNull
  public final Guideline navigationBarGuideline;

  @NonNull
  public final ImageView qIcon;

  @NonNull
  public final CardView qrCode;

  @NonNull
  public final ImageView qrCodeIcon;

  /**
   * Same ConstraintLayout object as rootView_; bind does not look it up by id but takes the cast
   * root itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView slideMenuContainer;

  @NonNull
  public final TextView status;

  @NonNull
  public final Guideline statusBarGuideline;

  @NonNull
  public final FragmentContainerView supportMapFragmentContainer;

  @NonNull
  public final View supportMapFragmentContainerOverlay;

  @NonNull
  public final FragmentContainerView vehicleCardFragmentContainer;

  /**
   * Only stores references; bind passes every argument already checked for null, and passes the
   * same root object as both the first and the rootView2 argument.
   */
  private MapFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomQrCodeBorder, @NonNull CardView bottomQrCodeContainer,
      @NonNull AppCompatTextView bottomQrCodeText, @NonNull CardView burger,
      @NonNull ImageView burgerIcon, @NonNull ImageView burgerSlide, @NonNull ImageView canterMeIcon,
      @NonNull CardView centerMe, @NonNull ImageView centerMeSlide,
      @NonNull LottieAnimationView contentLoadingIndicator,
      @NonNull CardView filterButtonBottom, @NonNull ImageView filterButtonBottomIcon,
      @NonNull View filterButtonDivider, @NonNull ImageView filterButtonRight,
      @NonNull LinearLayout header, @NonNull Barrier headerBarrier,
      @NonNull MaterialCardView howRide, @NonNull Barrier howRideEndBarrier,
      @NonNull TextView howRideQ, @NonNull FragmentContainerView locationMandatoryFragmentContainer,
      @NonNull LottieAnimationView lottieBottomQrCode, @NonNull LottieAnimationView lottieQrCode,
      @NonNull Guideline navigationBarGuideline, @NonNull ImageView qIcon, @NonNull CardView qrCode,
      @NonNull ImageView qrCodeIcon, @NonNull ConstraintLayout rootView2,
      @NonNull CardView slideMenuContainer, @NonNull TextView status,
      @NonNull Guideline statusBarGuideline, @NonNull FragmentContainerView supportMapFragmentContainer,
      @NonNull View supportMapFragmentContainerOverlay,
      @NonNull FragmentContainerView vehicleCardFragmentContainer) {
    this.rootView_ = rootView;
    this.bottomQrCodeBorder = bottomQrCodeBorder;
    this.bottomQrCodeContainer = bottomQrCodeContainer;
    this.bottomQrCodeText = bottomQrCodeText;
    this.burger = burger;
    this.burgerIcon = burgerIcon;
    this.burgerSlide = burgerSlide;
    this.canterMeIcon = canterMeIcon;
    this.centerMe = centerMe;
    this.centerMeSlide = centerMeSlide;
    this.contentLoadingIndicator = contentLoadingIndicator;
    this.filterButtonBottom = filterButtonBottom;
    this.filterButtonBottomIcon = filterButtonBottomIcon;
    this.filterButtonDivider = filterButtonDivider;
    this.filterButtonRight = filterButtonRight;
    this.header = header;
    this.headerBarrier = headerBarrier;
    this.howRide = howRide;
    this.howRideEndBarrier = howRideEndBarrier;
    this.howRideQ = howRideQ;
    this.locationMandatoryFragmentContainer = locationMandatoryFragmentContainer;
    this.lottieBottomQrCode = lottieBottomQrCode;
    this.lottieQrCode = lottieQrCode;
    this.navigationBarGuideline = navigationBarGuideline;
    this.qIcon = qIcon;
    this.qrCode = qrCode;
    this.qrCodeIcon = qrCodeIcon;
    this.rootView = rootView2;
    this.slideMenuContainer = slideMenuContainer;
    this.status = status;
    this.statusBarGuideline = statusBarGuideline;
    this.supportMapFragmentContainer = supportMapFragmentContainer;
    this.supportMapFragmentContainerOverlay = supportMapFragmentContainerOverlay;
    this.vehicleCardFragmentContainer = vehicleCardFragmentContainer;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root comes back detached with no
    // parent-derived layout parameters, and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout parameters suited to
    // parent without adding the view. Attaching is done separately below so that bind always
    // receives this layout's own root; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.map_fragment, parent, false);
    // With attachToParent true a null parent makes addView throw a NullPointerException, so that
    // combination needs a parent. The root is added before bind runs, so if bind throws, the root
    // stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated. Each id is searched in rootView and its descendants,
   * and the first one not found ends the method with an exception, so no partially filled binding
   * is returned. Example: if both burger and qrCode are absent, only burger is reported, because
   * its check runs first.
   */
  @NonNull
  public static MapFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The lookups run in this fixed order; reordering them changes which id the message names when
    // several views are absent, but not whether binding succeeds.
    missingId: {
      id = R.id.bottomQrCodeBorder;
      // findViewById's generic result is cast to the declared type, so a view with this id but of
      // another class fails with ClassCastException rather than with the missing-view message.
      FrameLayout bottomQrCodeBorder = rootView.findViewById(id);
      if (bottomQrCodeBorder == null) {
        break missingId;
      }

      id = R.id.bottomQrCodeContainer;
      CardView bottomQrCodeContainer = rootView.findViewById(id);
      if (bottomQrCodeContainer == null) {
        break missingId;
      }

      id = R.id.bottomQrCodeText;
      AppCompatTextView bottomQrCodeText = rootView.findViewById(id);
      if (bottomQrCodeText == null) {
        break missingId;
      }

      id = R.id.burger;
      CardView burger = rootView.findViewById(id);
      if (burger == null) {
        break missingId;
      }

      id = R.id.burgerIcon;
      ImageView burgerIcon = rootView.findViewById(id);
      if (burgerIcon == null) {
        break missingId;
      }

      id = R.id.burgerSlide;
      ImageView burgerSlide = rootView.findViewById(id);
      if (burgerSlide == null) {
        break missingId;
      }

      id = R.id.canterMeIcon;
      ImageView canterMeIcon = rootView.findViewById(id);
      if (canterMeIcon == null) {
        break missingId;
      }

      id = R.id.centerMe;
      CardView centerMe = rootView.findViewById(id);
      if (centerMe == null) {
        break missingId;
      }

      id = R.id.centerMeSlide;
      ImageView centerMeSlide = rootView.findViewById(id);
      if (centerMeSlide == null) {
        break missingId;
      }

      id = R.id.contentLoadingIndicator;
      LottieAnimationView contentLoadingIndicator = rootView.findViewById(id);
      if (contentLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.filterButtonBottom;
      CardView filterButtonBottom = rootView.findViewById(id);
      if (filterButtonBottom == null) {
        break missingId;
      }

      id = R.id.filterButtonBottomIcon;
      ImageView filterButtonBottomIcon = rootView.findViewById(id);
      if (filterButtonBottomIcon == null) {
        break missingId;
      }

      id = R.id.filterButtonDivider;
      // Declared as plain View, so any view class under this id is accepted and only its presence
      // is checked; the same holds for supportMapFragmentContainerOverlay.
      View filterButtonDivider = rootView.findViewById(id);
      if (filterButtonDivider == null) {
        break missingId;
      }

      id = R.id.filterButtonRight;
      ImageView filterButtonRight = rootView.findViewById(id);
      if (filterButtonRight == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerBarrier;
      Barrier headerBarrier = rootView.findViewById(id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.howRide;
      MaterialCardView howRide = rootView.findViewById(id);
      if (howRide == null) {
        break missingId;
      }

      id = R.id.howRideEndBarrier;
      Barrier howRideEndBarrier = rootView.findViewById(id);
      if (howRideEndBarrier == null) {
        break missingId;
      }

      id = R.id.howRideQ;
      TextView howRideQ = rootView.findViewById(id);
      if (howRideQ == null) {
        break missingId;
      }

      id = R.id.locationMandatoryFragmentContainer;
      FragmentContainerView locationMandatoryFragmentContainer = rootView.findViewById(id);
      if (locationMandatoryFragmentContainer == null) {
        break missingId;
      }

      id = R.id.lottieBottomQrCode;
      LottieAnimationView lottieBottomQrCode = rootView.findViewById(id);
      if (lottieBottomQrCode == null) {
        break missingId;
      }

      id = R.id.lottieQrCode;
      LottieAnimationView lottieQrCode = rootView.findViewById(id);
      if (lottieQrCode == null) {
        break missingId;
      }

      id = R.id.navigationBarGuideline;
      Guideline navigationBarGuideline = rootView.findViewById(id);
      if (navigationBarGuideline == null) {
        break missingId;
      }

      id = R.id.qIcon;
      ImageView qIcon = rootView.findViewById(id);
      if (qIcon == null) {
        break missingId;
      }

      id = R.id.qrCode;
      CardView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qrCodeIcon;
      ImageView qrCodeIcon = rootView.findViewById(id);
      if (qrCodeIcon == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up, and has no null check. If the view passed
      // to bind is not a ConstraintLayout, this throws ClassCastException before the remaining
      // lookups run.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.slideMenuContainer;
      CardView slideMenuContainer = rootView.findViewById(id);
      if (slideMenuContainer == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusBarGuideline;
      Guideline statusBarGuideline = rootView.findViewById(id);
      if (statusBarGuideline == null) {
        break missingId;
      }

      id = R.id.supportMapFragmentContainer;
      FragmentContainerView supportMapFragmentContainer = rootView.findViewById(id);
      if (supportMapFragmentContainer == null) {
        break missingId;
      }

      id = R.id.supportMapFragmentContainerOverlay;
      View supportMapFragmentContainerOverlay = rootView.findViewById(id);
      if (supportMapFragmentContainerOverlay == null) {
        break missingId;
      }

      id = R.id.vehicleCardFragmentContainer;
      FragmentContainerView vehicleCardFragmentContainer = rootView.findViewById(id);
      if (vehicleCardFragmentContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast again for the rootView_
      // argument, giving the same object as rootView2.
      return new MapFragmentBinding((ConstraintLayout) rootView, bottomQrCodeBorder,
          bottomQrCodeContainer, bottomQrCodeText, burger, burgerIcon, burgerSlide, canterMeIcon,
          centerMe, centerMeSlide, contentLoadingIndicator, filterButtonBottom,
          filterButtonBottomIcon, filterButtonDivider, filterButtonRight, header, headerBarrier,
          howRide, howRideEndBarrier, howRideQ, locationMandatoryFragmentContainer,
          lottieBottomQrCode, lottieQrCode, navigationBarGuideline, qIcon, qrCode, qrCodeIcon,
          rootView2, slideMenuContainer, status, statusBarGuideline, supportMapFragmentContainer,
          supportMapFragmentContainerOverlay, vehicleCardFragmentContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; the
    // thrown NullPointerException aborts binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
