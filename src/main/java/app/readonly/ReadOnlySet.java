/*
 * Set base whose size is supplied by the subclass through getCount.
 */
package app.readonly;

import java.util.AbstractSet;
import java.util.Set;

public abstract class ReadOnlySet extends AbstractSet implements Set {

    public abstract int getCount();

    @Override
    public final int size() {
        return getCount();
    }

}
