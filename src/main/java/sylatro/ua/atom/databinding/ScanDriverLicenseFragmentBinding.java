/*
 * Exposes the nineteen views of the scan_driver_license_fragment layout as public final fields,
 * among them a CameraX PreviewView and the two button groups cameraButtons and previewButtons.
 * Inflation produces the tree and passes its root to bind. bind resolves every id in declaration
 * order before the private constructor runs, so no instance exists with a null field. Unlike the
 * bindings in this package that wrap an included toolbar, toolbar here is a RelativeLayout found
 * directly, with no nested binding.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import sylatro.ua.atom.R;

public final class ScanDriverLicenseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cameraButtons;

  @NonNull
  public final CardView close;

  @NonNull
  public final FrameLayout flash;

  @NonNull
  public final CardView next;

  @NonNull
  public final AppCompatTextView nextLabel;

  @NonNull
  public final LinearLayout previewButtons;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final CardView retake;

  @NonNull
  public final AppCompatTextView retakeLabel;

  @NonNull
  public final FrameLayout rotateCamera;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final Guideline statusBarGuideline;

  @NonNull
  public final LinearLayout stepContainer;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final FrameLayout takePhoto;

  @NonNull
  public final PreviewView textureView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * A plain RelativeLayout in this layout, looked up like any other view rather than through
   * ToolbarWithCloseBinding.
   */
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Parameters follow the order in which bind finds the views. Several share a type: four
   * AppCompatTextView, four LinearLayout, three FrameLayout, three CardView and two ImageView. A
   * call that swaps two views of the same type would compile and bind the wrong view to a field.
   */
  private ScanDriverLicenseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cameraButtons, @NonNull CardView close, @NonNull FrameLayout flash,
      @NonNull CardView next, @NonNull AppCompatTextView nextLabel,
      @NonNull LinearLayout previewButtons, @NonNull ImageView previewImage,
      @NonNull CardView retake, @NonNull AppCompatTextView retakeLabel,
      @NonNull FrameLayout rotateCamera, @NonNull ImageView shadow,
      @NonNull Guideline statusBarGuideline, @NonNull LinearLayout stepContainer,
      @NonNull AppCompatTextView subtitle, @NonNull FrameLayout takePhoto,
      @NonNull PreviewView textureView, @NonNull AppCompatTextView title,
      @NonNull LinearLayout titleContainer, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.cameraButtons = cameraButtons;
    this.close = close;
    this.flash = flash;
    this.next = next;
    this.nextLabel = nextLabel;
    this.previewButtons = previewButtons;
    this.previewImage = previewImage;
    this.retake = retake;
    this.retakeLabel = retakeLabel;
    this.rotateCamera = rotateCamera;
    this.shadow = shadow;
    this.statusBarGuideline = statusBarGuideline;
    this.stepContainer = stepContainer;
    this.subtitle = subtitle;
    this.takePhoto = takePhoto;
    this.textureView = textureView;
    this.title = title;
    this.titleContainer = titleContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanDriverLicenseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater ignores the root element's layout_ attributes; the caller
    // provides layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanDriverLicenseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the new root and not the parent;
    // attaching is done by addView instead. That requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.scan_driver_license_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanDriverLicenseFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The throw after this block runs only when a break leaves it, because the success path
    // returns from inside. If previewImage and title are both absent, previewImage is checked
    // first and its name is the one reported.
    missingId: {
      id = R.id.cameraButtons;
      LinearLayout cameraButtons = rootView.findViewById(id);
      if (cameraButtons == null) {
        break missingId;
      }

      id = R.id.close;
      CardView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.flash;
      FrameLayout flash = rootView.findViewById(id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.next;
      CardView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextLabel;
      AppCompatTextView nextLabel = rootView.findViewById(id);
      if (nextLabel == null) {
        break missingId;
      }

      id = R.id.previewButtons;
      LinearLayout previewButtons = rootView.findViewById(id);
      if (previewButtons == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.retake;
      CardView retake = rootView.findViewById(id);
      if (retake == null) {
        break missingId;
      }

      id = R.id.retakeLabel;
      AppCompatTextView retakeLabel = rootView.findViewById(id);
      if (retakeLabel == null) {
        break missingId;
      }

      id = R.id.rotateCamera;
      FrameLayout rotateCamera = rootView.findViewById(id);
      if (rotateCamera == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.statusBarGuideline;
      Guideline statusBarGuideline = rootView.findViewById(id);
      if (statusBarGuideline == null) {
        break missingId;
      }

      id = R.id.stepContainer;
      LinearLayout stepContainer = rootView.findViewById(id);
      if (stepContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      FrameLayout takePhoto = rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.textureView;
      // findViewById is generic, so the assignment performs the cast. A view of another class
      // under this id throws ClassCastException here instead of taking the missing-id path.
      PreviewView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ScanDriverLicenseFragmentBinding((ConstraintLayout) rootView, cameraButtons, close,
          flash, next, nextLabel, previewButtons, previewImage, retake, retakeLabel, rotateCamera,
          shadow, statusBarGuideline, stepContainer, subtitle, takePhoto, textureView, title,
          titleContainer, toolbar);
    }
    // getResourceName resolves the id against rootView's resources, so the message shows the
    // package:type/entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
