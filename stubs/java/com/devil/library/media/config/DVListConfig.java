// Stand-in for DVMediaSelector written for this project.
package com.devil.library.media.config;

import com.devil.library.media.enumtype.DVMediaType;

/** Options for the media list; build one with MediaSelectorManager.getDefaultListConfigBuilder(). */
public class DVListConfig {
    public final boolean needCrop, needCamera, multiSelect;
    public final DVMediaType mediaType;
    public final int titleBgColor, statusBarColor;

    private DVListConfig(Builder b) {
        needCrop = b.needCrop;
        needCamera = b.needCamera;
        multiSelect = b.multiSelect;
        mediaType = b.mediaType;
        titleBgColor = b.titleBgColor;
        statusBarColor = b.statusBarColor;
    }

    public static class Builder {
        private boolean needCrop, needCamera, multiSelect;
        private DVMediaType mediaType = DVMediaType.VIDEO;
        private int titleBgColor, statusBarColor;

        /** Kept for compatibility; videos are never cropped. */
        public Builder needCrop(boolean value) {
            needCrop = value;
            return this;
        }

        /** Kept for compatibility; the list only offers files already on the device. */
        public Builder needCamera(boolean value) {
            needCamera = value;
            return this;
        }

        public Builder multiSelect(boolean value) {
            multiSelect = value;
            return this;
        }

        public Builder mediaType(DVMediaType value) {
            mediaType = value;
            return this;
        }

        /** Kept for compatibility; the list is a plain dialog. */
        public Builder titleBgColor(int color) {
            titleBgColor = color;
            return this;
        }

        /** Kept for compatibility; the list is a dialog and leaves the status bar alone. */
        public Builder statusBarColor(int color) {
            statusBarColor = color;
            return this;
        }

        public DVListConfig build() {
            return new DVListConfig(this);
        }
    }
}
