/*
 * Binds the qr_code_fragment layout, which holds a CameraX PreviewView, to typed fields. inflate
 * builds the tree and passes it to bind. bind finds each child by id, reuses the root as
 * emptyClick, wraps the included toolbar in a ToolbarWithCloseBinding, and only then calls the
 * private constructor. The first missing id ends binding with a NullPointerException that names
 * it.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import sylatro.ua.atom.R;
import sylatro.ua.atom.helper.OverlayWithHoleImageView;

public final class QrCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom view class from the app's helper package. bind requires the view with this id to be
   * that type or a subclass of it.
   */
  @NonNull
  public final OverlayWithHoleImageView background;

  /**
   * This is the root itself, not a child: emptyClick and getRoot() refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout emptyClick;

  @NonNull
  public final ShapeableImageView flashIcon;

  @NonNull
  public final ShapeableImageView keyboardIcon;

  @NonNull
  public final Guideline navigationBarGuideline;

  /**
   * The CameraX preview surface; bind only locates it, and nothing here starts a camera.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout scannerBlock;

  @NonNull
  public final ToolbarWithCloseBinding toolbar;

  private QrCodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull OverlayWithHoleImageView background, @NonNull ConstraintLayout emptyClick,
      @NonNull ShapeableImageView flashIcon, @NonNull ShapeableImageView keyboardIcon,
      @NonNull Guideline navigationBarGuideline, @NonNull PreviewView previewView,
      @NonNull RelativeLayout scannerBlock, @NonNull ToolbarWithCloseBinding toolbar) {
    this.rootView = rootView;
    this.background = background;
    this.emptyClick = emptyClick;
    this.flashIcon = flashIcon;
    this.keyboardIcon = keyboardIcon;
    this.navigationBarGuideline = navigationBarGuideline;
    this.previewView = previewView;
    this.scannerBlock = scannerBlock;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent, if given, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.qr_code_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each break skips to the throw with id holding the failed lookup; only the first gap in this
    // order is reported.
    missingId: {
      id = R.id.background;
      OverlayWithHoleImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.background. The cast runs right after background
      // is found, so a root that is not a ConstraintLayout throws ClassCastException rather than a
      // missing-view error from any later lookup.
      ConstraintLayout emptyClick = (ConstraintLayout) rootView;

      id = R.id.flashIcon;
      ShapeableImageView flashIcon = rootView.findViewById(id);
      if (flashIcon == null) {
        break missingId;
      }

      id = R.id.keyboardIcon;
      ShapeableImageView keyboardIcon = rootView.findViewById(id);
      if (keyboardIcon == null) {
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

      id = R.id.scannerBlock;
      RelativeLayout scannerBlock = rootView.findViewById(id);
      if (scannerBlock == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is found as a plain View, then bound by ToolbarWithCloseBinding.bind.
      ToolbarWithCloseBinding binding_toolbar = ToolbarWithCloseBinding.bind(toolbar);

      // This cast repeats the one made for emptyClick on the same object, so it cannot fail here.
      return new QrCodeFragmentBinding((ConstraintLayout) rootView, background, emptyClick,
          flashIcon, keyboardIcon, navigationBarGuideline, previewView, scannerBlock,
          binding_toolbar);
    }
    // getResourceName yields package:type/entry, for example <package>:id/previewView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
