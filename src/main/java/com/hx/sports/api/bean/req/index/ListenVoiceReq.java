/*
 * Logs one listen or view event: type selects the kind of event, objId points at the matching
 * object, and professorId names the expert for voice listens.
 */
package com.hx.sports.api.bean.req.index;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.NotNull;

public class ListenVoiceReq extends BaseReq {
	/**
	 * Which id objId holds depends on type: a match id for 0, a news id for 1, and a user voice id
	 * for 2.
	 */
	@ApiModelProperty("相关id  收听语音传比赛id 浏览资讯传资讯id 收听用户语音传用户语音id")
	private String objId;
	@ApiModelProperty("类型 0-收听语音 1-浏览资讯 2-收听用户语音")
	@NotNull
	private Integer type;
	@ApiModelProperty("专家id 收听语音时传")
	private String professorId;

	private Integer limitType;

	public Integer getLimitType() {
		return limitType;
	}

	public void setLimitType(Integer limitType) {
		this.limitType = limitType;
	}

	public String getObjId() {
		return objId;
	}

	public String getProfessorId() {
		return professorId;
	}

	public Integer getType() {
		return type;
	}

	public void setObjId(String objId) {
		this.objId = objId;
	}

	public void setProfessorId(String professorId) {
		this.professorId = professorId;
	}

	public void setType(Integer type) {
		this.type = type;
	}

}
