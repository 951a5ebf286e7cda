/*
 * Mutable list base: size comes from getCount, and remove(int) forwards to the subclass's
 * removeAt.
 */
package app.readonly;

import java.util.AbstractList;
import java.util.List;

public abstract class RemovableList extends AbstractList implements List {

    public abstract int getCount();

    @Override
    public final int size() {
        return this.getCount();
    }

    @Override
    public final Object remove(int index) {
        return this.removeAt(index);
    }

    public abstract Object removeAt(int index);


}
