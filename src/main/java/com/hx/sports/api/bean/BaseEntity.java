package com.hx.sports.api.bean;

import java.io.Serializable;

/**
 * Root of the API beans. Serializable so beans can travel in Intents and the cache.
 */
public class BaseEntity implements Serializable {
}
