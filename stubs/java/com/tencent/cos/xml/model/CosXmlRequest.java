// Stand-in for the Tencent COS Android SDK written for this project.
package com.tencent.cos.xml.model;

/** A request against one bucket. */
public abstract class CosXmlRequest {
    private final String bucket;

    protected CosXmlRequest(String bucket) {
        this.bucket = bucket;
    }

    public String getBucket() {
        return bucket;
    }
}
