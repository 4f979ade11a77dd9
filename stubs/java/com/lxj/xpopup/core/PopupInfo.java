// Stand-in for XPopup written for this project.
package com.lxj.xpopup.core;

/** Options set through XPopup.Builder and read by the popup when it is shown. */
public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean isDestroyOnDismiss = false;
    public boolean enableDrag = true;
}
