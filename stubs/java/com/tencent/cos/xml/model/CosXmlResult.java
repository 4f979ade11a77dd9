// Stand-in for the Tencent COS Android SDK written for this project.
package com.tencent.cos.xml.model;

/** Result of a finished request; accessUrl is where the stored object can be fetched. */
public class CosXmlResult {
    public String accessUrl;
}
