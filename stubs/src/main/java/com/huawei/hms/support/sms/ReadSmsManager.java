// Stands in for the HMS SDK class ReadSmsManager (SMS retrieval is not rebuilt): start succeeds.
package com.huawei.hms.support.sms;

import android.app.Activity;

import com.huawei.hmf.tasks.Task;

public class ReadSmsManager {
    public static Task<Void> start(Activity activity) {
        return Task.success(null);
    }
}
