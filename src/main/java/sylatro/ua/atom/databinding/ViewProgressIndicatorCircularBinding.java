/*
 * Wraps the inflated circular progress layout, keeping its RelativeLayout root, a Lottie animation
 * view and a background view. Callers either use inflate, which builds the view tree and passes it
 * to bind, or pass an already inflated view to bind directly; bind looks up both children by id
 * and throws, naming the missing id's resource, if either is absent.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import sylatro.ua.atom.R;

public final class ViewProgressIndicatorCircularBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView progressIndicator;

  @NonNull
  public final View progressIndicatorBg;

  private ViewProgressIndicatorCircularBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView progressIndicator, @NonNull View progressIndicatorBg) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.progressIndicatorBg = progressIndicatorBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressIndicatorCircularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressIndicatorCircularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, because an attaching
    // inflate returns the parent instead of the new root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.view_progress_indicator_circular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressIndicatorCircularBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // so the lines after it can report it.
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

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ViewProgressIndicatorCircularBinding((RelativeLayout) rootView, progressIndicator,
          progressIndicatorBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
