// Stand-in for the Tencent COS Android SDK written for this project.
package com.tencent.qcloud.core.auth;

/** Secret id and key with a validity in seconds; the local upload target does not check them. */
public class ShortTimeCredentialProvider {
    private final String secretId, secretKey;
    private final long durationSeconds;

    public ShortTimeCredentialProvider(String secretId, String secretKey, long durationSeconds) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.durationSeconds = durationSeconds;
    }
}
