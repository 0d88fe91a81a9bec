/*
 * Two-way outcome of a consent status update: onSuccess gets the status, whether consent is needed
 * and the provider list, while onFail gets only a description.
 */
package com.zenbevio.hms.ads;

import com.huawei.hms.ads.consent.constant.ConsentStatus;

import java.util.List;

/**
 * Receives the consent update outcome that AdListenerBuilder forwards. adProviders is the raw
 * list as the platform gave it.
 */
public interface IConsentUpdateListener {
    void onSuccess(ConsentStatus consentStatus, boolean isNeedConsent, List adProviders);

    void onFail(String errorDescription);
}
