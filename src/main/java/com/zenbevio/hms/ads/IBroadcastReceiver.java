/*
 * One callback with the same arguments as BroadcastReceiver.onReceive, taking the context and
 * intent of each forwarded broadcast.
 */
package com.zenbevio.hms.ads;

import android.content.Context;
import android.content.Intent;

/**
 * Receives the broadcasts that the receiver built by AdListenerBuilder forwards.
 */
public interface IBroadcastReceiver {
    void onReceive(Context context, Intent intent);
}
