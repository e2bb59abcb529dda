/*
 * Wraps the views of the base_alert layout in one object with a typed field for each view. Both
 * inflate overloads load the layout and pass its root to bind. bind finds each child by ID, checks
 * that it exists and then builds the instance. bind can also be called on a tree that was inflated
 * elsewhere. The fields are set once and never reassigned, so they keep pointing at the tree that
 * was bound.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import sylatro.ua.atom.R;

public final class BaseAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private BaseAlertBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull LottieAnimationView lottie, @NonNull TextView negative,
      @NonNull TextView positive, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.lottie = lottie;
    this.negative = negative;
    this.positive = positive;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent. Callers that need those
   * params should use the three-argument overload.
   */
  @NonNull
  public static BaseAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it without a
   * check.
   */
  @NonNull
  public static BaseAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps the inflated root as
    // the returned view. With attach set to true, the parent would be returned instead.
    View root = inflater.inflate(R.layout.base_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseAlertBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.negative;
      TextView negative = rootView.findViewById(id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = rootView.findViewById(id);
      if (positive == null) {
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

      // The cast throws ClassCastException if the layout root is not a RelativeLayout. A child
      // found under an ID but of another type fails earlier, at its typed assignment.
      return new BaseAlertBinding((RelativeLayout) rootView, icon, lottie, negative, positive,
          subtitle, title);
    }
    // id still holds the last ID tried. Example: if icon exists but lottie does not, the message
    // ends with the lottie resource name in package:id/lottie form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
