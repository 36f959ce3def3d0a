/*
 * Turns question and book text into HTML by replacing each bracketed name, such as [pic.png], with
 * an img tag that points at a remote image folder. formatContent is the entry point. For sbjId 1
 * it first rewrites names carrying an _ei_ marker into a title-image folder, then maps the
 * remaining bracketed names into a folder chosen by catId; formatBookImages does the same for a
 * book folder. Each rewriting pass strips newlines and stores its output in lastHtml or
 * resultHtml. A pass sets hasUnderscore once any matched name holds '-' or '_'.
 */
package com.norvetec.baodian.utils;

import android.content.Context;

import app.util.UserManager;

import com.blankj.utilcode.util.StringUtils;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WordUtils {

    public Context context;
    /**
     * The match is lazy, so "[a.png][b.png]" yields two matches, a.png and b.png, rather than one
     * match spanning both.
     */
    public String imagePattern = "\\[(.*?)\\]";
    public String eiImagePattern = "\\[(_ei_*.*?)\\]";
    /**
     * Only ever set to true by the methods here; nothing in this class sets it back to false.
     */
    public boolean hasUnderscore = false;
    public String resultHtml, lastHtml;
    public UserLoginBean.UserLoginInfo userLoginInfo;

    public WordUtils(Context context) {
        this.context = context;
        // Login info is fetched once, so a later login change is not seen by this instance.
        userLoginInfo = UserManager.getInstance().getLoginInfo();
    }


    public String formatContent(String content, int sbjId, String catId) {
        String tempHtml = content;
        // For sbjId 1 the text passes through formatImageDir twice: once inside formatEiContent
        // and once more on the next line.
        if (sbjId == 1) {
            tempHtml = formatEiContent(tempHtml, catId);
        }
        tempHtml = formatImageDir(tempHtml, catId);
        return tempHtml;
    }

    public String formatEiContent(String str, String catId) {
        if (str.contains("_ei_")) {
            StringBuffer sb = new StringBuffer();
            Pattern pattern = Pattern.compile(eiImagePattern);
            Matcher matcher = pattern.matcher(str);
            while (matcher.find()) {
                String catName = matcher.group(1);
                if (catName.contains("-") || catName.contains("_")) {
                    hasUnderscore = true;
                }
                // Example: "[_ei_q12.png]" captures "_ei_q12.png", the marker is removed, and the
                // tag points at TitleImage_B/q12.png.
                catName = catName.replace("_ei_", "");
                String imgUrl = "<img src=\'" + "https://images.quizhost.example/tk_img/TitleImage_B/" + catName + "\'>";
                matcher.appendReplacement(sb, imgUrl);
            }
            matcher.appendTail(sb);
            lastHtml = sb.toString().replaceAll("\n", "");
            return formatImageDir(lastHtml, catId);
        } else {
            return formatImageDir(str, catId);
        }
    }


    /**
     * Null or empty input returns "". Angle brackets are escaped before "&#10;" is turned into
     * "<br>", so the inserted tag stays markup. "&" itself is left as it is.
     */
    public String escapeHtml(String s) {
        String tempStr = s;
        if (StringUtils.isEmpty(tempStr)) {
            return "";
        }
        if (tempStr.contains("<")) {
            tempStr = tempStr.replaceAll("<", "&lt;");
        }

        if (tempStr.contains(">")) {
            tempStr = tempStr.replaceAll(">", "&gt;");
        }

        if (tempStr.contains("&#10;")) {
            tempStr = tempStr.replaceAll("&#10;", "<br>");
        }
        return tempStr;
    }

    public String formatImageDir(String str, String taskId) {
        // The extension test scans the whole text, case-insensitively. Text without any of these
        // extensions comes back unchanged, newlines included. Once one appears, every bracketed
        // span is replaced, whatever it contains.
        if (str.toLowerCase().contains("gif")
                || str.toLowerCase().contains("png")
                || str.toLowerCase().contains("jpg")
                || str.toLowerCase().contains("jpeg")) {
            StringBuffer sb = new StringBuffer();
            Pattern pattern = Pattern.compile(imagePattern);
            Matcher matcher = pattern.matcher(str);
            while (matcher.find()) {
                String catName = matcher.group(1);
                if (catName.contains("-") || catName.contains("_")) {
                    hasUnderscore = true;
                }
                // Example: taskId "7" and "[a+b.png]" give ImgDir_7/a%2Bb.png, because '+' is
                // percent-encoded. quoteReplacement keeps any '$' or '\' in the name literal.
                String imgUrl = "<img src=\'" + "https://images.quizhost.example/tk_img/ImgDir_" + taskId + "/" + catName.replace("+", "%2B") + "\'>";
                matcher.appendReplacement(sb, Matcher.quoteReplacement(imgUrl));
            }
            matcher.appendTail(sb);
            resultHtml = sb.toString().replaceAll("\n", "");
            return resultHtml;
        } else {
            return str;
        }
    }



    public String formatBookImages(String str, int bookID) {
        // Unlike formatImageDir, this extension test is case-sensitive, so text whose only
        // extension is "PNG" comes back unchanged.
        if (str.contains("gif")
                || str.contains("png")
                || str.contains("jpg")
                || str.contains("jpeg")) {
            StringBuffer sb = new StringBuffer();
            Pattern pattern = Pattern.compile(imagePattern);
            Matcher matcher = pattern.matcher(str);
            while (matcher.find()) {
                String catName = matcher.group(1);
                if (catName.contains("-") || catName.contains("_")) {
                    hasUnderscore = true;
                }
                // Example: bookID 3 and "[fig.jpg]" give tk_img/book/3/fig.jpg on the api host,
                // with '+' encoded as in formatImageDir.
                String imgUrl = "<img src=\'" + "http://api.quizhost.example/" + "tk_img/book/"
                        + bookID + "/" + catName.replace("+", "%2B") + "\'>";
                matcher.appendReplacement(sb, Matcher.quoteReplacement(imgUrl));
            }
            matcher.appendTail(sb);
            resultHtml = sb.toString().replaceAll("\n", "");
            return resultHtml;
        } else {
            return str;
        }
    }


}
