/*
 * Collects device identifiers (MAC address, IMEI, ANDROID_ID, WebView user agent) and caches each
 * one in TokenCache, so once a value resolves to a non-empty string, later calls return the cached
 * copy without querying the system again. The MAC lookup depends on SDK level: below 6.0 it asks
 * WifiManager, on 6.0 it reads sysfs for wlan0 and then eth0, and from 7.0 it reads the hardware
 * address of the interface owning the first non-loopback IPv4 address. getDeviceId2 and
 * getHashedDeviceId share one cached device-id slot. The caching getters log most failures and
 * fall back to an empty string rather than throwing.
 */
package com.hx.sports.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

import com.hx.sports.api.token.TokenCache;

import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;

/**
 * android 设备信息的获取工具
 */
public class DeviceInfo {


    /**
     * 获取设备mac地址
     * android 6.0 之前 返回wifi的mac，android 7.0 之前 读取wlan0的mac，android 7.0 及之后 返回本地网卡的mac
     */
    public static String resolveMacAddress(Context context) {
        // Each SDK band uses its own source; from 7.0 on, the result is null rather than an empty
        // string when the lookup fails.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return getMacAddressPreM(context);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return readWlanMacAddress(context);
        } else {
            return getLocalMacAddress();
        }
    }

    /**
     * 获取缓存的设备id，没有缓存时取 android_id 并缓存
     */
    public static String getDeviceId2(Context context) {
        // This reads the same cache slot as getHashedDeviceId, so if that method ran first, this
        // returns its MD5 hex rather than a raw ANDROID_ID.
        String cachedDeviceId = TokenCache.getIns().getDeviceId();
        if (!StringUtils.isEmpty(cachedDeviceId)) {
            return cachedDeviceId;
        } else {
            try {
                String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                // Only a non-empty ANDROID_ID is cached; an empty one falls through to "" and the
                // next call queries Settings again.
                if (!StringUtils.isEmpty(androidId)){
                    TokenCache.getIns().saveDeviceId(androidId);
                    return androidId;
                }
            } catch (Exception e){
                LogUtil.logException(e);
            }
        }
        return "";
    }

    /**
     * 获取缓存的imei，没有缓存时从 TelephonyManager 获取并缓存
     */
    public static String getImei2(Context context) {
        String cachedImei = TokenCache.getIns().getImei();
        if (!StringUtils.isEmpty(cachedImei)) {
            return cachedImei;
        } else {
            try {
                // Without phone-state permission getDeviceId throws a SecurityException, which
                // lands in the catch and yields ""; the cache stays empty, so a later call
                // retries.
                String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                if (!StringUtils.isEmpty(imei)) {
                    TokenCache.getIns().saveImei(imei);
                    return imei;
                }
            } catch (Exception e) {
                LogUtil.logException(e);
            }
        }
        return "";
    }

    /**
     * 获取缓存的mac地址
     */
    public static String getMacAddress2(Context context) {
        String cachedMacAddress = TokenCache.getIns().getMacAddress();
        if (!StringUtils.isEmpty(cachedMacAddress)) {
            return cachedMacAddress;
        } else {
            try {
                // This delegates to the SDK-dependent resolver; an empty MAC is not cached, so
                // each call retries until a lookup succeeds.
                String macAddress = resolveMacAddress(context);
                if (!StringUtils.isEmpty(macAddress)) {
                    TokenCache.getIns().saveMacAddress(macAddress);
                    return macAddress;
                }
            } catch (Exception e) {
                LogUtil.logException(e);
            }
        }
        return "";
    }

    /**
     * android 6.0（不包括7.0）
     * 读取wlan0的mac地址，读不到时读取eth0的mac地址
     */
    public static String readWlanMacAddress(Context context) {
        String macAddress = "";
        Process pp = null;
        try {
            String Str = "";
            // Runs cat as a child process and keeps only the first line it prints, trimmed; the
            // process is destroyed in finally even when reading fails.
            pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            while (Str != null) {
                Str = input.readLine();
                if (Str != null) {
                    macAddress = Str.trim();
                    break;
                }
            }
            input.close();
        } catch (Exception ex) {
            LogUtil.logDebug("----->NetInfoManager", "getMacAddress:" + ex.toString());
        } finally {
            if (pp != null) {
                pp.destroy();
            }
        }
        // Falls back to eth0 when wlan0 gave nothing. The text is upper-cased and cut to 17 chars,
        // the length of a colon-separated MAC, e.g. "aa:bb:cc:dd:ee:ff\n" becomes
        // "AA:BB:CC:DD:EE:FF". Shorter text makes substring throw, which leaves "". A wlan0 value
        // is returned in its original case.
        if (macAddress == null || "".equals(macAddress)) {
            try {
                macAddress = readFile("/sys/class/net/eth0/address").toUpperCase().substring(0, 17);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.logDebug("----->NetInfoManager", "getMacAddress:" + e.toString());
            }
        }
        return macAddress;
    }


    /**
     * android 6.0 之前（不包括6.0）,获取wifi的mac地址
     */
    private static String getWifiMacAddress(Context context) {
        // Without ACCESS_WIFI_STATE, WifiManager is not queried at all and "" is returned.
        if (isWifiStatePermitted(context)) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            String macAddress = "";
            try {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                // An exception here keeps the "" default; a null from getMacAddress is passed
                // through to getMacAddressPreM.
                macAddress = wifiInfo.getMacAddress();
            } catch (Exception e) {
                LogUtil.logDebug("----->NetInfoManager", "getMacAddress0:" + e.toString());
            }
            return macAddress;
        } else {
            return "";
        }
    }


    /**
     * android 6.0 之前（不包括6.0）,获取wifi的mac地址
     */
    public static String getMacAddressPreM(Context context) {
        // Re-checks the SDK level so that a direct call on 6.0 or later returns "" instead of
        // querying WifiManager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            String macAddress = getWifiMacAddress(context);
            if (!StringUtils.isEmpty(macAddress)) {
                return macAddress;
            }
        }
        return "";
    }

    private static boolean isWifiStatePermitted(Context context) {
        /*检测是否获取wifi权限 */
        int enableAccessWifiState = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_WIFI_STATE);
        // checkCallingOrSelfPermission passes if either this app or an IPC caller holds the
        // permission; only the granted case is logged.
        boolean isAccessWifiStateAuthorized = (PackageManager.PERMISSION_GRANTED == enableAccessWifiState);
        if (isAccessWifiStateAuthorized) {
            LogUtil.logDebug("----->NetInfoManager", "isAccessWifiStateAuthorized:access wifi state is enabled");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads the whole file as one string through readStream.
     */
    private static String readFile(String filePath) throws Exception {
        FileReader fr = new FileReader(filePath);
        String str = readStream(fr);
        fr.close();
        return str;
    }


    /**
     * 获取webview的user Agent
     */
    public static String getUserAgent(Context context) {
        String cachedUA = TokenCache.getIns().getUA();
        if (!StringUtils.isEmpty(cachedUA)) {
            return cachedUA;
        } else {
            try {
                // A WebView may only be built on the main thread, so on any other thread nothing
                // is created or cached and "" is returned.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    String userAgentString = new WebView(context).getSettings().getUserAgentString();
                    if (!StringUtils.isEmpty(userAgentString)) {
                        // Keeps the prefix before "AppleWebKit", e.g. "Mozilla/5.0 (Linux; Android
                        // 10; X) AppleWebKit/537.36 ..." becomes "Mozilla/5.0 (Linux; Android 10;
                        // X) " with its trailing space. If the marker is absent, indexOf gives -1,
                        // substring throws, and the catch returns "" without caching.
                        userAgentString = userAgentString.substring(0, userAgentString.indexOf("AppleWebKit"));
                        TokenCache.getIns().saveUA(userAgentString);
                    }
                    return userAgentString;
                }
            } catch (Exception e) {
                LogUtil.logException(e);
            }
        }
        return "";

    }

    /**
     * 获得唯一设备ID
     */
    public static String getHashedDeviceId(Context context) {
        // This uses the same cache slot as getDeviceId2, so a raw ANDROID_ID stored there by that
        // method is returned here unhashed.
        String cachedDeviceId = TokenCache.getIns().getDeviceId();
        if (!StringUtils.isEmpty(cachedDeviceId)) {
            return cachedDeviceId;
        } else {
            try {
                String uniqueId;
                String macAddress = resolveMacAddress(context);
                if (!StringUtils.isEmpty(macAddress)) {
                    try {
                        // The MAC is upper-cased first so the hash does not depend on the letter
                        // case the resolver produced; if MD5 is unavailable, control falls through
                        // to the next source.
                        uniqueId = md5(macAddress.toUpperCase());
                        TokenCache.getIns().saveDeviceId(uniqueId);
                        return uniqueId;
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                }
                // Sources are tried as MAC, then IMEI, then ANDROID_ID, and the first non-empty
                // one is hashed and cached. If getDeviceId throws a SecurityException, the IMEI is
                // skipped and ANDROID_ID is tried.
                String imei = null;
                try {
                    // Only SecurityException is caught here; any other exception from the
                    // telephony call jumps to the outer catch, so ANDROID_ID is not tried.
                    imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                } catch (SecurityException e) {
                    LogUtil.logException(e);
                }
                if (!StringUtils.isEmpty(imei)) {
                    try {
                        // IMEI and ANDROID_ID are hashed exactly as returned, with no case
                        // folding, unlike the MAC.
                        uniqueId = md5(imei);
                        TokenCache.getIns().saveDeviceId(uniqueId);
                        return uniqueId;
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                }
                final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                if (!StringUtils.isEmpty(androidId)) {
                    try {
                        uniqueId = md5(androidId);
                        TokenCache.getIns().saveDeviceId(uniqueId);
                        return uniqueId;
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                LogUtil.logException(e);
            }
        }
        // Reached when every source was empty or hashing failed; nothing is cached, so the next
        // call runs the whole chain again.
        return "";
    }

    /**
     * md5 Hash
     */
    private static String md5(String s) throws NoSuchAlgorithmException {
        // Hashes the string's bytes in the platform default charset and emits 32 lowercase hex
        // chars, two per digest byte.
        MessageDigest m = MessageDigest.getInstance("MD5");
        byte[] digest = m.digest(s.getBytes());
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digest.length; i++) {
            String hex = Integer.toHexString(0xFF & digest[i]);
            // toHexString drops leading zeros, e.g. byte 0x0A gives "a", so a '0' is prepended to
            // keep each byte two chars wide.
            if (hex.length() < 2) {
                sb.append(0);
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    private static String readStream(Reader input) throws Exception {
        StringBuilder value = new StringBuilder();
        char[] buffer = new char[4096];
        // read returns -1 at end of stream, which ends the loop; each pass appends only the n
        // chars actually read.
        for (int n = input.read(buffer); n >= 0; n = input.read(buffer)) {
            value.append(buffer, 0, n);
        }
        return value.toString();
    }

    /**
     * 获取第一个非回环的IPv4地址
     */
    private static InetAddress getLocalInetAddress() {
        // Walks interfaces in enumeration order and returns the first address that is not loopback
        // and has no ':' in its text, i.e. an IPv4 address; returns null when none matches or
        // enumeration throws SocketException.
        InetAddress ip = null;
        try {
            //列举
            Enumeration<NetworkInterface> en_netInterface = NetworkInterface.getNetworkInterfaces();
            while (en_netInterface.hasMoreElements()) {//是否还有元素
                NetworkInterface ni = (NetworkInterface) en_netInterface.nextElement();//得到下一个元素
                Enumeration<InetAddress> en_ip = ni.getInetAddresses();//得到一个ip地址的列举
                while (en_ip.hasMoreElements()) {
                    ip = en_ip.nextElement();
                    // ip is reset to null on each rejection, so after the inner loop a non-null ip
                    // means a match was found and the outer loop stops.
                    if (!ip.isLoopbackAddress() && ip.getHostAddress().indexOf(":") == -1)
                        break;
                    else
                        ip = null;
                }

                if (ip != null) {
                    break;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return ip;
    }

    /**
     * android 7.0 及之后 获取本地网卡的mac地址
     */
    public static String getLocalMacAddress() {
        String macAddress = null;
        StringBuffer buf = new StringBuffer();
        NetworkInterface networkInterface = null;
        try {
            // A null address from getLocalInetAddress or a null hardware address makes these calls
            // throw; the empty catch then leaves macAddress null.
            networkInterface = NetworkInterface.getByInetAddress(getLocalInetAddress());
            byte[] addr = networkInterface.getHardwareAddress();
            for (int i = 0; i < addr.length; i++) {
                if (i != 0) {
                    buf.append(':');
                }
                String str = Integer.toHexString(addr[i] & 0xFF);
                // Pads each byte to two hex digits and joins them with ':', e.g. bytes 0x0A, 0xFF
                // give "0A:FF" after upper-casing.
                buf.append(str.length() == 1 ? "0" + str : str);
            }
            macAddress = buf.toString().toUpperCase();
        } catch (Exception e) {
        }
        return macAddress;
    }

}
