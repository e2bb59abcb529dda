/*
 * Binds one map_filter_vehicle_type_item layout, its root and five required children, to fields
 * through an inflate-then-bind path. inflate creates the view and optionally attaches it, and bind
 * performs the lookups and constructs the object. A missing child throws with its resource name
 * instead of producing a partly filled binding.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import sylatro.ua.atom.R;

public final class MapFilterVehicleTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView background;

  @NonNull
  public final ShapeableImageView disabled;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final Guideline startGuideline;

  private MapFilterVehicleTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView background, @NonNull ShapeableImageView disabled,
      @NonNull ImageView icon, @NonNull MaterialTextView name, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.background = background;
    this.disabled = disabled;
    this.icon = icon;
    this.name = name;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFilterVehicleTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFilterVehicleTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false: the parent, if any, only supplies layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.map_filter_vehicle_type_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFilterVehicleTypeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, if icon is missing, name and startGuideline are
    // never searched for, and id stays R.id.icon for the message.
    missingId: {
      id = R.id.background;
      ShapeableImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.disabled;
      ShapeableImageView disabled = rootView.findViewById(id);
      if (disabled == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      // background and disabled are both ShapeableImageViews, so swapping their positions here
      // would compile yet attach each field to the other view.
      return new MapFilterVehicleTypeItemBinding((ConstraintLayout) rootView, background, disabled,
          icon, name, startGuideline);
    }
    // id still holds the failed lookup's id, and getResourceName gives its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
