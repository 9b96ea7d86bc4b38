// Stand-in for paradigm BotLib (com.paradigm.botlib), not served: the chat client's listeners.
package com.paradigm.botlib;

import java.util.ArrayList;

public class BotLibClient {

    public interface ConnectionListener {
        void onConnectionStateChanged(int state);
    }

    public interface MessageListener {
        void onAppendMessage(Message message);

        void onReceivedSuggestion(ArrayList<MenuItem> menuList);
    }
}
