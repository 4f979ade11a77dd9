// Stand-in for the Tencent COS Android SDK written for this project.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlRequest;

/** Upload of the local file srcPath to cosPath in the bucket. */
public class PutObjectRequest extends CosXmlRequest {
    private final String cosPath, srcPath;

    public PutObjectRequest(String bucket, String cosPath, String srcPath) {
        super(bucket);
        this.cosPath = cosPath;
        this.srcPath = srcPath;
    }

    public String getCosPath() {
        return cosPath;
    }

    public String getSrcPath() {
        return srcPath;
    }
}
