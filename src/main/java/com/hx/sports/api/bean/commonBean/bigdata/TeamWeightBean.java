package com.hx.sports.api.bean.commonBean.bigdata;

import com.hx.sports.api.bean.BaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * All numbers are primitives, so an unset value reads as 0.0 or 0, never null. Only statusDesc can
 * be null.
 */
public class TeamWeightBean extends BaseEntity
{
    private double attackP;
    private double guardP;
    private double jqAve;
    private double sqAve;
    private String statusDesc;
    private double statusP;
    private int statusVal;
    private double techP;
    private double weightP;

    /**
     * @return the attackP
     */
    public double getAttackP()
    {
        return attackP;
    }

    /**
     * @return the guardP
     */
    public double getGuardP()
    {
        return guardP;
    }

    /**
     * @return the jqAve
     */
    public double getJqAve()
    {
        return jqAve;
    }

    /**
     * @return the sqAve
     */
    public double getSqAve()
    {
        return sqAve;
    }

    /**
     * @return the statusDesc
     */
    public String getStatusDesc()
    {
        return statusDesc;
    }

    /**
     * @return the statusP
     */
    public double getStatusP()
    {
        return statusP;
    }

    /**
     * @return the statusVal
     */
    public int getStatusVal()
    {
        return statusVal;
    }

    /**
     * @return the techP
     */
    public double getTechP()
    {
        return techP;
    }

    /**
     * @return the weightP
     */
    public double getWeightP()
    {
        return weightP;
    }

    /**
     * @param attackP
     *            the attackP to set
     */
    public void setAttackP(double attackP)
    {
        this.attackP = attackP;
    }

    /**
     * @param guardP
     *            the guardP to set
     */
    public void setGuardP(double guardP)
    {
        this.guardP = guardP;
    }

    /**
     * @param jqAve
     *            the jqAve to set
     */
    public void setJqAve(double jqAve)
    {
        this.jqAve = jqAve;
    }

    /**
     * @param sqAve
     *            the sqAve to set
     */
    public void setSqAve(double sqAve)
    {
        this.sqAve = sqAve;
    }

    /**
     * @param statusDesc
     *            the statusDesc to set
     */
    public void setStatusDesc(String statusDesc)
    {
        this.statusDesc = statusDesc;
    }

    /**
     * @param statusP
     *            the statusP to set
     */
    public void setStatusP(double statusP)
    {
        this.statusP = statusP;
    }

    /**
     * @param statusVal
     *            the statusVal to set
     */
    public void setStatusVal(int statusVal)
    {
        this.statusVal = statusVal;
    }

    /**
     * @param techP
     *            the techP to set
     */
    public void setTechP(double techP)
    {
        this.techP = techP;
    }

    /**
     * @param weightP
     *            the weightP to set
     */
    public void setWeightP(double weightP)
    {
        this.weightP = weightP;
    }

    /**
     * Builds a new five-element list on each call, in the fixed order attackP, guardP, statusP,
     * techP, weightP. For example, 0.6, 0.4, 0.5, 0.7, 0.3 gives [0.6, 0.4, 0.5, 0.7, 0.3]. The
     * values jqAve, sqAve, statusVal and statusDesc are left out.
     */
    public List<Double> strengthComparison()
    {
        final List<Double> strengthComparison = new ArrayList<Double>();
        
        // Values are read through the getters, so a subclass that overrides them changes what is
        // listed. Reordering these adds changes which value sits at each index.
        strengthComparison.add(Double.valueOf(this.getAttackP()));
        strengthComparison.add(Double.valueOf(this.getGuardP()));
        strengthComparison.add(Double.valueOf(this.getStatusP()));
        strengthComparison.add(Double.valueOf(this.getTechP()));
        strengthComparison.add(Double.valueOf(this.getWeightP()));
        return strengthComparison;
    }
}
