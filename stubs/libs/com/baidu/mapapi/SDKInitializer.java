// Stand-in for the Baidu Map SDK's SDKInitializer: the native map engine can't run here, so this only
// keeps the context and the coordinate type the app sets.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context sContext;
    private static CoordType sCoordType = CoordType.BD09LL;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setCoordType(CoordType coordType) {
        sCoordType = coordType;
    }
}
