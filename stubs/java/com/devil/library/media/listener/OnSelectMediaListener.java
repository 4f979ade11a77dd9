// Stand-in for DVMediaSelector written for this project.
package com.devil.library.media.listener;

import java.util.List;

public interface OnSelectMediaListener {
    /** Absolute paths of the chosen files (at least one). */
    void onSelectMedia(List<String> paths);
}
