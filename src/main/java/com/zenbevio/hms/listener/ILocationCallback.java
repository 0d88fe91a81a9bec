/*
 * Two location callbacks whose arguments are the platform's own LocationResult and
 * LocationAvailability objects, handed on as they arrive.
 */
package com.zenbevio.hms.listener;

import com.huawei.hms.location.LocationAvailability;
import com.huawei.hms.location.LocationResult;

/**
 * Receives the location results and availability changes that ListenerBuilder forwards.
 */
public interface ILocationCallback {
    void onLocationResult(LocationResult locationResult);

    void onLocationAvailability(LocationAvailability locationAvailability);
}
