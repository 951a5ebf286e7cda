/*
 * Each mode keeps its own cursor in index: modes 0, 1 and 3 count up from a start, while mode 2
 * counts down from the highest bit position. hasNext and next branch on mode, and remove refuses
 * changes in modes 0, 1 and 3.
 */
package app.readonly;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.snapshot.ChildKey;

import sequences.PowerSequence;
import sequences.SequenceItem;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over several sources; {@code mode} 0 walks a ReadOnlyList, 1 an array,
 * 2 a PowerSequence (counting down) and 3 the keys of a Realtime Database Path.
 */
public class ReadOnlyIterator implements Iterator {
    public final int mode;
    /**
     * Cursor shared by all modes; its meaning and direction depend on mode.
     */
    public int index;
    public final Object data;
    
    /**
     * Leaves index at 0, which suits modes 0 and 1.
     */
    public ReadOnlyIterator(Object data, int mode) {
        this.mode = mode;
        this.data = data;
    }
    
    public ReadOnlyIterator(PowerSequence data) {
        this.mode = 2;
        this.data = data;
        // The walk begins at the top bit position, so items come out from the largest chunk down.
        this.index = (data.length - 1);
    }
    
    public ReadOnlyIterator(Path data) {
        this.mode = 3;
        this.data = data;
        // Starts at the path's start offset; pieces before it are never returned.
        this.index = data.start;
    }
    

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                {
                    int count = ((ReadOnlyList) data).getCount();
                    return index < count;
                }
            case 1:
                return index < ((Object[]) data).length;
            case 2:
                {
                    return this.index >= 0;
                }
            default:
            {
                return this.index < ((Path) data).end;
            }
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
            {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int current = index++;
                return ((ReadOnlyList) data).get(current);
            }
            case 1:
                try {
                    return ((Object[]) data)[index++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Undoes the increment so a failed call leaves the cursor at the end, and
                    // reports the array error as the NoSuchElementException the Iterator contract
                    // expects.
                    index--;
                    throw new NoSuchElementException(e.getMessage());
                }
            case 2:
            {
                long data = ((PowerSequence) this.data).value;
                SequenceItem current = new SequenceItem();
                // div is 2 to the power index; for value 5 and length 3 the items come out as
                // (true, 4), (false, 2), (true, 1).
                double div = Math.pow((double) 2, (double) index);
                // The item holds the bit at this position and the chunk size it stands for.
                current.isOne = (data & (long) div) != 0;
                current.chunkSize = (int) div;
                index--;
                return current;
            }
            default:
            {
                if (!this.hasNext()) {
                    throw new NoSuchElementException("No more elements.");
                } else {
                    ChildKey[] keys = ((Path) this.data).pieces;
                    // Reads the piece at the cursor, then advances; the range runs from start
                    // inclusive to end exclusive.
                    return keys[this.index++];
                }
            }
            
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                // Mode 2 returns without effect instead of throwing.
                break;
            default:
                throw new UnsupportedOperationException("Can't remove component from immutable Path!");
        }
    }
    
    private void reset() {
        
    }
    
}
