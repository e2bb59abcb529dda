/*
 * Holds typed references to the ten views of the vehicle pricing dialog layout, so callers reach
 * them without their own lookups. Both inflate methods end in bind, and bind can also be called
 * directly on a root that is already inflated. bind resolves every id once, up front, and either
 * returns a binding whose fields are all non-null or throws. After construction the binding keeps
 * no other state, and its fields never change.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import sylatro.ua.atom.R;

public final class MapVehicleCardPricingDialogBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the root to ConstraintLayout, so a root
   * of any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalInfo;

  @NonNull
  public final ShapeableImageView close;

  /**
   * Typed as plain View, so callers get only the base View API, whatever class the layout uses for
   * this view.
   */
  @NonNull
  public final View closeClickArea;

  @NonNull
  public final View content;

  /**
   * Guidelines are ConstraintLayout positioning helpers that draw nothing; binding them lets
   * callers read or move them at run time.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView fees;

  @NonNull
  public final ShapeableImageView gestureIndicator;

  @NonNull
  public final LottieAnimationView loadingIndicator;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private MapVehicleCardPricingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalInfo, @NonNull ShapeableImageView close,
      @NonNull View closeClickArea, @NonNull View content, @NonNull Guideline endGuideline,
      @NonNull TextView fees, @NonNull ShapeableImageView gestureIndicator,
      @NonNull LottieAnimationView loadingIndicator, @NonNull Guideline startGuideline,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.close = close;
    this.closeClickArea = closeClickArea;
    this.content = content;
    this.endGuideline = endGuideline;
    this.fees = fees;
    this.gestureIndicator = gestureIndicator;
    this.loadingIndicator = loadingIndicator;
    this.startGuideline = startGuideline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapVehicleCardPricingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-specific layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapVehicleCardPricingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout params for
    // that parent. The call then still returns the layout's own root rather than the parent, so
    // bind always sees the right view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.map_vehicle_card_pricing_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapVehicleCardPricingDialogBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the first view that
    // was not found.
    int id;
    // The labeled block gives every failed lookup one shared exit: a null result breaks out to the
    // error path below, and full success returns from inside the block.
    missingId: {
      id = R.id.additionalInfo;
      // findViewById searches rootView and all its descendants and returns null when nothing has
      // the id. The assignment casts the result, so a view of another class with this id fails
      // with ClassCastException.
      TextView additionalInfo = rootView.findViewById(id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.close;
      ShapeableImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeClickArea;
      View closeClickArea = rootView.findViewById(id);
      if (closeClickArea == null) {
        break missingId;
      }

      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fees;
      TextView fees = rootView.findViewById(id);
      if (fees == null) {
        break missingId;
      }

      id = R.id.gestureIndicator;
      ShapeableImageView gestureIndicator = rootView.findViewById(id);
      if (gestureIndicator == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieAnimationView loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new MapVehicleCardPricingDialogBinding((ConstraintLayout) rootView, additionalInfo,
          close, closeClickArea, content, endGuideline, fees, gestureIndicator, loadingIndicator,
          startGuideline, title);
    }
    // Example: if the layout lacks fees, the five lookups before it succeed, id is left as
    // R.id.fees, and getResourceName gives the package:type/entry form, so the message reads
    // "Missing required view with ID: <package>:id/fees".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
