package support;

import core.Globals;

/**
 * The user agreement and privacy policy pages named by the server's config; null before it loads.
 */
public class AgreementUrls {

    public static String getUserAgreementUrl() {
        return Globals.config == null ? null : Globals.config.userAgreementUrl;
    }

    public static String getPrivacyPolicyUrl() {
        return Globals.config == null ? null : Globals.config.privacyPolicyUrl;
    }
}
