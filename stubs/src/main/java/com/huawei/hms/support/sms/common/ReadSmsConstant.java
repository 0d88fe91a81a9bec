// Stands in for the HMS SDK class ReadSmsConstant; the extra name is the stand-ins' own.
package com.huawei.hms.support.sms.common;

public class ReadSmsConstant {
    public static final String EXTRA_SMS_MESSAGE = "smsMessage";
}
