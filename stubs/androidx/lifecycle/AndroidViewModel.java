// Stand-in for AndroidX Lifecycle ViewModel (androidx.lifecycle.AndroidViewModel):
// working replacement. The no-argument constructor is the one the app's subclass calls.
package androidx.lifecycle;

import android.app.Application;

public class AndroidViewModel extends ViewModel {
    private final Application application;

    /**
     * AndroidX has no no-argument constructor; with this one the application stays null.
     */
    public AndroidViewModel() {
        this(null);
    }

    public AndroidViewModel(Application application) {
        this.application = application;
    }
}
