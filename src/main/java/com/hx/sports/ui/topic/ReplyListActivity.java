/*
 * Shows one parent comment with its paged list of replies, and lets the user reply to the comment
 * or to any reply, and like or unlike them. onCreate reads the intent extras, attaches the
 * presenter and starts a refresh; the refresh delegate and the adapter's load-more listener both
 * call loadReplies with the current pageIndex. The presenter answers through showReplyList on
 * success or stopRefreshing on failure. showReplyList stores the parent comment and renders the
 * header, which also builds userCache and the shared replyRequest. Row taps and the reply bar
 * retarget that one request through applyReplyTarget, and submitReply sends it, so the header must
 * be rendered before any reply can be targeted.
 */
package com.hx.sports.ui.topic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the presenter's view and as the click listener for the mask, the send button and the
 * clear button, which onClick tells apart by view id.
 */
public class ReplyListActivity extends BaseActivity implements TopicView, View.OnClickListener {

    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private TopicPresenter presenter;
    /**
     * Id of the topic that owns the comment; it is copied into every reply request as both topic
     * id and host id.
     */
    private String topicId;
    /**
     * Id of the parent comment; it is the page query for loadReplies and the target id of every
     * reply sent from this screen.
     */
    private String commentId;
    private int hostType;
    /**
     * One-based page number of the last page requested; a refresh resets it to 1 and load-more
     * increments it before loading.
     */
    private int pageIndex;
    private BaseQuickAdapter<CommentBean, BaseViewHolder> replyAdapter;
    private int clickedPosition;

    // this commentBean is the parent comment, the reply target of this activity
    private CommentBean topComment;
    private CommentBean targetComment;
    /**
     * Read from the intent; when false the reply input is never shown or hidden, and the list's
     * margins are zeroed to fill the space the input bar would take.
     */
    private boolean canReply;

    /**
     * Single mutable request shared by every reply target; prepareReplyRequest rebuilds it and
     * applyReplyTarget overwrites its fields whenever the user picks a target.
     */
    private CommentReq replyRequest;
    /**
     * Maps user id to name and avatar; applyReplyTarget reads it to build the "reply to" prefix,
     * so a target's user must have been cached here first.
     */
    private Map<String, TopicDetailActivity.UserInfo> userCache;

    // 评论显示部分的控件
    @BindView(R.id.reply2_rl)
    RelativeLayout reply2Rl;

    @BindView(R.id.reply2_head)
    ImageView reply2Head;

    @BindView(R.id.reply2_nick_name)
    TextView reply2NickName;

    @BindView(R.id.reply2_content)
    TextView reply2Content;

    @BindView(R.id.reply2_time)
    TextView reply2Time;

    @BindView(R.id.reply_support)
    TextView reply2StarNum;

    @BindView(R.id.reply_support_btn)
    ImageView reply2StarIcon;

    @BindView(R.id.reply2_star_rl)
    LinearLayout reply2StarRl;


    // 蒙布, 遮罩层
    @BindView(R.id.mask)
    LinearLayout mask;


    // 评论回复输入的控件
    @BindView(R.id.reply_content_bg)
    LinearLayout replyContentBg;

    @BindView(R.id.reply_prefix_text)
    TextView replyPrefixText;

    @BindView(R.id.reply_text_length)
    TextView replyTextLength;

    @BindView(R.id.reply_clear)
    TextView replyClear;

    @BindView(R.id.reply_btn)
    WJTextView replyBtn;

    @BindView(R.id.reply_edit)
    EditText replyEdit;

    @BindView(R.id.reply_yes)
    LinearLayout replyYes;

    @BindView(R.id.reply_no)
    LinearLayout replyNo;

