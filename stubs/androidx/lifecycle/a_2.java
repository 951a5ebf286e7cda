// Stand-in for AndroidX Lifecycle ViewModel (androidx.lifecycle.AndroidViewModel, shortened name):
// working replacement. The no-argument constructor is the one the app's subclass calls.
package androidx.lifecycle;

import android.app.Application;

public class a_2 extends ViewModel {
    private final Application application;

    public a_2() {
        this(null);
    }

    public a_2(Application application) {
        this.application = application;
    }
}
