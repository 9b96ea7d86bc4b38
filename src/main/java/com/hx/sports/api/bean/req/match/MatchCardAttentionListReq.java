/*
 * Fetches the followed-match card list, or only its size when onlySelectCount is true; the
 * primitive default is false.
 */
package com.hx.sports.api.bean.req.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

public class MatchCardAttentionListReq extends BaseReq {
	@ApiModelProperty("是否只请求数量")
	private boolean onlySelectCount;

	public boolean isOnlySelectCount() {
		return onlySelectCount;
	}

	public void setOnlySelectCount(boolean onlySelectCount) {
		this.onlySelectCount = onlySelectCount;
	}

}
