/*
 * Shows one tutorial page with a title, a subtitle, and either a still image or a muted video, all
 * from the same URL. newInstance packs the four values into the fragment arguments, and the view
 * model reads them back. onViewCreated fills in the text and image and wires the click handlers.
 * On each resume, a video page then sets up the video view and its listeners. The play button, the
 * lottie animation, the thumbnail and the video view trade visibility to mark the idle, loading
 * and playing states.
 */
package sylatro.ua.atom.features.ride.tutorial.page

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.TutorialPageFragmentBinding
import sylatro.ua.atom.extensions.viewBinding

@AndroidEntryPoint
class TutorialPageFragment : Hilt_TutorialPageFragment() {

    override val contentLayoutId = R.layout.tutorial_page_fragment

    override val viewModel: TutorialPageViewModel by viewModels()

    /**
     * The lambdas given as doOnPause and doOnDestroy pause the video view and stop its playback,
     * so the video is not left running once the page leaves the screen.
     */
    private val binding: TutorialPageFragmentBinding by viewBinding(
        TutorialPageFragmentBinding::bind,
        doOnPause = {
            it.videoView.pause()
        },
        doOnDestroy = {
            it.videoView.stopPlayback()
        }
    )

    companion object {

        fun newInstance(
            videoUrl: String,
            tutorialTitle: String,
            tutorialSubtitle: String,
            isVideo: Boolean
        ): TutorialPageFragment {
            // These keys must match the ones TutorialPageFragmentArgs.fromBundle reads; a renamed
            // or missing key makes the view model throw IllegalArgumentException when it is built.
            val args = Bundle()
            args.putString("videoUrl", videoUrl)
            args.putString("tutorialTitle", tutorialTitle)
            args.putString("tutorialSubtitle", tutorialSubtitle)
            args.putBoolean("isVideo", isVideo)
            val fragment = TutorialPageFragment()
            fragment.arguments = args
            return fragment
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initVideoView()
        initPlayButton()

        binding.apply {
            // The same URL is handed to Coil as the image whether or not the page is a video.
            tutorialImage.load(viewModel.videoUrl)
            howItemTitle.text = viewModel.tutorialTitle
            howItemSubtitle.text = viewModel.tutorialSubtitle
        }
    }

    override fun onResume() {
        super.onResume()
        binding.apply {
            if (viewModel.isVideo) {
                // This runs on every resume, so the source and listeners are set again each time
                // the page returns; seekTo(1) moves to the 1 ms position.
                videoView.setVideoURI(Uri.parse(viewModel.videoUrl))
                videoView.seekTo(1)
                videoView.requestFocus(0)
                videoView.setMediaController(null)

                videoView.setOnCompletionListener {
                    playButton.visibility = View.VISIBLE
                    tutorialImage.visibility = View.VISIBLE
                    lottie.visibility = View.GONE
                }

                // Once the video is prepared, the loading animation and thumbnail are hidden, the
                // sound is muted and frames are scaled to fit the view.
                videoView.setOnPreparedListener { mediaPlayer ->
                    lottie.visibility = View.GONE
                    tutorialImage.visibility = View.GONE
                    mediaPlayer?.setVolume(0f, 0f)
                    mediaPlayer?.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
                }
                videoView.visibility = View.VISIBLE
                playButton.visibility = View.VISIBLE
            } else {
                videoView.visibility = View.GONE
                playButton.visibility = View.GONE
            }
        }
    }

    private fun initVideoView() {
        binding.apply {
            videoView.setOnClickListener {
                if (viewModel.isVideo) {
                    // A gone play button means playback was started, so a tap stops it and
                    // restores the thumbnail and play button. Otherwise the tap starts playback
                    // the same way the play button does.
                    if (playButton.isGone) {
                        playButton.visibility = View.VISIBLE
                        lottie.visibility = View.GONE
                        tutorialImage.visibility = View.VISIBLE
                        videoView.stopPlayback()
                    } else {
                        playButton.visibility = View.GONE
                        lottie.visibility = View.VISIBLE
                        videoView.setVideoURI(Uri.parse(viewModel.videoUrl))
                        videoView.start()
                    }
                }
            }
        }
    }

    private fun initPlayButton() {
        binding.apply {
            playButton.setOnClickListener {
                playButton.visibility = View.GONE
                lottie.visibility = View.VISIBLE
                videoView.setVideoURI(Uri.parse(viewModel.videoUrl))
                videoView.start()
            }
        }
    }
}
