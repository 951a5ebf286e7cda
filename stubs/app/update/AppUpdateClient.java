// Stand-in for Play Core (the in-app-update service client): plain stand-in. service stays null: there is no
// Play Store to bind.
package app.update;

import app.logging.PlayLogger;
import app.update.service.UpdateTaskService;

public final class AppUpdateClient {
    public static final PlayLogger LOGGER = new PlayLogger("AppUpdateService");

    public UpdateTaskService service;
}
