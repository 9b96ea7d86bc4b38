/*
 * Shows one topic's detail page: a header with title, summary, image, an A/B vote bar and status,
 * then a paged list of comments, each with up to three inline replies, plus a bottom reply bar.
 * Data arrives through a presenter. A pull-to-refresh, also started from onCreate, resets
 * pageIndex to 1 and asks for the topic and the first page, while scrolling to the end asks for
 * the next page; showTopicDetail and showCommentList then fill the header and the adapter. Comment
 * likes, topic votes and reply submissions go straight to the topic API on an io thread and update
 * views on the main thread. Each reply entry point writes into one shared CommentReq through
 * applyReplyTarget, together with replyTarget and replyPosition. submitReply sends that request
 * and places the returned comment either at the end of the list or inside the targeted comment's
 * replies.
 */
package com.hx.sports.ui.topic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.base.Strings;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.topic.CommentBean;
import com.hx.sports.api.bean.req.topic.CommentReq;
import com.hx.sports.api.bean.req.topic.CommentStarReq;
import com.hx.sports.api.bean.req.topic.TopicStarReq;
import com.hx.sports.api.bean.resp.topic.CommentListResp;
import com.hx.sports.api.bean.resp.topic.CommentResp;
import com.hx.sports.api.bean.resp.topic.ReplyListResp;
import com.hx.sports.api.bean.resp.topic.TopicListResp;
import com.hx.sports.api.bean.resp.topic.TopicResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.widget.WJTextView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 今日聊球，话题内页
 */

