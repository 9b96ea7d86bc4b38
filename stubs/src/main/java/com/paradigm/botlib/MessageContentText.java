// Stand-in for paradigm BotLib (com.paradigm.botlib), not served: the content of a text message.
package com.paradigm.botlib;

public class MessageContentText {

    private final String text;

    public MessageContentText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
