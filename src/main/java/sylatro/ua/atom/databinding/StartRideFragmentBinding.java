/*
 * Holds typed references to the views of the start_ride_fragment layout so callers need not look
 * them up again. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated root to bind. Both paths end in bind, which looks up sixteen views by
 * ID, wraps the toolbar view in its own ToolbarWithCloseBinding, and builds an instance whose
 * fields never change. If any lookup returns null, bind stops at the first missing view and throws
 * a NullPointerException naming that resource, so removing or renaming an ID in the layout fails
 * at bind time rather than later.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import sylatro.ua.atom.R;

public final class StartRideFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the passed root to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blur;

  @NonNull
  public final FrameLayout border;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final TextView chatUs;

  @NonNull
  public final TextView createAccountTextView;

  /**
   * A ConstraintLayout Group draws nothing itself, but changing its visibility applies to every
   * view it references.
   */
  @NonNull
  public final Group emptyView;

  @NonNull
  public final TextView help;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final LottieAnimationView lottie;

  /**
   * A Guideline only positions constrained views and is never drawn.
   */
  @NonNull
  public final Guideline navigationBarGuideline;

  @NonNull
  public final ImageView placeHolder;

  @NonNull
  public final LinearLayout promo;

  /**
   * This is a nested binding, not a raw view: it is built by ToolbarWithCloseBinding.bind over the
   * view found under R.id.toolbar, and the toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarWithCloseBinding toolbar;

  @NonNull
  public final TextView tutorialNotAvailable;

  @NonNull
  public final CardView unlock;

  @NonNull
  public final LottieAnimationView viewLoading;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private StartRideFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View blur,
      @NonNull FrameLayout border, @NonNull RelativeLayout bottom, @NonNull TextView chatUs,
      @NonNull TextView createAccountTextView, @NonNull Group emptyView, @NonNull TextView help,
      @NonNull LinearLayout listContainer, @NonNull LottieAnimationView lottie,
      @NonNull Guideline navigationBarGuideline, @NonNull ImageView placeHolder,
      @NonNull LinearLayout promo, @NonNull ToolbarWithCloseBinding toolbar,
      @NonNull TextView tutorialNotAvailable, @NonNull CardView unlock,
      @NonNull LottieAnimationView viewLoading) {
    this.rootView = rootView;
    this.blur = blur;
    this.border = border;
    this.bottom = bottom;
    this.chatUs = chatUs;
    this.createAccountTextView = createAccountTextView;
    this.emptyView = emptyView;
    this.help = help;
    this.listContainer = listContainer;
    this.lottie = lottie;
    this.navigationBarGuideline = navigationBarGuideline;
    this.placeHolder = placeHolder;
    this.promo = promo;
    this.toolbar = toolbar;
    this.tutorialNotAvailable = tutorialNotAvailable;
    this.unlock = unlock;
    this.viewLoading = viewLoading;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than View, so callers can use it without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the root that depend on a parent are not
   * resolved against one.
   */
  @NonNull
  public static StartRideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so the parent only supplies layout
   * parameters. When attachToParent is true, the root is then added with addView, which requires a
   * non-null parent. Either way, the result comes from bind.
   */
  @NonNull
  public static StartRideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.start_ride_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartRideFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break the error message can name
    // exactly the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; reaching the return
    // inside means all sixteen views were found.
    missingId: {
      id = R.id.blur;
      View blur = rootView.findViewById(id);
      if (blur == null) {
        break missingId;
      }

      id = R.id.border;
      // Each cast assumes the layout declares that widget type at this ID; a mismatched type
      // throws ClassCastException instead of the missing-view exception.
      FrameLayout border = (FrameLayout) rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = (RelativeLayout) rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.chatUs;
      TextView chatUs = (TextView) rootView.findViewById(id);
      if (chatUs == null) {
        break missingId;
      }

      id = R.id.createAccountTextView;
      TextView createAccountTextView = (TextView) rootView.findViewById(id);
      if (createAccountTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      Group emptyView = (Group) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = (TextView) rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.listContainer;
      LinearLayout listContainer = (LinearLayout) rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = (LottieAnimationView) rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.navigationBarGuideline;
      Guideline navigationBarGuideline = (Guideline) rootView.findViewById(id);
      if (navigationBarGuideline == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      ImageView placeHolder = (ImageView) rootView.findViewById(id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.promo;
      LinearLayout promo = (LinearLayout) rootView.findViewById(id);
      if (promo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then bound by its own binding class, which does
      // its own lookups and can throw for its own missing children.
      ToolbarWithCloseBinding binding_toolbar = ToolbarWithCloseBinding.bind(toolbar);

      id = R.id.tutorialNotAvailable;
      TextView tutorialNotAvailable = (TextView) rootView.findViewById(id);
      if (tutorialNotAvailable == null) {
        break missingId;
      }

      id = R.id.unlock;
      CardView unlock = (CardView) rootView.findViewById(id);
      if (unlock == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      LottieAnimationView viewLoading = (LottieAnimationView) rootView.findViewById(id);
      if (viewLoading == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new StartRideFragmentBinding((ConstraintLayout) rootView, blur, border, bottom, chatUs,
          createAccountTextView, emptyView, help, listContainer, lottie, navigationBarGuideline,
          placeHolder, promo, binding_toolbar, tutorialNotAvailable, unlock, viewLoading);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. For
    // example, if findViewById(R.id.help) returns null, the block exits with id equal to
    // R.id.help, no later view is looked up, and the message ends in id/help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
