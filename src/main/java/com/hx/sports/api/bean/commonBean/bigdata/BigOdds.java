/*
 * Shared base for odds entries: a description plus the odds text and the starting odds text, both
 * kept as strings and never parsed here.
 */
package com.hx.sports.api.bean.commonBean.bigdata;

import com.hx.sports.api.bean.BaseEntity;

public class BigOdds extends BaseEntity{
	private String desc;
	/**
	 * Kept as raw text, so any number format is whatever the producer wrote.
	 */
	private String odds ;
	private String oddsStart ;

	public String getDesc() {
		return desc;
	}

	public String getOdds() {
		return odds;
	}

	public String getOddsStart() {
		return oddsStart;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setOdds(String odds) {
		this.odds = odds;
	}

	public void setOddsStart(String oddsStart) {
		this.oddsStart = oddsStart;
	}


}
