/*
 * Treats a click as a repeat if it comes under 600 ms after the last accepted click; a rejected
 * click does not reset the timer.
 */
package com.ww.lighthouseenglish.utl;

public class DoubleUtils {
    private static long lastClickTime;
    private static final long TIME=600;

    public static boolean isFastDoubleClick(){
        long time=System.currentTimeMillis();
        if (time-lastClickTime<TIME){
            return true;
        }
        lastClickTime=time;
        return false;
    }
}
