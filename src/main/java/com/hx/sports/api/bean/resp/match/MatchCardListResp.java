/*
 * One response holding a list of match cards, the total count, and how many matches the user
 * follows.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;

import java.util.List;

public class MatchCardListResp extends BaseResp {
    /**
     * Set independently of cardMatchDoList: nothing ties it to that list's size.
     */
    @ApiModelProperty(value = "总条数")
    private int total;
    /**
     * Counts the matches the user follows, which is separate from each card's own focusOn flag.
     */
    @ApiModelProperty(value = "已关注的比赛个数")
    private int focusOnMatchNum;

    /**
     * Holds MatchCardBean elements, and null until set.
     */
    private List<MatchCardBean> cardMatchDoList;

    public List<MatchCardBean> getCardMatchDoList() {
        return cardMatchDoList;
    }

    public int getFocusOnMatchNum() {
        return focusOnMatchNum;
    }

    public int getTotal() {
        return total;
    }

    public void setCardMatchDoList(List<MatchCardBean> cardMatchDoList) {
        this.cardMatchDoList = cardMatchDoList;
    }

    public void setFocusOnMatchNum(int focusOnMatchNum) {
        this.focusOnMatchNum = focusOnMatchNum;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
