// Stand-in for androidx.loader ModernAsyncTask's result-posting Runnable: plain stand-in.
package app.threading;

public final class MainThreadPoster implements Runnable {
    public final int kind;
    public final Object result;

    public MainThreadPoster(int kind, Object task, Object result) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void run() {
    }
}
