// Stand-in for Fabric (io.fabric.sdk.android.Fabric), which no registry here serves.
package io.fabric.sdk.android;

import android.content.Context;

/** Fabric's kits need no start-up here: the Twitter stand-in reads the stand-in server when a timeline loads. */
public class Fabric {
    private Fabric() {
    }

    /**
     * The kits are ignored; the real call initialises each kit and returns the shared Fabric
     * instance.
     */
    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
