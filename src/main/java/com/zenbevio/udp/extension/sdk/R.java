package com.zenbevio.udp.extension.sdk;

/**
 * Resource identifiers for this library.
 */
public final class R {
    private R() {}
    // resources
    public static final class string {
        private string() {}
        public static final int app_name = 2131492891;
    }
}
