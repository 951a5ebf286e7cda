// Stand-in for Play Core (the bound in-app-update service connection): plain stand-in. There is no Play
// Store to bind, so none is ever made.
package app.update.service;

import android.os.Handler;

public abstract class UpdateTaskService {
    public abstract Handler getHandler();
}
