// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.api.base;

import com.cashfree.pg.core.api.CFSession;

public abstract class CFPayment {
    protected CFSession cfSession;
    private CFSDKFramework cfsdkFramework = CFSDKFramework.fromString("android").withVersion("0");
    private CFSDKFlavour cfSDKFlavour = CFSDKFlavour.fromString("drop").withVersion("0");
    private String browserVersion = "0";

    public CFSession getCfSession() { return cfSession; }

    public CFSDKFramework getCfsdkFramework() { return cfsdkFramework; }

    public void setCfsdkFramework(CFSDKFramework framework) { cfsdkFramework = framework; }

    public CFSDKFlavour getCfSDKFlavour() { return cfSDKFlavour; }

    public void setCfSDKFlavour(CFSDKFlavour flavour) { cfSDKFlavour = flavour; }

    public void withBrowserVersion(String version) { browserVersion = version; }

    /** framework-flavour-flavourVersion-frameworkVersion-platform-0-0-browserVersion */
    public String getSource() {
        return cfsdkFramework.name + "-" + cfSDKFlavour.name + "-" + cfSDKFlavour.version + "-"
                + cfsdkFramework.version + "-android-0-0-" + browserVersion;
    }

    public static class CFSDKFlavour {
        final String name;
        String version;

        CFSDKFlavour(String name) { this.name = name; }

        public static CFSDKFlavour fromString(String name) { return new CFSDKFlavour(name); }

        public CFSDKFlavour withVersion(String version) { this.version = version; return this; }
    }

    public static class CFSDKFramework {
        final String name;
        String version;

        CFSDKFramework(String name) { this.name = name; }

        public static CFSDKFramework fromString(String name) { return new CFSDKFramework(name); }

        public CFSDKFramework withVersion(String version) { this.version = version; return this; }
    }
}
