// Stand-in for Fabric (io.fabric.sdk.android.Kit), which no registry here serves.
package io.fabric.sdk.android;

/** A library that Fabric.with starts, such as Twitter. */
public abstract class Kit {
}
