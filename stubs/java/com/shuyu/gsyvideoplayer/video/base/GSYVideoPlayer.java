// Stand-in for GSYVideoPlayer written for this project.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * A player view on android.media.MediaPlayer. Subclasses give the layout (getLayoutId); the
 * picture is drawn by a TextureView put into the view with id "surface_container" (or into this
 * view when the layout has none). startPlayLogic prepares the source given to setUp and starts it
 * once prepared; clickStartIcon starts, pauses or resumes. Every state change calls the matching
 * changeUiTo* hook and then the GSYStateUiListener. Touch goes to the subclass's onTouch; this
 * stand-in has no drag gestures (the app turns them off).
 */
public abstract class GSYVideoPlayer extends FrameLayout implements View.OnTouchListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final long PROGRESS_INTERVAL_MS = 300;

    protected Context mContext;
    protected AudioManager mAudioManager;
    protected int mCurrentState = CURRENT_STATE_NORMAL;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GSYVideoManager manager = new GSYVideoManager(this);
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private VideoView videoView;
    private Surface surface;
    private String url, title;
    private long seekOnStart, pendingSeek = -1, lastDuration;
    private int bufferedPercent;
    private GSYVideoProgressListener progressListener;
    private VideoAllCallBack callBack;
    private GSYStateUiListener stateUiListener;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PLAYING) return;
            handler.postDelayed(this, PROGRESS_INTERVAL_MS); // a listener that pauses removes it again
            if (progressListener != null) {
                long pos = getCurrentPositionWhenPlaying(), dur = getDuration();
                progressListener.onProgress(dur > 0 ? pos * 100 / dur : 0, bufferedPercent, pos, dur);
            }
        }
    };

    public GSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** Called from the constructors: inflates getLayoutId() and adds the video surface. */
    protected void init(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        int layoutId = getLayoutId();
        if (layoutId != 0) View.inflate(context, layoutId, this);
        ViewGroup container = findByEntryName(this, "surface_container");
        if (container == null) container = this;
        FrameLayout holder = new FrameLayout(context);
        videoView = new VideoView(context);
        holder.addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        container.addView(holder, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
                surface = new Surface(st);
                if (mediaPlayer != null) mediaPlayer.setSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                if (mediaPlayer != null) mediaPlayer.setSurface(null);
                if (surface != null) surface.release();
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture st) {
            }
        });
        setOnTouchListener(this);
    }

    public abstract int getLayoutId();

    // ---- UI hooks; the defaults do nothing ----
    protected void onClickUiToggle(MotionEvent e) {
    }

    protected void changeUiToNormal() {
    }

    protected void changeUiToPreparingShow() {
    }

    protected void changeUiToPlayingShow() {
    }

    protected void changeUiToPlayingBufferingShow() {
    }

    protected void changeUiToPauseShow() {
    }

    protected void changeUiToCompleteShow() {
    }

    protected void changeUiToError() {
    }

    /** Called when playback starts. */
    protected void hideAllWidget() {
    }

    protected void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
    }

    protected void dismissProgressDialog() {
    }

    protected void showVolumeDialog(float deltaY, int volumePercent) {
    }

    protected void dismissVolumeDialog() {
    }

    protected void showBrightnessDialog(float percent) {
    }

    protected void dismissBrightnessDialog() {
    }

    /** Called instead of starting a network source when not on Wi-Fi. */
    protected void showWifiDialog() {
    }

    // ---- source and playback ----

    /** Sets the source (a path, file:, content:, android.resource: or http(s): URL); false when empty. No caching. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        releaseMedia();
        this.url = url;
        this.title = title;
        pendingSeek = -1;
        lastDuration = 0;
        setState(CURRENT_STATE_NORMAL);
        return url != null && !url.isEmpty();
    }

    public void startPlayLogic() {
        prepareVideo();
    }

    /** Opens the source; playback starts once it is prepared. */
    protected void prepareVideo() {
        releaseMedia();
        final MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        // Each player here owns its own MediaPlayer, so preparing one leaves any other player
        // running; in GSYVideoPlayer one shared manager plays a single video, and preparing a new
        // one completes the previous one.
        GSYVideoManager.setActive(this, true);
        bufferedPercent = isNetworkUrl() ? 0 : 100;
        mp.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
        mp.setOnPreparedListener(this::onMediaPrepared);
        mp.setOnCompletionListener(p -> {
            if (p != mediaPlayer || mCurrentState == CURRENT_STATE_ERROR) return;
            setState(CURRENT_STATE_AUTO_COMPLETE);
            if (callBack != null) callBack.onComplete(url, title);
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (p == mediaPlayer) onMediaError();
            return true;
        });
        mp.setOnInfoListener((p, what, extra) -> {
            if (p != mediaPlayer) return false;
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && mCurrentState == CURRENT_STATE_PLAYING) {
                setState(CURRENT_STATE_PLAYING_BUFFERING_START);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                setState(CURRENT_STATE_PLAYING);
            }
            return false;
        });
        mp.setOnBufferingUpdateListener((p, percent) -> bufferedPercent = percent);
        mp.setOnVideoSizeChangedListener((p, w, h) -> {
            videoView.videoWidth = w;
            videoView.videoHeight = h;
            videoView.requestLayout();
        });
        if (surface != null) mp.setSurface(surface);
        setState(CURRENT_STATE_PREPAREING);
        try {
            if (url.startsWith("content:") || url.startsWith("android.resource:")) mp.setDataSource(mContext, Uri.parse(url));
            else mp.setDataSource(url);
            mp.prepareAsync();
        } catch (Exception e) {
            onMediaError();
        }
    }

    private void onMediaPrepared(MediaPlayer mp) {
        if (mp != mediaPlayer) return;
        prepared = true;
        lastDuration = Math.max(0, mp.getDuration());
        // seekOnStart is kept, so every later prepare jumps to it again; GSYVideoPlayer resets it
        // to 0 after the first use.
        long seek = pendingSeek >= 0 ? pendingSeek : seekOnStart;
        pendingSeek = -1;
        if (seek > 0) seekMedia(seek);
        if (callBack != null) callBack.onPrepared(url, title);
        if (mp == mediaPlayer && mCurrentState == CURRENT_STATE_PREPAREING) {
            mp.start();
            setState(CURRENT_STATE_PLAYING);
        }
    }

    private void onMediaError() {
        releaseMedia();
        setState(CURRENT_STATE_ERROR);
        if (callBack != null) callBack.onPlayError(url, title);
    }

    /** Start (from normal, error or complete), pause (while playing) or resume (while paused). */
    public void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_PREPAREING:
                break;
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                mediaPlayer.pause();
                setState(CURRENT_STATE_PAUSE);
                break;
            case CURRENT_STATE_PAUSE:
                mediaPlayer.start();
                setState(CURRENT_STATE_PLAYING);
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                if (mediaPlayer != null && prepared) {
                    mediaPlayer.start();
                    setState(CURRENT_STATE_PLAYING);
                    break;
                }
                // fall through: the media was released
            default:
                if (needWifiTip()) showWifiDialog();
                else startPlayLogic();
        }
    }

    /** Seeks now when prepared, otherwise once the media is prepared. */
    public void seekTo(long position) {
        if (mediaPlayer != null && prepared) seekMedia(position);
        else pendingSeek = position;
    }

    private void seekMedia(long position) {
        if (Build.VERSION.SDK_INT >= 26) mediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST);
        else mediaPlayer.seekTo((int) position);
    }

    /** Position to jump to whenever the media has been prepared (unless seekTo asked for another). */
    public void setSeekOnStart(long seekOnStart) {
        this.seekOnStart = seekOnStart;
    }

    /** Frees the media; an active player reports onComplete and returns to CURRENT_STATE_NORMAL. */
    public void release() {
        boolean active = mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START || mCurrentState == CURRENT_STATE_PAUSE;
        releaseMedia();
        if (mCurrentState != CURRENT_STATE_NORMAL) setState(CURRENT_STATE_NORMAL);
        if (active && callBack != null) callBack.onComplete(url, title);
    }

    private void releaseMedia() {
        handler.removeCallbacks(progressTask);
        GSYVideoManager.setActive(this, false);
        MediaPlayer mp = mediaPlayer;
        mediaPlayer = null;
        prepared = false;
        if (mp != null) mp.release();
    }

    private void setState(int state) {
        mCurrentState = state;
        handler.removeCallbacks(progressTask);
        switch (state) {
            case CURRENT_STATE_NORMAL: changeUiToNormal(); break;
            case CURRENT_STATE_PREPAREING: changeUiToPreparingShow(); break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                hideAllWidget();
                handler.postDelayed(progressTask, PROGRESS_INTERVAL_MS);
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START: changeUiToPlayingBufferingShow(); break;
            case CURRENT_STATE_PAUSE: changeUiToPauseShow(); break;
            case CURRENT_STATE_AUTO_COMPLETE: changeUiToCompleteShow(); break;
            case CURRENT_STATE_ERROR: changeUiToError(); break;
        }
        if (stateUiListener != null) stateUiListener.onStateChanged(state);
    }

    /** Duration in ms; after a release, the last known duration of the current source (0 before any prepare). */
    public long getDuration() {
        return mediaPlayer != null && prepared ? Math.max(0, mediaPlayer.getDuration()) : lastDuration;
    }

    public long getCurrentPositionWhenPlaying() {
        return mediaPlayer != null && prepared ? Math.max(0, mediaPlayer.getCurrentPosition()) : 0;
    }

    public GSYVideoManager getGSYVideoManager() {
        return manager;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        progressListener = listener;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        stateUiListener = listener;
    }

    /** Drag gestures on or off; this stand-in has none, so there is nothing to turn off. */
    public void setIsTouchWiget(boolean touchWiget) {
    }

    public void setIsTouchWigetFull(boolean touchWigetFull) {
    }

    private boolean isNetworkUrl() {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    @SuppressWarnings("deprecation")
    private boolean needWifiTip() {
        if (!isNetworkUrl()) return false;
        ConnectivityManager cm = (ConnectivityManager) mContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null || !info.isConnected()
                || (info.getType() != ConnectivityManager.TYPE_WIFI && info.getType() != ConnectivityManager.TYPE_ETHERNET);
    }

    private static ViewGroup findByEntryName(View v, String name) {
        if (v instanceof ViewGroup && v.getId() != View.NO_ID) {
            try {
                if (name.equals(v.getResources().getResourceEntryName(v.getId()))) return (ViewGroup) v;
            } catch (Resources.NotFoundException ignored) {
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ViewGroup found = findByEntryName(g.getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** TextureView that keeps the video's aspect ratio inside the space it is given. */
    private static final class VideoView extends TextureView {
        int videoWidth, videoHeight;

        VideoView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            int width = getDefaultSize(videoWidth, widthSpec), height = getDefaultSize(videoHeight, heightSpec);
            if (videoWidth > 0 && videoHeight > 0) {
                if ((long) videoWidth * height > (long) width * videoHeight) height = (int) ((long) width * videoHeight / videoWidth);
                else width = (int) ((long) height * videoWidth / videoHeight);
            }
            setMeasuredDimension(width, height);
        }
    }
}
