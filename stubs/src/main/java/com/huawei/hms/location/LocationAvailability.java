// Stands in for the HMS SDK class LocationAvailability (location is not rebuilt).
package com.huawei.hms.location;

public class LocationAvailability {
}
