/*
 * Binds the subscription_faq_fragment layout: a RelativeLayout root holding a content
 * ConstraintLayout, a RecyclerView of questions, a Lottie animation and a toolbar. bind resolves
 * these four IDs in order, turns the toolbar view into a ToolbarWithCloseBinding, and throws a
 * NullPointerException naming the first ID that is missing.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import sylatro.ua.atom.R;

public final class SubscriptionFaqFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final LottieAnimationView lottie;

  /**
   * A RecyclerView shows items only after a layout manager and an adapter are set on it; this
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView questions;

  /**
   * A nested binding for the toolbar; its own bind runs inside this class's bind.
   */
  @NonNull
  public final ToolbarWithCloseBinding toolbar;

  private SubscriptionFaqFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull LottieAnimationView lottie,
      @NonNull RecyclerView questions, @NonNull ToolbarWithCloseBinding toolbar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.lottie = lottie;
    this.questions = questions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionFaqFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionFaqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_faq_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionFaqFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the throw with id still holding the failing lookup.
    missingId: {
      id = R.id.contentView;
      ConstraintLayout contentView = (ConstraintLayout) rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = (LottieAnimationView) rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.questions;
      RecyclerView questions = (RecyclerView) rootView.findViewById(id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and handed to ToolbarWithCloseBinding.bind, which can itself throw
      // if the toolbar lacks its expected children.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithCloseBinding binding_toolbar = ToolbarWithCloseBinding.bind(toolbar);

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new SubscriptionFaqFragmentBinding((RelativeLayout) rootView, contentView, lottie,
          questions, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
