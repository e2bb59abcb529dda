/*
 * Binds the end ride photo layout: a CameraX PreviewView, flash and take-picture image views, a
 * navigation bar guideline and the toolbar child. Both inflate overloads route to bind, which
 * finds each id in order, wraps the toolbar child in a ToolbarBinding, and builds the holder only
 * once all five are found. The first id that findViewById cannot resolve is reported in a
 * NullPointerException, so a returned binding never holds a null view.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import sylatro.ua.atom.R;

public final class EndRidePhotoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView flashBtn;

  @NonNull
  public final Guideline navigationBarGuideline;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ShapeableImageView takePictureBtn;

  /**
   * Nested binding over the toolbar child, built by ToolbarBinding.bind rather than stored as a
   * plain view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private EndRidePhotoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView flashBtn, @NonNull Guideline navigationBarGuideline,
      @NonNull PreviewView previewView, @NonNull ShapeableImageView takePictureBtn,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.flashBtn = flashBtn;
    this.navigationBarGuideline = navigationBarGuideline;
    this.previewView = previewView;
    this.takePictureBtn = takePictureBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndRidePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndRidePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true, parent must be
    // non-null so addView below can run.
    View root = inflater.inflate(R.layout.end_ride_photo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndRidePhotoFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id first, so a break carries the failed id; if previewView is absent, id is
    // R.id.previewView and takePictureBtn and toolbar go unchecked.
    missingId: {
      id = R.id.flashBtn;
      ShapeableImageView flashBtn = rootView.findViewById(id);
      if (flashBtn == null) {
        break missingId;
      }

      id = R.id.navigationBarGuideline;
      Guideline navigationBarGuideline = rootView.findViewById(id);
      if (navigationBarGuideline == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.takePictureBtn;
      ShapeableImageView takePictureBtn = rootView.findViewById(id);
      if (takePictureBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is known to exist, so ToolbarBinding.bind is never given
      // null.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new EndRidePhotoFragmentBinding((ConstraintLayout) rootView, flashBtn,
          navigationBarGuideline, previewView, takePictureBtn, binding_toolbar);
    }
    // Reached only by a break; the message names the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
