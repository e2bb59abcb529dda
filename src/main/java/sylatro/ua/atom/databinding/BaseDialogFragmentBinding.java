/*
 * Gives typed access to the fifteen child views of the base_dialog_fragment layout and to its
 * RelativeLayout root. Both inflate overloads inflate the layout and then call bind. bind looks up
 * every child by ID and either returns a full instance or throws for the first ID it cannot find.
 * A partly built object is never returned, so each public field is non-null once an instance
 * exists.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import sylatro.ua.atom.R;

public final class BaseDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ConstraintLayout helper view. It is looked up and required like any visible child, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier contentBottomBarrier;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView icon;

  /**
   * This and lottie share a type but are separate views under separate IDs; the binding does not
   * link their states.
   */
  @NonNull
  public final LottieAnimationView listViewProgressIndicator;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView negativeVerticalButton;

  @NonNull
  public final TextView neutralVerticalButton;

  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView positiveVerticalButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Several parameters share the TextView or Guideline type. Swapping two of them here or at the
   * call in bind still compiles, but wires fields to the wrong views.
   */
  private BaseDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Barrier contentBottomBarrier, @NonNull Guideline endGuideline,
      @NonNull ImageView icon, @NonNull LottieAnimationView listViewProgressIndicator,
      @NonNull LottieAnimationView lottie, @NonNull TextView negative,
      @NonNull TextView negativeVerticalButton, @NonNull TextView neutralVerticalButton,
      @NonNull TextView positive, @NonNull TextView positiveVerticalButton,
      @NonNull RecyclerView recyclerView, @NonNull Guideline startGuideline,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.contentBottomBarrier = contentBottomBarrier;
    this.endGuideline = endGuideline;
    this.icon = icon;
    this.listViewProgressIndicator = listViewProgressIndicator;
    this.lottie = lottie;
    this.negative = negative;
    this.negativeVerticalButton = negativeVerticalButton;
    this.neutralVerticalButton = neutralVerticalButton;
    this.positive = positive;
    this.positiveVerticalButton = positiveVerticalButton;
    this.recyclerView = recyclerView;
    this.startGuideline = startGuideline;
    this.subtitle = subtitle;
    this.title = title;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent with a null parent throws NullPointerException at addView. With a parent and
   * attach set to false, the parent only shapes the inflated root's layout params.
   */
  @NonNull
  public static BaseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The IDs are tried in alphabetical order of field name. When several views are missing, only
    // the alphabetically first one is named in the exception. The search covers rootView and all
    // of its descendants.
    missingId: {
      id = R.id.contentBottomBarrier;
      Barrier contentBottomBarrier = rootView.findViewById(id);
      if (contentBottomBarrier == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // listViewProgressIndicator is looked up under its own ID, separate from lottie below. A
      // layout holding only one of the two animation views fails here or at lottie.
      id = R.id.listViewProgressIndicator;
      LottieAnimationView listViewProgressIndicator = rootView.findViewById(id);
      if (listViewProgressIndicator == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.negative;
      TextView negative = rootView.findViewById(id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.negativeVerticalButton;
      TextView negativeVerticalButton = rootView.findViewById(id);
      if (negativeVerticalButton == null) {
        break missingId;
      }

      id = R.id.neutralVerticalButton;
      TextView neutralVerticalButton = rootView.findViewById(id);
      if (neutralVerticalButton == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = rootView.findViewById(id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.positiveVerticalButton;
      TextView positiveVerticalButton = rootView.findViewById(id);
      if (positiveVerticalButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      // The arguments must stay in constructor order. The root cast throws ClassCastException if
      // the inflated root is not a RelativeLayout.
      return new BaseDialogFragmentBinding((RelativeLayout) rootView, contentBottomBarrier,
          endGuideline, icon, listViewProgressIndicator, lottie, negative, negativeVerticalButton,
          neutralVerticalButton, positive, positiveVerticalButton, recyclerView, startGuideline,
          subtitle, title, topGuideline);
    }
    // Example: if only topGuideline is absent, all fourteen earlier lookups succeed. id then holds
    // R.id.topGuideline, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
