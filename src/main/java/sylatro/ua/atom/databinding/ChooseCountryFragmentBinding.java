/*
 * Binds the choose_country_fragment layout: a list, a search view, a toolbar, and the root.
 * Besides being returned by getRoot, the root is also exposed as emptyClick. The toolbar is not
 * stored as a raw view. bind finds it by ID and wraps it in its own ToolbarBinding, so the
 * toolbar's children are reached through that nested object.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import sylatro.ua.atom.R;

public final class ChooseCountryFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root; bind assigns it from rootView, not from an ID lookup.
   */
  @NonNull
  public final RelativeLayout emptyClick;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SearchView search;

  /**
   * A nested binding built from the view under R.id.toolbar, not the view itself; call getRoot on
   * it to reach that view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ChooseCountryFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyClick, @NonNull RecyclerView list, @NonNull SearchView search,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.emptyClick = emptyClick;
    this.list = list;
    this.search = search;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCountryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCountryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_country_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCountryFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    RelativeLayout emptyClick = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only ToolbarBinding needs it; that binding does its own
      // typed lookups.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by ToolbarBinding.bind is not caught here and bypasses the missing-ID
      // message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ChooseCountryFragmentBinding((RelativeLayout) rootView, emptyClick, list, search,
          binding_toolbar);
    }
    // Only list, search and toolbar can reach this path; emptyClick never needs a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
