// Stands in for the HMS SDK interface ConsentUpdateListener.
package com.huawei.hms.ads.consent.inter;

import com.huawei.hms.ads.consent.constant.ConsentStatus;

import java.util.List;

public interface ConsentUpdateListener {
    void onSuccess(ConsentStatus consentStatus, boolean isNeedConsent, List adProviders);

    void onFail(String errorDescription);
}
