// Stand-in for the consent library's ConsentInfoUpdateListener (not served): a(status) gives the
// consent status, a(message) an error.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void a(ConsentStatus consentStatus);

    void a(String message);
}
