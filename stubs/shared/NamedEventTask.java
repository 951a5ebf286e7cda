// Stand-in for a Google Mobile Ads event-dispatch Runnable: plain stand-in.
package shared;

import java.util.HashMap;

public class NamedEventTask implements Runnable {
    public NamedEventTask(Object target, String name, HashMap params, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
