/*
 * Binds the views of the rate_ride_fragment layout to typed final fields, so callers reach them
 * without doing their own lookups. Either inflate overload creates the layout and hands its root
 * to bind. bind looks up each required id in a fixed order, wraps the toolbar subtree in its own
 * ToolbarWithCloseBinding, and builds the instance through the private constructor. If any id is
 * absent, bind throws before an instance exists, so a returned binding has every field set.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import sylatro.ua.atom.R;

/**
 * Every view reference is set once in the constructor and never reassigned, so one instance stays
 * tied to the single view tree it was bound from.
 */
public final class RateRideFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final EditText comment;

  @NonNull
  public final CardView invite;

  @NonNull
  public final TextView inviteFriends;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final Guideline navigationBarGuideline;

  @NonNull
  public final TextView paymentInfo;

  @NonNull
  public final RatingBar priceRating;

  @NonNull
  public final TextView rateYouRide;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView submit;

  @NonNull
  public final RelativeLayout submitButton;

  /**
   * Holds a nested binding rather than a view, so the toolbar's inner views are reached through
   * that object instead of through fields here.
   */
  @NonNull
  public final ToolbarWithCloseBinding toolbar;

  @NonNull
  public final TextView youPaid;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private RateRideFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull EditText comment, @NonNull CardView invite, @NonNull TextView inviteFriends,
      @NonNull LottieAnimationView lottie, @NonNull Guideline navigationBarGuideline,
      @NonNull TextView paymentInfo, @NonNull RatingBar priceRating, @NonNull TextView rateYouRide,
      @NonNull ScrollView scrollview, @NonNull TextView submit,
      @NonNull RelativeLayout submitButton, @NonNull ToolbarWithCloseBinding toolbar,
      @NonNull TextView youPaid) {
    this.rootView = rootView;
    this.amount = amount;
    this.comment = comment;
    this.invite = invite;
    this.inviteFriends = inviteFriends;
    this.lottie = lottie;
    this.navigationBarGuideline = navigationBarGuideline;
    this.paymentInfo = paymentInfo;
    this.priceRating = priceRating;
    this.rateYouRide = rateYouRide;
    this.scrollview = scrollview;
    this.submit = submit;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.youPaid = youPaid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateRideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and nothing
    // adds it to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateRideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent is used only to build
    // the root's layout params; adding is a separate step below. A true attachToParent with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.rate_ride_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateRideFragmentBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are absent, the first missing one is
    // reported. For example, if amount is found but comment is not, id still holds R.id.comment at
    // the break, and the later lookups never run.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.invite;
      CardView invite = rootView.findViewById(id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.inviteFriends;
      TextView inviteFriends = rootView.findViewById(id);
      if (inviteFriends == null) {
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

      id = R.id.paymentInfo;
      TextView paymentInfo = rootView.findViewById(id);
      if (paymentInfo == null) {
        break missingId;
      }

      id = R.id.priceRating;
      RatingBar priceRating = rootView.findViewById(id);
      if (priceRating == null) {
        break missingId;
      }

      id = R.id.rateYouRide;
      TextView rateYouRide = rootView.findViewById(id);
      if (rateYouRide == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.submitButton;
      RelativeLayout submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because ToolbarWithCloseBinding.bind, not this class, receives
      // it and is responsible for checking it.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithCloseBinding binding_toolbar = ToolbarWithCloseBinding.bind(toolbar);

      id = R.id.youPaid;
      TextView youPaid = rootView.findViewById(id);
      if (youPaid == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new RateRideFragmentBinding((ConstraintLayout) rootView, amount, comment, invite,
          inviteFriends, lottie, navigationBarGuideline, paymentInfo, priceRating, rateYouRide,
          scrollview, submit, submitButton, binding_toolbar, youPaid);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
