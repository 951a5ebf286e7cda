// Stand-in for AndroidX Lifecycle (androidx.lifecycle.SavedStateViewModelFactory): working
// replacement. AndroidViewModel subclasses get the Application, others the no-argument constructor.
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.viewmodel.CreationExtras;

public class SavedStateViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;

    /**
     * owner and defaultArgs are ignored, and models needing a SavedStateHandle cannot be made,
     * unlike AndroidX.
     */
    public SavedStateViewModelFactory(Application application, Object owner, Bundle defaultArgs) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        Application app = extras != null && extras.application != null ? extras.application : application;
        try {
            if (AndroidViewModel.class.isAssignableFrom(modelClass) && app != null) {
                return modelClass.getConstructor(Application.class).newInstance(app);
            }
            return modelClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("No constructor to make " + modelClass, e);
        }
    }
}
