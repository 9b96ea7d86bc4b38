// Stand-in for paradigm BotLib (com.paradigm.botlib), not served: who is chatting.
package com.paradigm.botlib;

public class VisitorInfo {
    public String userId;
    public String userName;
    public String phone;
}
