/*
 * Holds typed references to the 29 views of the drawer sidebar layout: app branding, entries for
 * fleet, profile, ride history, subscription, support and wallet, the totals, and two guidelines.
 * It is used either on its own, through inflate, or as the nested binding of an included sidebar,
 * through bind. bind looks every id up in alphabetical field order and either returns a binding
 * whose fields are all non-null or throws naming the first missing id. Nothing is shared between
 * instances, and fields never change after construction.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import sylatro.ua.atom.R;

public final class NavigationdrawerSidebarLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to ConstraintLayout, so a root of any other class fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  /**
   * The field name keeps the spelling of the layout id it comes from; renaming the id in the
   * layout also renames this field and every use of it.
   */
  @NonNull
  public final FrameLayout appIconCointainer;

  @NonNull
  public final TextView appName;

  /**
   * Typed as plain View, like profile, rideHistory, subscription, support and wallet, so callers
   * get only the base View API for these six entries whatever class the layout gives them.
   */
  @NonNull
  public final View fleet;

  @NonNull
  public final ShapeableImageView fleetIcon;

  @NonNull
  public final TextView fleetLabel;

  @NonNull
  public final TextView fleetName;

  @NonNull
  public final TextView freeRide;

  @NonNull
  public final View freeRideNavigationBarBackground;

  /**
   * The two guidelines draw nothing; they are bound so callers can shift them at run time.
   */
  @NonNull
  public final Guideline navigationBarGuideline;

  @NonNull
  public final View profile;

  @NonNull
  public final ShapeableImageView profileIcon;

  @NonNull
  public final TextView profileLabel;

  @NonNull
  public final View rideHistory;

  @NonNull
  public final ShapeableImageView rideHistoryIcon;

  @NonNull
  public final TextView rideHistoryLabel;

  @NonNull
  public final Guideline statusBarGuideline;

  @NonNull
  public final View subscription;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references.
   * Changing only one of those member views can be overridden the next time the group is laid out.
   */
  @NonNull
  public final Group subscriptionGroup;

  @NonNull
  public final ShapeableImageView subscriptionIcon;

  @NonNull
  public final TextView subscriptionLabel;

  @NonNull
  public final View support;

  @NonNull
  public final ShapeableImageView supportIcon;

  @NonNull
  public final TextView supportLabel;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalRide;

  @NonNull
  public final View wallet;

  @NonNull
  public final ShapeableImageView walletIcon;

  @NonNull
  public final TextView walletLabel;

  /**
   * Private: instances come only from bind, after each of the 29 lookups has returned a non-null
   * view.
   */
  private NavigationdrawerSidebarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIcon, @NonNull FrameLayout appIconCointainer, @NonNull TextView appName,
      @NonNull View fleet, @NonNull ShapeableImageView fleetIcon, @NonNull TextView fleetLabel,
      @NonNull TextView fleetName, @NonNull TextView freeRide,
      @NonNull View freeRideNavigationBarBackground, @NonNull Guideline navigationBarGuideline,
      @NonNull View profile, @NonNull ShapeableImageView profileIcon,
      @NonNull TextView profileLabel, @NonNull View rideHistory,
      @NonNull ShapeableImageView rideHistoryIcon, @NonNull TextView rideHistoryLabel,
      @NonNull Guideline statusBarGuideline, @NonNull View subscription,
      @NonNull Group subscriptionGroup, @NonNull ShapeableImageView subscriptionIcon,
      @NonNull TextView subscriptionLabel, @NonNull View support,
      @NonNull ShapeableImageView supportIcon, @NonNull TextView supportLabel,
      @NonNull TextView totalAmount, @NonNull TextView totalRide, @NonNull View wallet,
      @NonNull ShapeableImageView walletIcon, @NonNull TextView walletLabel) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appIconCointainer = appIconCointainer;
    this.appName = appName;
    this.fleet = fleet;
    this.fleetIcon = fleetIcon;
    this.fleetLabel = fleetLabel;
    this.fleetName = fleetName;
    this.freeRide = freeRide;
    this.freeRideNavigationBarBackground = freeRideNavigationBarBackground;
    this.navigationBarGuideline = navigationBarGuideline;
    this.profile = profile;
    this.profileIcon = profileIcon;
    this.profileLabel = profileLabel;
    this.rideHistory = rideHistory;
    this.rideHistoryIcon = rideHistoryIcon;
    this.rideHistoryLabel = rideHistoryLabel;
    this.statusBarGuideline = statusBarGuideline;
    this.subscription = subscription;
    this.subscriptionGroup = subscriptionGroup;
    this.subscriptionIcon = subscriptionIcon;
    this.subscriptionLabel = subscriptionLabel;
    this.support = support;
    this.supportIcon = supportIcon;
    this.supportLabel = supportLabel;
    this.totalAmount = totalAmount;
    this.totalRide = totalRide;
    this.wallet = wallet;
    this.walletIcon = walletIcon;
    this.walletLabel = walletLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationdrawerSidebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and no parent layout params are built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationdrawerSidebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the sidebar's own root even when a parent is
    // given, which bind needs for its cast; the attach is done by hand next.
    View root = inflater.inflate(R.layout.navigationdrawer_sidebar_layout, parent, false);
    // Throws NullPointerException when attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationdrawerSidebarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block to the single error path below, and success
    // returns from inside it. id is set before every lookup, so after a break it holds the id that
    // failed.
    missingId: {
      id = R.id.appIcon;
      // findViewById searches rootView and every descendant and returns the first match. A view of
      // another class carrying this id throws ClassCastException on assignment.
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appIconCointainer;
      FrameLayout appIconCointainer = rootView.findViewById(id);
      if (appIconCointainer == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.fleet;
      View fleet = rootView.findViewById(id);
      if (fleet == null) {
        break missingId;
      }

      id = R.id.fleetIcon;
      ShapeableImageView fleetIcon = rootView.findViewById(id);
      if (fleetIcon == null) {
        break missingId;
      }

      id = R.id.fleetLabel;
      TextView fleetLabel = rootView.findViewById(id);
      if (fleetLabel == null) {
        break missingId;
      }

      id = R.id.fleetName;
      TextView fleetName = rootView.findViewById(id);
      if (fleetName == null) {
        break missingId;
      }

      id = R.id.freeRide;
      TextView freeRide = rootView.findViewById(id);
      if (freeRide == null) {
        break missingId;
      }

      id = R.id.freeRideNavigationBarBackground;
      View freeRideNavigationBarBackground = rootView.findViewById(id);
      if (freeRideNavigationBarBackground == null) {
        break missingId;
      }

      id = R.id.navigationBarGuideline;
      Guideline navigationBarGuideline = rootView.findViewById(id);
      if (navigationBarGuideline == null) {
        break missingId;
      }

      id = R.id.profile;
      View profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profileIcon;
      ShapeableImageView profileIcon = rootView.findViewById(id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profileLabel;
      TextView profileLabel = rootView.findViewById(id);
      if (profileLabel == null) {
        break missingId;
      }

      id = R.id.rideHistory;
      View rideHistory = rootView.findViewById(id);
      if (rideHistory == null) {
        break missingId;
      }

      id = R.id.rideHistoryIcon;
      ShapeableImageView rideHistoryIcon = rootView.findViewById(id);
      if (rideHistoryIcon == null) {
        break missingId;
      }

      id = R.id.rideHistoryLabel;
      TextView rideHistoryLabel = rootView.findViewById(id);
      if (rideHistoryLabel == null) {
        break missingId;
      }

      id = R.id.statusBarGuideline;
      Guideline statusBarGuideline = rootView.findViewById(id);
      if (statusBarGuideline == null) {
        break missingId;
      }

      id = R.id.subscription;
      View subscription = rootView.findViewById(id);
      if (subscription == null) {
        break missingId;
      }

      id = R.id.subscriptionGroup;
      // The Group is found like any other view, though it is a helper that ConstraintLayout keeps
      // among its children.
      Group subscriptionGroup = rootView.findViewById(id);
      if (subscriptionGroup == null) {
        break missingId;
      }

      id = R.id.subscriptionIcon;
      ShapeableImageView subscriptionIcon = rootView.findViewById(id);
      if (subscriptionIcon == null) {
        break missingId;
      }

      id = R.id.subscriptionLabel;
      TextView subscriptionLabel = rootView.findViewById(id);
      if (subscriptionLabel == null) {
        break missingId;
      }

      id = R.id.support;
      View support = rootView.findViewById(id);
      if (support == null) {
        break missingId;
      }

      id = R.id.supportIcon;
      ShapeableImageView supportIcon = rootView.findViewById(id);
      if (supportIcon == null) {
        break missingId;
      }

      id = R.id.supportLabel;
      TextView supportLabel = rootView.findViewById(id);
      if (supportLabel == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalRide;
      TextView totalRide = rootView.findViewById(id);
      if (totalRide == null) {
        break missingId;
      }

      id = R.id.wallet;
      View wallet = rootView.findViewById(id);
      if (wallet == null) {
        break missingId;
      }

      id = R.id.walletIcon;
      ShapeableImageView walletIcon = rootView.findViewById(id);
      if (walletIcon == null) {
        break missingId;
      }

      id = R.id.walletLabel;
      TextView walletLabel = rootView.findViewById(id);
      if (walletLabel == null) {
        break missingId;
      }

      // Reached only when none of the 29 lookups returned null.
      return new NavigationdrawerSidebarLayoutBinding((ConstraintLayout) rootView, appIcon,
          appIconCointainer, appName, fleet, fleetIcon, fleetLabel, fleetName, freeRide,
          freeRideNavigationBarBackground, navigationBarGuideline, profile, profileIcon,
          profileLabel, rideHistory, rideHistoryIcon, rideHistoryLabel, statusBarGuideline,
          subscription, subscriptionGroup, subscriptionIcon, subscriptionLabel, support,
          supportIcon, supportLabel, totalAmount, totalRide, wallet, walletIcon, walletLabel);
    }
    // Example: with walletIcon absent, all lookups up to wallet succeed, id stays R.id.walletIcon,
    // and the exception reads "Missing required view with ID: <package>:id/walletIcon". When this
    // binding is nested, that inner id is what the outer bind's caller sees.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
