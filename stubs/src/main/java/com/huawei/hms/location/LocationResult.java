// Stands in for the HMS SDK class LocationResult (location is not rebuilt).
package com.huawei.hms.location;

public class LocationResult {
}
