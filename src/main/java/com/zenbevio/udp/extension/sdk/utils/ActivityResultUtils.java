/*
 * Routes each activity result to exactly one callback. with wraps the activity's single tagged
 * fragment in a fresh helper, startActivityForResult records the callback under its request code
 * and launches through the fragment, and the fragment's onActivityResult takes that entry out
 * before calling it. Results for codes with no stored callback are dropped.
 */
package com.zenbevio.udp.extension.sdk.utils;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.util.SparseArray;

/**
 * Starts an activity for result on an activity the host owns. A headless fragment is added once
 * per activity and found again by its tag; it starts the intent and hands the result to the
 * callback kept for that request code, which is then dropped.
 */
public class ActivityResultUtils {
    private static final String TAG = "ActivityResultUtils";

    private final ResultFragment fragment;

    private ActivityResultUtils(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        ResultFragment found = (ResultFragment) manager.findFragmentByTag(TAG);
        if (found == null) {
            found = new ResultFragment();
            manager.beginTransaction().add(found, TAG).commit();
            // Runs the add at once, so a second with call in the same pass finds the fragment by
            // its tag instead of adding a duplicate.
            manager.executePendingTransactions();
        }
        fragment = found;
    }

    public static ActivityResultUtils with(Activity activity) {
        return new ActivityResultUtils(activity);
    }

    public void startActivityForResult(Intent intent, int requestCode, Callback callback) {
        // A request code that is still pending gets overwritten, so only the newest callback for
        // that code is told.
        fragment.callbacks.put(requestCode, callback);
        fragment.startActivityForResult(intent, requestCode);
    }

    public interface Callback {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * The fragment has no view. It must stay public with a public constructor so the system can
     * recreate it.
     */
    public static class ResultFragment extends Fragment {
        final SparseArray<Callback> callbacks = new SparseArray<>();

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Callback callback = callbacks.get(requestCode);
            // The entry is removed before the call, so a callback that starts a new request with
            // the same code keeps its new entry.
            callbacks.remove(requestCode);
            if (callback != null) {
                callback.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
