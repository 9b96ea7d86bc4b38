/*
 * Holds an array of description strings for a report section, and the getter and setter pass the
 * array reference through unchanged.
 */
package com.hx.sports.api.bean.commonBean.bigdata;

public class TeamFutureBean extends BigDataReportBean
{
    private String[] contentDesc;

    public String[] getContentDesc()
    {
        return contentDesc;
    }

    public void setContentDesc( String[] contentDesc )
    {
        this.contentDesc = contentDesc;
    }

}
