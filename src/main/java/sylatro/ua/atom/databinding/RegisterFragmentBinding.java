/*
 * Connects the register_fragment layout to a holder of thirty typed view references, found by id
 * once so that later code reads fields instead of searching the tree. inflate creates the layout
 * under an optional parent and passes the root to bind. bind checks each of the thirty ids in
 * declaration order and stops at the first one that is absent. Otherwise it calls the private
 * constructor with every view it found plus the root.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import sylatro.ua.atom.R;

/**
 * All fields are final and set only in the constructor, so one instance always describes one bound
 * tree; calling bind again on the same root yields a new, separate holder.
 */
public final class RegisterFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addDocs;

  @NonNull
  public final FrameLayout border;

  @NonNull
  public final CardView createAccount;

  @NonNull
  public final TextView createAccountTextView;

  @NonNull
  public final LinearLayout docContainer;

  @NonNull
  public final EditText email;

  @NonNull
  public final ShapeableImageView flag;

  @NonNull
  public final RelativeLayout flagContainer;

  @NonNull
  public final TextView haveAccount;

  @NonNull
  public final TextView legalDocuments;

  @NonNull
  public final LinearLayout login;

  @NonNull
  public final TextView loginHere;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LinearLayout marketing;

  @NonNull
  public final AppCompatCheckBox marketingCheckbox;

  @NonNull
  public final TextView marketingLabel;

  @NonNull
  public final EditText name;

  @NonNull
  public final Guideline navigationBarGuideline;

  @NonNull
  public final EditText phoneCode;

  /**
   * Typed as plain View, so callers get no widget-specific methods from this field and must cast
   * to use any; bind accepts whatever view carries this id.
   */
  @NonNull
  public final View phoneCodeContainer;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final ShapeableImageView photo;

  @NonNull
  public final RelativeLayout photoContainer;

  @NonNull
  public final TextView photoCounter;

  @NonNull
  public final TextView registrationLabel;

  @NonNull
  public final TextView remove;

  @NonNull
  public final Guideline statusBarGuideline;

  @NonNull
  public final AppCompatCheckBox termsCheckbox;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView waves;

  /**
   * Private, because the only way in is bind, which guarantees that none of the thirty view
   * arguments is null.
   */
  private RegisterFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addDocs,
      @NonNull FrameLayout border, @NonNull CardView createAccount,
      @NonNull TextView createAccountTextView, @NonNull LinearLayout docContainer,
      @NonNull EditText email, @NonNull ShapeableImageView flag,
      @NonNull RelativeLayout flagContainer, @NonNull TextView haveAccount,
      @NonNull TextView legalDocuments, @NonNull LinearLayout login, @NonNull TextView loginHere,
      @NonNull LottieAnimationView lottie, @NonNull LinearLayout marketing,
      @NonNull AppCompatCheckBox marketingCheckbox, @NonNull TextView marketingLabel,
      @NonNull EditText name, @NonNull Guideline navigationBarGuideline,
      @NonNull EditText phoneCode, @NonNull View phoneCodeContainer,
      @NonNull EditText phoneNumber, @NonNull ShapeableImageView photo,
      @NonNull RelativeLayout photoContainer, @NonNull TextView photoCounter,
      @NonNull TextView registrationLabel, @NonNull TextView remove,
      @NonNull Guideline statusBarGuideline, @NonNull AppCompatCheckBox termsCheckbox,
      @NonNull TextView title, @NonNull ImageView waves) {
    this.rootView = rootView;
    this.addDocs = addDocs;
    this.border = border;
    this.createAccount = createAccount;
    this.createAccountTextView = createAccountTextView;
    this.docContainer = docContainer;
    this.email = email;
    this.flag = flag;
    this.flagContainer = flagContainer;
    this.haveAccount = haveAccount;
    this.legalDocuments = legalDocuments;
    this.login = login;
    this.loginHere = loginHere;
    this.lottie = lottie;
    this.marketing = marketing;
    this.marketingCheckbox = marketingCheckbox;
    this.marketingLabel = marketingLabel;
    this.name = name;
    this.navigationBarGuideline = navigationBarGuideline;
    this.phoneCode = phoneCode;
    this.phoneCodeContainer = phoneCodeContainer;
    this.phoneNumber = phoneNumber;
    this.photo = photo;
    this.photoContainer = photoContainer;
    this.photoCounter = photoCounter;
    this.registrationLabel = registrationLabel;
    this.remove = remove;
    this.statusBarGuideline = statusBarGuideline;
    this.termsCheckbox = termsCheckbox;
    this.title = title;
    this.waves = waves;
  }

  /**
   * Returns the covariant ConstraintLayout type instead of the interface's View, so callers can
   * use layout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached tree whose root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with attachToRoot false, so LayoutInflater can build the root's
    // layout params from it. Attaching is done by hand below, and bind then works on the same root
    // either way.
    View root = inflater.inflate(R.layout.register_fragment, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFragmentBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Each found view lives in a block-scoped local, so none escapes unless every lookup succeeds
    // and the return inside the block is reached.
    missingId: {
      // findViewById searches the root and all its descendants, and the root itself matches if it
      // carries the id. Its generic return is cast to the local's type, so a view with the right
      // id but the wrong class throws ClassCastException rather than breaking.
      id = R.id.addDocs;
      TextView addDocs = rootView.findViewById(id);
      if (addDocs == null) {
        break missingId;
      }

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

      id = R.id.docContainer;
      LinearLayout docContainer = rootView.findViewById(id);
      if (docContainer == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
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

      id = R.id.legalDocuments;
      TextView legalDocuments = rootView.findViewById(id);
      if (legalDocuments == null) {
        break missingId;
      }

      id = R.id.login;
      LinearLayout login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginHere;
      TextView loginHere = rootView.findViewById(id);
      if (loginHere == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.marketing;
      LinearLayout marketing = rootView.findViewById(id);
      if (marketing == null) {
        break missingId;
      }

      id = R.id.marketingCheckbox;
      AppCompatCheckBox marketingCheckbox = rootView.findViewById(id);
      if (marketingCheckbox == null) {
        break missingId;
      }

      id = R.id.marketingLabel;
      TextView marketingLabel = rootView.findViewById(id);
      if (marketingLabel == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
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

      // Unlike the other lookups, this one is not narrowed to a widget type, which matches the
      // plain View field it fills.
      id = R.id.phoneCodeContainer;
      View phoneCodeContainer = rootView.findViewById(id);
      if (phoneCodeContainer == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      EditText phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.photo;
      ShapeableImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photoContainer;
      RelativeLayout photoContainer = rootView.findViewById(id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.photoCounter;
      TextView photoCounter = rootView.findViewById(id);
      if (photoCounter == null) {
        break missingId;
      }

      id = R.id.registrationLabel;
      TextView registrationLabel = rootView.findViewById(id);
      if (registrationLabel == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.statusBarGuideline;
      Guideline statusBarGuideline = rootView.findViewById(id);
      if (statusBarGuideline == null) {
        break missingId;
      }

      id = R.id.termsCheckbox;
      AppCompatCheckBox termsCheckbox = rootView.findViewById(id);
      if (termsCheckbox == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Last in the order, so a layout missing only this view still runs all twenty-nine earlier
      // lookups before failing here.
      id = R.id.waves;
      ImageView waves = rootView.findViewById(id);
      if (waves == null) {
        break missingId;
      }

      // None of the lookups above checks the root's class; a root of another type throws
      // ClassCastException at this cast, after all thirty children were found.
      return new RegisterFragmentBinding((ConstraintLayout) rootView, addDocs, border, createAccount,
          createAccountTextView, docContainer, email, flag, flagContainer, haveAccount,
          legalDocuments, login, loginHere, lottie, marketing, marketingCheckbox, marketingLabel,
          name, navigationBarGuideline, phoneCode, phoneCodeContainer, phoneNumber, photo,
          photoContainer, photoCounter, registrationLabel, remove, statusBarGuideline,
          termsCheckbox, title, waves);
    }
    // Reached only after a break, with id holding the first missing id. For example, if addDocs
    // and email were both absent, the message names addDocs, because it is looked up first and the
    // loop never reaches email.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
