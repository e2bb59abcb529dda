/*
 * Holds typed references to the toolbar_with_close layout: back button, close card, status bar
 * guideline and title. The root ConstraintLayout also serves as the toolbar field. Both inflate
 * overloads feed bind, which checks the four children in order and throws, naming the first one
 * absent. SubscriptionFragmentBinding and TutorialFragmentBinding call bind on their own toolbar
 * view. Its checks therefore also guard those layouts, and a failure here comes out of their bind
 * calls.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import sylatro.ua.atom.R;

public final class ToolbarWithCloseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Held as a CardView, not an image. The view under R.id.close must be a CardView or a subclass,
   * or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView close;

  @NonNull
  public final Guideline statusBarGuideline;

  @NonNull
  public final TextView title;

  /**
   * Same object as rootView. When this binding is nested, it is the view the outer layout has
   * under R.id.toolbar.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private ToolbarWithCloseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull CardView close,
      @NonNull Guideline statusBarGuideline, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.close = close;
    this.statusBarGuideline = statusBarGuideline;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.toolbar_with_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithCloseBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    // Check order decides the reported id. With close and title both absent, the break comes at
    // close, so the message names close.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.close;
      CardView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.statusBarGuideline;
      Guideline statusBarGuideline = rootView.findViewById(id);
      if (statusBarGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root itself is the toolbar. A caller passing a non-ConstraintLayout view gets
      // ClassCastException here, after the four child lookups succeed.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      return new ToolbarWithCloseBinding((ConstraintLayout) rootView, backButton, close,
          statusBarGuideline, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
