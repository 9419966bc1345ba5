// Stand-in for Google Play services location (not available here): how often and how precisely
// location updates are wanted.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private static final long DEFAULT_INTERVAL_MILLIS = 60 * 60 * 1000;

    private long interval = DEFAULT_INTERVAL_MILLIS;
    private long fastestInterval = -1;
    private float smallestDisplacement;
    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;

    public LocationRequest() {
    }

    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        this.fastestInterval = millis;
        return this;
    }

    public LocationRequest setSmallestDisplacement(float meters) {
        this.smallestDisplacement = meters;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    long interval() {
        return interval;
    }

    /** Until set, the fastest interval is a sixth of the interval. */
    long fastestInterval() {
        return fastestInterval >= 0 ? fastestInterval : interval / 6;
    }

    float smallestDisplacement() {
        return smallestDisplacement;
    }
}
