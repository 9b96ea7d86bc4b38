/*
 * Wraps fastjson with null-tolerant helpers: serialisation writes null fields as default values,
 * and each parse method returns null both for empty input and for malformed JSON, logging the
 * error. deepCopy clones a list through a Java serialisation round trip.
 */
package com.hx.sports.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * json工具
 */
public final class JsonUtil {

    /**
     * Null fields become defaults: strings "", lists [], booleans false, numbers 0; null map
     * values are kept, and enums use toString. A null object and a serialisation failure both
     * return null rather than the text "null".
     */
    public final static String toJsonString(Object obj) {
        if (obj == null) {
            return null;
        } else {
            try {
                return JSON.toJSONString(obj, SerializerFeature.WriteNullStringAsEmpty,
                        SerializerFeature.WriteNullListAsEmpty, SerializerFeature.WriteNullBooleanAsFalse, SerializerFeature.WriteNullNumberAsZero,
                        SerializerFeature.WriteMapNullValue, SerializerFeature.WriteEnumUsingToString);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.logError(e,"JsonUtil", "json parse error");
                return null;
            }
        }
    }

    /**
     * Null or empty input and a parse error both return null, so callers cannot tell them apart.
     */
    public final static <T> T parseObject(String string, Class<T> clazz) {
        if (!TextUtils.isEmpty(string)) {
            try {
                return JSON.parseObject(string, clazz);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.logError(e,"JsonUtil","json parse error");
                return null;
            }
        }
        return null;
    }

    public final static JSONObject parseJsonObject(String string) {
        if (!TextUtils.isEmpty(string)) {
            try {
                return JSON.parseObject(string);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.logError(e,"JsonUtil","json parse error");
                return null;
            }
        }
        return null;
    }

    public final static <T> T parseWithType(String string, TypeReference<T> type) {
        if (!TextUtils.isEmpty(string)) {
            try {
                // The TypeReference carries a full generic type such as List<Foo>, which a Class
                // argument cannot; the cast back to T is unchecked.
                return (T)JSON.parseObject(string, type);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.logError(e,"JsonUtil","json parse error");
                return null;
            }
        }
        return null;
    }

    public final static <T> List<T> parseArray(String string, Class<T> clazz) {
        if (!TextUtils.isEmpty(string)) {
            try {
                return JSON.parseArray(string, clazz);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.logError(e, "JsonUtil", "json parse error");
                return null;
            }
        }
        return null;
    }

    /**
     * 深度拷贝
     */
    public static <E> List<E> deepCopy(List<E>src) {
        // Writes the list to memory with ObjectOutputStream and reads it back, so the list and
        // every element must be Serializable. Otherwise the exception is swallowed and a new empty
        // ArrayList is returned, not null.
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);

            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            List<E> dest = (List<E>)in.readObject();
            return dest;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<E>();
        }
    }
}
