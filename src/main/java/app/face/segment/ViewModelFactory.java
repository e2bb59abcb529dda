/*
 * Builds a LivenessViewModel through the AndroidX saved-state factory, wiring its collaborators
 * from a ServiceLocator. Each create call reads the document-set type from the saved state and
 * builds a fresh Liveness3dFaceRepository with it. That repository is passed, together with new
 * VerificationViewModel and SendLogUseCase instances, to a new view model.
 */
package app.face.segment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.core.ServiceLocator;
import com.ixrevan.sns.core.data.model.IdentityType;
import com.ixrevan.sns.core.domain.SendLogUseCase;

import app.crypto.Liveness3dFaceRepository;
import app.crypto.VerificationViewModel;

public final class ViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final ServiceLocator serviceLocator;

    public ViewModelFactory(@NonNull SavedStateRegistryOwner owner, ServiceLocator serviceLocator, @Nullable Bundle defaultArgs) {
        super(owner, defaultArgs);
        this.serviceLocator = serviceLocator;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass, @NonNull SavedStateHandle handle) {

        // The handle is seeded from the default-args bundle when there is no saved state; if the
        // key is absent, the selfie type is used.
        String idDocSetType = (String) handle.get("EXTRA_ID_DOC_SET_TYPE");
        if (idDocSetType == null) {
            idDocSetType = IdentityType.Companion.getSelfie();
        }
        Liveness3dFaceRepository repository = new Liveness3dFaceRepository(serviceLocator.getOkHttpClient(),
                idDocSetType,
                serviceLocator.getSession(),
                serviceLocator.getGson(),
                serviceLocator.getTokenProvider());
        // modelClass is never consulted, so whatever class is requested receives a
        // LivenessViewModel through the unchecked cast.
        return (T) new LivenessViewModel(
                serviceLocator.getFaceDetector(),
                serviceLocator.getGson(),
                new VerificationViewModel(),
                repository,
                serviceLocator.getSettingsRepository(),
                serviceLocator.getCommonRepository(),
                serviceLocator.getSession().getFlowName(),
                new SendLogUseCase(serviceLocator)
        );
    }
}
