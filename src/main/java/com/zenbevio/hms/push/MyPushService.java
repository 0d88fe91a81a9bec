/*
 * Receives push events as the platform's message service and relays each one to a single
 * process-wide listener stored in a static field. Events arriving before SetListener is called, or
 * after it is set to null, are dropped without error.
 */
package com.zenbevio.hms.push;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class MyPushService extends HmsMessageService {
    /**
     * Shared by all service instances; a later SetListener replaces the earlier listener.
     */
    public static IPushService listener;

    public static void SetListener(IPushService listener) {
        MyPushService.listener = listener;
    }

    @Override
    public void onNewToken(String token) {
        // Read once into a local so that the null check and the call use the same object, even if
        // SetListener runs on another thread in between.
        IPushService listener = MyPushService.listener;
        if (listener != null)
            listener.onNewToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        IPushService listener = MyPushService.listener;
        if (listener != null)
            listener.onMessageReceived(remoteMessage);
    }

    @Override
    public void onMessageSent(String msgId) {
        IPushService listener = MyPushService.listener;
        if (listener != null)
            listener.onMessageSent(msgId);
    }

    @Override
    public void onSendError(String msgId, Exception e) {
        IPushService listener = MyPushService.listener;
        if (listener != null)
            listener.onSendError(msgId, e);
    }

    @Override
    public void onTokenError(Exception e) {
        IPushService listener = MyPushService.listener;
        if (listener != null)
            listener.onTokenError(e);
    }

    @Override
    public void onDeletedMessages() {
        IPushService listener = MyPushService.listener;
        if (listener != null)
            listener.onDeletedMessages();
    }
}
