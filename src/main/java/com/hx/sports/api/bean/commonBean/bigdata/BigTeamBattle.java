/*
 * Holds one team's battle statistics as five boxed Double values. These are attack, corner, shot
 * and possession indexes plus yellow cards, as their comments say. BigTeamBattleBean holds one of
 * these for each side.
 */
package com.hx.sports.api.bean.commonBean.bigdata;

import com.hx.sports.api.bean.BaseEntity;

public class BigTeamBattle extends BaseEntity{
	//进攻指数
	private Double attack ;
	//角球指数
	private Double cornerKick ;
	//射门指数
	private Double goalattempts ;
	//控球指数
	private Double possession ;
	//黄牌
	private Double yellowCard ;


	public Double getAttack() {
		return attack;
	}
	public Double getCornerKick() {
		return cornerKick;
	}
	public Double getGoalattempts() {
		return goalattempts;
	}
	public Double getPossession() {
		return possession;
	}
	public Double getYellowCard() {
		return yellowCard;
	}
	public void setAttack(Double attack) {
		this.attack = attack;
	}
	public void setCornerKick(Double cornerKick) {
		this.cornerKick = cornerKick;
	}
	public void setGoalattempts(Double goalattempts) {
		this.goalattempts = goalattempts;
	}
	public void setPossession(Double possession) {
		this.possession = possession;
	}
	public void setYellowCard(Double yellowCard) {
		this.yellowCard = yellowCard;
	}

	
	
}
