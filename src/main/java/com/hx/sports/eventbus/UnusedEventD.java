package com.hx.sports.eventbus;

public class UnusedEventD {
}
