/*
 * Binds the qr_code_input_fragment layout, a LinearLayout root holding an AppCompatImageView and
 * an EditText, through the same inflate-then-bind path, throwing a NullPointerException that names
 * the first missing id.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import sylatro.ua.atom.R;

public final class QrCodeInputFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final EditText qrCodeInput;

  private QrCodeInputFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView close, @NonNull EditText qrCodeInput) {
    this.rootView = rootView;
    this.close = close;
    this.qrCodeInput = qrCodeInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with parent only giving layout params. attachToParent true with a
    // null parent throws at addView below.
    View root = inflater.inflate(R.layout.qr_code_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeInputFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // close is checked before qrCodeInput, so if both are missing, the message names close.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.qrCodeInput;
      EditText qrCodeInput = rootView.findViewById(id);
      if (qrCodeInput == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new QrCodeInputFragmentBinding((LinearLayout) rootView, close, qrCodeInput);
    }
    // The message carries the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
