/*
 * Empty response; everything it carries lives in BaseResp.
 */
package com.hx.sports.api.bean.resp.user;

import com.hx.sports.api.bean.BaseResp;

public class UserValidCodeResp extends BaseResp {
}
