/*
 * Binds the splash_fragment layout's progress indicator, logo and status-bar guideline to final
 * fields. inflate creates the tree, and bind looks up the three ids in that order, constructing
 * the instance only once each one is found. getRoot returns the ConstraintLayout that bind
 * received.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import sylatro.ua.atom.R;

public final class SplashFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final ImageView logo;

  /**
   * A Guideline is a ConstraintLayout helper that is not drawn. Holding it lets code change its
   * position through the guideline's own setters.
   */
  @NonNull
  public final Guideline statusBarGuideline;

  private SplashFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator linearProgressIndicator, @NonNull ImageView logo,
      @NonNull Guideline statusBarGuideline) {
    this.rootView = rootView;
    this.linearProgressIndicator = linearProgressIndicator;
    this.logo = logo;
    this.statusBarGuideline = statusBarGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root, not the parent, is what bind searches. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.splash_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.linearProgressIndicator;
      // findViewById is generic, so a view of another class under this id throws
      // ClassCastException at this assignment instead of reaching the missing-id report.
      LinearProgressIndicator linearProgressIndicator = rootView.findViewById(id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.statusBarGuideline;
      Guideline statusBarGuideline = rootView.findViewById(id);
      if (statusBarGuideline == null) {
        break missingId;
      }

      return new SplashFragmentBinding((ConstraintLayout) rootView, linearProgressIndicator, logo,
          statusBarGuideline);
    }
    // Reached only when a lookup broke out of the block. The id is resolved against rootView's
    // resources into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
