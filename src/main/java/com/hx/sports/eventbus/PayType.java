/*
 * The two payment channels, wechat and ali, that are recorded on a PayEvent.
 */
package com.hx.sports.eventbus;

public enum PayType {
    wechat,
    ali;

    PayType() {
    }
}
