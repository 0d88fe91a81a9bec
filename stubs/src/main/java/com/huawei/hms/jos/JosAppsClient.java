// Stands in for the HMS SDK class JosAppsClient (JOS init is not rebuilt): init does nothing.
package com.huawei.hms.jos;

public class JosAppsClient {
    public void init() {}
}
