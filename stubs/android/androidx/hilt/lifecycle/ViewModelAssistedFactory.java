package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/** Stand-in for androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha03 (not served here): the type its modules bind. */
public interface ViewModelAssistedFactory<T extends ViewModel> {
    T create(SavedStateHandle handle);
}
