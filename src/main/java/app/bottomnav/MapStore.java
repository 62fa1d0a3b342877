/*
 * Holds two process-wide lists of GisZoneItem, a general one and a theft one, behind one lazily
 * created instance. getInstance builds that instance on its first call without synchronization.
 * Callers then read, append to or replace the lists through it. The getters hand out the live
 * lists, so changes made through them are seen by every other caller.
 */
package app.bottomnav;

import app.meter.GisZoneItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

public final class MapStore {
    /**
     * Created by getInstance on its first call and then reused for every later call.
     */
    private static MapStore singleTonFilter;
    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    private ArrayList<GisZoneItem> mapList = new ArrayList<>();
    @NotNull
    private ArrayList<GisZoneItem> theftmapList = new ArrayList<>();

    public static final class Companion {
        private Companion() {
        }
    }

    @Nullable
    public static MapStore getInstance() {
        if (singleTonFilter == null) {
            singleTonFilter = new MapStore();
        }
        return singleTonFilter;
    }

    private MapStore() {
    }

    @NotNull
    public final ArrayList<GisZoneItem> getMapList() {
        return this.mapList;
    }

    @NotNull
    public final ArrayList<GisZoneItem> getTheftmapList() {
        return this.theftmapList;
    }

    public final void setMapList(@NotNull ArrayList<GisZoneItem> arrayList) {
        // This replaces the reference, so a list obtained earlier from getMapList no longer sees
        // later additions.
        this.mapList = arrayList;
    }

    public final void addMapItem(@NotNull GisZoneItem mapModel) {
        this.mapList.add(mapModel);
    }

    public final void addTheftMap(@NotNull GisZoneItem mapModel) {
        this.theftmapList.add(mapModel);
    }

    public final void setTheftmapList(@NotNull ArrayList<GisZoneItem> arrayList) {
        // A list obtained earlier from getTheftmapList is detached in the same way once the
        // reference is replaced.
        this.theftmapList = arrayList;
    }
}
