/*
 * Static helpers for a WeChat payment flow: a seconds timestamp, the device's local IP address, a
 * check that the installed WeChat supports payment, a random nonce string, and conversion between
 * a flat key/value map and the `<xml>` request and response format. The constructor only stores a
 * shared static Context. `getLocalIpAddress` reads that Context, so an instance must be created
 * before it is called. The other methods are independent and keep no state.
 */
package com.norvetec.baodian.utils.payutils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;
import android.util.Xml;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.security.SecureRandom;

import org.xmlpull.v1.XmlPullParser;

/**
 * <br/>类描述：微信支付工具类
 */
public class WXUtils {
    /**
     * Set only by the constructor. `getLocalIpAddress` calls `getSystemService` on it, so it
     * throws NullPointerException if no instance was ever created.
     */
    public static Context context;
    /**
     * Holds the last address `getLocalIpAddress` returned; it is left unchanged when that method
     * returns null.
     */
    public static String localIp;

    public WXUtils(final Context context) {
        WXUtils.context = context;
    }

    /**
     * 获取当前时间戳，单位秒
     *
     * @return 时间戳
     */
    public static long getCurrentTimeSeconds() {
        // Integer division truncates toward zero, e.g. 12999 ms gives 12 s.
        long currentSeconds = System.currentTimeMillis() / 1000;
        return currentSeconds;
    }


    /**
     * 功能:获取本机IP地址
     *
     * @return ip地址
     */
    public static String getLocalIpAddress() {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // With Wi-Fi enabled, the Wi-Fi connection's int address is used even if it is not
        // connected. Otherwise every interface is scanned and the first non-loopback address is
        // returned, which may be IPv6. The method returns null when nothing qualifies or a
        // SocketException occurs.
        if (wifiManager.isWifiEnabled()) {
            //判断wifi是否开启
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int ipAddress = wifiInfo.getIpAddress();
            localIp = intToIpString(ipAddress);
            return localIp;
        } else {
            try {
                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                    NetworkInterface intf = en.nextElement();
                    for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress()) {
                            localIp = inetAddress.getHostAddress().toString();
                            return localIp;
                        }
                    }
                }
            } catch (SocketException ex) {
                Log.e("WifiPreference IpAdd", ex.toString());
            }
        }
        return null;
    }

    /**
     * 功能:将ip的整数形式转换成ip形式
     *
     * @param ipInt 整数形式的ip
     * @return ip字符串
     */
    public static String intToIpString(int ipInt) {
        StringBuilder sb = new StringBuilder();
        sb.append(ipInt & 0xFF).append(".");
        sb.append((ipInt >> 8) & 0xFF).append(".");
        sb.append((ipInt >> 16) & 0xFF).append(".");
        sb.append((ipInt >> 24) & 0xFF);
        return sb.toString();
    }

    /**
     * 检查微信是否已安装且版本支持支付，不支持时提示用户
     */
    public static boolean isWxPaySupported(Context context, IWXAPI wxApi) {
        boolean isPaySupported = false;
        int wxSdkVersion = wxApi.getWXAppSupportAPI();
        // Any reported API level at or above this fixed constant counts as pay-capable.
        if (wxSdkVersion >= 570425345) {
            isPaySupported = true;
        }
        // A level of 0 is treated as WeChat not installed and shows the install toast. Otherwise
        // the upgrade toast appears only when the level is below the threshold. Both cases return
        // false.
        if (wxApi.getWXAppSupportAPI() == 0) {
            ToastUtils.showShort("您还没有安装微信,请安装微信。");
        } else {
            if (!isPaySupported) {
                ToastUtils.showShort("微信版本过低,请您将微信升级至5.0及以上版本。");
            }
        }

        return isPaySupported;
    }

    /**
     * 生成签名随机字符串
     *
     * @return 随机字符串
     */
    public static String generateNonceStr() {
        SecureRandom random = new SecureRandom();
        // 16 random bytes are hashed with MD5 and rendered as a 32-character hex string.
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String randomstr = EncryptUtils.encryptMD5ToString(bytes);
        return randomstr;
    }

    /**
     * 将map转为xml字符串
     *
     * @param xmlMap 键值对
     * @return xml字符串，map为空时返回空串
     */
    public static String mapToXml(Map<String, String> xmlMap) {
        // Null or empty input returns "". Keys and values are written verbatim without XML
        // escaping, and element order follows the map's iteration order.
        if (xmlMap != null && xmlMap.size() > 0) {
            StringBuilder xmlSb = new StringBuilder();
            xmlSb.append("<xml>");
            for (Map.Entry<String, String> entry : xmlMap.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                xmlSb.append("<" + key + ">");
                xmlSb.append(value);
                xmlSb.append("</" + key + ">");
            }
            xmlSb.append("</xml>");
            String xml;
            try {
                // The builder's bytes in the default charset are decoded back as UTF-8.
                xml = new String(xmlSb.toString().getBytes(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return "";
            }
            return xml;
        }
        return "";
    }

    /**
     * 字符串转为map，用来解析微信服务器返回的xml
     *
     * @param strXml xml字符串
     * @return 解析出的键值对
     */
    public static Map<String, String> xmlToMap(String strXml) {
        // The map is created before parsing, so on any exception (malformed XML, nested elements
        // under a field) the entries read so far are returned rather than null.
        Map<String, String> result = null;
        try {
            result = new HashMap<>();
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(strXml));
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                String nodeName = parser.getName();
                switch (event) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        if (!"xml".equals(nodeName)) {
                            // `nextText` reads the element's text and moves to its end tag, so the
                            // following `next()` skips past it. A repeated tag name overwrites the
                            // earlier value.
                            String value = parser.nextText();
                            result.put(nodeName, value);
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                event = parser.next();
            }
        } catch (Exception e) {
            Log.e("orion", e.toString());
        }
        return result;
    }

}
