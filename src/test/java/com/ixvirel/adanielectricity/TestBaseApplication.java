/*
 * Sets java.vm.name to Dalvik only while one Retrofit.Builder is created, so Retrofit settles on
 * the Android platform it keeps from then on. The finally block restores the real name even if
 * that throws, and only then runs the app's own onCreate.
 */
package com.ixvirel.adanielectricity;

import retrofit2.Retrofit;

/**
 * The app under Robolectric (which picks up Test + the manifest's Application class): Retrofit
 * picks its platform by the VM's name, so it is told the name a device reports while it does,
 * and hands replies to the main thread as on a device.
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            new Retrofit.Builder();
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        super.onCreate();
    }
}
