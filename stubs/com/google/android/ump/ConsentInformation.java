/* Stand-in for the consent SDK's consent information: here no privacy choices are ever required. */
package com.google.android.ump;

public interface ConsentInformation {
    enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }
}
