// Stand-in for Play services measurement (IMeasurementService): plain stand-in.
package app.dispatch;

import android.os.RemoteException;

public interface MeasurementService {
    void setCurrentScreen(long id, String name, String className, String packageName) throws RemoteException;
}
