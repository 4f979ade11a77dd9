/*
 * A MutableLiveData of String whose getValue returns an empty string instead of null. Callers that
 * read the value directly never get null, both before a value is set and after null is set.
 */
package com.ww.lighthouseenglish.ui.common.base.liveData;

import androidx.lifecycle.MutableLiveData;

public class StringLiveData extends MutableLiveData<String> {
    public StringLiveData(String value) {
        super(value);
    }

    public StringLiveData() {
    }

    @Override
    public String getValue() {
        if (super.getValue() == null) {
            return "";
        }
        return super.getValue();
    }
}
