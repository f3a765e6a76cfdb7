/*
 * Calls every registered FrameListener's onFrame on the main thread once per display frame, for as
 * long as a frame loop is running. start() hooks the scheduler into ActivityTracker so that
 * sending the app to the background clears the scheduled flag and returning to the foreground
 * starts the loop again. register and unregister post their changes to the main-looper handler, so
 * the listener set is changed on the same thread that walks it. Each tick reposts itself through
 * Choreographer, or through a 50 ms handler delay below Jelly Bean, until it finds the flag
 * cleared.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashSet;
import java.util.Set;

public final class FrameScheduler {
    /**
     * Created lazily by getInstance under both the synchronized method's lock and the class lock,
     * so only one instance is built.
     */
    private static FrameScheduler instance;
    /**
     * Null until start() first runs; a non-null value is what makes later start() calls do
     * nothing.
     */
    private ActivityCallbackBase appListener;
    /**
     * Built on the first tick on Jelly Bean or later and reused for every later frame; it is reset
     * to null when the loop stops.
     */
    Choreographer.FrameCallback frameCallback;
    Handler handler = new Handler(Looper.getMainLooper());
    Set<FrameListener> listeners = new HashSet<>();
    /**
     * True while a frame loop is pending, so scheduleFrame never starts a second loop next to a
     * running one.
     */
    boolean scheduled;

    private FrameScheduler() {
    }

    public static synchronized FrameScheduler getInstance() {
        FrameScheduler frameScheduler;
        synchronized (FrameScheduler.class) {
            if (instance == null) {
                instance = new FrameScheduler();
            }
            frameScheduler = instance;
        }
        return frameScheduler;
    }

    public final synchronized void start() {
        if (this.appListener == null) {
            final FrameScheduler frameScheduler = this;
            this.appListener = new ActivityLifecycleAdapter() {
                public final void onAppSentToBackground(Activity activity) {
                    frameScheduler.clearScheduled();
                }

                public final void onAppReturnedToForeground(Activity activity) {
                    frameScheduler.scheduleFrame();
                }
            };
            ActivityTracker.getInstance().addListener(this.appListener);
            scheduleFrame();
        }
    }

    /**
     * Besides adding the listener, this starts the loop when it was idle, so the first
     * registration after start() begins the frames.
     */
    public final void register(final FrameListener listener) {
        final FrameScheduler frameScheduler = this;
        this.handler.post(new SafeRunnable() {
            public final void safeRun() {
                synchronized (frameScheduler) {
                    frameScheduler.listeners.add(listener);
                    frameScheduler.scheduleFrame();
                }
            }
        });
    }

    public final void unregister(final FrameListener listener) {
        final FrameScheduler frameScheduler = this;
        this.handler.post(new SafeRunnable() {
            public final void safeRun() {
                synchronized (frameScheduler) {
                    frameScheduler.listeners.remove(listener);
                }
            }
        });
    }

    private synchronized void scheduleFrame() {
        // A loop starts only when none is pending and at least one listener exists: with no
        // listeners start() schedules nothing, and the first register() then starts it.
        if (!(this.scheduled || this.listeners.isEmpty())) {
            this.scheduled = true;
            this.handler.post(new SafeRunnable() {
                public final void safeRun() {
                    synchronized (FrameScheduler.this) {
                        // Checked on every tick, so clearScheduled() stops the loop at the next
                        // frame instead of cancelling a posted callback.
                        if (FrameScheduler.this.scheduled) {
                            for (FrameListener listener : FrameScheduler.this.listeners) {
                                listener.onFrame();
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                if (FrameScheduler.this.frameCallback == null) {
                                    FrameScheduler.this.frameCallback = new Choreographer.FrameCallback() {
                                        public final void doFrame(long frameTimeNanos) {
                                            // FrameCallback declares only doFrame, so run()
                                            // resolves to the enclosing runnable, and each vsync
                                            // runs this same tick again.
                                            run();
                                        }
                                    };
                                }
                                Choreographer.getInstance().postFrameCallback(FrameScheduler.this.frameCallback);
                            } else {
                                // Here this is the tick runnable itself, so older devices poll
                                // about every 50 ms instead of following vsync.
                                FrameScheduler.this.handler.postDelayed(this, 50);
                            }
                        } else {
                            // Dropping the callback makes the next loop build a fresh one.
                            FrameScheduler.this.frameCallback = null;
                        }
                    }
                }
            });
        }
    }

    /**
     * Only lowers the flag; the tick already posted sees it and ends the loop.
     */
    private synchronized void clearScheduled() {
        this.scheduled = false;
    }
}
