/*
 * Receives connection state changes from the chat client once initRongConfig registers it, and
 * takes no action on them.
 */
package com.evlarel;

import io.rong.imlib.RongIMClient;

class ConnectionStatusListener implements RongIMClient.ConnectionStatusListener{

    final ChatManager chatManager;
    ConnectionStatusListener(ChatManager chatManager){
        this.chatManager = chatManager;
    }

    @Override
    public void onChanged(ConnectionStatus connectionStatus) {
    }
}
