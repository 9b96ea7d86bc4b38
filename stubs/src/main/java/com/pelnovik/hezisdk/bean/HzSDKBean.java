// Stand-in for the 活动盒子 SDK (com.pelnovik.hezisdk), not served: the part the tree's HzSDK and web/H5 use but do not hold; who opens an activity, and the title bar look.
package com.pelnovik.hezisdk.bean;

public class HzSDKBean {

    private String userName;
    private String mobile;
    private String event;
    private int hzBackIcon;
    private int hzBarBackground;
    private int hzRightIcon;
    private int hzBarTitleColor;

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public int getHzBackIcon() {
        return hzBackIcon;
    }

    public int getHzBarBackground() {
        return hzBarBackground;
    }

    public int getHzRightIcon() {
        return hzRightIcon;
    }

    public int getHzBarTitleColor() {
        return hzBarTitleColor;
    }
}
