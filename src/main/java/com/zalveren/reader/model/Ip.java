package com.zalveren.reader.model;

/**
 * A plain holder for an IP address and its country code, with no logic.
 */
public final class Ip {
    public String ip;
    public String country_code;
}
