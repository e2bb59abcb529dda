/*
 * Binds one wallet plan entry: a RelativeLayout root holding a shaped background image, a checker
 * image, an inner container and content layout, and description and price text views. inflate
 * parses the layout and delegates to bind, which finds the six children by id in a fixed order and
 * throws, naming the first id it cannot find, before any binding object is created.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import sylatro.ua.atom.R;

public final class WalletPlanItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView background;

  @NonNull
  public final ImageView checker;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatTextView price;

  /**
   * Reached only from bind, with all six views already checked non-null; the parameter order must
   * match that call.
   */
  private WalletPlanItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView background, @NonNull ImageView checker,
      @NonNull RelativeLayout container, @NonNull LinearLayout content,
      @NonNull TextView description, @NonNull AppCompatTextView price) {
    this.rootView = rootView;
    this.background = background;
    this.checker = checker;
    this.container = container;
    this.content = content;
    this.description = description;
    this.price = price;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attaches nothing, so the caller decides where the item's root goes, for
    // example into a container of plan entries.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below so that bind receives the item's own root, not the
    // parent an attaching inflate would return.
    View root = inflater.inflate(R.layout.wallet_plan_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletPlanItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id naming the view that was not found; falling through to the
    // return means every view exists.
    missingId: {
      id = R.id.background;
      ShapeableImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.checker;
      ImageView checker = rootView.findViewById(id);
      if (checker == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; the container field is a
      // separate RelativeLayout found by id inside that root.
      return new WalletPlanItemBinding((RelativeLayout) rootView, background, checker, container,
          content, description, price);
    }
    // The failing id is turned into its resource name for the exception message; a missing view
    // always ends in NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
