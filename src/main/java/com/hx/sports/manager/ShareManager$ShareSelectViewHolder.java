package com.hx.sports.manager;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hx.sports.R;

/**
 * The fields are package-private because the generated binding assigns them directly. Making them
 * private would break the binding.
 */
class ShareManager$ShareSelectViewHolder {
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;//微信
    @BindView(R.id.ll_friend_circle)
    LinearLayout llFriendCircle;//微信朋友圈
    @BindView(R.id.ll_qq)
    LinearLayout llQq;//qq
    @BindView(R.id.ll_weibo)
    LinearLayout llWeibo;//微博
    @BindView(R.id.tv_cancel)
    TextView tvCancel;//取消
}
