/*
 * Holds typed references to the views of the map_vehicle_card_addons_item layout: a
 * ConstraintLayout root with a divider, three TextViews and a ShapeableImageView. Both inflate
 * overloads build the view tree and pass its root to bind, which finds each child by id and
 * constructs the holder. bind can also be called directly on a tree inflated elsewhere.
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

import com.google.android.material.imageview.ShapeableImageView;

import sylatro.ua.atom.R;

public final class MapVehicleCardAddonsItemBinding implements ViewBinding {
  /**
   * The root that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView price;

  @NonNull
  public final ShapeableImageView pricingInfo;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView title;

  private MapVehicleCardAddonsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView price, @NonNull ShapeableImageView pricingInfo,
      @NonNull TextView state, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.price = price;
    this.pricingInfo = pricingInfo;
    this.state = state;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapVehicleCardAddonsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapVehicleCardAddonsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters for the root, because attachToParent
    // is false here. Attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.map_vehicle_card_addons_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapVehicleCardAddonsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first view not found. For
    // example, with divider present and price missing, id ends as R.id.price and pricingInfo is
    // never searched.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.pricingInfo;
      ShapeableImageView pricingInfo = rootView.findViewById(id);
      if (pricingInfo == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new MapVehicleCardAddonsItemBinding((ConstraintLayout) rootView, divider, price,
          pricingInfo, state, title);
    }
    // The full resource name makes the message readable, for example sylatro.ua.atom:id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
