/*
 * Binds the circular loading indicator layout: a Lottie animation view and the view behind it,
 * both under a ConstraintLayout root. inflate creates the layout and hands it to bind, which
 * checks both ids in order and throws NullPointerException naming the first one absent, so a
 * returned binding always has both views.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import sylatro.ua.atom.R;

public final class ContentLoadingIndicatorCircularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView progressIndicator;

  @NonNull
  public final View progressIndicatorBg;

  private ContentLoadingIndicatorCircularBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView progressIndicator, @NonNull View progressIndicatorBg) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.progressIndicatorBg = progressIndicatorBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLoadingIndicatorCircularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLoadingIndicatorCircularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_loading_indicator_circular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLoadingIndicatorCircularBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If progressIndicator is missing, the block is left with id still R.id.progressIndicator, so
    // progressIndicatorBg is never looked up.
    missingId: {
      id = R.id.progressIndicator;
      LottieAnimationView progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.progressIndicatorBg;
      View progressIndicatorBg = rootView.findViewById(id);
      if (progressIndicatorBg == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new ContentLoadingIndicatorCircularBinding((ConstraintLayout) rootView,
          progressIndicator, progressIndicatorBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
