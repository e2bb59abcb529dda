/*
 * Binds the start_ride_step_item_style layout to typed fields: a RelativeLayout row with a badge,
 * an image, a text, and an unlock card with its label. Both inflate overloads lead into bind,
 * which finds the five children in a fixed order and throws a NullPointerException naming the
 * first ID that is absent.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import sylatro.ua.atom.R;

public final class StartRideStepItemStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView stepBadge;

  @NonNull
  public final ShapeableImageView stepImage;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final CardView unlockLocker;

  @NonNull
  public final TextView unlockLockerText;

  private StartRideStepItemStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView stepBadge, @NonNull ShapeableImageView stepImage,
      @NonNull TextView stepText, @NonNull CardView unlockLocker,
      @NonNull TextView unlockLockerText) {
    this.rootView = rootView;
    this.stepBadge = stepBadge;
    this.stepImage = stepImage;
    this.stepText = stepText;
    this.unlockLocker = unlockLocker;
    this.unlockLockerText = unlockLockerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartRideStepItemStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here; when attachToParent is true, addView is called on parent, so
   * parent must then be non-null.
   */
  @NonNull
  public static StartRideStepItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.start_ride_step_item_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartRideStepItemStyleBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which missing ID is reported: if both stepText and unlockLocker are
    // absent, the message names stepText.
    missingId: {
      id = R.id.stepBadge;
      TextView stepBadge = (TextView) rootView.findViewById(id);
      if (stepBadge == null) {
        break missingId;
      }

      id = R.id.stepImage;
      // ShapeableImageView is the Material image view whose corners and outline come from a shape
      // model; the cast fails if the layout uses a plain ImageView at this ID.
      ShapeableImageView stepImage = (ShapeableImageView) rootView.findViewById(id);
      if (stepImage == null) {
        break missingId;
      }

      id = R.id.stepText;
      TextView stepText = (TextView) rootView.findViewById(id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.unlockLocker;
      CardView unlockLocker = (CardView) rootView.findViewById(id);
      if (unlockLocker == null) {
        break missingId;
      }

      id = R.id.unlockLockerText;
      TextView unlockLockerText = (TextView) rootView.findViewById(id);
      if (unlockLockerText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new StartRideStepItemStyleBinding((RelativeLayout) rootView, stepBadge, stepImage,
          stepText, unlockLocker, unlockLockerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
