// Stands in for the HMS SDK class GameScopes; the scope URI is the stand-ins' own.
package com.huawei.hms.jos.games;

import com.huawei.hms.support.api.entity.auth.Scope;

public class GameScopes {
    public static final Scope DRIVE_APP_DATA = new Scope("drive.appdata");
}
