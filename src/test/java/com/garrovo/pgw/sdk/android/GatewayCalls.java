package com.garrovo.pgw.sdk.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrovo.pgw.sdk.android.callback.APIResponseCallback;

import java.util.function.Consumer;

/** Waits for one library call: its answers come on the main looper, which the test idles. */
final class GatewayCalls {
    /** The response, or the Throwable that onFailure got. */
    static Object await(Consumer<APIResponseCallback<Object>> call) throws InterruptedException {
        Object[] answer = new Object[1];
        call.accept(new APIResponseCallback<Object>() {
            @Override public void onResponse(Object response) { answer[0] = response; }
            @Override public void onFailure(Throwable error) { answer[0] = error; }
        });
        for (long end = System.currentTimeMillis() + 20000; answer[0] == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        if (answer[0] == null) throw new AssertionError("no answer from the library");
        return answer[0];
    }

    @SuppressWarnings("unchecked")
    static <T> APIResponseCallback<T> as(APIResponseCallback<Object> callback) {
        return (APIResponseCallback<T>) (APIResponseCallback<?>) callback;
    }
}
