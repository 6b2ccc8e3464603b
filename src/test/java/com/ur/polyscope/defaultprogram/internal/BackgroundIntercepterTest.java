/*
 * Checks that a method marked to run in the background executes on a daemon thread with the
 * annotation's name.
 */
package com.ur.polyscope.defaultprogram.internal;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import com.ur.view.gui.threading.RunInBackground;

import java.util.concurrent.CompletableFuture;

import org.junit.Test;

public class BackgroundIntercepterTest {

    private final CompletableFuture<Thread> ran = new CompletableFuture<>();

    @RunInBackground(name = "worker")
    Object work() {
        ran.complete(Thread.currentThread());
        return this;
    }

    @Test
    public void runsOnNamedDaemonThread() throws Exception {
        // The body returns this, so null means the call was intercepted and did not return the
        // body's result.
        assertNull(work());
        // Waits up to five seconds for the body to run.
        assertEquals("worker", ran.get(5, SECONDS).getName());
        assertTrue(ran.get().isDaemon());
    }
}
