/*
 * Binds the map_filter_dialog layout, resolving fifteen required child views into public final
 * fields. These are plain Views, text and image views, a switch, a RecyclerView, and
 * ConstraintLayout helpers (two Guidelines and a Barrier). Callers get an instance through
 * inflate, which inflates the layout and optionally attaches it to a parent, or through bind on a
 * view already inflated; both end in the same lookup sequence. That sequence either yields a
 * binding with every field set or throws naming the first absent id, so code using the fields
 * needs no null checks.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import sylatro.ua.atom.R;

public final class MapFilterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, like cardBackground and showParkingDivider. Any view class under this
   * id passes the lookup, since its result is only checked for null, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View bottomPadding;

  @NonNull
  public final View cardBackground;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final ShapeableImageView close;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ShapeableImageView gestureIndicator;

  @NonNull
  public final TextView selectedFilterCount;

  @NonNull
  public final ShapeableImageView selectedFilterCountBg;

  @NonNull
  public final View showParkingDivider;

  @NonNull
  public final TextView showParkingLabel;

  @NonNull
  public final SwitchMaterial showParkingSwitch;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView title;

  /**
   * Barrier and Guideline are ConstraintLayout helper views, but they are still looked up and
   * null-checked like any other child.
   */
  @NonNull
  public final Barrier topRightStartBarrier;

  @NonNull
  public final RecyclerView vehicleTypes;

  private MapFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomPadding, @NonNull View cardBackground, @NonNull TextView clearAll,
      @NonNull ShapeableImageView close, @NonNull Guideline endGuideline,
      @NonNull ShapeableImageView gestureIndicator, @NonNull TextView selectedFilterCount,
      @NonNull ShapeableImageView selectedFilterCountBg, @NonNull View showParkingDivider,
      @NonNull TextView showParkingLabel, @NonNull SwitchMaterial showParkingSwitch,
      @NonNull Guideline startGuideline, @NonNull TextView title,
      @NonNull Barrier topRightStartBarrier, @NonNull RecyclerView vehicleTypes) {
    this.rootView = rootView;
    this.bottomPadding = bottomPadding;
    this.cardBackground = cardBackground;
    this.clearAll = clearAll;
    this.close = close;
    this.endGuideline = endGuideline;
    this.gestureIndicator = gestureIndicator;
    this.selectedFilterCount = selectedFilterCount;
    this.selectedFilterCountBg = selectedFilterCountBg;
    this.showParkingDivider = showParkingDivider;
    this.showParkingLabel = showParkingLabel;
    this.showParkingSwitch = showParkingSwitch;
    this.startGuideline = startGuideline;
    this.title = title;
    this.topRightStartBarrier = topRightStartBarrier;
    this.vehicleTypes = vehicleTypes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attaching is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.map_filter_dialog, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFilterDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block to the throw below, skipping the remaining lookups
    // and the return. With several views absent, only the first in this order is reported.
    missingId: {
      id = R.id.bottomPadding;
      View bottomPadding = rootView.findViewById(id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.cardBackground;
      View cardBackground = rootView.findViewById(id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.clearAll;
      TextView clearAll = rootView.findViewById(id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.close;
      // findViewById's result is cast to the declared type on assignment. A view of a different
      // class under R.id.close therefore throws ClassCastException here rather than the
      // NullPointerException below.
      ShapeableImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.gestureIndicator;
      ShapeableImageView gestureIndicator = rootView.findViewById(id);
      if (gestureIndicator == null) {
        break missingId;
      }

      id = R.id.selectedFilterCount;
      TextView selectedFilterCount = rootView.findViewById(id);
      if (selectedFilterCount == null) {
        break missingId;
      }

      id = R.id.selectedFilterCountBg;
      ShapeableImageView selectedFilterCountBg = rootView.findViewById(id);
      if (selectedFilterCountBg == null) {
        break missingId;
      }

      id = R.id.showParkingDivider;
      View showParkingDivider = rootView.findViewById(id);
      if (showParkingDivider == null) {
        break missingId;
      }

      id = R.id.showParkingLabel;
      TextView showParkingLabel = rootView.findViewById(id);
      if (showParkingLabel == null) {
        break missingId;
      }

      id = R.id.showParkingSwitch;
      SwitchMaterial showParkingSwitch = rootView.findViewById(id);
      if (showParkingSwitch == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topRightStartBarrier;
      Barrier topRightStartBarrier = rootView.findViewById(id);
      if (topRightStartBarrier == null) {
        break missingId;
      }

      id = R.id.vehicleTypes;
      RecyclerView vehicleTypes = rootView.findViewById(id);
      if (vehicleTypes == null) {
        break missingId;
      }

      // Order matters because types repeat: four TextViews, three ShapeableImageViews, three Views
      // and two Guidelines. Swapping two same-typed arguments would compile but bind the wrong
      // views to fields.
      return new MapFilterDialogBinding((ConstraintLayout) rootView, bottomPadding, cardBackground,
          clearAll, close, endGuideline, gestureIndicator, selectedFilterCount,
          selectedFilterCountBg, showParkingDivider, showParkingLabel, showParkingSwitch,
          startGuideline, title, topRightStartBarrier, vehicleTypes);
    }
    // Example: with only vehicleTypes missing, the fourteen earlier lookups succeed, id is left as
    // R.id.vehicleTypes, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
