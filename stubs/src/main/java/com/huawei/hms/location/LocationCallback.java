// Stands in for the HMS SDK class LocationCallback (location is not rebuilt): its hooks do nothing.
package com.huawei.hms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {}
    public void onLocationAvailability(LocationAvailability locationAvailability) {}
}
