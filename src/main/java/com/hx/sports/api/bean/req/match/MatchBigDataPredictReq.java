/*
 * Adds no fields; a big-data prediction request carries only what BaseReq defines.
 */
package com.hx.sports.api.bean.req.match;

import com.hx.sports.api.bean.BaseReq;

public class MatchBigDataPredictReq extends BaseReq {

}
