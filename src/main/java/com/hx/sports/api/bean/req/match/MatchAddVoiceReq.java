/*
 * Attaches a recorded voice clip to a match by holding the match id, the clip length and where the
 * audio is stored.
 */
package com.hx.sports.api.bean.req.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

public class MatchAddVoiceReq extends BaseReq {

	@ApiModelProperty("比赛id")
	private String matchId;

	/**
	 * The duration is a String, not a number, so its unit and format are whatever the client
	 * sends.
	 */
	@ApiModelProperty("语音时长")
	private String voiceSecond;

	@ApiModelProperty("语音地址")
	private String voiceUrl;

	public String getMatchId() {
		return matchId;
	}

	public String getVoiceSecond() {
		return voiceSecond;
	}

	public String getVoiceUrl() {
		return voiceUrl;
	}

	public void setMatchId(String matchId) {
		this.matchId = matchId;
	}

	public void setVoiceSecond(String voiceSecond) {
		this.voiceSecond = voiceSecond;
	}

	public void setVoiceUrl(String voiceUrl) {
		this.voiceUrl = voiceUrl;
	}

}
