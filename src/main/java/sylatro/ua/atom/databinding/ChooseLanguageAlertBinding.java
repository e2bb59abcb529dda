/*
 * Gives typed access to the choose_language_alert layout: a language ListView, two Lottie
 * animation views, a title, a positive text view and a save container. The inflate overloads and
 * bind work the same way: inflation yields the root, and bind resolves the six children by ID.
 * bind throws on the first missing child and never hands out a partly built binding.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import sylatro.ua.atom.R;

public final class ChooseLanguageAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView language;

  /**
   * lottie and lottieProgress are both LottieAnimationView and are told apart only by their IDs.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottieProgress;

  @NonNull
  public final TextView positive;

  /**
   * A LinearLayout, not a TextView. A layout that declares save as another view type fails with
   * ClassCastException at its lookup in bind.
   */
  @NonNull
  public final LinearLayout save;

  @NonNull
  public final TextView title;

  /**
   * Parameter order must match the call in bind. The two animation views share a type, so swapping
   * them still compiles.
   */
  private ChooseLanguageAlertBinding(@NonNull RelativeLayout rootView, @NonNull ListView language,
      @NonNull LottieAnimationView lottie, @NonNull LottieAnimationView lottieProgress,
      @NonNull TextView positive, @NonNull LinearLayout save, @NonNull TextView title) {
    this.rootView = rootView;
    this.language = language;
    this.lottie = lottie;
    this.lottieProgress = lottieProgress;
    this.positive = positive;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseLanguageAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseLanguageAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.choose_language_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseLanguageAlertBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order language, lottie, lottieProgress, positive, save, title. That order
    // decides which ID an error names when several are absent.
    missingId: {
      id = R.id.language;
      ListView language = rootView.findViewById(id);
      if (language == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.lottieProgress;
      LottieAnimationView lottieProgress = rootView.findViewById(id);
      if (lottieProgress == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = rootView.findViewById(id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the inflated root is a RelativeLayout.
      return new ChooseLanguageAlertBinding((RelativeLayout) rootView, language, lottie,
          lottieProgress, positive, save, title);
    }
    // Example: with language and lottie present but lottieProgress missing, the message names
    // lottieProgress, and save and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
