/*
 * Response to joining an activity, returning the caller's token, secret key, user and WeChat ids,
 * a join id and the rewards won. getRewardsShowText turns that reward list into display text.
 */
package com.hx.sports.api.bean.resp;

import android.text.TextUtils;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.RewardBean;

import java.util.List;

/**
 * @Description : 参与活动返回
 */

public class JoinActResp extends BaseResp {

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    private String token;
    private String secretKey;
    private String userId;

    private String openId;
    private String appOpenId;

    private List<RewardBean> rewardList;
    private String joinId;

    public String getAppOpenId() {
        return appOpenId;
    }

    public String getJoinId() {
        return joinId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setAppOpenId(String appOpenId) {
        this.appOpenId = appOpenId;
    }

    public void setJoinId(String joinId) {
        this.joinId = joinId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }


    /**
     * Builds one line per reward as "showText:value" plus a unit, joined by newlines with none
     * after the last. Returns null, not an empty string, when the list is null or empty.
     */
    public String getRewardsShowText() {
        if (rewardList == null || rewardList.isEmpty()) {
            return null;
        }
        StringBuffer sBuf = new StringBuffer();
        for (int i = 0; i < rewardList.size(); i++) {
            RewardBean rewardBean = rewardList.get(i);
            String rewardDictId = rewardBean.getRewardDictId();
            String rewardDictIdShowText = rewardBean.getRewardDictIdShowText();
            String rewardValue = rewardBean.getRewardValue();
            // A reward needs both a show text and a value to print. Otherwise nothing is appended
            // for it, yet its separating newline still is, so it shows as an empty line.
            boolean hasText = !TextUtils.isEmpty(rewardDictIdShowText) && !TextUtils.isEmpty(rewardValue);
            if (hasText) {
                sBuf.append(rewardDictIdShowText).append(":").append(rewardValue);
            }
            // Unit suffix: count rewards (rewardDataNum, rewardJCNum, rewardVoiceNum, rewardYPNum)
            // get 次 and money rewards get 元, while rewardExchange, rewardVIP and any other id get
            // none. For example, [(rewardMoney, "Cash", "5"), (rewardVIP, "VIP", "7")] gives
            // "Cash:5元\nVIP:7".
            if (hasText && ("rewardDataNum".equals(rewardDictId) || "rewardJCNum".equals(rewardDictId)
                    || "rewardVoiceNum".equals(rewardDictId) || "rewardYPNum".equals(rewardDictId))) {
                sBuf.append("次");
            } else if (hasText && ("rewardMoney".equals(rewardDictId) || "rewardRealMoney".equals(rewardDictId))) {
                sBuf.append("元");
            } else if ("rewardExchange".equals(rewardDictId)) {
                // 无单位后缀
            } else if ("rewardVIP".equals(rewardDictId)) {
                // 无单位后缀
            }

            if (i < rewardList.size() - 1) {
                sBuf.append("\n");
            }
        }
        return sBuf.toString();
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<RewardBean> getRewardList() {
        return rewardList;
    }

    public void setRewardList(List<RewardBean> rewards) {
        this.rewardList = rewards;
    }
}
