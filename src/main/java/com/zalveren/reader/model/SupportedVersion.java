/*
 * Plain holder pairing an api string with a bundle id and a version.
 */
package com.zalveren.reader.model;

public final class SupportedVersion {
    public String api;
    public String bundle_id;
    public String version;
}
