package com.hx.sports.api.bean.commonBean.bigdata;

import com.hx.sports.api.bean.BaseEntity;

/**
 * Match statistics for one team. Most counts are kept as strings exactly as set: nothing is parsed
 * or added here, and no relation between the shot fields is enforced. Only the three score
 * differences are int.
 */
public class TeamStatisBean extends BaseEntity
{

    /** 进攻 胜负*/
    private String attack;
    
    /**
     * Stored and returned unchanged, like the other string statistics.
     */
    private String ballsafe;
    
    /** 中场得分差 */
    private int centerScoreCha ;
    
    /** 角球*/
    private String cornerKick;
    
    /** 危险进攻 */
    private String dangerous;
    
    /** 反击 胜负 */
    private String fighting;
    
    /** 上半场比分差*/
    private int firstScoreCha ;
    
    /** 犯规*/
    private String foulsCommitted;
    
    /** 任意球*/
    private String freeKick;
    
    /**
     * Stored and returned unchanged. It is not combined with the other shot fields anywhere in
     * this class.
     */
    private String goalattempts;
    
    /** 受伤*/
    private String injuries;
    
    /** 下半场比分差 */
    private int lastScoreCha ;
    
    /** 越位 */
    private String offside;
    
    /** 界外球*/
    private String outOfBounds;
    
    /** 点球 */
    private String penalty;
    
    /** 控球 */
    private String possession;
    
    /** 红卡*/
    private String redCard ;
    
    /** 射偏 */
    private String shotsOffTarget ;
    
    /** 射门 */
    private String shotsOnGoal ;
    
    /** 射正*/
    private String shotsOnTarget ;
    
    /** 射门被封堵 */
    private String shotsblocked ;
    
    /** 换人 */
    private String substitutions ;
    
    /** 黄卡 */
    private String yellowCard ;
    
    /** 黄红卡 */
    private String yellowRedCard ;

    /**
     * @return the attack
     */
    public String getAttack()
    {
        return attack;
    }

    /**
     * @return the ballsafe
     */
    public String getBallsafe()
    {
        return ballsafe;
    }

    /**
     * @return the centerScoreCha
     */
    public int getCenterScoreCha()
    {
        // Reads 0 both when the difference really is zero and when it was never set. The two cases
        // cannot be told apart.
        return centerScoreCha;
    }

    /**
     * @return the cornerKick
     */
    public String getCornerKick()
    {
        return cornerKick;
    }

    /**
     * @return the dangerous
     */
    public String getDangerous()
    {
        return dangerous;
    }

    /**
     * @return the fighting
     */
    public String getFighting()
    {
        return fighting;
    }

    /**
     * @return the firstScoreCha
     */
    public int getFirstScoreCha()
    {
        // Reads 0 when never set, the same as a real zero difference.
        return firstScoreCha;
    }

    /**
     * @return the foulsCommitted
     */
    public String getFoulsCommitted()
    {
        return foulsCommitted;
    }

    /**
     * @return the freeKick
     */
    public String getFreeKick()
    {
        return freeKick;
    }

    /**
     * @return the goalattempts
     */
    public String getGoalattempts()
    {
        return goalattempts;
    }

    /**
     * @return the injuries
     */
    public String getInjuries()
    {
        return injuries;
    }

    /**
     * @return the lastScoreCha
     */
    public int getLastScoreCha()
    {
        // Reads 0 when never set, the same as a real zero difference.
        return lastScoreCha;
    }

    /**
     * @return the offside
     */
    public String getOffside()
    {
        return offside;
    }

    /**
     * @return the outOfBounds
     */
    public String getOutOfBounds()
    {
        return outOfBounds;
    }

    /**
     * @return the penalty
     */
    public String getPenalty()
    {
        return penalty;
    }

    /**
     * @return the possession
     */
    public String getPossession()
    {
        return possession;
    }

    /**
     * @return the redCard
     */
    public String getRedCard()
    {
        return redCard;
    }

    /**
     * @return the shotsOffTarget
     */
    public String getShotsOffTarget()
    {
        return shotsOffTarget;
    }

    /**
     * @return the shotsOnGoal
     */
    public String getShotsOnGoal()
    {
        return shotsOnGoal;
    }

    /**
     * @return the shotsOnTarget
     */
    public String getShotsOnTarget()
    {
        return shotsOnTarget;
    }

    /**
     * @return the shotsblocked
     */
    public String getShotsblocked()
    {
        return shotsblocked;
    }

