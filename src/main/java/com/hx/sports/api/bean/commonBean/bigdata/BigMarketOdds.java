/*
 * Plain holder for market figures on three parallel sides: guest, home and ping. Each side has an
 * int index, a text for that index and an int trading volume. There is also one overall desc. An
 * instance sits inside BigOddsDataBean, and that class may overwrite desc from its custom text
 * when getBigMarketOdds is called.
 */
package com.hx.sports.api.bean.commonBean.bigdata;

import com.hx.sports.api.bean.BaseEntity;

public class BigMarketOdds extends BaseEntity {

	/**
	 * BigOddsDataBean.getBigMarketOdds overwrites this with the fifth "###" part of its custom
	 * text, when that custom text splits into exactly five parts and the fifth is not empty.
	 */
	private String desc;
	/**
	 * Guest side. The index and its text are stored separately, and nothing here keeps the two in
	 * step.
	 */
	private int guestColdHotIndex ;
	private String guestColdHotIndexDesc ;
	/**
	 * These int fields default to 0, so an unset value cannot be told apart from a real zero.
	 */
	private int guestTradingVolume ;
	/**
	 * Home side, with the same index, text and volume layout as the guest side.
	 */
	private int homeColdHotIndex ;
	private String homeColdHotIndexDesc ;
	private int homeTradingVolume ;
	/**
	 * Ping side, with the same layout as the other two sides.
	 */
	private int pingColdHotIndex ;
	private String pingColdHotIndexDesc ;
	private int pingTradingVolume ;

	public String getDesc() {
		return desc;
	}

	public int getGuestColdHotIndex() {
		return guestColdHotIndex;
	}

	public String getGuestColdHotIndexDesc() {
		return guestColdHotIndexDesc;
	}

	public int getGuestTradingVolume() {
		return guestTradingVolume;
	}

	public int getHomeColdHotIndex() {
		return homeColdHotIndex;
	}

	public String getHomeColdHotIndexDesc() {
		return homeColdHotIndexDesc;
	}

	public int getHomeTradingVolume() {
		return homeTradingVolume;
	}

	public int getPingColdHotIndex() {
		return pingColdHotIndex;
	}

	public String getPingColdHotIndexDesc() {
		return pingColdHotIndexDesc;
	}

	public int getPingTradingVolume() {
		return pingTradingVolume;
	}

	/**
	 * Also called from BigOddsDataBean.getBigMarketOdds, so a later read of desc can return text
	 * taken from the parent's custom text.
	 */
	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setGuestColdHotIndex(int guestColdHotIndex) {
		this.guestColdHotIndex = guestColdHotIndex;
	}

	public void setGuestColdHotIndexDesc(String guestColdHotIndexDesc) {
		this.guestColdHotIndexDesc = guestColdHotIndexDesc;
	}

	public void setGuestTradingVolume(int guestTradingVolume) {
		this.guestTradingVolume = guestTradingVolume;
	}

	public void setHomeColdHotIndex(int homeColdHotIndex) {
		this.homeColdHotIndex = homeColdHotIndex;
	}

	public void setHomeColdHotIndexDesc(String homeColdHotIndexDesc) {
		this.homeColdHotIndexDesc = homeColdHotIndexDesc;
	}

	public void setHomeTradingVolume(int homeTradingVolume) {
		this.homeTradingVolume = homeTradingVolume;
	}

	public void setPingColdHotIndex(int pingColdHotIndex) {
		this.pingColdHotIndex = pingColdHotIndex;
	}

	public void setPingColdHotIndexDesc(String pingColdHotIndexDesc) {
		this.pingColdHotIndexDesc = pingColdHotIndexDesc;
	}

	public void setPingTradingVolume(int pingTradingVolume) {
		this.pingTradingVolume = pingTradingVolume;
	}



}
