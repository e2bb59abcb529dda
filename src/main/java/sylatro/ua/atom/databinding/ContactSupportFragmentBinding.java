/*
 * Binds the contact support layout to typed view fields, so callers reach its views without
 * repeated lookups. Callers either use an inflate overload, which ends in bind, or pass an already
 * inflated root to bind directly. bind looks up each required child by id in a fixed order, wraps
 * the toolbar child in its own ToolbarWithCloseBinding, and builds the holder only when every
 * lookup succeeds. A missing id stops the search at once and surfaces as a NullPointerException
 * naming that id, so a layout edit that drops or renames a view fails at bind time.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import sylatro.ua.atom.R;

/**
 * Instances come only from bind, since the constructor is private, and bind checks each view
 * before constructing, so no field ever holds null.
 */
public final class ContactSupportFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView callUs;

  @NonNull
  public final TextView chatUs;

  @NonNull
  public final TextView emailUs;

  @NonNull
  public final TextView faq;

  @NonNull
  public final TextView howToRide;

  @NonNull
  public final ImageView howToRideDivider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView leafs;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final ImageView line3;

  @NonNull
  public final Guideline navigationBarGuideline;

  /**
   * Nested binding for the toolbar child, created by ToolbarWithCloseBinding.bind on that child
   * rather than stored as a plain view.
   */
  @NonNull
  public final ToolbarWithCloseBinding toolbar;

  private ContactSupportFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull TextView callUs, @NonNull TextView chatUs,
      @NonNull TextView emailUs, @NonNull TextView faq, @NonNull TextView howToRide,
      @NonNull ImageView howToRideDivider, @NonNull ImageView image, @NonNull ImageView leafs,
      @NonNull ImageView line1, @NonNull ImageView line2, @NonNull ImageView line3,
      @NonNull Guideline navigationBarGuideline, @NonNull ToolbarWithCloseBinding toolbar) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.callUs = callUs;
    this.chatUs = chatUs;
    this.emailUs = emailUs;
    this.faq = faq;
    this.howToRide = howToRide;
    this.howToRideDivider = howToRideDivider;
    this.image = image;
    this.leafs = leafs;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.navigationBarGuideline = navigationBarGuideline;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached; the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself while the parent still supplies
    // layout params; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.contact_support_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSupportFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view; if callUs
    // is absent, id equals R.id.callUs and the later lookups are skipped.
    missingId: {
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.callUs;
      TextView callUs = rootView.findViewById(id);
      if (callUs == null) {
        break missingId;
      }

      id = R.id.chatUs;
      TextView chatUs = rootView.findViewById(id);
      if (chatUs == null) {
        break missingId;
      }

      id = R.id.emailUs;
      TextView emailUs = rootView.findViewById(id);
      if (emailUs == null) {
        break missingId;
      }

      id = R.id.faq;
      TextView faq = rootView.findViewById(id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.howToRide;
      TextView howToRide = rootView.findViewById(id);
      if (howToRide == null) {
        break missingId;
      }

      id = R.id.howToRideDivider;
      ImageView howToRideDivider = rootView.findViewById(id);
      if (howToRideDivider == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.leafs;
      ImageView leafs = rootView.findViewById(id);
      if (leafs == null) {
        break missingId;
      }

      id = R.id.line1;
      ImageView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      ImageView line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.navigationBarGuideline;
      Guideline navigationBarGuideline = rootView.findViewById(id);
      if (navigationBarGuideline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found, so ToolbarWithCloseBinding.bind is never given
      // null.
      ToolbarWithCloseBinding binding_toolbar = ToolbarWithCloseBinding.bind(toolbar);

      return new ContactSupportFragmentBinding((ConstraintLayout) rootView, bottomContainer,
          callUs, chatUs, emailUs, faq, howToRide, howToRideDivider, image, leafs, line1, line2,
          line3, navigationBarGuideline, binding_toolbar);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
