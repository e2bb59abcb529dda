/*
 * Binds the select_fleet_fragment layout, whose two required views are a RecyclerView and an
 * included toolbar. bind finds the RecyclerView first, then the toolbar view, wraps the latter in
 * ToolbarWithCloseBinding and only then constructs this object. Both inflate overloads lead into
 * bind.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import sylatro.ua.atom.R;

public final class SelectFleetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fleetRecyclerView;

  @NonNull
  public final ToolbarWithCloseBinding toolbar;

  private SelectFleetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fleetRecyclerView, @NonNull ToolbarWithCloseBinding toolbar) {
    this.rootView = rootView;
    this.fleetRecyclerView = fleetRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFleetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFleetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the new root instead of the parent. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.select_fleet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFleetFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.fleetRecyclerView;
      RecyclerView fleetRecyclerView = rootView.findViewById(id);
      if (fleetRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Checked for null here so a missing include is reported under R.id.toolbar before the
      // nested bind runs. Failures inside that nested bind are not caught by this block.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithCloseBinding binding_toolbar = ToolbarWithCloseBinding.bind(toolbar);

      // The cast requires the root to be a ConstraintLayout.
      return new SelectFleetFragmentBinding((ConstraintLayout) rootView, fleetRecyclerView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
