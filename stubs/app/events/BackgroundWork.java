// Stand-in for androidx.loader AsyncTaskLoader (executePendingTask): plain stand-in.
package app.events;

public abstract class BackgroundWork {
    public abstract void execute();
}
