package com.ww.lighthouseenglish.ui.common.base.liveData;

import androidx.lifecycle.MutableLiveData;

public class IntLiveData extends MutableLiveData<Integer> {
    public IntLiveData(Integer value) {
        super(value);
    }

    public IntLiveData() {
    }

    /**
     * Never returns null. An unset or null value reads as 0.
     */
    @Override
    public Integer getValue() {
        if (super.getValue() == null) {
            return 0;
        }
        return super.getValue();
    }
}
