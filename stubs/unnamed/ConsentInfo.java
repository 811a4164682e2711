/*
 * Stand-in for the consent SDK's consent information. With no consent service here, consent is
 * not required: ads may be requested and no privacy choices form exists.
 */
package unnamed;

import com.google.android.ump.ConsentInformation;

public final class ConsentInfo {
    public final Object lock = new Object();
    public final FormHolder formHolder = new FormHolder();
    public final ConsentManagerLocator locator;
    public final UpdateParameters requestParameters = new UpdateParameters();
    public boolean retryRequestInProgress;

    public ConsentInfo(ConsentManagerLocator locator) {
        this.locator = locator;
    }

    public ConsentInformation.PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    public boolean canRequestAds() {
        return true;
    }

    public boolean isConsentInfoUpdateCalled() {
        return true;
    }
}
