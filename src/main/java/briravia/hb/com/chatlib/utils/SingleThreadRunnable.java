package briravia.hb.com.chatlib.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * A Runnable shaped like AsyncTask, for use with an Executor. run() posts onPreExecute to the main
 * thread, runs doInBackground on the executor's thread, then posts onPostExecute with its result to
 * the main thread. Both posts go to the same main-thread queue, so onPreExecute always runs before
 * onPostExecute. After interrupt(), doInBackground is skipped if it has not started and
 * onPostExecute is not called.
 *
 * @param <P> type of the parameters given to doInBackground
 * @param <R> type of the result handed to onPostExecute
 */
public abstract class SingleThreadRunnable<P, R> implements Runnable {

    private final P[] params;
    private volatile boolean interrupted;

    public SingleThreadRunnable() {
        this(null);
    }

    public SingleThreadRunnable(P[] params) {
        this.params = params;
    }

    @Override
    public final void run() {
        if (interrupted) {
            return;
        }
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                onPreExecute();
            }
        });
        final R result = doInBackground(params);
        if (interrupted) {
            return;
        }
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (!interrupted) {
                    onPostExecute(result);
                }
            }
        });
    }

    private static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    protected void onPreExecute() {
    }

    @SuppressWarnings("unchecked")
    protected abstract R doInBackground(P... params);

    protected void onPostExecute(R result) {
    }

    /**
     * Marks the task as interrupted. doInBackground can check isInterrupted() to stop early.
     */
    public void interrupt() {
        interrupted = true;
    }

    public boolean isInterrupted() {
        return interrupted;
    }
}
