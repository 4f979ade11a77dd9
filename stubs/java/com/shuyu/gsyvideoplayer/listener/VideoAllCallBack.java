// Stand-in for GSYVideoPlayer written for this project.
package com.shuyu.gsyvideoplayer.listener;

/** Player events; objects carries the title given to setUp. */
public interface VideoAllCallBack {
    /** The media is ready; playback starts right after this returns. */
    void onPrepared(String url, Object... objects);

    /** The media could not be opened or played. */
    void onPlayError(String url, Object... objects);

    /** Playback ended: the media reached its end, or an active player was released. */
    void onComplete(String url, Object... objects);
}
