// Stand-in for an R8-merged class with two library roles (shortened name): working replacement.
// (a) AndroidX Lifecycle ViewModelLazy: built from the ViewModel class and producers of the store,
// factory and extras; r() (getValue) gets the ViewModel from the store once and keeps it.
// (b) the navigation-header view binding: fields b..f hold its five views.
package E1;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function0;

public final class i_2 {
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    private final KClass<?> viewModelClass;
    private final Function0 storeProducer;
    private final Function0 factoryProducer;
    private final Function0 extrasProducer;
    private ViewModel cached;

    public i_2(KClass<?> viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
        this.b = this.c = this.d = this.e = this.f = null;
    }

    public i_2(Object b, Object c, Object d, Object e, Object f, int kind) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.viewModelClass = null;
        this.storeProducer = this.factoryProducer = this.extrasProducer = null;
    }

    /** getValue. */
    @SuppressWarnings("unchecked")
    public final Object r() {
        if (cached == null) {
            Class<? extends ViewModel> modelClass = (Class<? extends ViewModel>) JvmClassMappingKt.getJavaClass(viewModelClass);
            cached = new ViewModelProvider((ViewModelStore) storeProducer.invoke(), (ViewModelProvider.Factory) factoryProducer.invoke(),
                    (CreationExtras) extrasProducer.invoke()).get(modelClass);
        }
        return cached;
    }
}
