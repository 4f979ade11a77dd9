/*
 * Turns a View click into a call on Listener that also passes a fixed integer source id. This lets
 * one Listener serve clicks from several views and tell them apart by that id.
 */
package com.ww.lighthouseenglish.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener mListener, int mSourceId) {
        this.mListener  = mListener;
        this.mSourceId = mSourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
