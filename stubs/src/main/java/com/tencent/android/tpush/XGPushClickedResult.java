// Stand-in for Tencent XG push (com.tencent.android.tpush), not served: a notification that was clicked or dismissed.
package com.tencent.android.tpush;

/**
 * Carries only an action type and custom content, both fixed at construction.
 */
public class XGPushClickedResult {

    public static final long NOTIFACTION_CLICKED_TYPE = 0;
    public static final long NOTIFACTION_DELETED_TYPE = 2;

    private final long actionType;
    private final String customContent;

    public XGPushClickedResult(long actionType, String customContent) {
        this.actionType = actionType;
        this.customContent = customContent;
    }

    public long getActionType() {
        return actionType;
    }

    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult [actionType=" + actionType + ", customContent=" + customContent + "]";
    }
}
