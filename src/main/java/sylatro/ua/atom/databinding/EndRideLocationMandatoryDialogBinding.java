/*
 * Binds the location-mandatory dialog layout, which holds a gesture indicator image and a
 * FragmentContainerView for hosting a fragment. inflate passes the new root to bind, which
 * requires both ids to resolve under a ConstraintLayout root. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import sylatro.ua.atom.R;

public final class EndRideLocationMandatoryDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView gestureIndicator;

  /**
   * Only the container view is bound here; this class does not touch whatever fragment it holds.
   */
  @NonNull
  public final FragmentContainerView locationMandatoryFragmentContainer;

  private EndRideLocationMandatoryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView gestureIndicator,
      @NonNull FragmentContainerView locationMandatoryFragmentContainer) {
    this.rootView = rootView;
    this.gestureIndicator = gestureIndicator;
    this.locationMandatoryFragmentContainer = locationMandatoryFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndRideLocationMandatoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndRideLocationMandatoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done by addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.end_ride_location_mandatory_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndRideLocationMandatoryDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break leaves id pointing at the lookup that returned null, for example
    // R.id.locationMandatoryFragmentContainer when only the gesture indicator exists.
    missingId: {
      id = R.id.gestureIndicator;
      ShapeableImageView gestureIndicator = rootView.findViewById(id);
      if (gestureIndicator == null) {
        break missingId;
      }

      id = R.id.locationMandatoryFragmentContainer;
      FragmentContainerView locationMandatoryFragmentContainer = rootView.findViewById(id);
      if (locationMandatoryFragmentContainer == null) {
        break missingId;
      }

      return new EndRideLocationMandatoryDialogBinding((ConstraintLayout) rootView, gestureIndicator,
          locationMandatoryFragmentContainer);
    }
    // getResourceName converts the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
