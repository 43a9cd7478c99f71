// Stand-in for Fabric's Kit: the type of the parts handed to Fabric.with.
package io.fabric.sdk.android;

/**
 * Has no members and no type parameter, unlike Fabric's abstract generic Kit.
 */
public abstract class Kit {
}
