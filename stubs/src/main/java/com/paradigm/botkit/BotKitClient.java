// Stand-in for paradigm BotKit (com.paradigm.botkit), not served: the chat client. There is no chat service
// here: it connects nowhere, and a text sent from ChatFragment is appended and handed to its message listener.
package com.paradigm.botkit;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.paradigm.botlib.BotLibClient;
import com.paradigm.botlib.Message;
import com.paradigm.botlib.MessageContentText;
import com.paradigm.botlib.VisitorInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the chat in memory: connect just logs, and sendText stamps a visitor text message
 * (direction 0, type 1), appends it, shows it in the open ChatFragment and passes it to the
 * message listener; nothing ever replies.
 */
public class BotKitClient {

    private static final BotKitClient INSTANCE = new BotKitClient();

    private VisitorInfo visitor;
    private Drawable portraitUser;
    private Drawable portraitRobot;
    private BotLibClient.ConnectionListener connectionListener;
    private BotLibClient.MessageListener messageListener;
    final List<Message> messages = new ArrayList<>();
    ChatFragment chatView;

    public static BotKitClient getInstance() {
        return INSTANCE;
    }

    public void setVisitor(VisitorInfo visitor) {
        this.visitor = visitor;
    }

    public void setPortraitUser(Drawable portraitUser) {
        this.portraitUser = portraitUser;
    }

    public void setPortraitRobot(Drawable portraitRobot) {
        this.portraitRobot = portraitRobot;
    }

    public void setConnectionListener(BotLibClient.ConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    public void setMessageListener(BotLibClient.MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    public void connect() {
        Log.d("BotKitClient", "connect " + (visitor == null ? "guest" : visitor.userId) + ": no chat service in this build");
    }

    void sendText(String text) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        Message message = new Message(0, 1, new MessageContentText(text), now);
        messages.add(message);
        if (chatView != null) {
            chatView.show(message);
        }
        if (messageListener != null) {
            messageListener.onAppendMessage(message);
        }
    }
}
