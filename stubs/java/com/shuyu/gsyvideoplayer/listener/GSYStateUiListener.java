// Stand-in for GSYVideoPlayer written for this project.
package com.shuyu.gsyvideoplayer.listener;

/** Called with the new CURRENT_STATE_* value each time the player changes state. */
public interface GSYStateUiListener {
    void onStateChanged(int state);
}
