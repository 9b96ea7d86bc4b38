/*
 * Bundles a PreYaOddsRuleBean and a PreOuOddsRuleBean so that both travel as one object; either
 * stays null if its setter is never called.
 */
package com.hx.sports.api.bean.commonBean.predictor;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class PreOddsRuleBean extends BaseEntity {

    @ApiModelProperty("亚指赔盘规律")
    private PreYaOddsRuleBean preYaOddsRuleBean;

    @ApiModelProperty("欧指赔盘规律")
    private PreOuOddsRuleBean preOuOddsRuleBean;

    /**
     * Returns the held reference itself, so changes made through it show in this bean.
     */
    public PreOuOddsRuleBean getPreOuOddsRuleBean() {
        return preOuOddsRuleBean;
    }

    public PreYaOddsRuleBean getPreYaOddsRuleBean() {
        return preYaOddsRuleBean;
    }

    public void setPreOuOddsRuleBean(PreOuOddsRuleBean preOuOddsRuleBean) {
        this.preOuOddsRuleBean = preOuOddsRuleBean;
    }

    public void setPreYaOddsRuleBean(PreYaOddsRuleBean preYaOddsRuleBean) {
        this.preYaOddsRuleBean = preYaOddsRuleBean;
    }
}
