/*
 * Carries, for three match outcomes (guest win, home win and draw, named ping), how many values
 * dropped, rose or stayed the same. It also holds a string list for each outcome and the time of
 * the last change. Counts are filled one by one through setters. getLoseTotalCount,
 * getWinTotalCount and getPingTotalCount each add the three counts of one outcome, and the
 * matching ratio methods divide a count supplied by the caller by that total. All three counts of
 * an outcome must be set before its total or ratio is read, because the sums unbox Integer fields.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;

import java.util.List;

public class MatchSBIndexECChangesResp extends BaseResp{

    @ApiModelProperty("客胜下降数")
    private Integer guestWinDropCount;

    @ApiModelProperty("客胜上升数")
    private Integer guestWinRiseCount;

    @ApiModelProperty("客胜不变数")
    private Integer guestWinUnChangedCount;

    @ApiModelProperty("主胜下降数")
    private Integer homeWinDropCount;

    @ApiModelProperty("主胜上升数")
    private Integer homeWinRiseCount;

    @ApiModelProperty("主胜不变数")
    private Integer homeWinUnChangedCount;

    @ApiModelProperty("平局下降数")
    private Integer pingDropCount;

    @ApiModelProperty("平局上升数")
    private Integer pingRiseCount;

    @ApiModelProperty("平局不变数")
    private Integer pingUnChangedCount;

    @ApiModelProperty("上次变化时间")
    private String lastChangeTime;

    /**
     * Returns the list field declared near the end of the class; Java lets a method use a field
     * declared after it.
     */
    public List<String> getGuestWin() {
        return guestWin;
    }

    public Integer getGuestWinDropCount() {
        return guestWinDropCount;
    }

    public Integer getGuestWinRiseCount() {
        return guestWinRiseCount;
    }

    public Integer getGuestWinUnChangedCount() {
        return guestWinUnChangedCount;
    }
    
	public List<String> getHomeWin() {
        return homeWin;
    }

    public Integer getHomeWinDropCount() {
        return homeWinDropCount;
    }

    public Integer getHomeWinRiseCount() {
        return homeWinRiseCount;
    }

    public Integer getHomeWinUnChangedCount() {
        return homeWinUnChangedCount;
    }

    public String getLastChangeTime() {
		return lastChangeTime;
	}

	/**
	 * Adds the three guest-win counts, not fields named for losses, and a null count throws
	 * NullPointerException when unboxed. Example: drop 2, unchanged 3 and rise 5 give 10.
	 */
	public Integer getLoseTotalCount() {
    	return this.getGuestWinDropCount()+this.getGuestWinUnChangedCount()+this.getGuestWinRiseCount();
    }
    
    public Integer getPingDropCount() {
        return pingDropCount;
    }

    public Integer getPingRiseCount() {
        return pingRiseCount;
    }

    public Integer getPingUnChangedCount() {
        return pingUnChangedCount;
    }

    /**
     * Casting the total to float makes this a floating-point division, so with a total of 10,
     * getLoseRetio(2) returns 0.2, not 0. A total of zero gives NaN for a count of 0 and Infinity
     * for a positive count, and a null count throws when unboxed.
     */
    public float getLoseRetio(Integer count){
    	return count/(float)this.getLoseTotalCount();
    }

    /**
     * Works like getLoseRetio but divides by the draw total from getPingTotalCount.
     */
    public float getPingRetio(Integer count){
    	return count/(float)this.getPingTotalCount();
    }

    /**
     * Works like getLoseRetio but divides by the home-win total from getWinTotalCount.
     */
    public float getWinRetio(Integer count){
    	return count/(float)this.getWinTotalCount();
    }

    /**
     * Adds the three draw counts; as with the other totals, each count must be non-null.
     */
    public Integer getPingTotalCount() {
    	return this.getPingDropCount()+this.getPingUnChangedCount()+this.getPingRiseCount();
    }
    
    public Integer getWinTotalCount() {
    	return this.getHomeWinDropCount()+this.getHomeWinUnChangedCount()+this.getHomeWinRiseCount();
    }
    
    public void setGuestWin(List<String> guestWin) {
        this.guestWin = guestWin;
    }

    public void setGuestWinDropCount(Integer guestWinDropCount) {
        this.guestWinDropCount = guestWinDropCount;
    }

    public void setGuestWinRiseCount(Integer guestWinRiseCount) {
        this.guestWinRiseCount = guestWinRiseCount;
    }

    public void setGuestWinUnChangedCount(Integer guestWinUnChangedCount) {
        this.guestWinUnChangedCount = guestWinUnChangedCount;
    }
    
	public void setHomeWin(List<String> homeWin) {
        this.homeWin = homeWin;
    }

    public void setHomeWinDropCount(Integer homeWinDropCount) {
        this.homeWinDropCount = homeWinDropCount;
    }

    public void setHomeWinRiseCount(Integer homeWinRiseCount) {
        this.homeWinRiseCount = homeWinRiseCount;
    }

    public void setHomeWinUnChangedCount(Integer homeWinUnChangedCount) {
        this.homeWinUnChangedCount = homeWinUnChangedCount;
    }

    public void setLastChangeTime(String lastChangeTime) {
		this.lastChangeTime = lastChangeTime;
	}

    
    public void setPingDropCount(Integer pingDropCount) {
        this.pingDropCount = pingDropCount;
    }

    public void setPingRiseCount(Integer pingRiseCount) {
        this.pingRiseCount = pingRiseCount;
    }

    public void setPingUnChangedCount(Integer pingUnChangedCount) {
        this.pingUnChangedCount = pingUnChangedCount;
    }

	public List<String> getPing() {
		return ping;
	}

	public void setPing(List<String> ping) {
		this.ping = ping;
	}

	/**
	 * These lists are null until their setters run, and nothing ties their sizes to the counts
	 * above.
	 */
	@ApiModelProperty("")
    private List<String> guestWin;

    @ApiModelProperty("")
    private List<String> homeWin;

    @ApiModelProperty("")
    private List<String> ping;
  
	
    
}
