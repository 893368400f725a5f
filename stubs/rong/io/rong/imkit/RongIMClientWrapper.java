// Part of the plain stand-in for the Rong IM SDK.
package io.rong.imkit;

import io.rong.imlib.RongIMClient;

/**
 * The chat kit's view of the chat client (RongIM.getInstance().getRongIMClient()).
 */
public class RongIMClientWrapper {

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.setConnectionStatusListener(listener);
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }
}