    /**
     * @return the substitutions
     */
    public String getSubstitutions()
    {
        return substitutions;
    }

    /**
     * @return the yellowCard
     */
    public String getYellowCard()
    {
        return yellowCard;
    }

    /**
     * @return the yellowRedCard
     */
    public String getYellowRedCard()
    {
        return yellowRedCard;
    }

    /**
     * @param attack the attack to set
     */
    public void setAttack( String attack )
    {
        this.attack = attack;
    }

    /**
     * @param ballsafe the ballsafe to set
     */
    public void setBallsafe( String ballsafe )
    {
        this.ballsafe = ballsafe;
    }

    /**
     * @param centerScoreCha the centerScoreCha to set
     */
    public void setCenterScoreCha( int centerScoreCha )
    {
        // There is no range check, so negative values are stored as given. The same applies to the
        // other two score differences.
        this.centerScoreCha = centerScoreCha;
    }

    /**
     * @param cornerKick the cornerKick to set
     */
    public void setCornerKick( String cornerKick )
    {
        this.cornerKick = cornerKick;
    }

    /**
     * @param dangerous the dangerous to set
     */
    public void setDangerous( String dangerous )
    {
        this.dangerous = dangerous;
    }

    /**
     * @param fighting the fighting to set
     */
    public void setFighting( String fighting )
    {
        this.fighting = fighting;
    }

    /**
     * @param firstScoreCha the firstScoreCha to set
     */
    public void setFirstScoreCha( int firstScoreCha )
    {
        this.firstScoreCha = firstScoreCha;
    }

    /**
     * @param foulsCommitted the foulsCommitted to set
     */
    public void setFoulsCommitted( String foulsCommitted )
    {
        this.foulsCommitted = foulsCommitted;
    }

    /**
     * @param freeKick the freeKick to set
     */
    public void setFreeKick( String freeKick )
    {
        this.freeKick = freeKick;
    }

    /**
     * @param goalattempts the goalattempts to set
     */
    public void setGoalattempts( String goalattempts )
    {
        this.goalattempts = goalattempts;
    }

    /**
     * @param injuries the injuries to set
     */
    public void setInjuries( String injuries )
    {
        this.injuries = injuries;
    }

    /**
     * @param lastScoreCha the lastScoreCha to set
     */
    public void setLastScoreCha( int lastScoreCha )
    {
        this.lastScoreCha = lastScoreCha;
    }

    /**
     * @param offside the offside to set
     */
    public void setOffside( String offside )
    {
        this.offside = offside;
    }

    /**
     * @param outOfBounds the outOfBounds to set
     */
    public void setOutOfBounds( String outOfBounds )
    {
        this.outOfBounds = outOfBounds;
    }

    /**
     * @param penalty the penalty to set
     */
    public void setPenalty( String penalty )
    {
        this.penalty = penalty;
    }

    /**
     * @param possession the possession to set
     */
    public void setPossession( String possession )
    {
        this.possession = possession;
    }

    /**
     * @param redCard the redCard to set
     */
    public void setRedCard( String redCard )
    {
        this.redCard = redCard;
    }

    /**
     * @param shotsOffTarget the shotsOffTarget to set
     */
    public void setShotsOffTarget( String shotsOffTarget )
    {
        this.shotsOffTarget = shotsOffTarget;
    }

    /**
     * @param shotsOnGoal the shotsOnGoal to set
     */
    public void setShotsOnGoal( String shotsOnGoal )
    {
        this.shotsOnGoal = shotsOnGoal;
    }

    /**
     * @param shotsOnTarget the shotsOnTarget to set
     */
    public void setShotsOnTarget( String shotsOnTarget )
    {
        this.shotsOnTarget = shotsOnTarget;
    }

    /**
     * @param shotsblocked the shotsblocked to set
     */
    public void setShotsblocked( String shotsblocked )
    {
        this.shotsblocked = shotsblocked;
    }

    /**
     * @param substitutions the substitutions to set
     */
    public void setSubstitutions( String substitutions )
    {
        this.substitutions = substitutions;
    }

    /**
     * @param yellowCard the yellowCard to set
     */
    public void setYellowCard( String yellowCard )
    {
        this.yellowCard = yellowCard;
    }

    /**
     * @param yellowRedCard the yellowRedCard to set
     */
    public void setYellowRedCard( String yellowRedCard )
    {
        this.yellowRedCard = yellowRedCard;
    }
    
    
}
