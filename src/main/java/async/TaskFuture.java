/*
 * A FutureTask whose done() hook passes the finished value to its owner. For a BackgroundTask
 * owner the value goes to the main thread, null is sent after cancellation, and failures are
 * rethrown as RuntimeException. For a LottieTask owner the result or failure is set on the task.
 */
package async;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieTask;

/**
 * The kind selects how done() reports completion: 0 for a BackgroundTask owner, any other value
 * for a LottieTask owner.
 */
public final class TaskFuture extends FutureTask {
	public final int kind;
	public final Object owner;

	public TaskFuture(Object owner, Callable callable, int kind) {
		super(callable);
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void done() {
		switch (kind) {
		case 0:
			BackgroundTask task = (BackgroundTask)owner;

			try {
				Object result = get();

				// This is the owner's own AtomicBoolean, not FutureTask's cancel state; once it is
				// set, nothing is posted.
				if (!task.cancelled.get()) {
					task.postResult(result);
				}
			} catch (InterruptedException e) {
				Log.w("AsyncTask", e);
			} catch (ExecutionException e) {
				throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
			} catch (CancellationException e) {
				if (!task.cancelled.get()) {
					task.postResult(null);
				}
			} catch (Throwable e) {
				throw new RuntimeException("An error occurred while executing doInBackground()", e);
			}

			break;
		default:
			LottieTask listener = (LottieTask)owner;

			// get() on a cancelled future throws CancellationException, which this branch does not
			// catch, so a cancelled task gets no result.
			if (!isCancelled()) {
				try {
					listener.setResult((LottieResult)get());
				} catch (InterruptedException ex) {
					// Failures reach the task wrapped in a LottieResult instead of being thrown.
					listener.setResult(new LottieResult(ex));
				} catch (ExecutionException ex) {
					listener.setResult(new LottieResult(ex));
				}
			}

			break;
		}
	}
}
