/*
 * Report section for past meetings. It holds a home and a guest BigTeamBattle plus two texts. When
 * the inherited custom text splits into exactly two "###" parts, part 0 is used as the stat text
 * and part 1 as the process text.
 */
package com.hx.sports.api.bean.commonBean.bigdata;

import com.google.common.base.Strings;
import com.hx.sports.util.StringUtils;

public class BigTeamBattleBean extends BigDataReportBean{
	//统计描述
	private  String statDesc ;
	//过程描述
	private  String processDesc ;

	/**
	 * The two stat objects are returned as stored. The custom text never changes them.
	 */
	private BigTeamBattle bigGuestStat;
	private BigTeamBattle bigHomeStat;

	public BigTeamBattle getBigGuestStat() {
		return bigGuestStat;
	}

	public BigTeamBattle getBigHomeStat() {
		return bigHomeStat;
	}

	/**
	 * With "S###P" this returns "P". With "S###", split drops the empty tail, leaving one part, so
	 * processDesc is used instead, with null turned into "".
	 */
	public String getProcessDesc() {
		String []desc=getDescList();
		if(desc!=null&&desc.length==2){
			if(!StringUtils.isEmpty(desc[1])){
				return desc[1];
			}
		}
		return Strings.nullToEmpty(processDesc);
	}

	/**
	 * With "S###P" this returns "S". An empty part 0, as in "###P", falls back to statDesc. No
	 * field is changed here.
	 */
	public String getStatDesc() {
		String []desc=getDescList();
		if(desc!=null&&desc.length==2){
			if(!StringUtils.isEmpty(desc[0])){
				return desc[0];
			}
		}
		return Strings.nullToEmpty(statDesc);
	}

	public void setBigGuestStat(BigTeamBattle bigGuestStat) {
		this.bigGuestStat = bigGuestStat;
	}

	public void setBigHomeStat(BigTeamBattle bigHomeStat) {
		this.bigHomeStat = bigHomeStat;
	}

	public void setProcessDesc(String processDesc) {
		this.processDesc = processDesc;
	}

	public void setStatDesc(String statDesc) {
		this.statDesc = statDesc;
	}

}
