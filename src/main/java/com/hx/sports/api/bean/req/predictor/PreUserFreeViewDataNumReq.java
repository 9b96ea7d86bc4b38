/*
 * Request adding no fields of its own to what BaseReq holds.
 */
package com.hx.sports.api.bean.req.predictor;

import com.hx.sports.api.bean.BaseReq;

public class PreUserFreeViewDataNumReq extends BaseReq {
}
