// Stand-in for the Google Mobile Ads background runnable base (zzb-style): plain stand-in.
package adutil;

public abstract class BackgroundJob {
    public abstract void execute();
}
