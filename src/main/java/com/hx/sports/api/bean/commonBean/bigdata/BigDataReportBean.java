/*
 * Base type for every report section bean. It holds the section type, match id, show flag and a
 * custom text. Subclasses split the custom text into parts with getDescList and let those parts
 * override their own descriptions.
 */
package com.hx.sports.api.bean.commonBean.bigdata;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.util.StringUtils;

public class BigDataReportBean extends BaseEntity{

	/**
	 * Defaults to true, so a section is shown unless setShow(false) is called.
	 */
	private boolean isShow = true;

	private String customDesc;

	private String matchId;

	@ApiModelProperty(value = "(1,基本信息,basicInfo),(2,赛事特征,leagueInfo),(3,球队状态,teamStatus),(4,球队局面,teamSituation),(5,战意分析,teamPosibility),(6,历史交战,teamBattle),(7,指数,odds),(8,全部结果预测,wholeForecast)")
	private String type;


	public String getCustomDesc() {
		return customDesc;
	}

	/**
	 * Splits the custom text on "###". For example, "a###b###c" gives three parts. Java's split
	 * drops trailing empty parts, so "a###b###" gives only two. Callers that check for an exact
	 * part count then fall back to their own fields. Returns null when StringUtils.isEmpty reports
	 * the text as empty.
	 */
	public String[] getDescList(){
		if (!StringUtils.isEmpty(getCustomDesc())){
			return getCustomDesc().split("###");
		}else
			return null;
	}

	public String getMatchId() {
		return matchId;
	}

	public String getType() {
		return type;
	}

	public boolean isShow() {
		return isShow;
	}

	public void setCustomDesc(String customDesc) {
		this.customDesc = customDesc;
	}

	public void setMatchId(String matchId) {
		this.matchId = matchId;
	}

	public void setShow(boolean show) {
		isShow = show;
	}

	public void setType(String type) {
		this.type = type;
	}


}
