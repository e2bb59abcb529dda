/*
 * Gives typed, non-null access to the views of the map_vehicle_card_fragment layout, whose root is
 * a LinearLayout. The inflate overloads build the tree from the layout and always finish in bind,
 * which can also be called on a tree inflated elsewhere. bind walks a fixed list of ids and stops
 * at the first one it cannot find. It also wraps the addRide view in its own
 * MapVehicleCardAddRideBinding. Only after every check passes does it call the private
 * constructor, so no view field of a returned instance is null.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import sylatro.ua.atom.R;

public final class MapVehicleCardFragmentBinding implements ViewBinding {
  /**
   * The same LinearLayout object is also exposed as rootLayout, because bind fills both from the
   * root it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view: bind finds the view with id addRide and passes it
   * to MapVehicleCardAddRideBinding.bind.
   */
  @NonNull
  public final MapVehicleCardAddRideBinding addRide;

  @NonNull
  public final RecyclerView addons;

  @NonNull
  public final AppCompatTextView buttonSubtitle;

  @NonNull
  public final TextView buttonTitle;

  /**
   * card, cardBottom and cardTop are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View card;

  @NonNull
  public final View cardBottom;

  @NonNull
  public final View cardTop;

  /**
   * Guideline and Barrier fields are ConstraintLayout helper views that position other children
   * and draw nothing themselves.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView groupRide;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView lockerCode;

  /**
   * lottie, lottieReserveScooter and pauseButtonLottie are separate LottieAnimationView instances,
   * so each keeps its own animation and playback state.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottieReserveScooter;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameCentered;

  @NonNull
  public final Barrier pauseButtonEnd;

  @NonNull
  public final LottieAnimationView pauseButtonLottie;

  @NonNull
  public final Barrier pauseButtonStart;

  @NonNull
  public final AppCompatTextView pauseButtonSubtitle;

  @NonNull
  public final TextView pauseButtonTitle;

  @NonNull
  public final ShapeableImageView pauseRideButtonBg;

  @NonNull
  public final TextView pricing;

  @NonNull
  public final View pricingClickArea;

  @NonNull
  public final ShapeableImageView pricingInfo;

  @NonNull
  public final TextView pricingLabel;

  @NonNull
  public final View pricingLabelDivider;

  @NonNull
  public final ImageView reserveScooter;

  @NonNull
  public final Barrier rideBottomBarrier;

  @NonNull
  public final TextView rideTime;

  @NonNull
  public final TextView rideTimeLabel;

  @NonNull
  public final Barrier rideTopBarrier;

  /**
   * Not looked up by id: bind casts the root itself, so this is always the object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CardView scooterSupport;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final CardView startRide;

  @NonNull
  public final LinearLayout startRideBorder;

  @NonNull
  public final Barrier startRideButtonStartBarrier;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView stateBaseline;

  @NonNull
  public final TextView supportText;

  @NonNull
  public final ConstraintLayout vehicleCard;

  /**
   * Private, so instances come only from bind, which passes only lookups it has already checked
   * for null.
   */
  private MapVehicleCardFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MapVehicleCardAddRideBinding addRide, @NonNull RecyclerView addons,
      @NonNull AppCompatTextView buttonSubtitle, @NonNull TextView buttonTitle,
      @NonNull View card, @NonNull View cardBottom, @NonNull View cardTop,
      @NonNull Guideline endGuideline, @NonNull RecyclerView groupRide,
      @NonNull Guideline guidelineMiddle, @NonNull ShapeableImageView icon,
      @NonNull ImageView image, @NonNull TextView lockerCode, @NonNull LottieAnimationView lottie,
      @NonNull LottieAnimationView lottieReserveScooter, @NonNull TextView name,
      @NonNull TextView nameCentered, @NonNull Barrier pauseButtonEnd,
      @NonNull LottieAnimationView pauseButtonLottie, @NonNull Barrier pauseButtonStart,
      @NonNull AppCompatTextView pauseButtonSubtitle, @NonNull TextView pauseButtonTitle,
      @NonNull ShapeableImageView pauseRideButtonBg, @NonNull TextView pricing,
      @NonNull View pricingClickArea, @NonNull ShapeableImageView pricingInfo,
      @NonNull TextView pricingLabel, @NonNull View pricingLabelDivider,
      @NonNull ImageView reserveScooter, @NonNull Barrier rideBottomBarrier,
      @NonNull TextView rideTime, @NonNull TextView rideTimeLabel, @NonNull Barrier rideTopBarrier,
      @NonNull LinearLayout rootLayout, @NonNull CardView scooterSupport,
      @NonNull Guideline startGuideline, @NonNull CardView startRide,
      @NonNull LinearLayout startRideBorder, @NonNull Barrier startRideButtonStartBarrier,
      @NonNull TextView state, @NonNull TextView stateBaseline, @NonNull TextView supportText,
      @NonNull ConstraintLayout vehicleCard) {
    this.rootView = rootView;
    this.addRide = addRide;
    this.addons = addons;
    this.buttonSubtitle = buttonSubtitle;
    this.buttonTitle = buttonTitle;
    this.card = card;
    this.cardBottom = cardBottom;
    this.cardTop = cardTop;
    this.endGuideline = endGuideline;
    this.groupRide = groupRide;
    this.guidelineMiddle = guidelineMiddle;
    this.icon = icon;
    this.image = image;
    this.lockerCode = lockerCode;
    this.lottie = lottie;
    this.lottieReserveScooter = lottieReserveScooter;
    this.name = name;
    this.nameCentered = nameCentered;
    this.pauseButtonEnd = pauseButtonEnd;
    this.pauseButtonLottie = pauseButtonLottie;
    this.pauseButtonStart = pauseButtonStart;
    this.pauseButtonSubtitle = pauseButtonSubtitle;
    this.pauseButtonTitle = pauseButtonTitle;
    this.pauseRideButtonBg = pauseRideButtonBg;
    this.pricing = pricing;
    this.pricingClickArea = pricingClickArea;
    this.pricingInfo = pricingInfo;
    this.pricingLabel = pricingLabel;
    this.pricingLabelDivider = pricingLabelDivider;
    this.reserveScooter = reserveScooter;
    this.rideBottomBarrier = rideBottomBarrier;
    this.rideTime = rideTime;
    this.rideTimeLabel = rideTimeLabel;
    this.rideTopBarrier = rideTopBarrier;
    this.rootLayout = rootLayout;
    this.scooterSupport = scooterSupport;
    this.startGuideline = startGuideline;
    this.startRide = startRide;
    this.startRideBorder = startRideBorder;
    this.startRideButtonStartBarrier = startRideButtonStartBarrier;
    this.state = state;
    this.stateBaseline = stateBaseline;
    this.supportText = supportText;
    this.vehicleCard = vehicleCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to the LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static MapVehicleCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no LayoutParams to apply. Layout attributes on the root
    // element that depend on a parent are therefore dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapVehicleCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. The separate
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.map_vehicle_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapVehicleCardFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before looking it up, so a break leaves id at the first missing
    // view. Checks run in this order and stop there. For example, with addRide through cardBottom
    // present and cardTop absent, id ends as R.id.cardTop and endGuideline is never searched.
    missingId: {
      id = R.id.addRide;
      View addRide = rootView.findViewById(id);
      if (addRide == null) {
        break missingId;
      }
      // The included layout is bound before any later lookup. If the nested bind throws, the
      // remaining ids here are never checked. If a later view is missing, this nested binding is
      // discarded when the exception is thrown.
      MapVehicleCardAddRideBinding binding_addRide = MapVehicleCardAddRideBinding.bind(addRide);

      id = R.id.addons;
      RecyclerView addons = rootView.findViewById(id);
      if (addons == null) {
        break missingId;
      }

      id = R.id.buttonSubtitle;
      // findViewById takes its return type from the variable. A view with this id but a different
      // class therefore throws ClassCastException here rather than reaching the null check.
      AppCompatTextView buttonSubtitle = rootView.findViewById(id);
      if (buttonSubtitle == null) {
        break missingId;
      }

      id = R.id.buttonTitle;
      TextView buttonTitle = rootView.findViewById(id);
      if (buttonTitle == null) {
        break missingId;
      }

      id = R.id.card;
      View card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardBottom;
      View cardBottom = rootView.findViewById(id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.cardTop;
      View cardTop = rootView.findViewById(id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.groupRide;
      RecyclerView groupRide = rootView.findViewById(id);
      if (groupRide == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = rootView.findViewById(id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lockerCode;
      TextView lockerCode = rootView.findViewById(id);
      if (lockerCode == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.lottieReserveScooter;
      LottieAnimationView lottieReserveScooter = rootView.findViewById(id);
      if (lottieReserveScooter == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameCentered;
      TextView nameCentered = rootView.findViewById(id);
      if (nameCentered == null) {
        break missingId;
      }

      id = R.id.pauseButtonEnd;
      Barrier pauseButtonEnd = rootView.findViewById(id);
      if (pauseButtonEnd == null) {
        break missingId;
      }

      id = R.id.pauseButtonLottie;
      LottieAnimationView pauseButtonLottie = rootView.findViewById(id);
      if (pauseButtonLottie == null) {
        break missingId;
      }

      id = R.id.pauseButtonStart;
      Barrier pauseButtonStart = rootView.findViewById(id);
      if (pauseButtonStart == null) {
        break missingId;
      }

      id = R.id.pauseButtonSubtitle;
      AppCompatTextView pauseButtonSubtitle = rootView.findViewById(id);
      if (pauseButtonSubtitle == null) {
        break missingId;
      }

      id = R.id.pauseButtonTitle;
      TextView pauseButtonTitle = rootView.findViewById(id);
      if (pauseButtonTitle == null) {
        break missingId;
      }

      id = R.id.pauseRideButtonBg;
      ShapeableImageView pauseRideButtonBg = rootView.findViewById(id);
      if (pauseRideButtonBg == null) {
        break missingId;
      }

      id = R.id.pricing;
      TextView pricing = rootView.findViewById(id);
      if (pricing == null) {
        break missingId;
      }

      id = R.id.pricingClickArea;
      View pricingClickArea = rootView.findViewById(id);
      if (pricingClickArea == null) {
        break missingId;
      }

      // The same id name also appears in the addons item layout. findViewById returns the first
      // view in this tree that carries it, so item views already attached under addons could also
      // match.
      id = R.id.pricingInfo;
      ShapeableImageView pricingInfo = rootView.findViewById(id);
      if (pricingInfo == null) {
        break missingId;
      }

      id = R.id.pricingLabel;
      TextView pricingLabel = rootView.findViewById(id);
      if (pricingLabel == null) {
        break missingId;
      }

      id = R.id.pricingLabelDivider;
      View pricingLabelDivider = rootView.findViewById(id);
      if (pricingLabelDivider == null) {
        break missingId;
      }

      id = R.id.reserveScooter;
      ImageView reserveScooter = rootView.findViewById(id);
      if (reserveScooter == null) {
        break missingId;
      }

      id = R.id.rideBottomBarrier;
      Barrier rideBottomBarrier = rootView.findViewById(id);
      if (rideBottomBarrier == null) {
        break missingId;
      }

      id = R.id.rideTime;
      TextView rideTime = rootView.findViewById(id);
      if (rideTime == null) {
        break missingId;
      }

      id = R.id.rideTimeLabel;
      TextView rideTimeLabel = rootView.findViewById(id);
      if (rideTimeLabel == null) {
        break missingId;
      }

      id = R.id.rideTopBarrier;
      Barrier rideTopBarrier = rootView.findViewById(id);
      if (rideTopBarrier == null) {
        break missingId;
      }

      // Needs no null check because the root itself is used. If the root is not a LinearLayout,
      // ClassCastException is thrown here, before scooterSupport and the remaining ids are
      // searched.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.scooterSupport;
      CardView scooterSupport = rootView.findViewById(id);
      if (scooterSupport == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.startRide;
      CardView startRide = rootView.findViewById(id);
      if (startRide == null) {
        break missingId;
      }

      id = R.id.startRideBorder;
      LinearLayout startRideBorder = rootView.findViewById(id);
      if (startRideBorder == null) {
        break missingId;
      }

      id = R.id.startRideButtonStartBarrier;
      Barrier startRideButtonStartBarrier = rootView.findViewById(id);
      if (startRideButtonStartBarrier == null) {
        break missingId;
      }

      // state also appears as an id in the addons item layout, so the same first-match rule as for
      // pricingInfo applies.
      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.stateBaseline;
      TextView stateBaseline = rootView.findViewById(id);
      if (stateBaseline == null) {
        break missingId;
      }

      id = R.id.supportText;
      TextView supportText = rootView.findViewById(id);
      if (supportText == null) {
        break missingId;
      }

      id = R.id.vehicleCard;
      // Last lookup. A ConstraintLayout found here must be a descendant, since the root was
      // already cast to LinearLayout above.
      ConstraintLayout vehicleCard = rootView.findViewById(id);
      if (vehicleCard == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root cast here cannot fail because the
      // same cast already succeeded for rootLayout.
      return new MapVehicleCardFragmentBinding((LinearLayout) rootView, binding_addRide, addons,
          buttonSubtitle, buttonTitle, card, cardBottom, cardTop, endGuideline, groupRide,
          guidelineMiddle, icon, image, lockerCode, lottie, lottieReserveScooter, name,
          nameCentered, pauseButtonEnd, pauseButtonLottie, pauseButtonStart, pauseButtonSubtitle,
          pauseButtonTitle, pauseRideButtonBg, pricing, pricingClickArea, pricingInfo, pricingLabel,
          pricingLabelDivider, reserveScooter, rideBottomBarrier, rideTime, rideTimeLabel,
          rideTopBarrier, rootLayout, scooterSupport, startGuideline, startRide, startRideBorder,
          startRideButtonStartBarrier, state, stateBaseline, supportText, vehicleCard);
    }
    // Reports the first missing id by full name. For example, a missing pricingLabel produces a
    // message ending in sylatro.ua.atom:id/pricingLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
