// Stand-in for XPopup written for this project.
package com.lxj.xpopup.interfaces;

/** Called when the user presses the OK button of a confirm popup. */
public interface OnConfirmListener {
    void onConfirm();
}
