/*
 * Binds the phone_confirmation_fragment layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by id and wraps the included toolbar
 * in a ToolbarBinding; only when every lookup succeeds does the private constructor store them. A
 * missing view stops binding with a NullPointerException that names its id, so a layout edit that
 * drops or renames an id fails at inflation rather than at first use. Each call produces a new
 * binding over its own views, with no state shared between instances.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
 * Every field is final and set once in the private constructor, so a binding never switches to
 * other views; a new view tree needs a new bind call.
 */
public final class PhoneConfirmationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout border;

  /**
   * code1 through code6 are six separate EditText boxes rather than an array, so any loop over
   * them has to name all six.
   */
  @NonNull
  public final EditText code1;

  @NonNull
  public final EditText code2;

  @NonNull
  public final EditText code3;

  @NonNull
  public final EditText code4;

  @NonNull
  public final EditText code5;

  @NonNull
  public final EditText code6;

  @NonNull
  public final LinearLayout codeContainer;

  @NonNull
  public final TextView enterPromo;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottieResend;

  @NonNull
  public final Guideline navigationBarGuideline;

  @NonNull
  public final TextView resend;

  @NonNull
  public final CardView submit;

  @NonNull
  public final TextView submitTextView;

  /**
   * A nested binding rather than a raw View: the toolbar's own child views are reached as
   * toolbar.<field>.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private PhoneConfirmationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout border, @NonNull EditText code1, @NonNull EditText code2,
      @NonNull EditText code3, @NonNull EditText code4, @NonNull EditText code5,
      @NonNull EditText code6, @NonNull LinearLayout codeContainer, @NonNull TextView enterPromo,
      @NonNull LottieAnimationView lottie, @NonNull LottieAnimationView lottieResend,
      @NonNull Guideline navigationBarGuideline, @NonNull TextView resend, @NonNull CardView submit,
      @NonNull TextView submitTextView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.border = border;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.code5 = code5;
    this.code6 = code6;
    this.codeContainer = codeContainer;
    this.enterPromo = enterPromo;
    this.lottie = lottie;
    this.lottieResend = lottieResend;
    this.navigationBarGuideline = navigationBarGuideline;
    this.resend = resend;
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
  public static PhoneConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. parent is passed only so the root's layout params come from it,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.phone_confirmation_fragment, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static PhoneConfirmationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break leaves this block for the throw below, so reaching the return means every view was
    // found. Lookups run in this order and stop at the first gap: if both code3 and resend are
    // absent, the message names code3.
    missingId: {
      id = R.id.border;
      // findViewById is generic, so a view that has this id but is not a FrameLayout throws
      // ClassCastException here rather than reaching the null check.
      FrameLayout border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.code1;
      EditText code1 = rootView.findViewById(id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.code2;
      EditText code2 = rootView.findViewById(id);
      if (code2 == null) {
        break missingId;
      }

      id = R.id.code3;
      EditText code3 = rootView.findViewById(id);
      if (code3 == null) {
        break missingId;
      }

      id = R.id.code4;
      EditText code4 = rootView.findViewById(id);
      if (code4 == null) {
        break missingId;
      }

      id = R.id.code5;
      EditText code5 = rootView.findViewById(id);
      if (code5 == null) {
        break missingId;
      }

      id = R.id.code6;
      EditText code6 = rootView.findViewById(id);
      if (code6 == null) {
        break missingId;
      }

      id = R.id.code_container;
      LinearLayout codeContainer = rootView.findViewById(id);
      if (codeContainer == null) {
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

      id = R.id.lottieResend;
      LottieAnimationView lottieResend = rootView.findViewById(id);
      if (lottieResend == null) {
        break missingId;
      }

      id = R.id.navigationBarGuideline;
      Guideline navigationBarGuideline = rootView.findViewById(id);
      if (navigationBarGuideline == null) {
        break missingId;
      }

      id = R.id.resend;
      TextView resend = rootView.findViewById(id);
      if (resend == null) {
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
      // The include is found as a plain View, and its children are then bound by
      // ToolbarBinding.bind.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // This cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout, even if every child was found.
      return new PhoneConfirmationFragmentBinding((ConstraintLayout) rootView, border, code1, code2,
          code3, code4, code5, code6, codeContainer, enterPromo, lottie, lottieResend,
          navigationBarGuideline, resend, submit, submitTextView, binding_toolbar);
    }
    // id still holds the lookup that failed. getResourceName turns it into package:type/entry
    // form, so the message ends in something like <package>:id/resend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
