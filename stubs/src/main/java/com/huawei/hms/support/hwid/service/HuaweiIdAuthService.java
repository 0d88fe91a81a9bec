// Stands in for the HMS SDK interface HuaweiIdAuthService; HuaweiIdAuthManager implements it.
package com.huawei.hms.support.hwid.service;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

public interface HuaweiIdAuthService {
    Intent getSignInIntent();

    Task<AuthHuaweiId> silentSignIn();

    Task<Void> signOut();

    Task<Void> cancelAuthorization();
}
