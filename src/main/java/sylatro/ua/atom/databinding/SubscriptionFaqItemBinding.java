/*
 * Binds the subscription_faq_item layout, a ConstraintLayout row with a question, its answer, an
 * arrow image and a divider. bind finds the four children in the order answer, arrow, divider,
 * question and throws a NullPointerException naming the first missing ID; both inflate overloads
 * end in the same bind.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import sylatro.ua.atom.R;

public final class SubscriptionFaqItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final ShapeableImageView arrow;

  /**
   * Typed only as View, so any view type under this ID is accepted without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView question;

  private SubscriptionFaqItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answer,
      @NonNull ShapeableImageView arrow, @NonNull View divider, @NonNull TextView question) {
    this.rootView = rootView;
    this.answer = answer;
    this.arrow = arrow;
    this.divider = divider;
    this.question = question;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, addView is called on parent, so parent must then be non-null; the
   * inflater itself never attaches.
   */
  @NonNull
  public static SubscriptionFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_faq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionFaqItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block groups the four lookups; a break from any one jumps past the return to
    // the error path.
    missingId: {
      id = R.id.answer;
      TextView answer = (TextView) rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.arrow;
      ShapeableImageView arrow = (ShapeableImageView) rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast here, unlike the other lookups, because the field is a plain View.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = (TextView) rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      return new SubscriptionFaqItemBinding((ConstraintLayout) rootView, answer, arrow, divider,
          question);
    }
    // Resolves the failing ID to its resource name, for example one ending in id/arrow when the
    // arrow view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
