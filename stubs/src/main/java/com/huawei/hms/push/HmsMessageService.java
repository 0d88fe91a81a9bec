// Stands in for the HMS SDK class HmsMessageService (push is not rebuilt): its hooks do nothing.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public void onNewToken(String token) {}
    public void onMessageReceived(RemoteMessage message) {}
    public void onMessageSent(String msgId) {}
    public void onSendError(String msgId, Exception exception) {}
    public void onTokenError(Exception exception) {}
    public void onDeletedMessages() {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
