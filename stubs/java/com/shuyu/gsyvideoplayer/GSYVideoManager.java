// Stand-in for GSYVideoPlayer written for this project.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/** Position and duration of one player, plus the process-wide list of players holding media. */
public class GSYVideoManager {
    private static final Set<GSYVideoPlayer> ACTIVE = new LinkedHashSet<>();
    private final GSYVideoPlayer player;

    public GSYVideoManager(GSYVideoPlayer player) {
        this.player = player;
    }

    public long getDuration() {
        return player.getDuration();
    }

    public long getCurrentPosition() {
        return player.getCurrentPositionWhenPlaying();
    }

    /** Called by players when they open (true) or free (false) their media. */
    public static void setActive(GSYVideoPlayer player, boolean active) {
        if (active) ACTIVE.add(player);
        else ACTIVE.remove(player);
    }

    /** Releases every player that currently holds media. Main thread only. */
    public static void releaseAllVideos() {
        for (GSYVideoPlayer p : new ArrayList<>(ACTIVE)) p.release();
    }
}