    /**
     * Runs on each page response that carries a parent comment, so the cache and the reply request
     * are rebuilt each time the header is drawn.
     */
    private void renderCommentHeader() {
        // Nothing else here can run without the parent comment, because prepareReplyRequest and
        // the row binding read its user id.
        if (topComment == null) return;

        reply2Rl.setVisibility(View.VISIBLE);
        userCache = new HashMap<>();

        // Uses the profile info when it has been loaded, and otherwise the name and avatar from
        // the login response, so the current user can always be named as a reply target.
        if (UserManage.getInstance().getUserInfo() != null) {
            // add self to userCache
            userCache.put(UserManage.getInstance().getUserId(),
                    new TopicDetailActivity.UserInfo(UserManage.getInstance().getUserId(),
                            UserManage.getInstance().getUserInfo().getNickName(),
                            UserManage.getInstance().getUserInfo().getHeadPicUrl()));
        } else {
            userCache.put(UserManage.getInstance().getUserId(),
                    new TopicDetailActivity.UserInfo(UserManage.getInstance().getUserId(),
                            UserManage.getInstance().getLoginResp().getNickName(),
                            UserManage.getInstance().getLoginResp().getHeadPicUrl()));
        }


        // add comment author to userCache
        userCache.put(topComment.getUserId(),
                new TopicDetailActivity.UserInfo(topComment.getUserId(), topComment.getNickName(), topComment.getHeadImg()));

        // init reply request data
        prepareReplyRequest();



        // Server times are parsed with the full pattern and shown in the short one, which drops
        // the year and the seconds.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat f2 = new SimpleDateFormat("MM-dd HH:mm");

        ImageLoad.loadUserAvatar(this, topComment.getHeadImg(), reply2Head, true);
        reply2NickName.setText(topComment.getNickName());
        reply2Content.setText(topComment.getContent());

        // Stays empty when the time cannot be parsed, so the header shows no time instead of
        // failing.
        String timeStr = "";
        try {
            timeStr = f2.format(f.parse(topComment.getCreateTime()));
        } catch (Exception e) {
            LogUtil.e(e);
        }

        reply2Time.setText(timeStr);
        reply2StarNum.setText(String.valueOf(topComment.getSupportNum()));

        // Only the string "1" counts as already liked; any other value shows the empty star.
        if ("1".equals(topComment.getHasSupport())) {
            reply2StarIcon.setImageResource(R.mipmap.comment_star_1);
        }else {
            reply2StarIcon.setImageResource(R.mipmap.comment_star_0);
        }

        // toggleSupport reads the comment id from this tag, so the tag must be set before the
        // listener can fire.
        reply2StarRl.setTag(topComment);
        reply2StarRl.setOnClickListener(v -> toggleSupport(v, topComment));

        // Alpha 170 of 255 makes the mask dim the screen while still showing the list behind it.
        mask.getBackground().setAlpha(170);
        mask.setOnClickListener(this);
        // Tapping the collapsed reply bar always retargets the reply at the parent comment before
        // opening the input.
        replyNo.setOnClickListener(view -> {
            prepareReplyRequest();
            showReplyInput();
        });

    }

