// Stands in for the HMS SDK class EventsClient; the project calls nothing on it.
package com.huawei.hms.jos.games;

public class EventsClient {
}
