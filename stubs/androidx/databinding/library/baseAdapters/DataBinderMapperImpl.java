// Stand-in for AndroidX Data Binding adapters (androidx.databinding.library.baseAdapters
// .DataBinderMapperImpl): working replacement; the adapters library binds no layouts of its own.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding b(View view, int layoutId) {
        return null;
    }
}
