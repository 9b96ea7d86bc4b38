/*
 * Report section for the motivation of both sides. It holds one BigPosibility for home and one for
 * guest. When the inherited custom text splits into exactly two "###" parts, the getters write
 * part 0 into the home entry's customDesc and part 1 into the guest entry's. BigPosibility.getDesc
 * then prefers that text.
 */
package com.hx.sports.api.bean.commonBean.bigdata;

public class BigTeamPosibilityBean extends BigDataReportBean{
	
	private BigPosibility bigGuestPosibility ;
	private BigPosibility bigHomePosibility ;

	/**
	 * Writes part 1 with no emptiness check. For "X###Y" the guest customDesc becomes "Y". An
	 * empty part replaces any earlier custom text, and getDesc then falls back to the entry's own
	 * desc.
	 */
	public BigPosibility getBigGuestPosibility() {
		String []desc=getDescList();
		if(desc!=null&&desc.length==2&&bigGuestPosibility!=null){
				bigGuestPosibility.setCustomDesc(desc[1]);
		}
		return bigGuestPosibility;
	}

	/**
	 * Writes part 0. For "X###Y" the home customDesc becomes "X". The write persists after the
	 * call returns.
	 */
	public BigPosibility getBigHomePosibility() {
		String []desc=getDescList();
		if(desc!=null&&desc.length==2&&bigHomePosibility!=null){
			bigHomePosibility.setCustomDesc(desc[0]);
		}
		return bigHomePosibility;
	}

	public void setBigGuestPosibility(BigPosibility bigGuestPosibility) {
		this.bigGuestPosibility = bigGuestPosibility;
	}

	public void setBigHomePosibility(BigPosibility bigHomePosibility) {
		this.bigHomePosibility = bigHomePosibility;
	}


}
