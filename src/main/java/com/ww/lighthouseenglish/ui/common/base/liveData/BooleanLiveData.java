package com.ww.lighthouseenglish.ui.common.base.liveData;

import androidx.lifecycle.MutableLiveData;

public class BooleanLiveData extends MutableLiveData<Boolean> {
    public BooleanLiveData(Boolean value) {
        super(value);
    }

    public BooleanLiveData() {
    }

    /**
     * Never returns null. An unset or null value reads as false.
     */
    @Override
    public Boolean getValue() {
        if (super.getValue() == null) {
            return false;
        }
        return super.getValue();
    }
}