public class TopicDetailActivity extends BaseActivity implements TopicView, View.OnClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;

    /**
     * One-based page of comments. Refresh sets it to 1, the adapter's load-more listener
     * increments it, and showCommentList replaces the list on page 1 and appends otherwise.
     */
    private int pageIndex;

    /**
     * Topic id taken from the "topicId" extra; it serves as topic, target and host id of every
     * request built here.
     */
    private String topicId;

    private TopicPresenter presenter;

    /**
     * Set by showTopicDetail from presentStatus. While it is false, showReplyBox and hideReplyBox
     * return without doing anything.
     */
    private boolean isOngoing = false; //是否进行中

    /**
     * Set just before a reply is sent and cleared in onCompleted or onError; submitReply refuses a
     * second send while it is true.
     */
    private boolean submitting = false; //是否在提交中

    private View headerView;

    private BaseQuickAdapter<CommentBean, BaseViewHolder> commentAdapter;
    private HeaderViewHolder headerHolder;

    @BindView(R.id.nav_right_btn)
    TextView rightButton;

    /**
     * Filled with the current user in onCreate and with every comment author, reply author and
     * replied-to user as rows are bound. applyReplyTarget reads it to put a nickname in the reply
     * prefix.
     */
    private Map<String, UserInfo> userInfoMap; //用户信息 用户的userId的key

    private UserInfo currentUser = null;

    /**
     * The one request the reply bar submits. resetCommentReq replaces it, and applyReplyTarget
     * overwrites its fields for whichever comment or name was tapped.
     */
    private CommentReq commentReq;
    /**
     * Comment row being replied to and its adapter position. null and -1 mean a reply to the topic
     * itself, and hideReplyBox restores these values.
     */
    private CommentBean replyTarget = null;
    private int replyPosition = -1;
    @BindView(R.id.mask)
    LinearLayout mask;
    @BindView(R.id.reply_edit)
    EditText replyEdit;
    @BindView(R.id.reply_text_length)
    TextView replyTextLength;
    @BindView(R.id.reply_clear)
    TextView replyClear;
    @BindView(R.id.reply_btn)
    WJTextView replyBtn;
    @BindView(R.id.reply_yes)
    LinearLayout replyYes;
    @BindView(R.id.reply_no)
    LinearLayout replyNo;

    @BindView(R.id.reply_content_bg)
    LinearLayout replyContentBg;

    @BindView(R.id.reply_prefix_text)
    TextView replyPrefixText;

    /**
     * 初始化刷新控段
     */
    private void initRefresh() {
        // The second argument turns off the refresh layout's own loading-more view. Paging is
        // driven by the adapter's load-more listener instead, which is also why the load-more
        // delegate returns false.
        BGANormalRefreshViewHolder mRefreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        refreshLayout.setRefreshViewHolder(mRefreshViewHolder);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {

            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                LogUtil.d("refresh ..");
                // Page 1 must be set before loadComments so that showCommentList replaces the list
                // rather than appending to it.
                pageIndex = 1;
                TopicDetailActivity.this.loadComments();

                //刷新话题下的信息
                presenter.loadTopicDetail(topicId);
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                LogUtil.d("load more ..");
                return false;
            }
        });
    }

    private void loadComments() {
        presenter.loadCommentList(pageIndex, topicId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_detail);

        // Binding comes first, because every @BindView field used below is null until this call.
        ButterKnife.bind(this);

        initBackBtn();

        String _topicId = getIntent().getStringExtra("topicId");
        // haveAll, set by start, decides whether the nav button leading to the full topic list is
        // shown.
        boolean _showAll = getIntent().getBooleanExtra("haveAll", false);
        topicId = _topicId;

        setTitle("今日聊球");
        if (_showAll) {
            StatReporter.trackEvent(this, "全部话题页面", "全部话题页面");
            rightButton.setText("全部话题");
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setOnClickListener(this);
        } else {
            StatReporter.trackEvent(this, "今日聊球页面", "今日聊球页面");
        }

        replyBtn.setOnClickListener(this);
        replyClear.setOnClickListener(this);

        //计算当前用户
        userInfoMap = new HashMap<>();
        // With no user info, the stored login response supplies the nickname and avatar.
        if (UserManage.getInstance().getUserInfo() != null) { //绑定用户信息 用于回复使用
            currentUser = new UserInfo(UserManage.getInstance().getUserId(), UserManage.getInstance().getUserInfo().getNickName(), UserManage.getInstance().getUserInfo().getHeadPicUrl());
        } else {
            currentUser = new UserInfo(UserManage.getInstance().getUserId(), UserManage.getInstance().getLoginResp().getNickName(), UserManage.getInstance().getLoginResp().getHeadPicUrl());
        }
        // The current user is entered into the map before any row is bound.
        userInfoMap.put(currentUser.getUserId(), currentUser);

        // Starts the reply bar in topic-reply mode. It needs replyPrefixText bound and topicId
        // set, both done above.
        resetCommentReq();

        setStatusBarColor(R.color.color_f2);
        setStatusBarDarkFont(true);

        addReplyTextWatcher();

        // The presenter must be attached before initRefresh and beginRefreshing, because the
        // refresh delegate calls it at once.
        attachPresenter(new TopicPresenterImpl());

        // initHeader must run before initCommentAdapter, which installs the inflated headerView as
        // the adapter's header.
        initHeader();
        initRefresh();
        initCommentAdapter();

        // Triggers the refresh delegate, which loads the first comment page and the topic detail.
        refreshLayout.beginRefreshing();
    }


    @Override
    protected void onDestroy() {
        // Closes the reply bar and hides the keyboard, only while the topic is ongoing, before the
        // presenter is detached.
        hideReplyBox();
        presenter.detachPresenter();
        super.onDestroy();
    }

    /**
     * 给回复输入框添加输入事件
     */
    private void addReplyTextWatcher() {
        replyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than s. Example: at 120 characters the counter
                // shows 已输入120字/限制500字, and once the length reaches 500 the counter keeps its last
                // value.
                String text = replyEdit.getText().toString();
                if (text.length() >= 500) {
                    return;
                }
                replyTextLength.setText("已输入" + text.length() + "字/限制500字");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 隐藏
     */
    private void hideReplyBox() {
        // For an ended topic the reply bars were already hidden by showTopicDetail, and nothing is
        // reset here.
        if (isOngoing == false) return;
        // Clearing the target and position drops the row chosen earlier; the collapsed bar then
        // replaces the input bar and the dimming mask.
        replyTarget = null;
        replyPosition = -1;
        replyYes.setVisibility(View.GONE);
        replyNo.setVisibility(View.VISIBLE);
        mask.setVisibility(View.GONE);
        //隐藏键盘的事件
        View v = getWindow().peekDecorView();
        if (null != v) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    /***
     * 重置主题回复
     */
    private void resetCommentReq() {
        // Type 0 with the topic id as target and host addresses a comment on the topic itself.
        commentReq = new CommentReq();
        commentReq.setType(0);
        commentReq.setTargetId(topicId);
        commentReq.setTopicId(topicId);
        commentReq.setUserId(UserManage.getInstance().getUserId());

        commentReq.setHostType(0);
        commentReq.setHostId(topicId);
        commentReq.setReturnInfo(true);
        // Applying the request to itself leaves its fields as they are and only updates the prefix
        // label, here to the topic form.
        applyReplyTarget(commentReq);
    }

    private void initHeader() {
        // Inflated without a parent because the adapter adds it as its header view.
        View headerView = getLayoutInflater().inflate(R.layout.topic_detail_header, null);
        this.headerView = headerView;
        headerHolder = new HeaderViewHolder(headerView);
        //设置透明度
        mask.getBackground().setAlpha(170);
        mask.setOnClickListener(this);
        // Tapping the collapsed bar always switches back to a topic reply, discarding any row
        // target chosen earlier.
        replyNo.setOnClickListener((v) -> {
            resetCommentReq();
            replyTarget = null;
            showReplyBox();
        });
    }

    /***
     * 初始化回复列表
     */
    private void initCommentAdapter() {
        commentAdapter = new BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_layout_reply) {

            // Server times in the full pattern are reformatted to month-day hour:minute. On a
            // parse failure the exception is logged and the time is left blank.
            SimpleDateFormat fullFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat shortFormater = new SimpleDateFormat("MM-dd HH:mm");

            @Override
            protected void convert(BaseViewHolder helper, CommentBean item) {

                Context context = getApplicationContext();
                String commentTimeText = "";

                try {
                    Date date = fullFormater.parse(item.getCreateTime());
                    commentTimeText = shortFormater.format(date);
                } catch (Exception e) {
                    LogUtil.logException(e);
                }

                //评论名字
                helper.setText(R.id.reply_nick_name, item.getNickName());
                helper.setText(R.id.reply_content, item.getContent());
                helper.setText(R.id.reply_time, commentTimeText);
                helper.setText(R.id.reply_support, item.getSupportNum() + "");
                helper.setText(R.id.reply_to_num, item.getReplyNum() + "");
                // setGone shows the hot marker only when topStatus is 1 and hides it otherwise.
                helper.setGone(R.id.reply_hot, item.getTopStatus() == 1); //如果是置顶的情况

                ImageView commentHeadImage = (ImageView) helper.getView(R.id.reply_head);
                ImageLoad.loadUserAvatar(TopicDetailActivity.this, item.getHeadImg(), commentHeadImage, true);

                // Each bound author is recorded so that a later tap on this row can name them in
                // the reply prefix.
                userInfoMap.put(item.getUserId(), new UserInfo(item.getUserId(), item.getNickName(), item.getHeadImg()));

                TextView replyMore = (TextView) helper.getView(R.id.reply2_more);
                replyMore.setText("全部回复(" + Integer.valueOf(item.getReplyNum()) + ")");
                // The listener reads the comment from the view's tag, which is reset on every bind
                // of this recycled view.
                replyMore.setTag(item);
                // The all-replies link appears only when hasMore is "1"; null or any other value
                // hides it.
                if (item.getHasMore() != null && "1".equals(item.getHasMore())) {
                    replyMore.setVisibility(View.VISIBLE);
                    replyMore.setOnClickListener(v -> {
                        CommentBean _commentBean = (CommentBean) v.getTag();
                        // Passes the current isOngoing value along with the comment id and target
                        // type.
                        ReplyListActivity.start(getBaseContext(), topicId, _commentBean.getCommentId(), _commentBean.getTargetType(), isOngoing);
                    });
                } else {
                    replyMore.setVisibility(View.GONE);
                }


                //设置评论信息
                /**
                 * 以下是专门回复的事件
                 *      type 2代表回复评论  type 3代表回复评论下的回复
                 */
                View.OnClickListener onClickEvent = v -> {
                    if (UserManage.needsPhoneBind()) {
                        showBindPhoneDialog();
                        return;
                    }

                    CommentReq commentReq = (CommentReq) v.getTag();
                    applyReplyTarget(commentReq);
                    replyTarget = item;
                    // The adapter position counts the header view, and notifyItemChanged later
                    // uses this same position, so the two stay consistent.
                    replyPosition = helper.getAdapterPosition();
                    showReplyBox();
                };

                //点赞事件
                LinearLayout supportLine = (LinearLayout) helper.getView(R.id.reply_support_container);
                ImageView supportBtn = (ImageView) supportLine.findViewById(R.id.reply_support_btn);
                // hasSupport "1" means the current user already liked this comment.
                if ("1".equals(item.getHasSupport())) { //已点赞显示选中图标
                    supportBtn.setImageResource(R.mipmap.comment_star_1);
                } else {
                    supportBtn.setImageResource(R.mipmap.comment_star_0);
                }
                // The comment travels in the tag so that supportComment can read it and update it.
                supportLine.setTag(item);
                supportLine.setOnClickListener((v) -> {
                    TopicDetailActivity.this.supportComment(v);
                });

                //回复事件
                LinearLayout replyLinearLayout = (LinearLayout) helper.getView(R.id.reply_to_container);
                LinearLayout replyOneLayout = (LinearLayout) helper.getView(R.id.reply_one_rl);
                // Type 2 targets the comment itself, with its author as the replied-to user. The
                // same request serves both the reply icon area and the comment body area.
                CommentReq commentReq1 = new CommentReq();
                commentReq1.setTopicId(topicId);
                commentReq1.setCommentId(item.getCommentId());
                commentReq1.setUserId(UserManage.getInstance().getUserId());
                commentReq1.setType(2); //对评论的回复是2
                commentReq1.setTargetId(item.getCommentId());
                commentReq1.setCommentedUserId(item.getUserId());

                commentReq1.setHostType(0);
                commentReq1.setHostId(topicId);
                replyLinearLayout.setTag(commentReq1);
                replyLinearLayout.setOnClickListener(onClickEvent);
                replyOneLayout.setTag(commentReq1);
                replyOneLayout.setOnClickListener(onClickEvent);


                LinearLayout replyRlList = (LinearLayout) helper.getView(R.id.reply_rl_list);

                List<CommentBean> replyList = item.getReplyList();
                if (replyList != null && replyList.size() > 0) {
                    // The row has slots reply2_1 to reply2_3, whose child view ids are resolved
                    // from the name strings built below. Example: with 2 replies the first two
                    // slots are filled and shown and the third is hidden; with more than 3 replies
                    // only the first 3 appear.
                    for (int i = 0; i < 3; i++) {

                        String replyPrefix = "reply2_" + (i + 1);
                        String nickName1View = replyPrefix + "_nick_name1";
                        String replyText = replyPrefix + "_reply_text";
                        String nickName2View = replyPrefix + "_nick_name2";
                        String contentView = replyPrefix + "_content";

                        //复值子回复列表
                        LinearLayout replyRl = (LinearLayout) helper.getView(getViewIdByString(replyPrefix, context));
                        if ((i + 1) > replyList.size()) {
                            replyRl.setVisibility(View.GONE);
                        } else {
                            replyRl.setVisibility(View.VISIBLE);
                            CommentBean replyBean = replyList.get(i);
                            //赋值属性
                            TextView nickName1 = (TextView) helper.getView(getViewIdByString(nickName1View, context));
                            nickName1.setTag(replyBean.getUserId());
                            TextView nickReplyText = (TextView) helper.getView(getViewIdByString(replyText, context));
                            TextView nickName2 = (TextView) helper.getView(getViewIdByString(nickName2View, context));
                            nickName2.setTag(replyBean.getCommentedUserId());
                            TextView content = (TextView) helper.getView(getViewIdByString(contentView, context));

                            nickName1.setText(replyBean.getNickName());
                            nickName2.setText(replyBean.getCommentedUserName());
                            content.setText(replyBean.getContent());

                            //如果自己等于所回评论的用户，就只显示一个版本
                            if (replyBean.getUserId().equals(replyBean.getCommentedUserId())) {
                                nickReplyText.setVisibility(View.GONE);
                                nickName2.setVisibility(View.GONE);
                            } else {
                                nickReplyText.setVisibility(View.VISIBLE);
                                nickName2.setVisibility(View.VISIBLE);
                            }

                            // Tapping the first name makes a type 3 reply to that reply's author.
                            // The second name builds the same request but addresses the user that
                            // reply answered. Both keep the parent comment as target.
                            CommentReq commentReq = new CommentReq();
                            commentReq.setTopicId(topicId);
                            commentReq.setCommentId(item.getCommentId());
                            commentReq.setUserId(UserManage.getInstance().getUserId());

                            commentReq.setHostType(0);
                            commentReq.setHostId(topicId);
                            commentReq.setType(3); //type为3回复的评论回复
                            commentReq.setCommentedUserId(replyBean.getUserId());
                            commentReq.setTargetId(item.getCommentId());
                            nickName1.setTag(commentReq);
                            nickName1.setOnClickListener(onClickEvent);


                            CommentReq commentReq2 = new CommentReq();
                            commentReq2.setTopicId(topicId);
                            commentReq2.setCommentId(item.getCommentId());
                            commentReq2.setUserId(UserManage.getInstance().getUserId());

                            commentReq2.setHostId(topicId);
                            commentReq2.setHostType(0);
                            commentReq2.setType(3);
                            commentReq2.setTargetId(item.getCommentId());
                            commentReq2.setCommentedUserId(replyBean.getCommentedUserId());
                            nickName2.setTag(commentReq2);
                            nickName2.setOnClickListener(onClickEvent);

                            // Both names are registered so applyReplyTarget can print the tapped
                            // user's nickname.
                            UserInfo fUser = new UserInfo(replyBean.getUserId(), replyBean.getNickName());
                            UserInfo fToUser = new UserInfo(replyBean.getCommentedUserId(), replyBean.getCommentedUserName());
                            userInfoMap.put(fUser.getUserId(), fUser);
                            userInfoMap.put(fToUser.getUserId(), fToUser);
                        }
                    }
                    // The whole sub-reply block is hidden when the comment has no replies or a
                    // null list.
                    replyRlList.setVisibility(View.VISIBLE);
                } else {
                    replyRlList.setVisibility(View.GONE);
                }
            }
        };


        // The header inflated in initHeader takes the first adapter position, which shifts every
        // comment row's adapter position by one.
        commentAdapter.setHeaderView(headerView);
        commentAdapter.setEnableLoadMore(true);
        commentAdapter.addFooterView(createFooterView(20));
        // Reaching the end advances the page and loads it, and showCommentList appends the result
        // because pageIndex is then above 1.
        commentAdapter.setOnLoadMoreListener(() -> {
            pageIndex++;
            loadComments();
        }, recyclerView);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setAdapter(commentAdapter);

    }


    /***
     * 更新投票数据
     */
    private void updateVoteStats(TopicResp data) {
        // Worked example: A=3 and B=1 give a total of 4 and shares formatted as "0.75" and "0.25".
        // The labels then read 75% and 25%, and the two bars get layout weights 75 and 25,
        // splitting the row three to one.
        headerHolder.getTopicDetailA().setText(data.getQuestionA() + "(" + data.getQuestionANum() + ")");
        headerHolder.getTopicDetailB().setText(data.getQuestionB() + "(" + data.getQuestionBNum() + ")");

        int total = data.getQuestionANum() + data.getQuestionBNum();

        // Rounding to two decimals through the string before scaling gives whole percentages from
        // 0 to 100, and the int cast truncates any leftover float error.
        DecimalFormat df = new DecimalFormat("0.00");
        String per1 = df.format((float) data.getQuestionANum() / total);
        String per2 = df.format((float) data.getQuestionBNum() / total);

        float fPer1 = Float.valueOf(per1);
        float fPer2 = Float.valueOf(per2);

        int nPer1 = (int) (fPer1 * 100);
        int nPer2 = (int) (fPer2 * 100);

        // If both shares round to 0, the bar is split evenly at 50% each instead of getting two
        // zero weights.
        if (nPer1 == 0 && nPer2 == 0) {
            nPer1 = 50;
            nPer2 = 50;
        }

        headerHolder.getTopicDetailAPer().setText(String.valueOf(nPer1) + "%");
        headerHolder.getTopicDetailBPer().setText(String.valueOf(nPer2) + "%");

        LinearLayout.LayoutParams _param = (LinearLayout.LayoutParams) headerHolder.getTopicDetailAPer().getLayoutParams();
        _param.weight = nPer1;
        headerHolder.getTopicDetailAPer().setLayoutParams(_param);

        LinearLayout.LayoutParams _nparam = (LinearLayout.LayoutParams) headerHolder.getTopicDetailBPer().getLayoutParams();
        _nparam.weight = nPer2;
        headerHolder.getTopicDetailBPer().setLayoutParams(_nparam);
    }


    public static void start(Context context, String topicId, boolean haveTopListBtn) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // These extra keys must match the ones read in onCreate.
        intent.putExtra("topicId", topicId);
        intent.putExtra("haveAll", haveTopListBtn);
        context.startActivity(intent);
    }

    /**
     * 应用回复目标
     */
    private void applyReplyTarget(CommentReq commentReq1) {
        // Copies the chosen target into the shared request field rather than replacing it, so the
        // object submitReply sends stays the same; returnInfo is forced on each time.
        commentReq.setCommentId(commentReq1.getCommentId());
        commentReq.setTargetId(commentReq1.getTargetId());
        commentReq.setUserId(commentReq1.getUserId());
        commentReq.setType(commentReq1.getType());
        commentReq.setTopicId(commentReq1.getTopicId());
        commentReq.setHostType(commentReq1.getHostType());
        commentReq.setHostId(commentReq1.getHostId());
        commentReq.setCommentedUserId(commentReq1.getCommentedUserId());
        commentReq.setReturnInfo(true);
        if (commentReq.getType() == 0)
            replyPrefixText.setText("回复 主题：");
        if (commentReq.getType() == 1)
            replyPrefixText.setText("回复 资讯：");
        // For types 2 and 3 the replied-to user must already be in userInfoMap, which binding the
        // row fills in.
        if (commentReq.getType() == 2 || commentReq.getType() == 3)
            replyPrefixText.setText("回复 " + userInfoMap.get(commentReq1.getCommentedUserId()).getNickName2() + "：");
    }

    @Override
    public void stopRefreshing() {
        // Ends both the pull-to-refresh and the load-more indicators, so it serves either kind of
        // request.
        refreshLayout.endRefreshing();
        commentAdapter.loadMoreComplete(); //加载完成
    }

    /**
     * 对评论点赞
     */
    private void supportComment(View v) {
        final CommentBean comment = (CommentBean) v.getTag();
        final CommentStarReq request = new CommentStarReq();
        request.setCommentId(comment.getCommentId());

        // hasSupport "1" means the tap withdraws the like (request type 0); any other value adds
        // one (type 1).
        final boolean undo = comment.getHasSupport().equals("1");
        if (undo) {
            request.setType(0);
        } else {
            request.setType(1);
        }

        addSubscription(Api.ins().getTopicAPI().starComment(request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<BaseResp>() {
                    @Override
                    public void onNext(BaseResp baseResp) {

                        // v is the tapped container, so its own star and count views are updated,
                        // and the count comes from the shown text. Example: a count of 5 plus a
                        // like gives 6 and hasSupport "1", and the same values are written to the
                        // comment so a rebind shows them.
                        ImageView supportImage = (ImageView) v.findViewById(R.id.reply_support_btn);
                        TextView supportNum = (TextView) v.findViewById(R.id.reply_support);
                        String show;
                        if (undo) {
                            supportImage.setImageResource(R.mipmap.comment_star_0);
                            int num = Integer.valueOf(supportNum.getText().toString());
                            supportNum.setText((num - 1) + "");
                            comment.setSupportNum(num - 1);
                            comment.setHasSupport("0");
                            show = "取消点赞成功";
                        } else {
                            supportImage.setImageResource(R.mipmap.comment_star_1);
                            int num = Integer.valueOf(supportNum.getText().toString());
                            supportNum.setText((num + 1) + "");
                            comment.setSupportNum(num + 1);
                            comment.setHasSupport("1");
                            show = "点赞成功";
                        }
                        //点赞完成可修改支持数和图片
                        ToastUtil.getInstance().show(show);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.logException(e);
                        // Only server errors carry a message for the user; other failures are just
                        // logged.
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    public void attachPresenter(TopicPresenter presenter) {
        // The view is attached before the field is set, and all later loads go through this
        // presenter.
        presenter.attachView(this);
        this.presenter = presenter;
    }

    @Override
    public void showTopicList(TopicListResp data) {
    }

    @Override
    public void showTopicDetail(TopicResp data) {
        //头部内容部分刷新
        headerHolder.topicContentBg.setVisibility(View.VISIBLE);

        // The header stays hidden from construction until the first topic arrives here.
        headerHolder.getTopicDetailTitle().setText(data.getTitle());
        headerHolder.getTopicDetailSummary().setText(data.getSummary());

        /**
         * 类型为0时不显示投票区域
         */
        if (data.getType() == 0) {
            // Type 0 topics have no vote, so the A/B bar and the count row are both hidden and
            // updateVoteStats is skipped.
            headerHolder.getTopicDetailSupportConent().setVisibility(View.GONE);
            headerHolder.getTopicDetailSupportConentNum().setVisibility(View.GONE);
        } else {
            headerHolder.getTopicDetailSupportConent().setVisibility(View.VISIBLE);
            headerHolder.getTopicDetailSupportConentNum().setVisibility(View.VISIBLE);
            updateVoteStats(data);
        }

        headerHolder.getTopicDetailJoinNum().setText(data.getJoinNum() + "人正在热议");

        headerHolder.getTopicDetailMask().setAlpha(0.6f);

        // Only an exactly empty string hides the content panel; a null content leaves it visible.
        if ("".equals(data.getContent())) {
            headerHolder.getTopicDetailContentBg().setVisibility(View.GONE);
        } else {
            headerHolder.getTopicDetailContentBg().setVisibility(View.VISIBLE);
        }

        headerHolder.getTopicDetailContent().setText(data.getContent());
        // Marks the side the user already voted for, if any, before the star listeners are set.
        updateSupportState(data.getSupportType());

        /***
         * 0已结束 其他为进行中
         */
        if (data.getPresentStatus() == 0) {
            // An ended topic closes replies. isOngoing set to false blocks showReplyBox, both
            // reply bars are hidden, and the refresh layout's margins are set to 0.
            isOngoing = false;
            headerHolder.getTopicDetailStatus().setText("·已结束");
            headerHolder.getTopicDetailStatus().setSolidColor(Color.parseColor("#4c000000"));
            replyYes.setVisibility(View.GONE);
            replyNo.setVisibility(View.GONE);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) refreshLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            refreshLayout.setLayoutParams(layoutParams);
        } else {
            // Ongoing topics show the collapsed reply bar, and the input bar stays hidden until
            // showReplyBox.
            isOngoing = true;
            headerHolder.getTopicDetailStatus().setText("·进行中");
            headerHolder.getTopicDetailStatus().setSolidColor(Color.parseColor("#FF360A"));
            replyYes.setVisibility(View.GONE);
            replyNo.setVisibility(View.VISIBLE);

        }

        // Both stars route to supportTopic with this same TopicResp, so a successful vote
        // increments the counts in the object shown.
        headerHolder.getTopicDetailStarA().setOnClickListener(v ->
                supportTopic(v, data)
        );

        headerHolder.getTopicDetailStarB().setOnClickListener(v ->
                supportTopic(v, data)
        );
        ImageLoad.loadImage(this, data.getPicUrl(), headerHolder.getTopicDetailImage());

    }


    /**
     * 修改其话题支持状态
     *
     * @param type "A" 支持A  "B" 支持B
     */
    private void updateSupportState(String type) {
        // A "+" is added to the tags of both stars, which supportTopic reads as already voted.
        // Only the chosen side's star image changes, and any type other than A or B leaves
        // everything as it was.
        if ("A".equals(type)) { //表示支持A
            headerHolder.getTopicDetailStarA().setImageResource(R.mipmap.topic_star_0_selected);
            headerHolder.getTopicDetailStarA().setTag("A+");
            headerHolder.getTopicDetailStarB().setTag("A+");
        } else if ("B".equals(type)) {
            headerHolder.getTopicDetailStarA().setTag("B+");
            headerHolder.getTopicDetailStarB().setTag("B+");
            headerHolder.getTopicDetailStarB().setImageResource(R.mipmap.topic_star_1_selected);
        }
    }

    /**
     * 顶踩事件
     */
    private void supportTopic(View v, TopicResp resp) {
        TopicStarReq request = new TopicStarReq();
        // The tag is "A" or "B" before voting and "A+" or "B+" on both stars after. Example: "B"
        // sends support for B, while "A+" on either star shows a notice naming the red side and
        // sends nothing.
        String supportType = (String) v.getTag();
        //截取首个字符
        final String cType = supportType.substring(0, 1);
        //如果supportType已经有 + 号了就代表已经支持过了
        if (supportType.contains("+")) {
            String team = "A".equals(cType) ? "红方" : "蓝方";
            ToastUtil.getInstance().show("您已经支持过" + team + "了");
            return;
        }

        request.setSupportType(cType);
        request.setTopicId(topicId);

        addSubscription(Api.ins().getTopicAPI().starTopic(request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<BaseResp>() {
                    @Override
                    public void onNext(BaseResp baseResp) {
                        // The marks and counts change only after the server accepted the vote.
                        // Example: A=3, B=1 becomes A=4, and the bar then reads 80% and 20%.
                        updateSupportState(cType);

                        if ("A".equals(cType)) {
                            resp.setQuestionANum(resp.getQuestionANum() + 1);
                        } else if ("B".equals(cType)) {
                            resp.setQuestionBNum(resp.getQuestionBNum() + 1);
                        }
                        //支持后刷新投票数据
                        updateVoteStats(resp);
                        ToastUtil.getInstance().show("支持成功");

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.logException(e);
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    @Override
    public void showCommentList(CommentListResp data) {

        // Both indicators are stopped first, whether refresh or load-more started this page.
        refreshLayout.endRefreshing();
        commentAdapter.loadMoreComplete(); //加载完成

        int commentCount = data.getTotalCount();
        // The count shown is the server's total, not the number of rows loaded.
        headerHolder.getTopicDetailReplyNum().setText("(" + commentCount + ")");

        List<CommentBean> matchNewsList = data.getCommentBeanList();
        if (matchNewsList == null) {
            matchNewsList = new ArrayList<>();
        }
        LogUtil.d("matchNewsList size:" + matchNewsList.size());
        // Example: page 1 replaces all rows. Page 3 with 7 comments appends them, and since 7 is
        // below 10, load-more is turned off as for the last page.
        if (pageIndex == 1) {
            commentAdapter.setNewData(matchNewsList);
        } else {
            commentAdapter.addData(matchNewsList);
        }

        if (matchNewsList.size() < 10) {
            commentAdapter.setEnableLoadMore(false);
        } else {
            commentAdapter.setEnableLoadMore(true);
        }

    }

    @Override
    public void showReplyList(ReplyListResp data) {

    }

    /**
     * 对视图添加事件
     */
    @Override
    public void onClick(View v) {
        // Handles the nav button, the dimming mask, the clear button and the send button; rows and
        // the collapsed bar have their own listeners.
        switch (v.getId()) {
            case R.id.nav_right_btn:
                //跳转到话题列表页面
                TopicListActivity.startMe(this);
                break;
            case R.id.mask:
                hideReplyBox();
                break;

            case R.id.reply_clear:
                replyEdit.setText("");
                replyTextLength.setText("已输入" + 0 + "字/限制500字");
                break;
            case R.id.reply_btn:
                submitReply();
                break;
        }
    }


    private void showReplyBox() {
        // Phone binding is checked before the ongoing state, so a user without a bound phone sees
        // the dialog even on an ended topic.
        if (UserManage.needsPhoneBind()) {
            showBindPhoneDialog();
            return;
        }

        if (isOngoing == false) return;

        replyYes.setVisibility(View.VISIBLE);
        replyNo.setVisibility(View.GONE);
        mask.setVisibility(View.VISIBLE);

        // Focus is requested now and the keyboard is asked for 200 ms later on a Timer thread. The
        // timer cancels itself after that one run so its thread ends.
        replyEdit.setFocusable(true);
        replyEdit.setFocusableInTouchMode(true);
        replyEdit.requestFocus();
        //延时200ms弹出键盘
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) replyEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(replyEdit, 0);
                timer.cancel();
            }
        }, 200);
    }

    /**
     * 提交回复内容
     */
    private void submitReply() {

        // Checks run in order: phone binding, non-empty text, a request type of at most 3 with a
        // target id, then no send already in flight. Each failure shows a message and sends
        // nothing.
        if (UserManage.needsPhoneBind()) {
            showBindPhoneDialog();
            return;
        }

        String content = replyEdit.getText().toString();
        if (Strings.isNullOrEmpty(content)) {
            ToastUtil.getInstance().show("请输入文本后提交");
            return;
        }
        if (commentReq.getType() > 3 || Strings.isNullOrEmpty(commentReq.getTargetId())) {
            ToastUtil.getInstance().show("评论格式错误");
            return;
        }

        if (submitting) {
            ToastUtil.getInstance().show("请勿重复提交");
            return;
        }
        StatReporter.trackEvent(this, "回复评论", "回复评论");

        commentReq.setContent(content);
        // The flag is set before subscribing and cleared in both terminal callbacks, so a failed
        // send does not block later ones.
        submitting = true;
        addSubscription(Api.ins().getTopicAPI().submitComment(commentReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<CommentResp>() {
                    @Override
                    public void onNext(CommentResp resp) {

                        ToastUtil.getInstance().show("评论成功");
                        replyEdit.setText("");
                        CommentBean comment = resp.getCommentBean();

                        // A topic-level reply is added at the end of the list; a reply to a row
                        // goes into that comment's reply list instead.
                        if (replyTarget == null || replyPosition <= -1) { //对主题的回复
                            commentAdapter.addData(comment);
                        } else {
                            List<CommentBean> replyList = replyTarget.getReplyList();
                            if (replyList == null) {
                                replyList = new ArrayList<>();
                            }
                            replyList.add(comment);
                            replyTarget.setReplyList(replyList);
                            replyTarget.setReplyNum(replyTarget.getReplyNum() + 1);
                            // Example: a fourth reply makes the list size 4, so hasMore becomes
                            // "1" and the row's all-replies link appears on rebind. The reply
                            // count also rises by one.
                            replyTarget.setHasMore((replyList.size() > 3 ? "1" : "0"));
                            commentAdapter.notifyItemChanged(replyPosition);
                        }
                        // Closes the bar and clears the row target and position.
                        hideReplyBox();
                    }

                    @Override
                    public void onCompleted() {
                        submitting = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        submitting = false;
                        LogUtil.logException(e);
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                    }
                }));
    }


    /**
     * Id and nickname pair kept in userInfoMap; getNickName2 returns the nickname used in the
     * reply prefix.
     */
    static class UserInfo {
        private String userId;
        private String nickName;

        public UserInfo(String userId, String nickName, String headImage) {
            this.userId = userId;
            this.nickName = nickName;
        }

        public String getNickName2() {
            return nickName;
        }

        public String getUserId() {
            return userId;
        }

        public UserInfo(String userId, String nickName) {
            this.userId = userId;
            this.nickName = nickName;
        }

    }

    /**
     * Views of the inflated header, filled by the generated binding in the constructor.
     */
    static class HeaderViewHolder {
        @BindView(R.id.topic_detail_title)
        TextView topicDetailTitle; //话题详细页面标题
        @BindView(R.id.topic_detail_summary)
        TextView topicDetailSummary; //详细简单描述

        @BindView(R.id.topic_detail_a)
        TextView topicDetailA;  //问题A

        @BindView(R.id.topic_detail_b)
        TextView topicDetailB; //问题B

        @BindView(R.id.topic_detail_a_per)
        WJTextView topicDetailAPer; //问题A占比

        @BindView(R.id.topic_detail_b_per)
        WJTextView topicDetailBPer; //问题B占比

        @BindView(R.id.topic_detail_join_num)
        TextView topicDetailJoinNum; //参与人数

        @BindView(R.id.topic_detail_reply_num)
        TextView topicDetailReplyNum; //回复人数

        @BindView(R.id.topic_detail_image)
        ImageView topicDetailImage; //topic页面图片

        @BindView(R.id.topic_detail_mask)
        ImageView topicDetailMask; //topic页面图片遮照

        @BindView(R.id.topic_detail_content)
        TextView topicDetailContent; //topic页面完整内容

        @BindView(R.id.topic_detail_content_bg)
        LinearLayout topicDetailContentBg; //内容区域背景

        @BindView(R.id.topic_detail_star_a)
        ImageView topicDetailStarA; //支持图A

        @BindView(R.id.topic_detail_star_b)
        ImageView topicDetailStarB; //支持图B

        @BindView(R.id.topic_detail_status)
        WJTextView topicDetailStatus; //进行状态

        @BindView(R.id.topic_detail_support_content)
        LinearLayout topicDetailSupportConent;

        @BindView(R.id.topic_detail_support_content_num)
        LinearLayout topicDetailSupportConentNum;

        @BindView(R.id.topic_content_bg)
        LinearLayout topicContentBg;

        public HeaderViewHolder(View view) {
            // Binding must happen first, because the lines below use the bound views.
            ButterKnife.bind(this, view);
            //初始隐藏
            topicContentBg.setVisibility(View.GONE);
            // The content background is set to 51 of 255, about 20% opaque. The star tags "A" and
            // "B" mark the not-yet-voted state that supportTopic reads.
            topicDetailContent.getBackground().setAlpha(51);
            topicDetailStarA.setTag("A");
            topicDetailStarB.setTag("B");
        }

        public TextView getTopicDetailA() {
            return topicDetailA;
        }

        public WJTextView getTopicDetailAPer() {
            return topicDetailAPer;
        }

        public TextView getTopicDetailB() {
            return topicDetailB;
        }

        public WJTextView getTopicDetailBPer() {
            return topicDetailBPer;
        }

        public TextView getTopicDetailContent() {
            return topicDetailContent;
        }

        public LinearLayout getTopicDetailContentBg() {
            return topicDetailContentBg;
        }

        public ImageView getTopicDetailImage() {
            return topicDetailImage;
        }

        public TextView getTopicDetailJoinNum() {
            return topicDetailJoinNum;
        }

        public ImageView getTopicDetailMask() {
            return topicDetailMask;
        }

        public TextView getTopicDetailReplyNum() {
            return topicDetailReplyNum;
        }

        public ImageView getTopicDetailStarA() {
            return topicDetailStarA;
        }

        public ImageView getTopicDetailStarB() {
            return topicDetailStarB;
        }

        public WJTextView getTopicDetailStatus() {
            return topicDetailStatus;
        }

        public TextView getTopicDetailSummary() {
            return topicDetailSummary;
        }

        public LinearLayout getTopicDetailSupportConent() {
            return topicDetailSupportConent;
        }

        public LinearLayout getTopicDetailSupportConentNum() {
            return topicDetailSupportConentNum;
        }

        public TextView getTopicDetailTitle() {
            return topicDetailTitle;
        }
    }

}
