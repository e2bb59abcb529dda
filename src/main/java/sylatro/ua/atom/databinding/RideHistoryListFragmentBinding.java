/*
 * Gives typed access to the views of the ride_history_list_fragment layout, including a
 * PaginationRecyclerView, a LottieAnimationView and an included toolbar held as its own
 * ToolbarWithCloseBinding. Inflating creates the tree and hands its root to bind. bind walks
 * fifteen ids in a fixed order and fails on the first that is absent, so the private constructor
 * only ever receives non-null views. Callers then read the public final fields and getRoot, which
 * returns the same ConstraintLayout that bind received.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import sylatro.ua.atom.R;
import sylatro.ua.atom.paginationrecyclerview.PaginationRecyclerView;

public final class RideHistoryListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout border;

  @NonNull
  public final CardView bottom;

  @NonNull
  public final ConstraintLayout empty;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView findScooters;

  @NonNull
  public final ImageView historyImage;

  @NonNull
  public final Guideline logoEndGuideline;

  @NonNull
  public final Guideline logoStartGuideline;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final Guideline navigationBarGuideline;

  @NonNull
  public final TextView noRidesYetSubtitle;

  @NonNull
  public final TextView noRidesYetTitle;

  @NonNull
  public final PaginationRecyclerView rideHistoryList;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Holds the result of ToolbarWithCloseBinding.bind on the view found under R.id.toolbar, not
   * that view itself.
   */
  @NonNull
  public final ToolbarWithCloseBinding toolbar;

  private RideHistoryListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout border, @NonNull CardView bottom, @NonNull ConstraintLayout empty,
      @NonNull Guideline endGuideline, @NonNull TextView findScooters,
      @NonNull ImageView historyImage, @NonNull Guideline logoEndGuideline,
      @NonNull Guideline logoStartGuideline, @NonNull LottieAnimationView lottie,
      @NonNull Guideline navigationBarGuideline, @NonNull TextView noRidesYetSubtitle,
      @NonNull TextView noRidesYetTitle, @NonNull PaginationRecyclerView rideHistoryList,
      @NonNull Guideline startGuideline, @NonNull ToolbarWithCloseBinding toolbar) {
    this.rootView = rootView;
    this.border = border;
    this.bottom = bottom;
    this.empty = empty;
    this.endGuideline = endGuideline;
    this.findScooters = findScooters;
    this.historyImage = historyImage;
    this.logoEndGuideline = logoEndGuideline;
    this.logoStartGuideline = logoStartGuideline;
    this.lottie = lottie;
    this.navigationBarGuideline = navigationBarGuideline;
    this.noRidesYetSubtitle = noRidesYetSubtitle;
    this.noRidesYetTitle = noRidesYetTitle;
    this.rideHistoryList = rideHistoryList;
    this.startGuideline = startGuideline;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideHistoryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root element's layout_ attributes, so the caller
    // must supply layout params when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideHistoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so the inflater returns the new
    // root rather than the parent and bind searches the right tree. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.ride_history_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideHistoryListFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so after a break it holds exactly the id that failed. If
    // border and lottie are both absent, border is checked first and is the one reported.
    missingId: {
      id = R.id.border;
      FrameLayout border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.bottom;
      CardView bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.empty;
      ConstraintLayout empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.findScooters;
      TextView findScooters = rootView.findViewById(id);
      if (findScooters == null) {
        break missingId;
      }

      id = R.id.historyImage;
      ImageView historyImage = rootView.findViewById(id);
      if (historyImage == null) {
        break missingId;
      }

      id = R.id.logoEndGuideline;
      Guideline logoEndGuideline = rootView.findViewById(id);
      if (logoEndGuideline == null) {
        break missingId;
      }

      id = R.id.logoStartGuideline;
      Guideline logoStartGuideline = rootView.findViewById(id);
      if (logoStartGuideline == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.navigationBarGuideline;
      Guideline navigationBarGuideline = rootView.findViewById(id);
      if (navigationBarGuideline == null) {
        break missingId;
      }

      id = R.id.noRidesYetSubtitle;
      TextView noRidesYetSubtitle = rootView.findViewById(id);
      if (noRidesYetSubtitle == null) {
        break missingId;
      }

      id = R.id.noRidesYetTitle;
      TextView noRidesYetTitle = rootView.findViewById(id);
      if (noRidesYetTitle == null) {
        break missingId;
      }

      id = R.id.rideHistoryList;
      PaginationRecyclerView rideHistoryList = rootView.findViewById(id);
      if (rideHistoryList == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the included layout is bound separately below. The null
      // check comes first, so a missing include is reported under R.id.toolbar.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Lookups inside the toolbar are done by ToolbarWithCloseBinding.bind; anything it throws
      // passes straight out of this method, bypassing the missing-id block.
      ToolbarWithCloseBinding binding_toolbar = ToolbarWithCloseBinding.bind(toolbar);

      // Argument order must match the constructor's parameters. Four of them are Guideline and
      // three are TextView, so swapping two of the same type would still compile. The cast also
      // requires the layout root to be a ConstraintLayout.
      return new RideHistoryListFragmentBinding((ConstraintLayout) rootView, border, bottom, empty,
          endGuideline, findScooters, historyImage, logoEndGuideline, logoStartGuideline, lottie,
          navigationBarGuideline, noRidesYetSubtitle, noRidesYetTitle, rideHistoryList,
          startGuideline, binding_toolbar);
    }
    // Reached only through a break, never after a successful return. getResourceName turns the
    // numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
