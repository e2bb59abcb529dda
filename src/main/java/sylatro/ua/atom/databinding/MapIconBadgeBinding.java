/*
 * Binds the map_icon_badge layout, a RelativeLayout root with one required text view, the same way
 * as the other bindings: inflate builds the tree, and bind finds badgeName or throws naming its
 * id.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sylatro.ua.atom.R;

public final class MapIconBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeName;

  private MapIconBadgeBinding(@NonNull RelativeLayout rootView, @NonNull TextView badgeName) {
    this.rootView = rootView;
    this.badgeName = badgeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapIconBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapIconBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters here; adding the view to it happens on the next lines.
    View root = inflater.inflate(R.layout.map_icon_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapIconBadgeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.badgeName;
      TextView badgeName = rootView.findViewById(id);
      if (badgeName == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after badgeName is found, so a root of another class
      // that has this child fails with ClassCastException instead of the missing-view message.
      return new MapIconBadgeBinding((RelativeLayout) rootView, badgeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
