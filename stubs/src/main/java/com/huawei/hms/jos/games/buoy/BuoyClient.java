// Stands in for the HMS SDK class BuoyClient; the project calls nothing on it.
package com.huawei.hms.jos.games.buoy;

public class BuoyClient {
}
