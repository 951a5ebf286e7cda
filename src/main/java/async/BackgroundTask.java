package async;

import app.dispatch.CallbackWrapper;

import app.events.BackgroundWork;

import app.threading.MainThreadPoster;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * AsyncTask-style task: {@link #run} executes the {@link BackgroundWork}, and the
 * result of {@link #future} is handed to the main (UI) thread through {@link #postResult}.
 */
public final class BackgroundTask implements Runnable {
	public final BackgroundWork worker;
	/**
	 * Fields are public, and the future is built with this task as its owner.
	 */
	public volatile int state = 1;

	public final AtomicBoolean started = new AtomicBoolean();
	public final AtomicBoolean cancelled = new AtomicBoolean();

	public final TaskFuture future = new TaskFuture(this, new CallbackWrapper(this, 7), 0);

	public static Handler mainHandler;

	public BackgroundTask(BackgroundWork worker) {
		this.worker = worker;
	}

	public final void postResult(Object result) {
		Handler handler;
		// The class lock makes every task share one Handler on the main looper, created lazily.
		synchronized (BackgroundTask.class) {
			if (mainHandler == null) {
				mainHandler = new Handler(Looper.getMainLooper());
			}
			handler = mainHandler;
		}

		// The result is delivered on the main thread rather than on the worker thread.
		handler.post(new MainThreadPoster(23, this, result));
	}

	@Override
	public final void run() {
		worker.execute();
	}
}
