// Part of the plain stand-in for the Rong IM SDK.
package io.rong.imlib.location;

public class RealTimeLocationConstant {

    /**
     * The connected user's view of a conversation's location sharing: nobody shares (IDLE),
     * others share but not this user (INCOMING), only this user shares (OUTGOING), or this user
     * and others share (CONNECTED).
     */
    public enum RealTimeLocationStatus {
        RC_REAL_TIME_LOCATION_STATUS_IDLE,
        RC_REAL_TIME_LOCATION_STATUS_INCOMING,
        RC_REAL_TIME_LOCATION_STATUS_OUTGOING,
        RC_REAL_TIME_LOCATION_STATUS_CONNECTED
    }
}
