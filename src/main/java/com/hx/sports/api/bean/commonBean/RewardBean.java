/*
 * Describes one reward given to a user, with its source, status and notification codes, the value
 * given and the dictionary key of the reward kind. It extends BaseEntity and adds one derived
 * accessor, which turns that key into display text.
 */
package com.hx.sports.api.bean.commonBean;

import com.hx.sports.api.bean.BaseEntity;

import java.util.HashMap;
import java.util.Map;

public class RewardBean extends BaseEntity {

    private String nextTime;//赠送的时间
    /**
     * These four int codes read 0 until they are set, so an unset code cannot be told apart from a
     * real 0.
     */
    private int notifyStatus;//消息状态
    private int notifyType;//消息类型
    private int status;//赠送状态
    private int source;//赠送来源
    private String objId;//来源对象id
    /**
     * rewardValue is text, so a numeric reward is stored in whatever form the producer wrote.
     */
    private String rewardValue;//赠送的数值
    private String rewardDictId;//权益字典项id
    private String rewardId;//奖励id
    private String userId;//用户ID

    public String getNextTime() {
        return nextTime;
    }

    public int getNotifyStatus() {
        return notifyStatus;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public int getStatus() {
        return status;
    }

    public int getSource() {
        return source;
    }

    public String getObjId() {
        return objId;
    }

    public String getRewardValue() {
        return rewardValue;
    }

    public String getRewardDictId() {
        return rewardDictId;
    }

    public String getRewardId() {
        return rewardId;
    }

    public String getUserId() {
        return userId;
    }

    public void setNextTime(String nextTime) {
        this.nextTime = nextTime;
    }

    public void setNotifyStatus(int notifyStatus) {
        this.notifyStatus = notifyStatus;
    }

    public void setNotifyType(int notifyType) {
        this.notifyType = notifyType;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setRewardDictId(String rewardDictId) {
        this.rewardDictId = rewardDictId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public void setRewardValue(String rewardValue) {
        this.rewardValue = rewardValue;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    /**
     * Maps the rewardDictId key to a fixed Chinese label. For example, "rewardMoney" yields
     * "赠送余额". The lookup returns null when the key is null or is not one of the nine listed keys.
     */
    public String getRewardDictIdShowText(){
        // The map is rebuilt on every call, so nothing is cached between calls.
        Map<String,String> showTextMap = new HashMap<>();
        showTextMap.put("rewardDataNum", "赠送每日独家分析免费次数(仅限当日使用)");
        showTextMap.put("rewardExchange", "赠送兑换码");
        showTextMap.put("rewardJCNum", "赠送每日竞彩单免费次数(仅限当月使用)");
        showTextMap.put("rewardMoney", "赠送余额");
        showTextMap.put("rewardRealMoney", "赠送现金红包");
        showTextMap.put("rewardVIP", "赠送不固定时间段不固定等级的vip权益");
        showTextMap.put("rewardVoiceNum", "赠送每日语音点评免费次数(仅限当日使用)");
        showTextMap.put("rewardYPNum", "赠送每月亚指单免费次数(仅限当月使用)");
        showTextMap.put("rewardBigDataNum", "赠送每日大数据报告次数(仅限当日使用");

        // Reads the key through getRewardDictId(), so the lookup follows that accessor. Keys must
        // match exactly, including case.
        return showTextMap.get(getRewardDictId());
    }


}
