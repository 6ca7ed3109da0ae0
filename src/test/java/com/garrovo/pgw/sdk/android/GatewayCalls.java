package com.garrovo.pgw.sdk.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrovo.pgw.sdk.android.callback.APIResponseCallback;

import java.util.function.Consumer;

/** Waits for the library's answers: they come on the main looper, which this idles. */
final class GatewayCalls {
    /** A callback that keeps what it got: the response, or the Throwable of onFailure. */
    static final class Answer<T> implements APIResponseCallback<T> {
        /**
         * Set once by the callback and read by the polling loop; null means no answer yet, so a
         * null response or a null error looks the same as no answer.
         */
        volatile Object got;

        @Override public void onResponse(T response) { got = response; }

        @Override public void onFailure(Throwable error) { got = error; }

        Object get() throws InterruptedException {
            // Polls for up to 20 seconds, idling the main looper each round so that posted
            // callbacks run, and sleeping 5 ms so background work can progress.
            for (long end = System.currentTimeMillis() + 20000; got == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            if (got == null) throw new AssertionError("no answer from the library");
            return got;
        }
    }

    /** The response, or the Throwable of onFailure. */
    static <T> Object await(Consumer<APIResponseCallback<T>> call) throws InterruptedException {
        Answer<T> answer = new Answer<>();
        call.accept(answer);
        return answer.get();
    }
}
