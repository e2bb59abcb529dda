/*
 * Binds the map_vehicle_card_addon_info_dialog layout: thirteen child views plus the
 * ConstraintLayout root, reached through public final fields. Construction goes from inflate to
 * bind to the private constructor. bind checks ids in field order from addonSwitch to title and
 * throws for the first missing one, so a built binding always has every field set. The fields are
 * fixed at bind time and never looked up again.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import sylatro.ua.atom.R;

public final class MapVehicleCardAddonInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial addonSwitch;

  @NonNull
  public final ShapeableImageView close;

  /**
   * closeClickArea, content, divider1 and divider2 are plain View fields, so bind checks only that
   * they exist, not their class.
   */
  @NonNull
  public final View closeClickArea;

  @NonNull
  public final View content;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * The two guidelines are required like any other child, so a layout without either one makes
   * bind throw.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ShapeableImageView gestureIndicator;

  @NonNull
  public final TextView price;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private MapVehicleCardAddonInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial addonSwitch, @NonNull ShapeableImageView close,
      @NonNull View closeClickArea, @NonNull View content, @NonNull View divider1,
      @NonNull View divider2, @NonNull Guideline endGuideline,
      @NonNull ShapeableImageView gestureIndicator, @NonNull TextView price,
      @NonNull Guideline startGuideline, @NonNull TextView statusLabel,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.addonSwitch = addonSwitch;
    this.close = close;
    this.closeClickArea = closeClickArea;
    this.content = content;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.endGuideline = endGuideline;
    this.gestureIndicator = gestureIndicator;
    this.price = price;
    this.startGuideline = startGuideline;
    this.statusLabel = statusLabel;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapVehicleCardAddonInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, returning a detached root that the caller
    // places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapVehicleCardAddonInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only guides layout parameters; passing true here would make inflate
    // return the parent, which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.map_vehicle_card_addon_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and all its descendants, so ids nested deeper in the tree are
   * found too; if an id occurs more than once, the first match the search reaches is bound.
   */
  @NonNull
  public static MapVehicleCardAddonInfoDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.addonSwitch;
      SwitchMaterial addonSwitch = rootView.findViewById(id);
      if (addonSwitch == null) {
        break missingId;
      }

      id = R.id.close;
      ShapeableImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeClickArea;
      View closeClickArea = rootView.findViewById(id);
      if (closeClickArea == null) {
        break missingId;
      }

      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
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

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = rootView.findViewById(id);
      if (statusLabel == null) {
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

      // Reached only once all thirteen lookups have returned non-null; the root cast to
      // ConstraintLayout is the last step, so a root of another class fails here with
      // ClassCastException.
      return new MapVehicleCardAddonInfoDialogBinding((ConstraintLayout) rootView, addonSwitch,
          close, closeClickArea, content, divider1, divider2, endGuideline, gestureIndicator, price,
          startGuideline, statusLabel, subtitle, title);
    }
    // Turns the failing numeric id into its resource name for the message. For example, when price
    // is missing and every earlier view was found, the message names price rather than giving a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
