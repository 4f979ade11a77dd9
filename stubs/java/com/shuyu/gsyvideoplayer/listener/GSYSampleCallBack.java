// Stand-in for GSYVideoPlayer written for this project.
package com.shuyu.gsyvideoplayer.listener;

/** VideoAllCallBack that ignores every event; subclass it and override what you need. */
public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
    }

    @Override
    public void onComplete(String url, Object... objects) {
    }
}
