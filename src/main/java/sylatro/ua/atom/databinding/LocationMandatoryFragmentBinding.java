/*
 * Wraps the location_mandatory_fragment layout in an object whose final fields hold its ten child
 * views, so callers reach them without repeated findViewById calls. Both inflate overloads funnel
 * into bind, and bind is the only place an instance is constructed. The one-argument form inflates
 * the layout without attaching it, while the three-argument form may add the inflated root to a
 * parent. bind either returns a binding with every field filled or throws, so no field is null
 * once an instance exists.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import sylatro.ua.atom.R;

public final class LocationMandatoryFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the incoming view to ConstraintLayout, so a root of
   * any other type fails there with ClassCastException before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout border;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ShapeableImageView gpsImage;

  @NonNull
  public final LottieAnimationView loadingIndicator;

  @NonNull
  public final Guideline navigationBarGuideline;

  @NonNull
  public final CardView okButton;

  @NonNull
  public final TextView okButtonTxtView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LocationMandatoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout border, @NonNull Guideline endGuideline,
      @NonNull ShapeableImageView gpsImage, @NonNull LottieAnimationView loadingIndicator,
      @NonNull Guideline navigationBarGuideline, @NonNull CardView okButton,
      @NonNull TextView okButtonTxtView, @NonNull Guideline startGuideline,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.border = border;
    this.endGuideline = endGuideline;
    this.gpsImage = gpsImage;
    this.loadingIndicator = loadingIndicator;
    this.navigationBarGuideline = navigationBarGuideline;
    this.okButton = okButton;
    this.okButtonTxtView = okButtonTxtView;
    this.startGuideline = startGuideline;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationMandatoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationMandatoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent while leaving the view detached; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.location_mandatory_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationMandatoryFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labeled block, skipping the return and landing on the
    // throw. Lookups run in field order, so if both border and title are absent the error names
    // border, the first one hit.
    missingId: {
      id = R.id.border;
      FrameLayout border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.gpsImage;
      ShapeableImageView gpsImage = rootView.findViewById(id);
      if (gpsImage == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieAnimationView loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.navigationBarGuideline;
      Guideline navigationBarGuideline = rootView.findViewById(id);
      if (navigationBarGuideline == null) {
        break missingId;
      }

      id = R.id.okButton;
      CardView okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.okButtonTxtView;
      TextView okButtonTxtView = rootView.findViewById(id);
      if (okButtonTxtView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout.
      return new LocationMandatoryFragmentBinding((ConstraintLayout) rootView, border, endGuideline,
          gpsImage, loadingIndicator, navigationBarGuideline, okButton, okButtonTxtView,
          startGuideline, subtitle, title);
    }
    // Reached only through a break, so id still holds the resource id that was just found missing.
    // getResourceName turns it into package:type/entry form, for example a name ending in
    // id/title, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
