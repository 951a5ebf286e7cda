// Stand-in for AndroidX Data Binding runtime (androidx.databinding.DataBindingUtil): working
// replacement. inflate inflates the layout and hands the root to the app's generated
// DataBinderMapperImpl (in the application package, as the data-binding compiler puts it) and to
// the mappers it depends on.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class DataBindingUtil {
    private static String mapperPackage;
    private static List<DataBinderMapper> mappers;

    private DataBindingUtil() {
    }

    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        for (DataBinderMapper mapper : mappers(inflater.getContext().getPackageName())) {
            ViewDataBinding binding = mapper.b(root, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    private static synchronized List<DataBinderMapper> mappers(String packageName) {
        if (mappers == null || !packageName.equals(mapperPackage)) {
            List<DataBinderMapper> list = new ArrayList<>();
            try {
                add(list, (DataBinderMapper) Class.forName(packageName + ".DataBinderMapperImpl").getConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data binding mapper for " + packageName, e);
            }
            mappers = list;
            mapperPackage = packageName;
        }
        return mappers;
    }

    private static void add(List<DataBinderMapper> list, DataBinderMapper mapper) {
        for (DataBinderMapper known : list) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        list.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(list, dependency);
        }
    }
}
