// Stand-in for paradigm BotLib (com.paradigm.botlib), not served: one chat message. Direction 0 is sent by the
// visitor, 1 received; content type 1 is text (MessageContentText).
package com.paradigm.botlib;

public class Message {

    private final int direction;
    private final int contentType;
    private final Object content;
    private final String sendTime;

    /** sendTime as yyyy-MM-dd HH:mm:ss */
    public Message(int direction, int contentType, Object content, String sendTime) {
        this.direction = direction;
        this.contentType = contentType;
        this.content = content;
        this.sendTime = sendTime;
    }

    public int getDirection() {
        return direction;
    }

    public int getContentType() {
        return contentType;
    }

    public Object getContent() {
        return content;
    }

    public String getSendTime() {
        return sendTime;
    }
}
