/*
 * Holds the four views of the select_fleet_item layout: two ShapeableImageView instances, a plain
 * View and a TextView. Both inflate overloads create the tree and hand its root to bind. bind
 * checks the ids in the order checkMark, checkboxBg, divider, title and builds the instance only
 * when all four are present, otherwise naming the first one missing.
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

public final class SelectFleetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView checkMark;

  @NonNull
  public final ShapeableImageView checkboxBg;

  /**
   * Declared as plain View, so any view class placed under this id satisfies bind without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  private SelectFleetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView checkMark, @NonNull ShapeableImageView checkboxBg,
      @NonNull View divider, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.checkboxBg = checkboxBg;
    this.divider = divider;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFleetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent makes the inflater ignore the root element's layout_ attributes, so layout
    // params come from wherever the caller later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFleetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root only because attachToRoot is false; with true it would
    // return the parent, and bind would search from there. addView needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.select_fleet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFleetItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.checkMark;
      ShapeableImageView checkMark = rootView.findViewById(id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.checkboxBg;
      ShapeableImageView checkboxBg = rootView.findViewById(id);
      if (checkboxBg == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new SelectFleetItemBinding((ConstraintLayout) rootView, checkMark, checkboxBg, divider,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
