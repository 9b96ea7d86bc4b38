/*
 * Carries the upload kind and the uploading user's id, both as free-form strings with no
 * constraint annotations.
 */
package com.hx.sports.api.bean.req;

import com.hx.sports.api.bean.BaseReq;

public class UploadReq extends BaseReq{

	private String uploadType;

	private String userId;

	public String getUploadType() {
		return uploadType;
	}

	public String getUserId() {
		return userId;
	}

	public void setUploadType(String uploadType) {
		this.uploadType = uploadType;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
