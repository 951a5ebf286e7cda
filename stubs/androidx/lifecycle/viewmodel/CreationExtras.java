// Stand-in for AndroidX Lifecycle ViewModel (androidx.lifecycle.viewmodel.CreationExtras): working
// replacement holding what the default factory needs.
package androidx.lifecycle.viewmodel;

import android.app.Application;
import android.os.Bundle;

/**
 * Unlike AndroidX's abstract key-value class, this holds two plain fields.
 */
public class CreationExtras {
    public Application application;
    public Bundle defaultArgs;
}
