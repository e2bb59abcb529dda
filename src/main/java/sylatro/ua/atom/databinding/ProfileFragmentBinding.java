/*
 * Binds the profile_fragment layout, whose root is a NestedScrollView, to typed fields. inflate
 * creates the tree and hands the root to bind. bind resolves each child by id in a fixed order,
 * reuses the root itself for emptyClick, wraps the included toolbar in a ToolbarWithCloseBinding,
 * and passes everything to the private constructor. The first id that cannot be found ends binding
 * with a NullPointerException naming that id, so nothing is returned half-bound.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import sylatro.ua.atom.R;

/**
 * Fields are final and all set in one constructor call, so the binding stays fixed to one view
 * tree for its lifetime.
 */
public final class ProfileFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which is typed as NestedScrollView rather than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView deleteCard;

  @NonNull
  public final TextView docVerify;

  @NonNull
  public final ImageView docVerifyLine;

  @NonNull
  public final EditText email;

  /**
   * This is not a separate child: bind assigns the root here, so emptyClick and getRoot() return
   * the same object.
   */
  @NonNull
  public final NestedScrollView emptyClick;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView legalDocuments;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView logout;

  @NonNull
  public final LottieAnimationView lottieDeleteCard;

  @NonNull
  public final LottieAnimationView lottieSave;

  /**
   * Declared as plain View, so type-specific methods need a cast at the call site.
   */
  @NonNull
  public final View mainAndBottomSplit;

  @NonNull
  public final LinearLayout mainInfo;

  @NonNull
  public final ConstraintLayout marketing;

  @NonNull
  public final TextView marketingLabel;

  @NonNull
  public final ImageView marketingLine;

  @NonNull
  public final SwitchMaterial marketingSwitch;

  @NonNull
  public final LottieAnimationView marketingSwitchProgressIndicator;

  @NonNull
  public final EditText name;

  @NonNull
  public final Guideline navigationBarGuideline;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView save;

  /**
   * This is a ToolbarWithCloseBinding, a different type from the ToolbarBinding used by the phone
   * and promo bindings, so code written against ToolbarBinding cannot take this field as-is.
   */
  @NonNull
  public final ToolbarWithCloseBinding toolbar;

  /**
   * Several arguments share a type (TextView, EditText, ImageView), so swapping two of them in the
   * call from bind still compiles. Any edit to this parameter list must be mirrored exactly in
   * that call.
   */
  private ProfileFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout bottomContainer, @NonNull TextView deleteCard,
      @NonNull TextView docVerify, @NonNull ImageView docVerifyLine, @NonNull EditText email,
      @NonNull NestedScrollView emptyClick, @NonNull TextView language,
      @NonNull TextView legalDocuments, @NonNull ImageView line, @NonNull TextView logout,
      @NonNull LottieAnimationView lottieDeleteCard, @NonNull LottieAnimationView lottieSave,
      @NonNull View mainAndBottomSplit, @NonNull LinearLayout mainInfo,
      @NonNull ConstraintLayout marketing, @NonNull TextView marketingLabel,
      @NonNull ImageView marketingLine, @NonNull SwitchMaterial marketingSwitch,
      @NonNull LottieAnimationView marketingSwitchProgressIndicator, @NonNull EditText name,
      @NonNull Guideline navigationBarGuideline, @NonNull EditText phone, @NonNull TextView save,
      @NonNull ToolbarWithCloseBinding toolbar) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.deleteCard = deleteCard;
    this.docVerify = docVerify;
    this.docVerifyLine = docVerifyLine;
    this.email = email;
    this.emptyClick = emptyClick;
    this.language = language;
    this.legalDocuments = legalDocuments;
    this.line = line;
    this.logout = logout;
    this.lottieDeleteCard = lottieDeleteCard;
    this.lottieSave = lottieSave;
    this.mainAndBottomSplit = mainAndBottomSplit;
    this.mainInfo = mainInfo;
    this.marketing = marketing;
    this.marketingLabel = marketingLabel;
    this.marketingLine = marketingLine;
    this.marketingSwitch = marketingSwitch;
    this.marketingSwitchProgressIndicator = marketingSwitchProgressIndicator;
    this.name = name;
    this.navigationBarGuideline = navigationBarGuideline;
    this.phone = phone;
    this.save = save;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means root layout attributes that need a parent to build LayoutParams are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. parent only supplies layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out skips the return and lands on the throw, carrying whichever id was set last.
    // Only the first missing id is named: if email and save are both absent, the message names
    // email.
    missingId: {
      id = R.id.bottomContainer;
      // Because findViewById is generic, a view with this id but of another type causes
      // ClassCastException at this assignment, before the null check.
      LinearLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.deleteCard;
      TextView deleteCard = rootView.findViewById(id);
      if (deleteCard == null) {
        break missingId;
      }

      id = R.id.docVerify;
      TextView docVerify = rootView.findViewById(id);
      if (docVerify == null) {
        break missingId;
      }

      id = R.id.docVerifyLine;
      ImageView docVerifyLine = rootView.findViewById(id);
      if (docVerifyLine == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      // No lookup and no change to id happen here; the root stands in for emptyClick. The cast
      // comes after five lookups, so a root of the wrong type throws ClassCastException only if
      // bottomContainer through email were all found.
      NestedScrollView emptyClick = (NestedScrollView) rootView;

      id = R.id.language;
      TextView language = rootView.findViewById(id);
      if (language == null) {
        break missingId;
      }

      id = R.id.legalDocuments;
      TextView legalDocuments = rootView.findViewById(id);
      if (legalDocuments == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.lottieDeleteCard;
      LottieAnimationView lottieDeleteCard = rootView.findViewById(id);
      if (lottieDeleteCard == null) {
        break missingId;
      }

      id = R.id.lottieSave;
      LottieAnimationView lottieSave = rootView.findViewById(id);
      if (lottieSave == null) {
        break missingId;
      }

      id = R.id.mainAndBottomSplit;
      // Any View subclass is accepted here, so only the id is checked, not the widget type.
      View mainAndBottomSplit = rootView.findViewById(id);
      if (mainAndBottomSplit == null) {
        break missingId;
      }

      id = R.id.mainInfo;
      LinearLayout mainInfo = rootView.findViewById(id);
      if (mainInfo == null) {
        break missingId;
      }

      id = R.id.marketing;
      ConstraintLayout marketing = rootView.findViewById(id);
      if (marketing == null) {
        break missingId;
      }

      id = R.id.marketingLabel;
      TextView marketingLabel = rootView.findViewById(id);
      if (marketingLabel == null) {
        break missingId;
      }

      id = R.id.marketingLine;
      ImageView marketingLine = rootView.findViewById(id);
      if (marketingLine == null) {
        break missingId;
      }

      id = R.id.marketingSwitch;
      SwitchMaterial marketingSwitch = rootView.findViewById(id);
      if (marketingSwitch == null) {
        break missingId;
      }

      id = R.id.marketingSwitchProgressIndicator;
      LottieAnimationView marketingSwitchProgressIndicator = rootView.findViewById(id);
      if (marketingSwitchProgressIndicator == null) {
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

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is looked up as a plain View and then bound on its own by
      // ToolbarWithCloseBinding.bind.
      ToolbarWithCloseBinding binding_toolbar = ToolbarWithCloseBinding.bind(toolbar);

      // This cast of rootView repeats the one already made for emptyClick on the same object, so
      // it cannot fail at this point.
      return new ProfileFragmentBinding((NestedScrollView) rootView, bottomContainer, deleteCard,
          docVerify, docVerifyLine, email, emptyClick, language, legalDocuments, line, logout,
          lottieDeleteCard, lottieSave, mainAndBottomSplit, mainInfo, marketing, marketingLabel,
          marketingLine, marketingSwitch, marketingSwitchProgressIndicator, name,
          navigationBarGuideline, phone, save, binding_toolbar);
    }
    // getResourceName expands the failing id to package:type/entry form, for example
    // <package>:id/marketingSwitch in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a view surfaces as NullPointerException, not as a resource exception, so
    // handlers must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
