// Stand-in for paradigm BotLib (com.paradigm.botlib), not served: a suggested question.
package com.paradigm.botlib;

public class MenuItem {
}
