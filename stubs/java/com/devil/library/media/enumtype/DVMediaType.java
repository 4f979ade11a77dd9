// Stand-in for DVMediaSelector written for this project.
package com.devil.library.media.enumtype;

public enum DVMediaType {
    VIDEO
}
