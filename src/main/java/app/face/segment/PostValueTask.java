/*
 * Timer task that resets the view model's state to Idle; postValue is used because the task runs
 * on the Timer's background thread.
 */
package app.face.segment;

import java.util.TimerTask;

public final class PostValueTask extends TimerTask {
    public final LivenessViewModel viewModel;

    public PostValueTask(LivenessViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.stateLiveData.postValue(LivenessViewModel.State.Idle.INSTANCE);
    }
}
