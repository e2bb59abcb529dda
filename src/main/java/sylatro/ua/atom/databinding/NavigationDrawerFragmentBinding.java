/*
 * Binds the navigation drawer layout: a DrawerLayout root, a fragment container, a NavigationView
 * and an included sidebar. The sidebar is wrapped in its own NavigationdrawerSidebarLayoutBinding
 * instead of being held as a plain view. Binding proceeds from the root down, and a missing id at
 * either level stops it with an exception. All fields are final and non-null once bind returns.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import sylatro.ua.atom.R;

public final class NavigationDrawerFragmentBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root by cast, not by a lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView mapFragmentContainer;

  @NonNull
  public final NavigationView navigationView;

  /**
   * A nested binding rather than a View, so callers reach the sidebar's views as sidebar.someField
   * and the sidebar's root through sidebar.getRoot().
   */
  @NonNull
  public final NavigationdrawerSidebarLayoutBinding sidebar;

  private NavigationDrawerFragmentBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FragmentContainerView mapFragmentContainer,
      @NonNull NavigationView navigationView,
      @NonNull NavigationdrawerSidebarLayoutBinding sidebar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mapFragmentContainer = mapFragmentContainer;
    this.navigationView = navigationView;
    this.sidebar = sidebar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is always the DrawerLayout
    // itself; attaching to a parent happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.navigation_drawer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself must be a DrawerLayout; any other class fails here with ClassCastException
      // before any id is searched.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.mapFragmentContainer;
      FragmentContainerView mapFragmentContainer = rootView.findViewById(id);
      if (mapFragmentContainer == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.sidebar;
      // Found by the id of the include, so this is the root view of the included sidebar layout.
      View sidebar = rootView.findViewById(id);
      if (sidebar == null) {
        break missingId;
      }
      // The nested bind does its own checks. A view missing inside the sidebar throws from there
      // with that inner id, so the handler below never runs for it.
      NavigationdrawerSidebarLayoutBinding binding_sidebar = NavigationdrawerSidebarLayoutBinding.bind(sidebar);

      return new NavigationDrawerFragmentBinding((DrawerLayout) rootView, drawerLayout,
          mapFragmentContainer, navigationView, binding_sidebar);
    }
    // Reports only ids of this layout, such as "<package>:id/navigationView" when the
    // NavigationView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
