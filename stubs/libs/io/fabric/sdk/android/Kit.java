// Stand-in for Fabric, which no registry here serves: a library started by Fabric.with.
package io.fabric.sdk.android;

public abstract class Kit {
}
