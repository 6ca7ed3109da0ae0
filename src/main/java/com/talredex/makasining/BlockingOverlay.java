/*
 * show inflates the overlay layout into the activity's content frame, and hide removes the view
 * with id blockingOverlayRoot; both do nothing for a null activity.
 */
package com.talredex.makasining;

import android.app.Activity;
import android.view.ViewGroup;

import com.talredex.makasining.databinding.ViewBlockingOverlayBinding;

/** Covers the screen with view_blocking_overlay while a call to the backend runs. */
public class BlockingOverlay {

    public static void show(Activity activity) {
        if (activity == null) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The id check keeps repeated show calls from stacking a second overlay, so a single hide
        // clears it.
        if (content != null && content.findViewById(R.id.blockingOverlayRoot) == null) {
            ViewBlockingOverlayBinding.inflate(activity.getLayoutInflater(), content, true);
        }
    }

    public static void hide(Activity activity) {
        if (activity == null) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null) {
            content.removeView(content.findViewById(R.id.blockingOverlayRoot));
        }
    }
}
