/*
 * Binds the step_item_style layout, whose only view is its root, a ShapeableImageView. No child
 * lookup happens: bind checks the root for null and exposes the same object both through getRoot
 * and as stepIndicator.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import sylatro.ua.atom.R;

public final class StepItemStyleBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView stepIndicator;

  private StepItemStyleBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView stepIndicator) {
    this.rootView = rootView;
    this.stepIndicator = stepIndicator;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static StepItemStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.step_item_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepItemStyleBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because, with no child lookups, nothing else would
    // dereference rootView before it is stored; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the indicator itself, so a root of any other type throws ClassCastException
    // here.
    ShapeableImageView stepIndicator = (ShapeableImageView) rootView;

    // Both fields point to one object, so a change made through stepIndicator shows through
    // getRoot and the other way round.
    return new StepItemStyleBinding((ShapeableImageView) rootView, stepIndicator);
  }
}
