// Stand-in for androidx.datastore SingleProcessDataStore (its state and active-file registry):
// plain stand-in.
package store;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class FileStore {
    public static final Object LOCK = new Object();
    public static final Set ACTIVE_FILES = new HashSet();
    public final State state = new State();

    public File getFile() {
        return null;
    }

    public static class State {
        public void update(Object value) {
        }
    }
}
