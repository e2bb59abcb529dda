/*
 * Timer task that publishes a Completed state carrying the view model's last image, then schedules
 * PostValueTask to return the state to Idle two seconds later.
 */
package app.face.segment;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public final class StartTimerTask extends TimerTask {
    public final LivenessViewModel viewModel;

    public StartTimerTask(LivenessViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {

        viewModel.stateLiveData.postValue(new LivenessViewModel.State.Completed(viewModel.lastImage));
        // A non-null stepTimer means a reset is already scheduled, so repeated runs add no second
        // timer.
        if (viewModel.stepTimer == null) {
            Timer timer = new Timer();
            timer.schedule(new PostValueTask(viewModel), TimeUnit.SECONDS.toMillis(2) );
            viewModel.stepTimer = timer;
        }
    }
}
