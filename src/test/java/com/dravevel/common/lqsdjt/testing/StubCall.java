/*
 * Temporarily replaces the stub server's handler for one named call with a wrapper that either
 * throws or waits on a one-shot latch before it delegates to the handler it replaced. The previous
 * handler that on returns is stored in original and is put back by close. close also opens the
 * latch, so no request is left blocked.
 */
package com.dravevel.common.lqsdjt.testing;

import com.dravevel.common.lqsdjt.server.StubServer;

import java.util.concurrent.CountDownLatch;

/** Changes how the stub server answers one call during a test; close puts the call back. */
public final class StubCall implements AutoCloseable {
    private final String name;
    private final CountDownLatch gate = new CountDownLatch(1);
    private StubServer.Handler original;

    private StubCall(String name, boolean fail) {
        this.name = name;
        // The lambda reads the field original when a request arrives, by which time this
        // assignment has finished.
        original = StubServer.shared().on(name, r -> {
            // A failing call throws before it reaches the latch, so it never blocks.
            if (fail) throw new IllegalStateException(name + " down");
            try {
                gate.await();
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and the request then falls through to the
                // original handler without waiting.
                Thread.currentThread().interrupt();
            }
            return original.handle(r);
        });
    }

    /** Answers (and every later request, as the server answers one at a time) wait for release. */
    public static StubCall held(String name) {
        return new StubCall(name, false);
    }

    /** The call fails as an unreachable server does (HTTP 500). */
    public static StubCall failing(String name) {
        return new StubCall(name, true);
    }

    public void release() {
        // Opening the latch lets the current and every later waiting request through, and counting
        // down again has no effect.
        gate.countDown();
    }

    @Override
    public void close() {
        // The latch is opened before the handler is restored, so held requests finish through the
        // original handler instead of waiting forever.
        gate.countDown();
        StubServer.shared().on(name, original);
    }
}
