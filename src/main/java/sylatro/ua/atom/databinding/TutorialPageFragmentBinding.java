/*
 * Holds typed references to one tutorial page: title and subtitle text, a tutorial image, a play
 * button image, a VideoView and a Lottie animation, all under a LinearLayout root. Both inflate
 * overloads inflate tutorial_page_fragment and hand the root to bind. bind looks up the six
 * children in a fixed order and throws, naming the first absent id. It holds no nested binding, so
 * every missing-view message names one of its own six ids.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import sylatro.ua.atom.R;

public final class TutorialPageFragmentBinding implements ViewBinding {
  /**
   * Private and the same object bind received, cast to LinearLayout. It is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView howItemSubtitle;

  @NonNull
  public final TextView howItemTitle;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView tutorialImage;

  /**
   * A platform VideoView. The view under R.id.videoView must be a VideoView or a subclass, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Private, so only bind creates instances, after each of the six lookups returned non-null.
   * howItemSubtitle and howItemTitle share a type, as do playButton and tutorialImage, so swapping
   * them in bind would compile unnoticed.
   */
  private TutorialPageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView howItemSubtitle, @NonNull TextView howItemTitle,
      @NonNull LottieAnimationView lottie, @NonNull ImageView playButton,
      @NonNull ImageView tutorialImage, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.howItemSubtitle = howItemSubtitle;
    this.howItemTitle = howItemTitle;
    this.lottie = lottie;
    this.playButton = playButton;
    this.tutorialImage = tutorialImage;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tutorial_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialPageFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    // With playButton and videoView both missing, id holds R.id.playButton at the break, so that
    // name appears in the message and videoView is never looked up.
    missingId: {
      id = R.id.howItemSubtitle;
      // findViewById checks rootView and all its descendants, so these views may be nested at any
      // depth below the LinearLayout.
      TextView howItemSubtitle = rootView.findViewById(id);
      if (howItemSubtitle == null) {
        break missingId;
      }

      id = R.id.howItemTitle;
      TextView howItemTitle = rootView.findViewById(id);
      if (howItemTitle == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.tutorialImage;
      ImageView tutorialImage = rootView.findViewById(id);
      if (tutorialImage == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Any other root throws ClassCastException here, after
      // all six lookups succeed.
      return new TutorialPageFragmentBinding((LinearLayout) rootView, howItemSubtitle, howItemTitle,
          lottie, playButton, tutorialImage, videoView);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the message carries
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
