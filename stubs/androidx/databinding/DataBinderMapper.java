// Stand-in for AndroidX Data Binding runtime (androidx.databinding.DataBinderMapper): working
// replacement. b(view, layoutId) is getDataBinder.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** getDataBinder: the binding for the inflated layout, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding b(View view, int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
