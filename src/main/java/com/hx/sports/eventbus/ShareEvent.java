/*
 * Event describing a share: the Umeng share platform, a result code and the shared text.
 */
package com.hx.sports.eventbus;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareEvent {
    public SHARE_MEDIA shareMedia;
    public int resultCode;
    public String shareText;
}
