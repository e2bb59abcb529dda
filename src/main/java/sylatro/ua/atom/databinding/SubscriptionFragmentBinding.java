/*
 * Holds typed references to the views of the subscription_fragment layout, so callers use fields
 * instead of id lookups. Both inflate overloads lead to bind. bind resolves every required view
 * under the given root in a fixed order (the order of the fields). It either returns a filled
 * instance or throws, naming the first id it could not find. The toolbar entry is a nested
 * ToolbarWithCloseBinding built from the view found under R.id.toolbar, so that layout's required
 * children are checked as well. Each field is final and set once in the private constructor, so an
 * instance describes exactly one inflated hierarchy.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import sylatro.ua.atom.R;

public final class SubscriptionFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same View object handed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout border;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView dailyUsageLabel;

  @NonNull
  public final RecyclerView dailyUsageList;

  @NonNull
  public final ImageView emptyContentImage;

  @NonNull
  public final TextView emptyContentText;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView faq;

  @NonNull
  public final View faqDivider;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final Guideline navigationBarGuideline;

  @NonNull
  public final CardView purchaseButton;

  @NonNull
  public final TextView purchaseButtonTxtView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final RecyclerView subscriptions;

  @NonNull
  public final TextView subtitle;

  /**
   * Wraps the view found under R.id.toolbar, so toolbar.getRoot() returns that very view, not a
   * copy.
   */
  @NonNull
  public final ToolbarWithCloseBinding toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share a type (several TextViews, Guidelines, RecyclerViews), so swapping two
   * same-typed arguments in bind would still compile and bind the wrong view.
   */
  private SubscriptionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout border, @NonNull ConstraintLayout contentView,
      @NonNull TextView dailyUsageLabel, @NonNull RecyclerView dailyUsageList,
      @NonNull ImageView emptyContentImage, @NonNull TextView emptyContentText,
      @NonNull Guideline endGuideline, @NonNull TextView faq, @NonNull View faqDivider,
      @NonNull LottieAnimationView lottie, @NonNull Guideline navigationBarGuideline,
      @NonNull CardView purchaseButton, @NonNull TextView purchaseButtonTxtView,
      @NonNull Guideline startGuideline, @NonNull RecyclerView subscriptions,
      @NonNull TextView subtitle, @NonNull ToolbarWithCloseBinding toolbar) {
    this.rootView = rootView;
    this.border = border;
    this.contentView = contentView;
    this.dailyUsageLabel = dailyUsageLabel;
    this.dailyUsageList = dailyUsageList;
    this.emptyContentImage = emptyContentImage;
    this.emptyContentText = emptyContentText;
    this.endGuideline = endGuideline;
    this.faq = faq;
    this.faqDivider = faqDivider;
    this.lottie = lottie;
    this.navigationBarGuideline = navigationBarGuideline;
    this.purchaseButton = purchaseButton;
    this.purchaseButtonTxtView = purchaseButtonTxtView;
    this.startGuideline = startGuideline;
    this.subscriptions = subscriptions;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root element's layout_ attributes and attaches
   * nothing, so the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach always false lets the inflater build the root's layout params for
    // parent's type without adding it. The addView below does the attaching when asked. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.subscription_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View, inflated here or obtained elsewhere. rootView must be a ConstraintLayout, or
   * the cast at the return throws ClassCastException even after every lookup succeeded.
   */
  @NonNull
  public static SubscriptionFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    // id is reassigned before each lookup, so at a break it still holds the id that failed. For
    // example, if border is found but contentView is not, id equals R.id.contentView and the
    // message names contentView.
    missingId: {
      id = R.id.border;
      // findViewById checks rootView and all its descendants, so these views may sit at any depth.
      // If ids repeat, the first match in depth-first order is taken. Assigning to FrameLayout
      // throws ClassCastException if the view found is another type.
      FrameLayout border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dailyUsageLabel;
      TextView dailyUsageLabel = rootView.findViewById(id);
      if (dailyUsageLabel == null) {
        break missingId;
      }

      id = R.id.dailyUsageList;
      RecyclerView dailyUsageList = rootView.findViewById(id);
      if (dailyUsageList == null) {
        break missingId;
      }

      id = R.id.emptyContentImage;
      ImageView emptyContentImage = rootView.findViewById(id);
      if (emptyContentImage == null) {
        break missingId;
      }

      id = R.id.emptyContentText;
      TextView emptyContentText = rootView.findViewById(id);
      if (emptyContentText == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.faq;
      TextView faq = rootView.findViewById(id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.faqDivider;
      View faqDivider = rootView.findViewById(id);
      if (faqDivider == null) {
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

      id = R.id.purchaseButton;
      CardView purchaseButton = rootView.findViewById(id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.purchaseButtonTxtView;
      TextView purchaseButtonTxtView = rootView.findViewById(id);
      if (purchaseButtonTxtView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.subscriptions;
      RecyclerView subscriptions = rootView.findViewById(id);
      if (subscriptions == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, because only presence is checked here. Its type and its
      // children are checked inside ToolbarWithCloseBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind throws its own NullPointerException if the toolbar lacks backButton,
      // close, statusBarGuideline or title. It throws ClassCastException if the toolbar view is
      // not a ConstraintLayout. Either way this method ends before building an instance.
      ToolbarWithCloseBinding binding_toolbar = ToolbarWithCloseBinding.bind(toolbar);

      return new SubscriptionFragmentBinding((ConstraintLayout) rootView, border, contentView,
          dailyUsageLabel, dailyUsageList, emptyContentImage, emptyContentText, endGuideline, faq,
          faqDivider, lottie, navigationBarGuideline, purchaseButton, purchaseButtonTxtView,
          startGuideline, subscriptions, subtitle, binding_toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
