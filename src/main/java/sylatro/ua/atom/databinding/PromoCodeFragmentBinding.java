/*
 * Binds the promo_code_fragment layout. inflate creates the view tree, bind finds each required
 * child by id plus the included toolbar, and the private constructor stores them as final fields.
 * If any id is missing, bind throws a NullPointerException that names it instead of returning a
 * partial binding.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import sylatro.ua.atom.R;

/**
 * There is one binding per inflated view tree, and its fields never change after construction.
 */
public final class PromoCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout border;

  @NonNull
  public final TextView enterPromo;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final Guideline navigationBarGuideline;

  /**
   * This screen has a single EditText here, unlike the six separate boxes bound for phone
   * confirmation.
   */
  @NonNull
  public final EditText promo;

  @NonNull
  public final CardView submit;

  @NonNull
  public final TextView submitTextView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Called only from bind, after every view has been found.
   */
  private PromoCodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout border, @NonNull TextView enterPromo,
      @NonNull LottieAnimationView lottie, @NonNull Guideline navigationBarGuideline,
      @NonNull EditText promo, @NonNull CardView submit, @NonNull TextView submitTextView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.border = border;
    this.enterPromo = enterPromo;
    this.lottie = lottie;
    this.navigationBarGuideline = navigationBarGuideline;
    this.promo = promo;
    this.submit = submit;
    this.submitTextView = submitTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; root layout params that depend on a parent are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; parent only provides layout params.
    View root = inflater.inflate(R.layout.promo_code_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoCodeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break jumps to the throw with id set to the failing lookup. Lookups stop at the first gap,
    // so if lottie and submit are both missing, only lottie is reported.
    missingId: {
      id = R.id.border;
      FrameLayout border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.enterPromo;
      TextView enterPromo = rootView.findViewById(id);
      if (enterPromo == null) {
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

      id = R.id.promo;
      // A view with this id that is not an EditText fails with ClassCastException here, since
      // findViewById casts to the target type.
      EditText promo = rootView.findViewById(id);
      if (promo == null) {
        break missingId;
      }

      id = R.id.submit;
      CardView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.submitTextView;
      TextView submitTextView = rootView.findViewById(id);
      if (submitTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The include is found as a plain View and then bound through ToolbarBinding.bind.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Casting rootView throws ClassCastException if the root handed to bind is not a
      // ConstraintLayout.
      return new PromoCodeFragmentBinding((ConstraintLayout) rootView, border, enterPromo, lottie,
          navigationBarGuideline, promo, submit, submitTextView, binding_toolbar);
    }
    // Turns the id into its full package:type/entry name, for example <package>:id/promo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
