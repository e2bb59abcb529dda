/*
 * Holds typed references to the fifteen public fields of the tutorial_fragment layout. These
 * include a ViewPager2 inside a NestedScrollView, a TabLayout, a dot indicator row, an empty-state
 * RelativeLayout and a Lottie animation. bind looks each one up under the given root, in the order
 * of the fields, and throws naming the first id it cannot find. The toolbar is a nested
 * ToolbarWithCloseBinding created partway through. Its child checks therefore run before the
 * lookups for tutorialNotAvailable, viewPager and viewPagerScrollView. The private constructor
 * only copies values, so every instance comes from bind with non-null views.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import sylatro.ua.atom.R;

public final class TutorialFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout border;

  @NonNull
  public final TextView button;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView decoreLine;

  @NonNull
  public final LinearLayout dotIndicators;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final Guideline navigationBarGuideline;

  @NonNull
  public final CardView nextButton;

  @NonNull
  public final ImageView placeHolder;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Its getRoot() and its own toolbar field are both the view found under R.id.toolbar in this
   * layout.
   */
  @NonNull
  public final ToolbarWithCloseBinding toolbar;

  @NonNull
  public final TextView tutorialNotAvailable;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final NestedScrollView viewPagerScrollView;

  /**
   * The argument list in bind must keep this parameter order. button and tutorialNotAvailable are
   * both TextView, and decoreLine and placeHolder are both ImageView, so a swap among them would
   * compile and bind the wrong view.
   */
  private TutorialFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout border,
      @NonNull TextView button, @NonNull ConstraintLayout contentView,
      @NonNull ImageView decoreLine, @NonNull LinearLayout dotIndicators,
      @NonNull RelativeLayout emptyView, @NonNull LottieAnimationView lottie,
      @NonNull Guideline navigationBarGuideline, @NonNull CardView nextButton,
      @NonNull ImageView placeHolder, @NonNull TabLayout tabLayout,
      @NonNull ToolbarWithCloseBinding toolbar, @NonNull TextView tutorialNotAvailable,
      @NonNull ViewPager2 viewPager, @NonNull NestedScrollView viewPagerScrollView) {
    this.rootView = rootView;
    this.border = border;
    this.button = button;
    this.contentView = contentView;
    this.decoreLine = decoreLine;
    this.dotIndicators = dotIndicators;
    this.emptyView = emptyView;
    this.lottie = lottie;
    this.navigationBarGuideline = navigationBarGuideline;
    this.nextButton = nextButton;
    this.placeHolder = placeHolder;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tutorialNotAvailable = tutorialNotAvailable;
    this.viewPager = viewPager;
    this.viewPagerScrollView = viewPagerScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching. The addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tutorial_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    // Each assignment to id precedes its lookup, so the exception always names the lookup that
    // returned null. For example, a missing viewPager leaves id equal to R.id.viewPager.
    missingId: {
      id = R.id.border;
      // findViewById searches rootView and every descendant, so views nested inside contentView or
      // the scroll view are found too. A view of the wrong type makes the typed assignment throw
      // ClassCastException.
      FrameLayout border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.decoreLine;
      ImageView decoreLine = rootView.findViewById(id);
      if (decoreLine == null) {
        break missingId;
      }

      id = R.id.dotIndicators;
      LinearLayout dotIndicators = rootView.findViewById(id);
      if (dotIndicators == null) {
        break missingId;
      }

      id = R.id.emptyView;
      RelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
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

      id = R.id.nextButton;
      CardView nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      ImageView placeHolder = rootView.findViewById(id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View, because ToolbarWithCloseBinding.bind is what casts it to
      // ConstraintLayout.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // If this nested bind throws, the message names a toolbar child id, not one from this
      // layout, and the remaining three lookups here never run.
      ToolbarWithCloseBinding binding_toolbar = ToolbarWithCloseBinding.bind(toolbar);

      id = R.id.tutorialNotAvailable;
      TextView tutorialNotAvailable = rootView.findViewById(id);
      if (tutorialNotAvailable == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerScrollView;
      NestedScrollView viewPagerScrollView = rootView.findViewById(id);
      if (viewPagerScrollView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root throws ClassCastException only
      // after all fifteen lookups have passed.
      return new TutorialFragmentBinding((ConstraintLayout) rootView, border, button, contentView,
          decoreLine, dotIndicators, emptyView, lottie, navigationBarGuideline, nextButton,
          placeHolder, tabLayout, binding_toolbar, tutorialNotAvailable, viewPager,
          viewPagerScrollView);
    }
    // getResourceName converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
