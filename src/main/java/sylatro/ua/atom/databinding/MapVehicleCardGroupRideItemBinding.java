/*
 * Wraps the map_vehicle_card_group_ride_item layout: a ConstraintLayout root holding a
 * MaterialCardView, a plain View and a TextView, each exposed as a final field. The inflate
 * overloads create the tree and pass its root to bind. bind resolves the three children by id and
 * either returns the holder or throws, naming the first id it could not find.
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

import com.google.android.material.card.MaterialCardView;

import sylatro.ua.atom.R;

public final class MapVehicleCardGroupRideItemBinding implements ViewBinding {
  /**
   * The root that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView background;

  @NonNull
  public final View gradient;

  @NonNull
  public final TextView title;

  private MapVehicleCardGroupRideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView background, @NonNull View gradient, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.gradient = gradient;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapVehicleCardGroupRideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapVehicleCardGroupRideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done separately,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.map_vehicle_card_group_ride_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapVehicleCardGroupRideItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The break leaves id at the first missing child, checked in the order background, gradient,
    // title. If background is absent, the later children are never searched.
    missingId: {
      id = R.id.background;
      MaterialCardView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = rootView.findViewById(id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new MapVehicleCardGroupRideItemBinding((ConstraintLayout) rootView, background,
          gradient, title);
    }
    // The full resource name makes the message readable, so a missing title reports something like
    // sylatro.ua.atom:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
