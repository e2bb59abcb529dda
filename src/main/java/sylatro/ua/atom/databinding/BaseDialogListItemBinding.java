/*
 * Binds the base_dialog_list_item layout, a RelativeLayout holding checker and name, to typed
 * fields. Inflation always finishes through bind, which either returns both views or throws for
 * the first one it cannot find.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sylatro.ua.atom.R;

public final class BaseDialogListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checker;

  @NonNull
  public final TextView name;

  /**
   * Only bind calls this constructor, after both lookups have succeeded.
   */
  private BaseDialogListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checker,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.checker = checker;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null. The binding still wraps the item's own
    // root, not the parent.
    View root = inflater.inflate(R.layout.base_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // checker is tried before name. If both are missing, the error names checker.
    missingId: {
      id = R.id.checker;
      ImageView checker = rootView.findViewById(id);
      if (checker == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item root is not a RelativeLayout.
      return new BaseDialogListItemBinding((RelativeLayout) rootView, checker, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
