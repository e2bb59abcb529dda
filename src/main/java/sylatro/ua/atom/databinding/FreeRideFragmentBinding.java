/*
 * Binds the free ride layout: a code text view, four share image views, a share layout with its
 * title and promo text, an image, a guideline, another text view and the toolbar child. Callers
 * reach it through inflate, which ends in bind, or call bind on an existing root. bind resolves
 * the twelve child ids in order, wraps the toolbar child in a ToolbarWithCloseBinding, and builds
 * the holder only if all of them succeed. Otherwise the first missing id is named in a
 * NullPointerException.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import sylatro.ua.atom.R;

/**
 * The private constructor means instances come only from bind, so all twelve public fields refer
 * to views that were found.
 */
public final class FreeRideFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView emailShare;

  @NonNull
  public final ImageView facebookShare;

  @NonNull
  public final ImageView globalShare;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline navigationBarGuideline;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView sharePromoText;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final ImageView smsShare;

  @NonNull
  public final TextView thisOption;

  /**
   * Nested binding for the toolbar child; the toolbar's own views are reached through it rather
   * than through fields here.
   */
  @NonNull
  public final ToolbarWithCloseBinding toolbar;

  private FreeRideFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView code,
      @NonNull ImageView emailShare, @NonNull ImageView facebookShare,
      @NonNull ImageView globalShare, @NonNull ImageView image,
      @NonNull Guideline navigationBarGuideline, @NonNull LinearLayout shareLayout,
      @NonNull TextView sharePromoText, @NonNull TextView shareTitle, @NonNull ImageView smsShare,
      @NonNull TextView thisOption, @NonNull ToolbarWithCloseBinding toolbar) {
    this.rootView = rootView;
    this.code = code;
    this.emailShare = emailShare;
    this.facebookShare = facebookShare;
    this.globalShare = globalShare;
    this.image = image;
    this.navigationBarGuideline = navigationBarGuideline;
    this.shareLayout = shareLayout;
    this.sharePromoText = sharePromoText;
    this.shareTitle = shareTitle;
    this.smsShare = smsShare;
    this.thisOption = thisOption;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeRideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeRideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root itself, which bind needs;
    // attachment, if requested, happens through addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.free_ride_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeRideFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each findViewById, so after a break it names the missing view; with
    // code and emailShare found but facebookShare absent, id is R.id.facebookShare and the later
    // nine lookups are skipped.
    missingId: {
      id = R.id.code;
      TextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.emailShare;
      ImageView emailShare = rootView.findViewById(id);
      if (emailShare == null) {
        break missingId;
      }

      id = R.id.facebookShare;
      ImageView facebookShare = rootView.findViewById(id);
      if (facebookShare == null) {
        break missingId;
      }

      id = R.id.globalShare;
      ImageView globalShare = rootView.findViewById(id);
      if (globalShare == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.navigationBarGuideline;
      Guideline navigationBarGuideline = rootView.findViewById(id);
      if (navigationBarGuideline == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.sharePromoText;
      TextView sharePromoText = rootView.findViewById(id);
      if (sharePromoText == null) {
        break missingId;
      }

      id = R.id.shareTitle;
      TextView shareTitle = rootView.findViewById(id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.smsShare;
      ImageView smsShare = rootView.findViewById(id);
      if (smsShare == null) {
        break missingId;
      }

      id = R.id.thisOption;
      TextView thisOption = rootView.findViewById(id);
      if (thisOption == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound only after the null check above, so ToolbarWithCloseBinding.bind never receives
      // null.
      ToolbarWithCloseBinding binding_toolbar = ToolbarWithCloseBinding.bind(toolbar);

      // The cast requires the root given to bind to be a ConstraintLayout; any other root type
      // fails with ClassCastException before a holder is built.
      return new FreeRideFragmentBinding((ConstraintLayout) rootView, code, emailShare,
          facebookShare, globalShare, image, navigationBarGuideline, shareLayout, sharePromoText,
          shareTitle, smsShare, thisOption, binding_toolbar);
    }
    // Reached only through a break; the failed id's resource name forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
