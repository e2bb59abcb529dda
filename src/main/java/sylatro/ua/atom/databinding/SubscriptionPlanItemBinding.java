/*
 * Holds typed references to the four text views of one subscription plan item, whose root is a
 * MaterialCardView. The inflate overloads inflate subscription_plan_item and pass its root to
 * bind. bind finds daily, daysOfAccess, planName and planPrice in that order and throws, naming
 * the first one absent. There is no nested binding, so every missing-view message names one of
 * these four ids.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import sylatro.ua.atom.R;

public final class SubscriptionPlanItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView daily;

  @NonNull
  public final TextView daysOfAccess;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView planPrice;

  private SubscriptionPlanItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView daily,
      @NonNull TextView daysOfAccess, @NonNull TextView planName, @NonNull TextView planPrice) {
    this.rootView = rootView;
    this.daily = daily;
    this.daysOfAccess = daysOfAccess;
    this.planName = planName;
    this.planPrice = planPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.subscription_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionPlanItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    // Lookups run in field order, so if both daily and planPrice are missing, id still holds
    // R.id.daily at the break and the message names daily.
    missingId: {
      id = R.id.daily;
      TextView daily = rootView.findViewById(id);
      if (daily == null) {
        break missingId;
      }

      id = R.id.daysOfAccess;
      TextView daysOfAccess = rootView.findViewById(id);
      if (daysOfAccess == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = rootView.findViewById(id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.planPrice;
      TextView planPrice = rootView.findViewById(id);
      if (planPrice == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView. Any other root throws
      // ClassCastException even though all four lookups succeeded.
      return new SubscriptionPlanItemBinding((MaterialCardView) rootView, daily, daysOfAccess,
          planName, planPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
