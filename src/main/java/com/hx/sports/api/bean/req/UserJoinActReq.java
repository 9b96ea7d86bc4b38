/*
 * Collects what is needed to enroll a user in an activity: the activity and user ids, the channel
 * and recommender ids, and a phone number with its SMS code.
 */
package com.hx.sports.api.bean.req;

import com.hx.sports.api.bean.BaseReq;

public class UserJoinActReq extends BaseReq{

	private String actId;

	private String channelId;

	/**
	 * phone and smsCode are separate plain strings; nothing in this class checks their format or
	 * that both are present.
	 */
	private String phone;

	private String recommendId;

	private String smsCode;

	private String userId;

	public String getActId() {
		return actId;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getPhone() {
		return phone;
	}

	public String getRecommendId() {
		return recommendId;
	}

	public String getSmsCode() {
		return smsCode;
	}

	public String getUserId() {
		return userId;
	}

	public void setActId(String actId) {
		this.actId = actId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setRecommendId(String recommendId) {
		this.recommendId = recommendId;
	}

	public void setSmsCode(String smsCode) {
		this.smsCode = smsCode;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
