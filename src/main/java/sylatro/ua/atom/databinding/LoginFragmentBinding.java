/*
 * Binds the login_fragment layout: its sixteen required child views are resolved once and stored
 * in public final fields for screen code to use. inflate(inflater) delegates to inflate(inflater,
 * null, false), which inflates the layout, optionally attaches it, and passes the root to bind.
 * bind is the sole caller of the private constructor. Either every lookup succeeds and a complete
 * binding is returned, or a NullPointerException names the first id that could not be found.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import sylatro.ua.atom.R;

public final class LoginFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed ConstraintLayout because bind casts the inflated root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout border;

  @NonNull
  public final CardView createAccount;

  @NonNull
  public final TextView createAccountTextView;

  @NonNull
  public final ShapeableImageView flag;

  @NonNull
  public final RelativeLayout flagContainer;

  @NonNull
  public final TextView haveAccount;

  @NonNull
  public final LinearLayout login;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final Guideline navigationBarGuideline;

  @NonNull
  public final EditText phoneCode;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextView registrationLabel;

  @NonNull
  public final TextView signUpButton;

  @NonNull
  public final Guideline statusBarGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView waves;

  /**
   * Performs no checks of its own and relies on bind having already rejected any missing view.
   */
  private LoginFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout border,
      @NonNull CardView createAccount, @NonNull TextView createAccountTextView,
      @NonNull ShapeableImageView flag, @NonNull RelativeLayout flagContainer,
      @NonNull TextView haveAccount, @NonNull LinearLayout login,
      @NonNull LottieAnimationView lottie, @NonNull Guideline navigationBarGuideline,
      @NonNull EditText phoneCode, @NonNull EditText phoneNumber,
      @NonNull TextView registrationLabel, @NonNull TextView signUpButton,
      @NonNull Guideline statusBarGuideline, @NonNull TextView title, @NonNull ImageView waves) {
    this.rootView = rootView;
    this.border = border;
    this.createAccount = createAccount;
    this.createAccountTextView = createAccountTextView;
    this.flag = flag;
    this.flagContainer = flagContainer;
    this.haveAccount = haveAccount;
    this.login = login;
    this.lottie = lottie;
    this.navigationBarGuideline = navigationBarGuideline;
    this.phoneCode = phoneCode;
    this.phoneNumber = phoneNumber;
    this.registrationLabel = registrationLabel;
    this.signUpButton = signUpButton;
    this.statusBarGuideline = statusBarGuideline;
    this.title = title;
    this.waves = waves;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no parent-derived layout params and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is used only
    // to build layout params, and attachment happens through the explicit addView below.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    // A true flag with a null parent throws NullPointerException from the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the code after this block. Since id was set just before
    // that lookup, it identifies exactly which view failed, and all later lookups are skipped.
    missingId: {
      id = R.id.border;
      FrameLayout border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.createAccount;
      CardView createAccount = rootView.findViewById(id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.createAccountTextView;
      TextView createAccountTextView = rootView.findViewById(id);
      if (createAccountTextView == null) {
        break missingId;
      }

      id = R.id.flag;
      ShapeableImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.flagContainer;
      RelativeLayout flagContainer = rootView.findViewById(id);
      if (flagContainer == null) {
        break missingId;
      }

      id = R.id.haveAccount;
      TextView haveAccount = rootView.findViewById(id);
      if (haveAccount == null) {
        break missingId;
      }

      id = R.id.login;
      LinearLayout login = rootView.findViewById(id);
      if (login == null) {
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

      id = R.id.phoneCode;
      EditText phoneCode = rootView.findViewById(id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      EditText phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.registrationLabel;
      TextView registrationLabel = rootView.findViewById(id);
      if (registrationLabel == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      TextView signUpButton = rootView.findViewById(id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.statusBarGuideline;
      Guideline statusBarGuideline = rootView.findViewById(id);
      if (statusBarGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.waves;
      ImageView waves = rootView.findViewById(id);
      if (waves == null) {
        break missingId;
      }

      // Several arguments share a type (five TextViews, two EditTexts, two Guidelines), so the
      // positional order must match the constructor exactly. Swapping two of them would still
      // compile but would wire the wrong views to fields.
      return new LoginFragmentBinding((ConstraintLayout) rootView, border, createAccount,
          createAccountTextView, flag, flagContainer, haveAccount, login, lottie,
          navigationBarGuideline, phoneCode, phoneNumber, registrationLabel, signUpButton,
          statusBarGuideline, title, waves);
    }
    // Example: if waves is the only absent view, fifteen lookups succeed, id ends as R.id.waves,
    // and the thrown message ends with that id's resource name, an entry ending in id/waves.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
