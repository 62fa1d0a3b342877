// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.api;

public class CFTheme {
    private String primaryTextColor = "#11385B";
    private String secondaryTextColor = "#808080";
    private String backgroundColor = "#FFFFFF";
    private String navigationBarBackgroundColor = "#6A3FD3";
    private String navigationBarTextColor = "#FFFFFF";
    private String buttonBackgroundColor = "#6A3FD3";
    private String buttonTextColor = "#FFFFFF";

    public String getPrimaryTextColor() { return primaryTextColor; }
    public String getSecondaryTextColor() { return secondaryTextColor; }
    public String getBackgroundColor() { return backgroundColor; }
    public String getNavigationBarBackgroundColor() { return navigationBarBackgroundColor; }
    public String getNavigationBarTextColor() { return navigationBarTextColor; }
    public String getButtonBackgroundColor() { return buttonBackgroundColor; }
    public String getButtonTextColor() { return buttonTextColor; }

    public static class CFThemeBuilder {
        private final CFTheme theme = new CFTheme();

        public CFThemeBuilder setPrimaryTextColor(String c) { theme.primaryTextColor = c; return this; }
        public CFThemeBuilder setSecondaryTextColor(String c) { theme.secondaryTextColor = c; return this; }
        public CFThemeBuilder setBackgroundColor(String c) { theme.backgroundColor = c; return this; }
        public CFThemeBuilder setNavigationBarBackgroundColor(String c) { theme.navigationBarBackgroundColor = c; return this; }
        public CFThemeBuilder setNavigationBarTextColor(String c) { theme.navigationBarTextColor = c; return this; }
        public CFThemeBuilder setButtonBackgroundColor(String c) { theme.buttonBackgroundColor = c; return this; }
        public CFThemeBuilder setButtonTextColor(String c) { theme.buttonTextColor = c; return this; }

        public CFTheme build() { return theme; }
    }
}
