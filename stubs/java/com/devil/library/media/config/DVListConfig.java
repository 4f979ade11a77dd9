// Stand-in for DVMediaSelector written for this project.
package com.devil.library.media.config;

import com.devil.library.media.enumtype.DVMediaType;

/**
 * Options for the media list; build one with MediaSelectorManager.getDefaultListConfigBuilder().
 * The list is a plain dialog offering one video already on the device, so the options change nothing.
 */
public class DVListConfig {
    public static class Builder {
        public Builder needCrop(boolean value) {
            return this;
        }

        public Builder needCamera(boolean value) {
            return this;
        }

        public Builder multiSelect(boolean value) {
            return this;
        }

        public Builder mediaType(DVMediaType value) {
            return this;
        }

        public Builder titleBgColor(int color) {
            return this;
        }

        public Builder statusBarColor(int color) {
            return this;
        }

        public DVListConfig build() {
            return new DVListConfig();
        }
    }
}
