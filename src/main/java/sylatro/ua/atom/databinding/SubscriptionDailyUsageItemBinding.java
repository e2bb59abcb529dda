/*
 * Binds the subscription_daily_usage_item layout, a ConstraintLayout holding two text views, name
 * and value. Inflating or binding resolves both by ID and throws a NullPointerException naming the
 * first one that is absent.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sylatro.ua.atom.R;

public final class SubscriptionDailyUsageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  private SubscriptionDailyUsageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView name, @NonNull TextView value) {
    this.rootView = rootView;
    this.name = name;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDailyUsageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the parent only lends layout parameters; if attachToParent is
   * true, addView is then called, which requires a non-null parent.
   */
  @NonNull
  public static SubscriptionDailyUsageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_daily_usage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDailyUsageItemBinding bind(@NonNull View rootView) {
    // Lookup order is name, then value, so a row missing both reports name.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = (TextView) rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new SubscriptionDailyUsageItemBinding((ConstraintLayout) rootView, name, value);
    }
    // The ID left in id after the break is the failed lookup, and it is converted to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
