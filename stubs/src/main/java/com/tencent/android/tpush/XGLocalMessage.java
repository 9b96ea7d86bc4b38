// Stand-in for Tencent XG push (com.tencent.android.tpush), not served: a notification the app posts itself.
package com.tencent.android.tpush;

public class XGLocalMessage {

    private int type;
    String title;
    String content;
    private String date;
    private int actionType;
    String activity;
    private int styleId;
    private int ring;

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** yyyyMMdd */
    public void setDate(String date) {
        // The date is only stored and printed here; this stub's XGPushManager posts the
        // notification at once instead of waiting for the date, as XG does.
        this.date = date;
    }

    public void setAction_type(int actionType) {
        this.actionType = actionType;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setStyle_id(int styleId) {
        this.styleId = styleId;
    }

    public void setRing(int ring) {
        this.ring = ring;
    }

    @Override
    public String toString() {
        return "XGLocalMessage [type=" + type + ", title=" + title + ", content=" + content + ", date=" + date
                + ", action_type=" + actionType + ", activity=" + activity + ", style_id=" + styleId + ", ring=" + ring + "]";
    }
}
