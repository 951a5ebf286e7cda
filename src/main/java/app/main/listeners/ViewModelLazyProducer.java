/*
 * Supplies, by id, one of the three things a ViewModelProvider is built from for an activity: the
 * default factory, the view model store or the default creation extras.
 */
package app.main.listeners;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateViewModelFactory;

public final class ViewModelLazyProducer extends Lambda implements Function0 {
    public final int id;
    public final ComponentActivity activity;

    public ViewModelLazyProducer(ComponentActivity activity, int id) {
        super(0);
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Ids other than 0 and 1, such as 2, return the creation extras.
        switch (this.id) {
            case 0:
                ComponentActivity componentActivity = this.activity;
                // The factory is built once and cached in w, so later calls return the same
                // instance. Without an intent it gets null extras.
                if (componentActivity.mDefaultFactory == null) {
                    // The intent's extras become the factory's default arguments, which seed each
                    // view model's SavedStateHandle.
                    componentActivity.mDefaultFactory = new SavedStateViewModelFactory(componentActivity.getApplication(), componentActivity, componentActivity.getIntent() != null ? componentActivity.getIntent().getExtras() : null);
                }
                return componentActivity.mDefaultFactory;
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
