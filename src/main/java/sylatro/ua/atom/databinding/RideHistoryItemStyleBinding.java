/*
 * Holds typed references to the five views of the ride_history_item_style layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required id once,
 * in a fixed order, and only then runs the private constructor. bind can also be called directly
 * on a tree that was inflated elsewhere.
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

import sylatro.ua.atom.R;

public final class RideHistoryItemStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceInfo;

  @NonNull
  public final TextView timeDistance;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private RideHistoryItemStyleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView dateTime, @NonNull TextView price, @NonNull TextView priceInfo,
      @NonNull TextView timeDistance) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.dateTime = dateTime;
    this.price = price;
    this.priceInfo = priceInfo;
    this.timeDistance = timeDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideHistoryItemStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideHistoryItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because the inflater would otherwise return
    // the parent, and bind would then search the parent instead of the new root. Passing the
    // parent still lets it supply the root's layout params. When attachToParent is true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.ride_history_item_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideHistoryItemStyleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.dateTime;
      TextView dateTime = rootView.findViewById(id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceInfo;
      TextView priceInfo = rootView.findViewById(id);
      if (priceInfo == null) {
        break missingId;
      }

      id = R.id.timeDistance;
      TextView timeDistance = rootView.findViewById(id);
      if (timeDistance == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when every id was found.
      return new RideHistoryItemStyleBinding((RelativeLayout) rootView, arrow, dateTime, price,
          priceInfo, timeDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
