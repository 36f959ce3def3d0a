/*
 * Lists search-result questions. Each row shows a numbered title rendered from HTML with one
 * matched fragment colored, plus a source line built from the chapter and test names. In
 * displayMode 1 the fragment comes from the item's extras under "title", whose first string marks
 * the match between <em> and </em>; in any other mode the adapter's keyword is used. The static
 * helpers parse marker text. Tapping a row goes to FindQuestionClickListener along with this
 * adapter and the position.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.study.adapter.FindQuestionClickListener;
import app.util2.HtmlImageGetter;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindQuentions_ListAdapter extends RecyclerView.Adapter<FindQuentions_ListAdapter.MyViewHolder> {

    public List<SelfAnswerBean> answers;
    public Context context;
    /**
     * setHighlights fills this map in place; the map passed in is copied into it, not kept.
     */
    public Map<String, Integer> highlightMap = new HashMap<>();
    public String keyword;


    /**
     * A value of 1 selects extras-based highlighting in onBindViewHolder; any other value
     * highlights the constructor's keyword.
     */
    public int displayMode = 0;
    public int selectedIndex;

    public FindQuentions_ListAdapter(List<SelfAnswerBean> answers, Context context, String keyword, int selectedIndex, int displayMode) {
        this.answers = answers;
        this.context = context;
        this.selectedIndex = selectedIndex;
        this.keyword = keyword;
        this.displayMode = displayMode;
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }


    //去掉 left、right 标记后，截取两者之间的文字
    public static String extractHighlight(String value, String left, String right) {


        // Example: for value a<em>bc</em>d, startIndex is 1. Removing <em> gives abc</em>d, and
        // the end marker is then found at 3. Removing it gives abcd, and substring(1,3) returns
        // bc. The end marker is searched for after the start marker has been removed, so its index
        // already counts positions in the cleaned text.
        StringBuffer s = new StringBuffer(value);
        String result = "";
        // Runs only when both markers are present; otherwise an empty string is returned.
        if (s.indexOf(left) != -1 && s.indexOf(right) != -1) {
            int startIndex = s.indexOf(left);
            s.replace(startIndex, startIndex + left.length(), "");
            int endIndex = s.indexOf(right);
            s.replace(endIndex, endIndex + right.length(), "");
            result = s.substring(startIndex, endIndex);
            Log.e("INDEX", s.toString());
        }
        return result;
    }




    /**
     * 截取两个字符串中间的字符串
     *
     * @param str   默认字符串
     * @param start 开始字符串
     * @param end   结束字符串
     * @return 截取后字符串
     */
    public static String substringBetween(String str, String start, String end) {

        // Both markers are searched from the start of str, and the start marker is cut off after
        // slicing. For x[ab]y with [ and ], indexes 1 and 4 give [ab and then ab. A missing marker
        // returns a descriptive message string instead of throwing.
        int startIndex = str.indexOf(start);
        int endIndex = str.indexOf(end);
        if (startIndex < 0) {
            return "字符串 :---->" + str + "<---- 中不存在 " + start + ", 无法截取目标字符串";
        }
        if (endIndex < 0) {
            return "字符串 :---->" + str + "<---- 中不存在 " + end + ", 无法截取目标字符串";
        }
        return str.substring(startIndex, endIndex).substring(start.length());
    }

    public static List<Integer> indexesOf(String string, int index, String str) {

        // Collects the positions of str recursively, continuing from each occurrence to the next
        // one after it. For abab with index 0 and ab: 0 is added, the call repeats from 2, 2 is
        // added, and the next search gives -1, so the result is [0, 2]. index is expected to be -1
        // or the position of an occurrence, as in the recursive call.
        List<Integer> sitList = new ArrayList<>();

        if (index != -1) {
            int i = string.indexOf(str, index);
            sitList.add(i);
            //递归调用
            sitList.addAll(indexesOf(string, string.indexOf(str, i + 1), str));
        }
        return sitList;
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        Log.e("KDBJBSFJCB",""+displayMode);
        if (displayMode == 1) {
            int num =  (position+1);
            // The title is numbered with position+1 and parsed as HTML, and HtmlImageGetter loads
            // embedded images into titleView. This needs context to be an Activity, or the cast
            // throws.
            Spanned s = android.text.Html.fromHtml(num+"."+ answers.get(position).getTitle(), new HtmlImageGetter(holder.titleView, (Activity) context), null);
            String sT = (position+1)+"."+ answers.get(position).getTitle();
            Object reVal = answers.get(position).getExtras().get("title");
            List<String> strings = null;
            String keyword = "";
            // The extras value is cast without a check to List<String>, and only its first element
            // is used. A missing entry leaves this local keyword empty; it shadows the field of
            // the same name.
            if (reVal != null && (strings = (List<String>) reVal) != null) {
                keyword = strings.get(0);
            }

            String highlight = extractHighlight(keyword, "<em>", "</em>");
            Log.d("jiequ", "onBindViewHolder: " + highlight);
            // Brackets, commas and spaces are stripped, so a highlight such as [b, c] becomes bc
            // before matching.
            String highlightText = highlight.toString().replaceAll("]", "").toString().replaceAll(",", "").toString().replaceAll("\\[", "").toString().replaceAll(" ", "").toString();
            SpannableString ss = new SpannableString(s);
            StringBuffer sb = new StringBuffer(s);
            StringBuffer blanks = new StringBuffer();
            for (int i = 0; i < highlightText.length(); i++) {
                blanks.append(" ");
            }
            // Only the first occurrence is colored. The indices come from the text of s, which ss
            // shares, so the span covers the same characters. An empty highlight matches at 0 and
            // gives a zero-length span that colors nothing.
            if (sb.indexOf(highlightText) != -1) {
                int startIndex = sb.indexOf(highlightText);
                int endIndex = startIndex + highlightText.length();
                sb.replace(startIndex, endIndex, blanks.toString());
                ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
            holder.titleView.setText(ss);
        } else {
            Spanned s = android.text.Html.fromHtml((position+1)+"."+ answers.get(position).getTitle(), new HtmlImageGetter(holder.titleView, (Activity) context), null);
            SpannableString ss = new SpannableString(s);
            StringBuffer sb = new StringBuffer(s);
            StringBuffer blanks = new StringBuffer();
            for (int i = 0; i < keyword.length(); i++) {
                blanks.append(" ");
            }
            // Same first-match coloring, against the adapter's keyword field; that keyword must be
            // non-null in this mode because of keyword.length().
            if (sb.indexOf(keyword) != -1) {
                int startIndex = sb.indexOf(keyword);
                int endIndex = startIndex + keyword.length();
                sb.replace(startIndex, endIndex, blanks.toString());
                ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.titleView.setText(ss);
        }

        String chapterName = answers.get(position).getChapterName();
         String extrachapter = answers.get(position).getExtraInfo();
        String Title = answers.get(position).getTestName();
        String text = "";
        // If either the chapter name or the extra info is 特训密卷, the path is hidden and 其它 is
        // shown. With no chapter name, only the test name is shown. Otherwise the path is
        // extraInfo>chapterName>testName.
        if((!StringUtils.isEmpty(chapterName) && "特训密卷".equals(chapterName)) || (!StringUtils.isEmpty(extrachapter) && "特训密卷".equals(extrachapter))){

            text = "来源: 其它";
        }else if(StringUtils.isEmpty(chapterName)){
            text = "来源: "+Title;
        }else{
            text = "来源: "+answers.get(position).getExtraInfo()+">"+answers.get(position).getChapterName()+">"+answers.get(position).getTestName();
        }

        holder.chapterView.setText(text);

        // A new listener per bind carries the position this recycled holder now shows.
        holder.itemView.setOnClickListener(new FindQuestionClickListener(this, position));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with a null root, so RecyclerView gives the row default layout params.
        View view = LinearLayout.inflate(context,R.layout.find_questions_iteam,null);


        return new MyViewHolder(view);
    }


    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setHighlights(Map<String, Integer> highlightMap) {
        // Clearing and then copying keeps the original map instance. If this adapter's own map
        // were passed in, clear would empty it before the copy.
        this.highlightMap.clear();
        this.highlightMap.putAll(highlightMap);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        public TextView chapterView;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.findTitle);
            chapterView = (TextView) itemView.findViewById(R.id.chapterName);
        }
    }
}
