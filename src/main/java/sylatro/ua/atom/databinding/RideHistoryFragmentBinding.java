/*
 * Gives typed access to the twenty-one required views of the ride_history_fragment layout. inflate
 * builds the layout and always ends in bind. bind resolves each id in order from the root and
 * aborts with a NullPointerException naming the first absent id; otherwise it passes every view
 * plus the root to the private constructor. The resulting object only exposes fields; it adds no
 * listeners and changes no view state.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import sylatro.ua.atom.R;

/**
 * Each field is final and assigned once, so a binding always points at the views of the one tree
 * it was created from.
 */
public final class RideHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout border;

  @NonNull
  public final CardView close;

  @NonNull
  public final LottieAnimationView contentLoadingLottie;

  @NonNull
  public final CardView downloadButton;

  @NonNull
  public final TextView downloadTextView;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final Guideline navigationBarGuideline;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceOriginal;

  @NonNull
  public final TextView rideId;

  @NonNull
  public final TextView rideIdLabel;

  @NonNull
  public final TextView rideInfo;

  @NonNull
  public final TextView rideInfoLabel;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final Guideline statusBarGuideline;

  /**
   * This class only holds the container view; nothing here places a fragment into it.
   */
  @NonNull
  public final FragmentContainerView supportMapFragmentContainer;

  @NonNull
  public final TextView vehicle;

  @NonNull
  public final TextView vehicleLabel;

  /**
   * Private, so construction goes through bind, and every field is non-null as declared.
   */
  private RideHistoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout border, @NonNull CardView close,
      @NonNull LottieAnimationView contentLoadingLottie, @NonNull CardView downloadButton,
      @NonNull TextView downloadTextView, @NonNull LinearLayout infoContainer,
      @NonNull RelativeLayout loadingView, @NonNull LottieAnimationView lottie,
      @NonNull Guideline navigationBarGuideline, @NonNull TextView price,
      @NonNull TextView priceOriginal, @NonNull TextView rideId, @NonNull TextView rideIdLabel,
      @NonNull TextView rideInfo, @NonNull TextView rideInfoLabel, @NonNull TextView startDate,
      @NonNull TextView startLabel, @NonNull Guideline statusBarGuideline,
      @NonNull FragmentContainerView supportMapFragmentContainer, @NonNull TextView vehicle,
      @NonNull TextView vehicleLabel) {
    this.rootView = rootView;
    this.border = border;
    this.close = close;
    this.contentLoadingLottie = contentLoadingLottie;
    this.downloadButton = downloadButton;
    this.downloadTextView = downloadTextView;
    this.infoContainer = infoContainer;
    this.loadingView = loadingView;
    this.lottie = lottie;
    this.navigationBarGuideline = navigationBarGuideline;
    this.price = price;
    this.priceOriginal = priceOriginal;
    this.rideId = rideId;
    this.rideIdLabel = rideIdLabel;
    this.rideInfo = rideInfo;
    this.rideInfoLabel = rideInfoLabel;
    this.startDate = startDate;
    this.startLabel = startLabel;
    this.statusBarGuideline = statusBarGuideline;
    this.supportMapFragmentContainer = supportMapFragmentContainer;
    this.vehicle = vehicle;
    this.vehicleLabel = vehicleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static RideHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached tree without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent, and bind below always receives that root.
    View root = inflater.inflate(R.layout.ride_history_fragment, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, before any binding is
    // made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideHistoryFragmentBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups stop at the first absence. For example, if border and close exist but
    // contentLoadingLottie does not, two lookups succeed, the third breaks with id set to
    // R.id.contentLoadingLottie, and the remaining eighteen are never searched.
    missingId: {
      id = R.id.border;
      // The generic findViewById result is cast to the local's type, so a view found under this id
      // but of another class throws ClassCastException instead of reaching the break.
      FrameLayout border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.close;
      CardView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contentLoadingLottie;
      LottieAnimationView contentLoadingLottie = rootView.findViewById(id);
      if (contentLoadingLottie == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      CardView downloadButton = rootView.findViewById(id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.downloadTextView;
      TextView downloadTextView = rootView.findViewById(id);
      if (downloadTextView == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = rootView.findViewById(id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = rootView.findViewById(id);
      if (loadingView == null) {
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

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceOriginal;
      TextView priceOriginal = rootView.findViewById(id);
      if (priceOriginal == null) {
        break missingId;
      }

      id = R.id.rideId;
      TextView rideId = rootView.findViewById(id);
      if (rideId == null) {
        break missingId;
      }

      id = R.id.rideIdLabel;
      TextView rideIdLabel = rootView.findViewById(id);
      if (rideIdLabel == null) {
        break missingId;
      }

      id = R.id.rideInfo;
      TextView rideInfo = rootView.findViewById(id);
      if (rideInfo == null) {
        break missingId;
      }

      id = R.id.rideInfoLabel;
      TextView rideInfoLabel = rootView.findViewById(id);
      if (rideInfoLabel == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.startLabel;
      TextView startLabel = rootView.findViewById(id);
      if (startLabel == null) {
        break missingId;
      }

      id = R.id.statusBarGuideline;
      Guideline statusBarGuideline = rootView.findViewById(id);
      if (statusBarGuideline == null) {
        break missingId;
      }

      // The container is looked up like any other view and must exist in the inflated tree, or
      // bind fails here.
      id = R.id.supportMapFragmentContainer;
      FragmentContainerView supportMapFragmentContainer = rootView.findViewById(id);
      if (supportMapFragmentContainer == null) {
        break missingId;
      }

      id = R.id.vehicle;
      TextView vehicle = rootView.findViewById(id);
      if (vehicle == null) {
        break missingId;
      }

      id = R.id.vehicleLabel;
      TextView vehicleLabel = rootView.findViewById(id);
      if (vehicleLabel == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; any other root class throws
      // ClassCastException even though all children were found.
      return new RideHistoryFragmentBinding((ConstraintLayout) rootView, border, close,
          contentLoadingLottie, downloadButton, downloadTextView, infoContainer, loadingView,
          lottie, navigationBarGuideline, price, priceOriginal, rideId, rideIdLabel, rideInfo,
          rideInfoLabel, startDate, startLabel, statusBarGuideline, supportMapFragmentContainer,
          vehicle, vehicleLabel);
    }
    // Reached only through a break, with id naming the first missing view; getResourceName
    // converts it to package:id/entry text so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
