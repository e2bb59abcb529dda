/*
 * Binds the choosecountry_item layout, a RelativeLayout root with a country code, a country name
 * and a flag image. The root is exposed a second time as content. Inflation always ends in bind,
 * which requires all three children by ID and throws for the first one it cannot find.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import sylatro.ua.atom.R;

public final class ChoosecountryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root returned by getRoot, not a separate child found by ID.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ShapeableImageView flag;

  /**
   * Only bind calls this constructor, passing rootView twice: once as the root and once as
   * content.
   */
  private ChoosecountryItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
      @NonNull TextView countryCode, @NonNull TextView countryName, @NonNull ShapeableImageView flag) {
    this.rootView = rootView;
    this.content = content;
    this.countryCode = countryCode;
    this.countryName = countryName;
    this.flag = flag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosecountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosecountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choosecountry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosecountryItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    RelativeLayout content = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.countryCode;
      TextView countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.countryName;
      TextView countryName = rootView.findViewById(id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.flag;
      // Typed as ShapeableImageView. A plain ImageView under this ID would fail the assignment
      // with ClassCastException instead of taking the missing-ID path.
      ShapeableImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      return new ChoosecountryItemBinding((RelativeLayout) rootView, content, countryCode,
          countryName, flag);
    }
    // Example: if countryCode and countryName exist but flag does not, id holds R.id.flag, and
    // that resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
