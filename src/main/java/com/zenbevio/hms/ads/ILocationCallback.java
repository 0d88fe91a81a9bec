/*
 * Two location callbacks whose arguments are the platform's own LocationResult and
 * LocationAvailability objects, handed on as they arrive.
 */
package com.zenbevio.hms.ads;

import com.huawei.hms.location.LocationAvailability;
import com.huawei.hms.location.LocationResult;

/**
 * Receives the location results and availability changes that AdListenerBuilder forwards.
 */
public interface ILocationCallback {
    void onLocationResult(LocationResult locationResult);

    void onLocationAvailability(LocationAvailability locationAvailability);
}
