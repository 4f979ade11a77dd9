// Stand-in for the Tencent COS Android SDK written for this project.
package com.tencent.cos.xml.exception;

/** The request could not be made (missing file, connection error...). */
public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
