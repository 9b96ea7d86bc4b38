/*
 * Exercises the topic list's paging and the topic detail and reply screens against the rule's
 * server, signing in at the start of each test. Rows are reached through row, which scrolls the
 * list and idles the main looper so the view holder exists. Most actions are confirmed by the
 * latest toast text, or by the text a row shows after the server answers.
 */
package com.hx.sports.ui.topic;

import static com.hx.sports.ScreenTests.shows;
import static com.hx.sports.ScreenTests.tap;
import static com.hx.sports.StandInRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.manager.JumpRouter;
import com.hx.sports.manager.UserManage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Topic list paged, a topic: vote, like a comment, post a comment, replies to a comment. */
@RunWith(RobolectricTestRunner.class)
public class TopicTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * scrollToPosition only requests a layout; idling the main looper runs it, so
     * findViewHolderForAdapterPosition returns a bound holder. A position outside the adapter
     * yields null, and reading itemView then throws.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void topicListPagesAndOpensATopic() throws Exception {
        standIn.signIn("13800000001");
        TopicListActivity screen = Robolectric.buildActivity(TopicListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The first load brings at least 10 items; scrolling to the last one brings more, and the
        // count must reach at least 12.
        waitFor(() -> list.getAdapter().getItemCount() >= 10);
        row(list, list.getAdapter().getItemCount() - 1);
        waitFor(() -> list.getAdapter().getItemCount() >= 12);
        // Row 11, present only after that second load, shows 往期话题10.
        assertTrue(shows(row(list, 11), "往期话题10"));
        // Tapping the first row must open t4001 under the topicId extra.
        tap(row(list, 0));
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals("t4001", open.getStringExtra("topicId"));
    }

    @Test
    public void voteLikeAndComment() throws Exception {
        standIn.signIn("13800000001");
        // Loads the user's info before the topic opens, blocking on the first emission.
        UserManage.getInstance().fetchUserInfo().toBlocking().first();
        TopicDetailActivity.start(RuntimeEnvironment.getApplication(), "t4001", true);
        TopicDetailActivity topic = Robolectric.buildActivity(TopicDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View root = topic.getWindow().getDecorView();
        RecyclerView list = topic.findViewById(R.id.recycler_view);
        // Row 0 is the topic header with the vote stars; row 1 is the first comment.
        waitFor(() -> list.getAdapter().getItemCount() > 1 && shows(row(list, 1), "我站巴萨，客场也能赢！"));
        tap(row(list, 0).findViewById(R.id.topic_detail_star_a));
        waitFor(() -> "支持成功".equals(ShadowToast.getTextOfLatestToast()));
        // Liking the first comment must raise the count shown in its row to 11.
        tap(row(list, 1).findViewById(R.id.reply_support_container));
        waitFor(() -> shows(row(list, 1), "11"));
        tap(topic.findViewById(R.id.reply_no));
        tap(topic.findViewById(R.id.reply_btn));
        // With the edit box still empty, the post is refused with this toast.
        assertEquals("请输入文本后提交", ShadowToast.getTextOfLatestToast());
        ((EditText) topic.findViewById(R.id.reply_edit)).setText("皇马主场必胜");
        tap(topic.findViewById(R.id.reply_btn));
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void replyToACommentWithoutRepliesShowsUnderIt() throws Exception {
        standIn.signIn("13800000001");
        UserManage.getInstance().fetchUserInfo().toBlocking().first();
        // c5003 "曼城稳了" on t4002 comes with replyList null: nobody has answered it yet.
        TopicDetailActivity.start(RuntimeEnvironment.getApplication(), "t4002", true);
        TopicDetailActivity topic = Robolectric.buildActivity(TopicDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView list = topic.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 1 && shows(row(list, 1), "曼城稳了"));
        // Tapping the comment's reply button makes the next post an answer to c5003 rather than a
        // new comment on the topic.
        tap(row(list, 1).findViewById(R.id.reply_to_container));
        ((EditText) topic.findViewById(R.id.reply_edit)).setText("阿森纳也有机会");
        tap(topic.findViewById(R.id.reply_btn));
        // Even though the reply list started as null, the answer must appear under c5003 and its
        // count must read 1.
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast())
                && shows(row(list, 1), "阿森纳也有机会") && shows(row(list, 1), "1"));
    }

    @Test
    public void repliesToACommentLikedAndAnswered() throws Exception {
        standIn.signIn("13800000003");
        UserManage.getInstance().fetchUserInfo().toBlocking().first();
        // The message "有人回复了你的评论" opens the replies to the user's comment c5001.
        Activity messages = Robolectric.buildActivity(Activity.class).setup().get();
        // Routes message type 39 with the parameters t4001,c5001,0; the intent it starts is reused
        // later to reopen the reply list.
        JumpRouter.jump(messages, "", 39, "t4001,c5001,0");
        Intent open = shadowOf(messages).getNextStartedActivity();
        ReplyListActivity replies = Robolectric.buildActivity(ReplyListActivity.class, open).setup().get();
        RecyclerView list = replies.findViewById(R.id.recycler_view);
        // The header shows comment c5001, and row 0 holds its first reply.
        waitFor(() -> shows(replies.getWindow().getDecorView(), "我站巴萨，客场也能赢！")
                && list.getAdapter().getItemCount() > 1 && shows(row(list, 0), "同意，巴萨中场太强了"));
        // Liking that reply must show 4 in its row.
        tap(row(list, 0).findViewById(R.id.reply_reply_star_rl));
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()) && shows(row(list, 0), "4"));

        // Answering the reply's author: empty is refused, a text is posted to the thread.
        tap(row(list, 0).findViewById(R.id.reply_reply_content));
        assertEquals("回复 至尊老李：", ((android.widget.TextView) replies.findViewById(R.id.reply_prefix_text)).getText().toString());
        tap(replies.findViewById(R.id.reply_btn));
        assertEquals("请输入文本后提交", ShadowToast.getTextOfLatestToast());
        ((EditText) replies.findViewById(R.id.reply_edit)).setText("中场确实强");
        tap(replies.findViewById(R.id.reply_btn));
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));

        // Opened again, the thread holds the like and the answer to 至尊老李.
        RecyclerView again = Robolectric.buildActivity(ReplyListActivity.class, open).setup().get().findViewById(R.id.recycler_view);
        waitFor(() -> again.getAdapter().getItemCount() > 2 && shows(row(again, 1), "中场确实强"));
        assertTrue(shows(row(again, 0), "4") && shows(row(again, 1), "至尊老李"));
    }
}
