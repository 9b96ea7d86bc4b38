package com.hx.sports.eventbus;

/**
 * A WeChat user bound a phone number. Carries nothing.
 */
public class WeiXinBindPhoneEvent {
}
