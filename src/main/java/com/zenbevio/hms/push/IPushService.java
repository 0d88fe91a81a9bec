/*
 * Push events a listener receives: a new token or a token error, received messages, sent or failed
 * messages by id, and deleted messages.
 */
package com.zenbevio.hms.push;

import com.huawei.hms.push.RemoteMessage;

/**
 * Receives the push events that MyPushService forwards while it is set as the listener.
 */
public interface IPushService {
    void onNewToken(String token);

    void onMessageReceived(RemoteMessage remoteMessage);

    void onMessageSent(String msgId);

    void onSendError(String msgId, Exception e);

    void onTokenError(Exception e);

    void onDeletedMessages();
}
