/*
 * Carries one play type of a match for the scheme detail view: a numeric play code, its display
 * label, a handicap value kept as text, and a list of MatchOddsBean entries. The label is normally
 * left unset and is filled in from the code the first time getPlayTypeName is read, then stored,
 * so the label and the code can drift apart if the code changes afterwards.
 */
package com.hx.sports.api.bean.commonBean.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.util.List;

public class MatchPlayShowBean extends BaseEntity {
    @ApiModelProperty("方案详情展示的指数对象列表")
    private List<MatchOddsBean> oddsBeanList;
    /**
     * Codes 1 to 8 are the only ones getPlayTypeName turns into a label; any other value gets an
     * empty label.
     */
    @ApiModelProperty("玩法 1不让球胜平负 2让球胜平负 3半全场 4比分 5总进球 6大小球盘(亚指) 7让球盘(亚指) 8角球盘(亚指)")
    private Integer playType;
    @ApiModelProperty("玩法名称")
    private String playTypeName;
    @ApiModelProperty("让球数")
    private String rangqiu;

    public List<MatchOddsBean> getOddsBeanList() {
        return oddsBeanList;
    }

    public Integer getPlayType() {
        return playType;
    }

    /**
     * Fills the label only when none is stored and a code is present, then caches it through the
     * setter. For example, playType 7 yields 亚指让球, and every later call returns that without
     * looking at playType again. A null playType returns null, and an unlisted code such as 9
     * stores and returns an empty string. To relabel after setPlayType, clear the label first with
     * setPlayTypeName(null).
     */
    public String getPlayTypeName() {
        if(playTypeName == null && this.playType != null){
            String name = "";
            switch (this.playType){
                case 1:
                    name = "胜平负";
                    break;
                case 2:
                    name = "让球";
                    break;
                case 3:
                    name = "半全场";
                    break;
                case 4:
                    name = "比分";
                    break;
                case 5:
                    name = "总进球";
                    break;
                case 6:
                    name = "亚指大小球";
                    break;
                case 7:
                    name = "亚指让球";
                    break;
                case 8:
                    name = "亚指角球";
                    break;
                default:
                    break;
            }
            setPlayTypeName(name);
        }
        return playTypeName;
    }

    public String getRangqiu() {
        return rangqiu;
    }

    public void setOddsBeanList(List<MatchOddsBean> oddsBeanList) {
        this.oddsBeanList = oddsBeanList;
    }

    public void setPlayType(Integer playType) {
        this.playType = playType;
    }

    public void setPlayTypeName(String playTypeName) {
        this.playTypeName = playTypeName;
    }

    public void setRangqiu(String rangqiu) {
        this.rangqiu = rangqiu;
    }
}
