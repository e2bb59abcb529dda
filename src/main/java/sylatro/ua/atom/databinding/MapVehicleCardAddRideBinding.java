/*
 * Binds the map_vehicle_card_add_ride layout to seven typed child fields under a ConstraintLayout
 * root. inflate creates the tree, optionally adds it to a parent, and passes the root to bind.
 * bind checks each id in turn and throws on the first one that is missing, so the private
 * constructor is reached only after all seven lookups succeed.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sylatro.ua.atom.R;

public final class MapVehicleCardAddRideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addRideButton;

  @NonNull
  public final TextView addRideDescription;

  @NonNull
  public final TextView addRideTitle;

  @NonNull
  public final FrameLayout border;

  @NonNull
  public final TextView button;

  /**
   * card and cardBottom are typed as plain View, so bind accepts any view class for them, and
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View card;

  @NonNull
  public final View cardBottom;

  private MapVehicleCardAddRideBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addRideButton, @NonNull TextView addRideDescription,
      @NonNull TextView addRideTitle, @NonNull FrameLayout border, @NonNull TextView button,
      @NonNull View card, @NonNull View cardBottom) {
    this.rootView = rootView;
    this.addRideButton = addRideButton;
    this.addRideDescription = addRideDescription;
    this.addRideTitle = addRideTitle;
    this.border = border;
    this.button = button;
    this.card = card;
    this.cardBottom = cardBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapVehicleCardAddRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapVehicleCardAddRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout parameters here; attaching happens on
    // the next lines so that bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.map_vehicle_card_add_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if border is absent, addRideButton, addRideDescription and addRideTitle are found
   * first, then the border lookup returns null and the message names the border id. button, card
   * and cardBottom are never looked up.
   */
  @NonNull
  public static MapVehicleCardAddRideBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.addRideButton;
      CardView addRideButton = rootView.findViewById(id);
      if (addRideButton == null) {
        break missingId;
      }

      id = R.id.addRideDescription;
      TextView addRideDescription = rootView.findViewById(id);
      if (addRideDescription == null) {
        break missingId;
      }

      id = R.id.addRideTitle;
      TextView addRideTitle = rootView.findViewById(id);
      if (addRideTitle == null) {
        break missingId;
      }

      id = R.id.border;
      FrameLayout border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card;
      View card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardBottom;
      View cardBottom = rootView.findViewById(id);
      if (cardBottom == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // but has every child present fails with ClassCastException.
      return new MapVehicleCardAddRideBinding((ConstraintLayout) rootView, addRideButton,
          addRideDescription, addRideTitle, border, button, card, cardBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
