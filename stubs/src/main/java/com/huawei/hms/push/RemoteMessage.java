// Stands in for the HMS SDK class RemoteMessage (push is not rebuilt).
package com.huawei.hms.push;

public class RemoteMessage {
}
