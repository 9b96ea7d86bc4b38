/*
 * Subclasses the chat library's ChatFragment unchanged, giving MineRobotActivity a concrete type
 * to find, cast and add.
 */
package com.hx.sports.ui.mine.robot;

import com.paradigm.botkit.ChatFragment;

public class MineRobotFragment extends ChatFragment {

}
