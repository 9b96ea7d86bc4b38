// Stand-in for paradigm BotKit (com.paradigm.botkit), not served: the chat screen, a framework Fragment that
// lists the messages and sends typed text through BotKitClient.
package com.paradigm.botkit;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.paradigm.botlib.Message;
import com.paradigm.botlib.MessageContentText;

/**
 * Builds its views in code, replays BotKitClient's stored messages, then registers itself as the
 * client's chatView so later sends show live; onDestroyView unregisters only if still registered.
 * show drops non-text messages, puts visitor ones at the end side, and posts the scroll until
 * after layout.
 */
public class ChatFragment extends Fragment {

    private LinearLayout list;
    private ScrollView scroll;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        scroll = new ScrollView(getActivity());
        list = new LinearLayout(getActivity());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(getActivity());
        final EditText input = new EditText(getActivity());
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getActivity());
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    input.setText("");
                    BotKitClient.getInstance().sendText(text);
                }
            }
        });
        bar.addView(send);
        root.addView(bar);

        BotKitClient client = BotKitClient.getInstance();
        for (Message message : client.messages) {
            show(message);
        }
        client.chatView = this;
        return root;
    }

    @Override
    public void onDestroyView() {
        if (BotKitClient.getInstance().chatView == this) {
            BotKitClient.getInstance().chatView = null;
        }
        super.onDestroyView();
    }

    void show(Message message) {
        if (list == null || !(message.getContent() instanceof MessageContentText)) {
            return;
        }
        TextView view = new TextView(getActivity());
        view.setText(((MessageContentText) message.getContent()).getText());
        view.setTextAlignment(message.getDirection() == 0 ? View.TEXT_ALIGNMENT_VIEW_END : View.TEXT_ALIGNMENT_VIEW_START);
        list.addView(view);
        scroll.post(new Runnable() {
            @Override
            public void run() {
                scroll.fullScroll(View.FOCUS_DOWN);
            }
        });
    }
}
