// Stand-in for GSYVideoPlayer written for this project.
package com.shuyu.gsyvideoplayer.listener;

/** Called periodically while playing. progress and secProgress (buffered) are percentages 0-100; times in ms. */
public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