    /**
     * 完成评论列表的初始化，点击评论可以弹出评论输入界面
     */
    private void initAdapter() {
        replyAdapter = new BaseQuickAdapter<CommentBean,BaseViewHolder>(R.layout.item_layout_reply_reply) {
            // The formatters belong to the adapter and are reused for every row on the main
            // thread.
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat f2 = new SimpleDateFormat("MM-dd HH:mm");

            @Override
            protected void convert(BaseViewHolder helper, CommentBean t) {
                // The application context loads avatars, so the image requests are not tied to
                // this activity's context.
                Context context = getApplicationContext();

                String timeStr = "";
                try {
                    timeStr = f2.format(f.parse(t.getCreateTime()));
                } catch (Exception e) {
                    LogUtil.e(e);
                }


                helper.setText(R.id.reply_reply_nick_name_1, t.getNickName())
                        .setText(R.id.reply_reply_nick_name_2, t.getCommentedUserName())
                        .setText(R.id.reply_reply_content, t.getContent())
                        .setText(R.id.reply_reply_time, timeStr)
                        .setText(R.id.reply_support, "" + t.getSupportNum());

                ImageView imageView = helper.getView(R.id.reply_reply_head);
                ImageLoad.loadUserAvatar(context, t.getHeadImg(), imageView, true);

                // When the row answers the parent comment's author directly, the "reply to"
                // separator and the second name are hidden; otherwise both are shown so the row
                // reads as a reply between two users.
                if (ReplyListActivity.this.topComment.getUserId().equals(t.getCommentedUserId())) {
                    helper.setVisible(R.id.reply_reply_temp, false);
                    helper.setVisible(R.id.reply_reply_nick_name_2, false);
                } else {
                    helper.setVisible(R.id.reply_reply_temp, true);
                    helper.setVisible(R.id.reply_reply_nick_name_2, true);
                }

                // Both the row's author and the user it replied to are cached, so later taps on
                // either name can build a named prefix.
                TopicDetailActivity.UserInfo userInfo = new TopicDetailActivity.UserInfo(t.getUserId(), t.getNickName());
                TopicDetailActivity.UserInfo targetUserInfo =
                        new TopicDetailActivity.UserInfo(t.getCommentedUserId(), t.getCommentedUserName());

                // cache user names
                ReplyListActivity.this.userCache.put(userInfo.getUserId(), userInfo);
                ReplyListActivity.this.userCache.put(targetUserInfo.getUserId(), targetUserInfo);

                // whole reply view listener
                View.OnClickListener cl = v -> {

                    // Users who still need a bound phone are sent to the binding dialog and the
                    // target is left unchanged.
                    if (UserManage.needsPhoneBind()) {
                        showBindPhoneDialog();
                        return;
                    }

                    // The tag is read from the tapped view, so every view given this listener must
                    // carry a CommentReq tag.
                    CommentReq replyTarget = ((CommentReq) v.getTag());
                    applyReplyTarget(replyTarget);
                    targetComment = t;
                    clickedPosition = helper.getAdapterPosition();
                    showReplyInput();
                };

                // nick name 1
                View nickName1 = helper.getView(R.id.reply_reply_nick_name_1);
                // Tapping the first name replies to the row's author as type 3, still filed under
                // the parent comment as target.
                CommentReq nameReq1 = new CommentReq();
                nameReq1.setTopicId(topicId);
                nameReq1.setCommentId(t.getCommentId());
                nameReq1.setUserId(UserManage.getInstance().getUserId());
                nameReq1.setType(3);
                nameReq1.setCommentedUserId(t.getUserId());
                nameReq1.setTargetId(commentId);
                nameReq1.setHostType(0);
                nameReq1.setHostId(topicId);
                nickName1.setTag(nameReq1);
                nickName1.setOnClickListener(cl);

                // nick name 2
                View nickName2 = helper.getView(R.id.reply_reply_nick_name_2);
                // Tapping the second name replies as type 3 to the user the row itself answered,
                // rather than to the row's author.
                CommentReq nameReq2 = new CommentReq();
                nameReq2.setTopicId(topicId);
                nameReq2.setCommentId(t.getCommentId());
                nameReq2.setUserId(UserManage.getInstance().getUserId());
                nameReq2.setType(3);
                nameReq2.setTargetId(commentId);
                nameReq2.setCommentedUserId(t.getCommentedUserId());
                nameReq2.setHostType(0);
                nameReq2.setHostId(topicId);
                nickName2.setTag(nameReq2);
                nickName2.setOnClickListener(cl);

                // content
                View content = helper.getView(R.id.reply_reply_content);
                // Tapping the content replies to the row's author as type 2; the whole row reuses
                // this same request below.
                CommentReq contentReq = new CommentReq();
                contentReq.setTopicId(topicId);
                contentReq.setCommentId(t.getCommentId());
                contentReq.setUserId(UserManage.getInstance().getUserId());
                contentReq.setType(2);
                contentReq.setTargetId(commentId);
                contentReq.setCommentedUserId(t.getUserId());
                contentReq.setHostType(0);
                contentReq.setHostId(topicId);
                content.setTag(contentReq);
                content.setOnClickListener(cl);

                View one = helper.getView(R.id.reply_one_rl);
                one.setTag(contentReq);
                one.setOnClickListener(cl);

                // 点赞按钮和点赞数
                final LinearLayout likeLl = helper.getView(R.id.reply_reply_star_rl);
                final ImageView starBtn = likeLl.findViewById(R.id.reply_support_btn);
                if ("1".equals(t.getHasSupport())) {
                    starBtn.setImageResource(R.mipmap.comment_star_1);
                } else {
                    starBtn.setImageResource(R.mipmap.comment_star_0);
                }

                // toggleSupport reads the comment id from this tag and the liked state from t, so
                // both must refer to this row's bean.
                likeLl.setTag(t);
                likeLl.setOnClickListener(v -> toggleSupport(v, t));
            }
        };

        // Load-more increments the page before loading; if the load fails, stopRefreshing steps it
        // back so the same page is asked again.
        replyAdapter.setEnableLoadMore(true);
        // A fixed-height footer of 20 is added below the list.
        replyAdapter.addFooterView(createFooterView(20));
        replyAdapter.setOnLoadMoreListener(() -> {
            pageIndex++;
            loadReplies();
        }, recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(replyAdapter);
    }

    /**
     * Opens the expanded input with the mask, focuses the edit text and raises the keyboard; it
     * does nothing when replying is disabled.
     */
    private void showReplyInput() {
        if (!canReply) {
            return;
        }
        if (UserManage.needsPhoneBind()) {
            showBindPhoneDialog();
            return;
        }
        replyYes.setVisibility(View.VISIBLE);
        replyNo.setVisibility(View.GONE);
        mask.setVisibility(View.VISIBLE);
        replyEdit.setFocusable(true);
        replyEdit.setFocusableInTouchMode(true);
        replyEdit.requestFocus();

        // show the soft keyboard after a short delay so the edit text has focus
        final Timer timer = new Timer();
        // The keyboard is requested 200 ms later, once the edit text has taken focus, and the
        // timer is cancelled after this single run.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) replyEdit.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(replyEdit, 0);
                timer.cancel();
            }
        }, 200L);
    }

    /**
     * Guards against a second send while one is in flight; it is cleared on completion or error.
     */
    private boolean submitting = false;
    /**
     * Sends the text with the current reply target; on success the returned reply is appended to
     * the end of the list and the input closes.
     */
    private void submitReply() {
        String replyDesc = replyEdit.getText().toString();

        // Empty text is rejected with a toast before the request is checked.
        if (com.google.common.base.Strings.isNullOrEmpty(replyDesc)) {
            ToastUtil.getInstance().show("请输入文本后提交");
            return;
        }

        // validate reply request
        if (replyRequest.getType() > 3 ||
                com.google.common.base.Strings.isNullOrEmpty(replyRequest.getTargetId())) {
            ToastUtil.getInstance().show("评论格式错误");
            return;
        }

        // The text is copied into the request before the in-flight check, so a rejected repeat
        // still leaves the latest text on the request.
        replyRequest.setContent(replyDesc);
        if (submitting) {
            ToastUtil.getInstance().show("请勿重复提交");
            return;
        }

        submitting = true;
        addSubscription(Api.ins().getTopicAPI()
                .submitComment(replyRequest)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<CommentResp>() {
                    @Override
                    public void onNext(CommentResp resp) {
                        ToastUtil.getInstance().show("评论成功");
                        // Clearing the edit text fires the text watcher, which resets the length
                        // counter to zero.
                        replyEdit.setText("");
                        CommentBean bean = resp.getCommentBean();
                        // The new reply goes to the end of the loaded rows, not into its place in
                        // server order.
                        replyAdapter.addData(bean);
                        hideReplyInput();
                    }

                    @Override
                    public void onCompleted() {
                        submitting = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        submitting = false;
                        LogUtil.e(e);
                        // Only server errors carry a message for the user; other failures are only
                        // logged.
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                    }
                })
        );
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // click to hide input
            case R.id.mask:
                hideReplyInput();
                break;

            case R.id.reply_btn:
                submitReply();
                break;

            // Clears the text and resets the counter text directly.
            case R.id.reply_clear:
                replyEdit.setText("");
                replyTextLength.setText("已输入0字/限制500字");
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_list);
        // Views must be bound before the listeners, the text watcher and the adapter below use
        // them.
        ButterKnife.bind(this);
        initBackBtn();

        String topicId = getIntent().getStringExtra("topicId");
        String commentId = getIntent().getStringExtra("commentId");
        int type = getIntent().getIntExtra("type", 0);
        this.topicId = topicId;
        this.commentId = commentId;
        this.hostType = type;
        this.hostType = 0;

        setTitle("全部回复");
        StatReporter.trackEvent(this, "全部回复页面", "全部回复页面");
        // Defaults to false, so a start without this extra shows a read-only list.
        canReply = getIntent().getBooleanExtra("canReply", false);
        if (!canReply) {
            // adjust the refresh layout margins to 0
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) refreshLayout.getLayoutParams();
            params.setMargins(0,0,0,0);
            refreshLayout.setLayoutParams(params);
        }

        setStatusBarWhite();
        setStatusBarDarkFont(true);
        replyBtn.setOnClickListener(this);
        replyClear.setOnClickListener(this);

        // initTextWatcher also sets the send button's listener, which is already set above;
        // setting it twice keeps a single listener.
        initTextWatcher();

        // The presenter is attached before beginRefreshing, because the refresh delegate calls
        // loadReplies, which uses it.
        attachPresenter(new TopicPresenterImpl());
        initRefreshLayout();
        initAdapter();
        // Starting the refresh triggers the first page load through the delegate with pageIndex
        // set to 1.
        refreshLayout.beginRefreshing();
    }

    @Override
    protected void onDestroy() {
        // Detaches the view so the presenter stops calling back into this destroyed activity.
        presenter.detachPresenter();
        super.onDestroy();
    }

    private void initTextWatcher() {
        replyBtn.setOnClickListener(this);
        replyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The counter shows the current length only while it is under 500; at 500 or more the
            // last shown count is left as it was.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = replyEdit.getText().toString();
                if (text.length() >= 500) {
                    return;
                }else {
                    replyTextLength.setText("已输入" + text.length() +"字/限制500字");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Collapses the input, removes the mask and hides the keyboard through the window's decor
     * view, if it exists; it does nothing when replying is disabled.
     */
    private void hideReplyInput() {
        if (!canReply) {
            return;
        }
        replyYes.setVisibility(View.GONE);
        replyNo.setVisibility(View.VISIBLE);
        mask.setVisibility(View.GONE);

        View view = getWindow().peekDecorView();
        if (null != view) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Builds the default request, a type 2 reply to the parent comment's author, then passes it
     * through applyReplyTarget to set the return flag and the prefix text.
     */
    private void prepareReplyRequest() {
        replyRequest = new CommentReq();
        replyRequest.setType(2);
        replyRequest.setTargetId(commentId);
        replyRequest.setTopicId(topicId);
        replyRequest.setUserId(UserManage.getInstance().getUserId());
        replyRequest.setCommentedUserId(topComment.getUserId());
        replyRequest.setCommentId(commentId);
        replyRequest.setHostType(hostType);
        replyRequest.setHostId(topicId);

        // Here rq and replyRequest are the same object, so the copy in applyReplyTarget changes no
        // fields and only sets the flag and the prefix.
        CommentReq rq = replyRequest;
        applyReplyTarget(rq);
    }

    private void initRefreshLayout() {
        BGANormalRefreshViewHolder loader = new BGANormalRefreshViewHolder(this, false);
        refreshLayout.setRefreshViewHolder(loader);
        // Pull-to-refresh resets to page 1; the layout's own load-more is turned down by returning
        // false, because the adapter handles paging.
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                LogUtil.d("refresh ..");
                pageIndex = 1;
                loadReplies();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                LogUtil.d("load more ..");
                return false;
            }
        });
    }

    private void loadReplies() {
        presenter.loadReplyList(pageIndex, commentId);
    }

    /**
     * Called on load failure; if a later page failed, the page counter is stepped back, so 3
     * becomes 2 and the next load-more asks for page 3 again.
     */
    @Override
    public void stopRefreshing() {
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
        if (pageIndex > 1) {
            pageIndex--;
            replyAdapter.loadMoreFail();
        }
    }

    /**
     * Page 1 replaces the rows and later pages append; a null list is treated as empty.
     */
    @Override
    public void showReplyList(ReplyListResp resp) {
        // A response that carries the parent comment redraws the header and resets the reply
        // target.
        if (resp.getCommentBean() != null) {
            this.topComment = resp.getCommentBean();
            renderCommentHeader();
        }

        refreshLayout.endRefreshing();
        replyAdapter.loadMoreComplete();

        List<CommentBean> replies = resp.getCommentBeanList() == null ? new ArrayList<>() : resp.getCommentBeanList();
        if (pageIndex == 1) {
            replyAdapter.setNewData(replies);
        }else {
            replyAdapter.addData((Collection<CommentBean>) replies);
        }

        // A page with fewer than 10 rows is taken as the last one: with 7 rows load-more is turned
        // off, with 10 it stays on.
        if (replies.size() < 10) {
            replyAdapter.setEnableLoadMore(false);
        }else {
            replyAdapter.setEnableLoadMore(true);
        }
    }

    /**
     * Launches the screen with its extras; contexts that are not activities need
     * FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    public static void start(Context context, String topicId, String commentId, int type, boolean canReply) {
        Intent intent = new Intent(context, ReplyListActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra("topicId", topicId);
        intent.putExtra("commentId", commentId);
        intent.putExtra("type", type);
        intent.putExtra("canReply", canReply);
        context.startActivity(intent);
    }

    /**
     * Sends a like (type 1) or an unlike (type 0) chosen from the bean's current state, and on
     * success updates the icon and count found by id under the clicked view.
     */
    private void toggleSupport(final View v, CommentBean t) {
        CommentStarReq s = new CommentStarReq();
        s.setCommentId( ((CommentBean) v.getTag()).getCommentId());

        // The state is captured before the request, so the UI update flips it from the value that
        // was sent.
        final boolean wasSupported = "1".equals(t.getHasSupport());
        if (wasSupported) {
            s.setType(0);
        }else {
            s.setType(1);
        }

        addSubscription(Api.ins().getTopicAPI()
                .starComment(s)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<BaseResp>() {
                    @Override
                    public void onNext(BaseResp resp) {
                        String msg;

                        // update ui
                        final ImageView starIcon = v.findViewById(R.id.reply_support_btn);
                        final TextView starNum = v.findViewById(R.id.reply_support);

                        if (wasSupported) {
                            starIcon.setImageResource(R.mipmap.comment_star_0);
                            // The new count comes from the text on screen, not from the bean: "5"
                            // becomes "4" on unlike, and the bean is then given that value.
                            starNum.setText("" + (Integer.valueOf(starNum.getText().toString()) - 1));
                            t.setSupportNum(Integer.valueOf(starNum.getText().toString()));
                            msg = "取消点赞成功";
                            // The bean's flag is flipped, so the next tap on this row sends the
                            // opposite request.
                            t.setHasSupport("0");
                        }else {
                            starIcon.setImageResource(R.mipmap.comment_star_1);
                            starNum.setText("" + (Integer.valueOf(starNum.getText().toString()) + 1));
                            t.setSupportNum(Integer.valueOf(starNum.getText().toString()));
                            msg = "点赞成功";
                            t.setHasSupport("1");
                        }
                        ToastUtil.getInstance().show(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                    }
                }));


    }

    /**
     * Copies every target field from rq into the shared request, asks the server to return the
     * created comment, and sets the prefix text from the type.
     */
    private void applyReplyTarget(CommentReq rq) {
        replyRequest.setCommentId(rq.getCommentId());
        replyRequest.setTargetId(rq.getTargetId());
        replyRequest.setUserId(rq.getUserId());
        replyRequest.setType(rq.getType());
        replyRequest.setTopicId(rq.getTopicId());
        replyRequest.setCommentedUserId(rq.getCommentedUserId());
        replyRequest.setHostType(rq.getHostType());
        replyRequest.setHostId(rq.getHostId());
        replyRequest.setReturnInfo(true);

        // Types 0 and 1 get fixed prefixes for a topic and a news item; types 2 and 3 name the
        // commented user.
        if (replyRequest.getType() == 0) {
            replyPrefixText.setText("回复 " + "主题：");
        }
        if (replyRequest.getType() == 1) {
            replyPrefixText.setText("回复 " + "资讯：");
        }

        if (replyRequest.getType() == 2 || replyRequest.getType() == 3) {
            // The name comes from userCache, so the commented user must have been cached by the
            // header or by row binding; an empty name leaves the previous prefix in place.
            String userName = userCache.get(rq.getCommentedUserId()).getNickName2();
            if (!com.google.common.base.Strings.isNullOrEmpty(userName)) {
                replyPrefixText.setText("回复 " + userName +"：");
            }
        }
    }

    @Override
    public void showTopicList(TopicListResp topicListResp) {

    }

    @Override
    public void showCommentList(CommentListResp commentListResp) {}

    @Override
    public void showTopicDetail(TopicResp topicResp) {

    }

    /**
     * Links the presenter to this view before storing it, so callbacks can reach this activity
     * from the first load on.
     */
    public void attachPresenter(TopicPresenter presenter) {
        presenter.attachView(this);
        this.presenter = presenter;
    }
}
