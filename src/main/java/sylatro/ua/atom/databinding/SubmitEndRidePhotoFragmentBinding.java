/*
 * Gives typed access to the views of the submit_end_ride_photo_fragment layout: a photo, retake
 * controls, several text labels, a submit card, a loading animation and a toolbar. Callers inflate
 * through either inflate overload or pass an existing root to bind. bind checks thirteen IDs in
 * declaration order, wraps the toolbar view in a ToolbarBinding, and returns an instance whose
 * fields never change. The first ID that cannot be found stops the lookup and is reported by
 * resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import sylatro.ua.atom.R;

public final class SubmitEndRidePhotoFragmentBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout border;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final TextView createAccountTextView;

  @NonNull
  public final LottieAnimationView lottie;

  /**
   * A Guideline only positions constrained views and is never drawn.
   */
  @NonNull
  public final Guideline navigationBarGuideline;

  @NonNull
  public final ShapeableImageView photo;

  @NonNull
  public final LinearLayout retake;

  @NonNull
  public final TextView retakeLabel;

  @NonNull
  public final TextView scooterLocked;

  @NonNull
  public final TextView scooterParked;

  @NonNull
  public final TextView shouldSee;

  @NonNull
  public final CardView submit;

  /**
   * This field uses ToolbarBinding, while the start-ride and subscription FAQ screens use
   * ToolbarWithCloseBinding, so views under the same R.id.toolbar are bound through different
   * toolbar binding classes here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded.
   */
  private SubmitEndRidePhotoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout border, @NonNull RelativeLayout bottom,
      @NonNull TextView createAccountTextView, @NonNull LottieAnimationView lottie,
      @NonNull Guideline navigationBarGuideline, @NonNull ShapeableImageView photo,
      @NonNull LinearLayout retake, @NonNull TextView retakeLabel, @NonNull TextView scooterLocked,
      @NonNull TextView scooterParked, @NonNull TextView shouldSee, @NonNull CardView submit,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.border = border;
    this.bottom = bottom;
    this.createAccountTextView = createAccountTextView;
    this.lottie = lottie;
    this.navigationBarGuideline = navigationBarGuideline;
    this.photo = photo;
    this.retake = retake;
    this.retakeLabel = retakeLabel;
    this.scooterLocked = scooterLocked;
    this.scooterParked = scooterParked;
    this.shouldSee = shouldSee;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitEndRidePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, since its third argument is false. Attachment happens through
   * addView only when asked, which then requires a non-null parent.
   */
  @NonNull
  public static SubmitEndRidePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.submit_end_ride_photo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitEndRidePhotoFragmentBinding bind(@NonNull View rootView) {
    // Tracks which lookup is in progress, so the code after the block knows which view was
    // missing.
    int id;
    // Each break skips the remaining lookups. For example, if retake is absent, retakeLabel
    // through toolbar are never searched and the error names retake.
    missingId: {
      id = R.id.border;
      FrameLayout border = (FrameLayout) rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = (RelativeLayout) rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.createAccountTextView;
      TextView createAccountTextView = (TextView) rootView.findViewById(id);
      if (createAccountTextView == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = (LottieAnimationView) rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.navigationBarGuideline;
      Guideline navigationBarGuideline = (Guideline) rootView.findViewById(id);
      if (navigationBarGuideline == null) {
        break missingId;
      }

      id = R.id.photo;
      ShapeableImageView photo = (ShapeableImageView) rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.retake;
      LinearLayout retake = (LinearLayout) rootView.findViewById(id);
      if (retake == null) {
        break missingId;
      }

      id = R.id.retakeLabel;
      TextView retakeLabel = (TextView) rootView.findViewById(id);
      if (retakeLabel == null) {
        break missingId;
      }

      id = R.id.scooterLocked;
      TextView scooterLocked = (TextView) rootView.findViewById(id);
      if (scooterLocked == null) {
        break missingId;
      }

      id = R.id.scooterParked;
      TextView scooterParked = (TextView) rootView.findViewById(id);
      if (scooterParked == null) {
        break missingId;
      }

      id = R.id.shouldSee;
      TextView shouldSee = (TextView) rootView.findViewById(id);
      if (shouldSee == null) {
        break missingId;
      }

      id = R.id.submit;
      CardView submit = (CardView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because ToolbarBinding.bind does its own typing and child
      // lookups, which can throw for the toolbar's own IDs.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Casting to ConstraintLayout assumes the layout's top element has that type.
      return new SubmitEndRidePhotoFragmentBinding((ConstraintLayout) rootView, border, bottom,
          createAccountTextView, lottie, navigationBarGuideline, photo, retake, retakeLabel,
          scooterLocked, scooterParked, shouldSee, submit, binding_toolbar);
    }
    // Turns the integer ID into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
