/*
 * Report section for odds. It holds one BigSpfOdds, one BigYpOdds, one BigMarketOdds and a
 * headline. When the inherited custom text splits into exactly five "###" parts, each getter takes
 * its own part. Part 0 becomes the headline, parts 1 and 2 become the spf first and second desc,
 * part 3 becomes the yp desc and part 4 becomes the market desc. The three object getters write
 * those parts into the nested objects, so a read changes their state.
 */
package com.hx.sports.api.bean.commonBean.bigdata;

import com.google.common.base.Strings;
import com.hx.sports.util.StringUtils;

public class BigOddsDataBean extends BigDataReportBean{
	
	private BigSpfOdds bigSpfOdds ;
	private BigYpOdds bigYpOdds ;
	private BigMarketOdds bigMarketOdds ;

	private String headline ;

	/**
	 * With custom text "H###A###B###C###D" this sets the market desc to "D" before returning. If
	 * there are four parts or six, nothing is written and the stored desc stays.
	 */
	public BigMarketOdds getBigMarketOdds() {
		String []desc=getDescList();
		if(desc!=null&&desc.length==5&&bigMarketOdds!=null){
			if(!StringUtils.isEmpty(desc[4])){
				this.bigMarketOdds.setDesc(desc[4]);
			}
		}
		return bigMarketOdds;
	}

	/**
	 * Parts are checked one at a time. For "H######B###C###D", part 1 is empty, so firstDesc keeps
	 * its old value while secondDesc becomes "B".
	 */
	public BigSpfOdds getBigSpfOdds() {
		String []desc=getDescList();
		if(desc!=null&&desc.length==5&&bigSpfOdds!=null){
			if(!StringUtils.isEmpty(desc[1])){
				this.bigSpfOdds.setFirstDesc(desc[1]);
			}
			if(!StringUtils.isEmpty(desc[2])){
				this.bigSpfOdds.setSecondDesc(desc[2]);
			}
		}
		return bigSpfOdds;
	}

	/**
	 * Passes part 3 to the nested object's setYpDesc, under the same five-part and non-empty rules
	 * as the other getters.
	 */
	public BigYpOdds getBigYpOdds() {
		String []desc=getDescList();
		if(desc!=null&&desc.length==5&&bigYpOdds!=null){
			if(!StringUtils.isEmpty(desc[3])){
				this.bigYpOdds.setYpDesc(desc[3]);
			}
		}
		return bigYpOdds;
	}

	/**
	 * Unlike the object getters, this only returns the part and changes no field. With no usable
	 * part it falls back to headline, with null turned into "".
	 */
	public String getHeadline() {
		String []desc=getDescList();
		if(desc!=null&&desc.length==5){
			if(!StringUtils.isEmpty(desc[0])){
				return desc[0];
			}
		}
		return Strings.nullToEmpty(headline);
	}

	public void setBigMarketOdds(BigMarketOdds bigMarketOdds) {
		this.bigMarketOdds = bigMarketOdds;
	}

	public void setBigSpfOdds(BigSpfOdds bigSpfOdds) {
		this.bigSpfOdds = bigSpfOdds;
	}

	public void setBigYpOdds(BigYpOdds bigYpOdds) {
		this.bigYpOdds = bigYpOdds;
	}

	public void setHeadline(String headline) {
		this.headline = headline;
	}

}
