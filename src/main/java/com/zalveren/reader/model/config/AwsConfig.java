/*
 * An immutable holder for access credentials and a queue URL and region. All four values are set
 * once in the constructor and exposed as public final fields.
 */
package com.zalveren.reader.model.config;

public final class AwsConfig {

    public final String access_key;

    public final String secret_key;

    public final String queue_url;

    public final String queue_region;

    public AwsConfig(String access_key, String secret_key, String queue_url, String queue_region) {
        this.access_key = access_key;
        this.secret_key = secret_key;
        this.queue_url = queue_url;
        this.queue_region = queue_region;
    }
}
