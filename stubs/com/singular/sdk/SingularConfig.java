// Stand-in for the Singular attribution SDK's SingularConfig (not served here): the API key and
// secret given at start.
package com.singular.sdk;

public class SingularConfig {
    public final String apiKey;
    public final String secret;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }
}
