/*
 * Binds the main_activity layout, which holds a fragment container and an included
 * progress-indicator layout that gets its own nested binding. bind hands the included view to
 * ViewProgressIndicatorCircularBinding.bind, then resolves the container, and only then constructs
 * this object. The inflate overloads route through bind, with the same parent and attach handling
 * as the other bindings.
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

import sylatro.ua.atom.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view; it is built from the view found under the
   * fullscreenProgressIndicatorLayout id.
   */
  @NonNull
  public final ViewProgressIndicatorCircularBinding fullscreenProgressIndicatorLayout;

  @NonNull
  public final FragmentContainerView navHostFragmentContainerView;

  private MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewProgressIndicatorCircularBinding fullscreenProgressIndicatorLayout,
      @NonNull FragmentContainerView navHostFragmentContainerView) {
    this.rootView = rootView;
    this.fullscreenProgressIndicatorLayout = fullscreenProgressIndicatorLayout;
    this.navHostFragmentContainerView = navHostFragmentContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fullscreenProgressIndicatorLayout;
      View fullscreenProgressIndicatorLayout = rootView.findViewById(id);
      if (fullscreenProgressIndicatorLayout == null) {
        break missingId;
      }
      // The included view is bound right after it is found and before the container lookup. If
      // this nested bind throws, the container is never searched for and the exception comes from
      // the nested class.
      ViewProgressIndicatorCircularBinding binding_fullscreenProgressIndicatorLayout = ViewProgressIndicatorCircularBinding.bind(fullscreenProgressIndicatorLayout);

      id = R.id.navHostFragmentContainerView;
      FragmentContainerView navHostFragmentContainerView = rootView.findViewById(id);
      if (navHostFragmentContainerView == null) {
        break missingId;
      }

      // Only the nested binding is passed on, not the raw included view; no field keeps that View
      // itself.
      return new MainActivityBinding((ConstraintLayout) rootView,
          binding_fullscreenProgressIndicatorLayout, navHostFragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
